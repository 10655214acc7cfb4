// Stand-in for the Facebook SDK 3 SessionState, written for this project: the two states the
// stand-in Session can be in.
package com.facebook;

public enum SessionState {
	OPENED,
	CLOSED_LOGIN_FAILED
}
