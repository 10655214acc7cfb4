// Stand-in for the push notification library's GCMReceiver, written for this project: the splash
// screen only constructs it.
package com.pushnotification.android;

public class GCMReceiver {
	public GCMReceiver() {
	}
}
