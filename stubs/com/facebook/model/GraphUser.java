// Stand-in for the Facebook SDK 3 GraphUser, written for this project: only the user's name.
package com.facebook.model;

public interface GraphUser {
	String getName();
}
