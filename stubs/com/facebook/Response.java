// Stand-in for the Facebook SDK 3 Response, written for this project: carries nothing.
package com.facebook;

public class Response {
}
