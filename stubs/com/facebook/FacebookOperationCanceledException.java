// Stand-in for the Facebook SDK 3 FacebookOperationCanceledException, written for this project:
// the error given when the user cancels.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {

	public FacebookOperationCanceledException() {
		super();
	}

	public FacebookOperationCanceledException(String message) {
		super(message);
	}
}
