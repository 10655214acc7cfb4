// Stand-in for the Facebook SDK 3 WebDialog, written for this project: shows the values it would
// post, one per line. Nothing is posted; only a test's own call to complete() answers the dialog.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog extends Dialog {

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	private final OnCompleteListener listener;

	WebDialog(Context context, Bundle params, OnCompleteListener listener) {
		super(context);
		this.listener = listener;
		StringBuilder text = new StringBuilder();
		if (params != null) {
			for (String key : params.keySet()) {
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append(String.valueOf(params.get(key)));
			}
		}
		TextView view = new TextView(context);
		view.setText(text.toString());
		setContentView(view);
	}

	/**
	 * Answers the dialog: dismisses it and calls the listener. Only a test's own call does this;
	 * the stand-in never completes by itself.
	 */
	public void complete(Bundle values, FacebookException error) {
		dismiss();
		if (listener != null) {
			listener.onComplete(values, error);
		}
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Session session;
		private final Bundle params;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.session = session;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, params, listener);
		}
	}
}
