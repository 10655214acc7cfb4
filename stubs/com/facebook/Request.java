// Stand-in for the Facebook SDK 3 Request, written for this project: the "me" request answers on
// the main thread with the session's signed-in user, or null when there is none.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

public class Request {

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	private Request() {
	}

	public static void executeMeRequestAsync(Session session, final GraphUserCallback callback) {
		final GraphUser user = session != null ? session.getUser() : null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onCompleted(user, new Response());
				}
			}
		});
	}
}
