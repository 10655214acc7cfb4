/*
 * share() branches on the network type. For Facebook it opens the active session interactively,
 * with a callback that holds this manager; postOnFacebook later shows the feed dialog on whatever
 * session is active at that moment. For the other two types it builds a send intent, wraps it in a
 * PlayerController kept on this object, and shows a three-button dialog. The button listeners are
 * attached after show(), because getButton returns the buttons only once the dialog exists, and a
 * listener set on the button view replaces the default click handling that would dismiss the
 * dialog.
 */
package com.jaltano.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.widget.WebDialog;

import unnamed.DialogDismissListener;
import unnamed.FacebookSessionCallback;
import unnamed.PlayerController;
import unnamed.PostCompleteListener;
import unnamed.ProviderSwitchListener;
import unnamed.SocialConfirmListener;

/**
 * Shares a feed bundle (name, description, link) on one network. Facebook signs in, greets the
 * user and opens the feed dialog; Email and WhatsApp ask the user to send the text to that app,
 * to another app, or not at all.
 */
public class SocialNetworkingManager {
	public static final String TAG = "SocialNetworkingManager";

	public enum SocialNetworkType {
		FACEBOOK, EMAIL, WHATSAPP
	}

	public final Activity context;
	public final Bundle shareContent;
	public PlayerController playerController;
	final SocialNetworkType type;

	public SocialNetworkingManager(Activity context, SocialNetworkType type, Bundle shareContent) {
		this.context = context;
		this.type = type;
		this.shareContent = shareContent;
	}

	public void share() {
		if (type == SocialNetworkType.FACEBOOK) {
			Session.openActiveSession(context, true, new FacebookSessionCallback(this));
			return;
		}
		// Starts as plain text. Email overrides the MIME type so that mail apps match, while
		// WhatsApp keeps text/plain and is pinned to its package.
		Intent target = new Intent(Intent.ACTION_SEND).setType("text/plain");
		if (type == SocialNetworkType.EMAIL)
			target.setType("message/rfc822");
		else
			target.setPackage("com.whatsapp");
		playerController = new PlayerController(context, target);
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setMessage(shareContent.getString("description"))
				.setPositiveButton(type == SocialNetworkType.EMAIL ? "Email" : "WhatsApp", null)
				.setNeutralButton("Other apps", null)
				.setNegativeButton("Cancel", null).show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SocialConfirmListener(this, dialog, 1));
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ProviderSwitchListener(this, dialog, 1));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(this, dialog));
	}

	public static void postOnFacebook(SocialNetworkingManager manager, Bundle content) {
		// Reads the active session at call time rather than keeping one, and passes the content
		// bundle as the feed parameters unchanged.
		new WebDialog.FeedDialogBuilder(manager.context, Session.getActiveSession(), content)
				.setOnCompleteListener(new PostCompleteListener(manager)).build().show();
	}
}
