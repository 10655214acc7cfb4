// Stand-in for the Facebook SDK 3 FacebookException, written for this project.
package com.facebook;

public class FacebookException extends RuntimeException {

	public FacebookException() {
		super();
	}

	public FacebookException(String message) {
		super(message);
	}
}
