// Stand-in for the Facebook SDK 3 Session, written for this project: nobody is signed in unless a
// test calls signIn, so opening a session otherwise fails.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.model.GraphUser;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	private static Session activeSession;
	private static GraphUser signedInUser;

	private final SessionState state;
	private final GraphUser user;

	private Session(SessionState state, GraphUser user) {
		this.state = state;
		this.user = user;
	}

	public static synchronized Session getActiveSession() {
		return activeSession;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session;
		synchronized (Session.class) {
			GraphUser user = signedInUser;
			session = new Session(user != null ? SessionState.OPENED : SessionState.CLOSED_LOGIN_FAILED, user);
			activeSession = session;
		}
		if (callback != null) {
			callback.call(session, session.state, null);
		}
		return session;
	}

	/**
	 * For tests only: the only way to sign a user in. Sessions opened afterwards are OPENED for
	 * this user; null signs nobody in again.
	 */
	public static synchronized void signIn(GraphUser user) {
		signedInUser = user;
	}

	GraphUser getUser() {
		return user;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	public boolean isClosed() {
		return state == SessionState.CLOSED_LOGIN_FAILED;
	}

	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		// No login screen exists, so no result ever belongs to this session.
		return false;
	}

	@Override
	public String toString() {
		return "Session{state:" + state + "}";
	}
}
