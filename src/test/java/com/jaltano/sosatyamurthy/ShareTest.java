/*
 * Covers the main screen's options menu: the more-apps list and the share screen with its email,
 * chat, short-post and Facebook buttons. setUp serves content with two more-apps entries, waits
 * for it to load and then stops the server, since the tests only need what was loaded. The helpers
 * open a menu item as its activity, press a share button and a dialog button, or read the latest
 * toast. The Facebook Session and WebDialog classes let the test pick the signed-in user and
 * finish the feed dialog by hand.
 */
package com.jaltano.sosatyamurthy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * Store link that every shared text is expected to contain.
	 */
	static final String LINK = "https://play.google.com/store/apps/details?id=com.jaltano.sosatyamurthy";
	BaseAct main;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		// No signed-in user at first, so the first Facebook tap is expected to fail with its
		// "Unable to connect" toast.
		Session.signIn(null);
		// The server is stopped as soon as setUp ends; the content is already held in BaseAct's
		// statics.
		try (TestSupport.Server server = new TestSupport.Server()) {
			server.files.put("/SonOfSatyamurthy.xml", TestSupport.content("", "", "", "", "<Content id=\"1\" title=\"App One\" url=\"http://apps/one\"/>"
					+ "<Content id=\"2\" title=\"App Two\" url=\"http://apps/two\"/>").getBytes("UTF-8"));
			unnamed.AppConstants.baseUrl = server.url("/");
			main = Robolectric.buildActivity(BaseAct.class).setup().get();
			TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	<T extends Activity> T open(int id, Class<T> type) {
		// clickMenuItem returns true only when the activity handled the item.
		assertTrue(shadowOf(main).clickMenuItem(id));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/**
	 * Each share button shows a confirmation dialog; the chosen dialog button must dismiss it, and
	 * the intent it started, or null, is returned.
	 */
	Intent send(SocialMediaActivity share, int view, int button) {
		share.findViewById(view).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		assertFalse(dialog.isShowing());
		return shadowOf(share).getNextStartedActivity();
	}

	String toast(SocialMediaActivity share, int view) {
		// Clearing first keeps an older toast from being read as this tap's; idling runs toasts
		// posted to the looper.
		ShadowToast.reset();
		share.findViewById(view).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void moreAppsListsOpensAndCloses() {
		MoreAppsAct more = open(R.id.menu_more_apps, MoreAppsAct.class);
		ListView list = (ListView) more.findViewById(R.id.xlstvwVideoLyrics);
		// populateItems lays out the rows, since the list is not attached to a real window.
		shadowOf(list).populateItems();
		assertEquals(2, list.getChildCount());
		assertEquals("App One", ((TextView) list.getChildAt(0)).getText().toString());
		assertEquals("App Two", ((TextView) list.getChildAt(1)).getText().toString());
		// Tapping the second app opens its url with ACTION_VIEW.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent view = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://apps/two", view.getDataString());
		// The home button closes the screen.
		assertTrue(shadowOf(more).clickMenuItem(android.R.id.home));
		assertTrue(more.isFinishing());
	}

	@Test
	public void emailSendsTheBundleText() {
		SocialMediaActivity share = open(R.id.menu_share, SocialMediaActivity.class);
		Intent mail = send(share, R.id.ximgvwEmail, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains(main.getString(R.string.share_text)) && text.contains(LINK));
	}

	@Test
	public void shareBranches() {
		SocialMediaActivity share = open(R.id.menu_share, SocialMediaActivity.class);
		// The positive button on the chat share targets that app's package.
		assertEquals("com.whatsapp", send(share, R.id.ximgvwWhatsApp, AlertDialog.BUTTON_POSITIVE).getPackage());
		// The neutral button sends plain text to no set package.
		Intent other = send(share, R.id.ximgvwEmail, AlertDialog.BUTTON_NEUTRAL);
		assertEquals(Intent.ACTION_SEND, other.getAction());
		assertEquals("text/plain", other.getType());
		assertNull(other.getPackage());
		assertTrue(other.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));
		// The negative button starts nothing.
		assertNull(send(share, R.id.ximgvwWhatsApp, AlertDialog.BUTTON_NEGATIVE));
		assertEquals("Temporarily out of service", toast(share, R.id.ximgvwTwitter));
		assertEquals("Unable to connect facebook, please try later..", toast(share, R.id.ximgvwFacebook));
		assertFalse(ShadowDialog.getLatestDialog() instanceof WebDialog);

		// With a user signed in, the welcome toast carries the name after two spaces, and the feed
		// dialog opens showing the share text and link.
		Session.signIn(() -> "Ravi");
		assertEquals("Welcome  Ravi", toast(share, R.id.ximgvwFacebook));
		WebDialog feed = (WebDialog) ShadowDialog.getLatestDialog();
		assertTrue(feed.isShowing());
		String shown = ((TextView) ((ViewGroup) feed.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
		assertTrue(shown, shown.contains(main.getString(R.string.share_text)) && shown.contains(LINK));
		Bundle posted = new Bundle();
		posted.putString("post_id", "1_2");
		// A result with a post_id counts as success; a cancellation error gives "Post Cancelled".
		feed.complete(posted, null);
		assertEquals("Successfully posted on facebook", ShadowToast.getTextOfLatestToast());
		toast(share, R.id.ximgvwFacebook);
		((WebDialog) ShadowDialog.getLatestDialog()).complete(null, new FacebookOperationCanceledException());
		assertEquals("Post Cancelled", ShadowToast.getTextOfLatestToast());

		// Offline, every one of these buttons only toasts and leaves no dialog showing.
		TestSupport.setOnline(false);
		for (int id : new int[] { R.id.ximgvwFacebook, R.id.ximgvwEmail, R.id.ximgvwWhatsApp }) {
			assertEquals("Please check your internet connection", toast(share, id));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
		// getNextStartedActivity consumes what it returns and the earlier sends consumed theirs,
		// so null means the offline taps started nothing.
		assertNull(shadowOf(share).getNextStartedActivity());
	}
}
