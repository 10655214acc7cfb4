/*
 * Drives the app's launch path under Robolectric and checks what the first screens show. The
 * launcher intent is resolved, the splash screen's delay is run off on the paused main looper, and
 * the main screen is built from the intent the splash started. The test then waits until that
 * screen reports its content as loaded. A second test turns auto-advance off and checks that the
 * splash stays open. A third points push registration at a local server and checks that two
 * launches produce one POST.
 */
package com.jaltano.sosatyamurthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pushnotification.android.ServerUtilities;
import com.pushnotification.android.UserRegistration;

import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Album;
import unnamed.SatyamurthyFileStore;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void setUp() {
		// BaseAct keeps its content and player in statics, so this runs before every test. It also
		// deletes the cached content file, which is what makes the file-exists assertion at the
		// end of the first test meaningful.
		TestSupport.reset();
	}

	/** The README's start: the launcher activity, offline with no cache, and what the main screen lists. */
	@Test
	public void startShowsMainScreenWithBundledContent() throws Exception {
		// Offline and with no cached file, the main screen can only use content shipped with the
		// app; the test expects 3 songs from it.
		TestSupport.setOnline(false);
		// The activity is resolved the way the launcher would, so asSubclass throws if the
		// manifest's launcher entry stops being a SplashAct.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		SplashAct splash = (SplashAct) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(SplashAct.class), launch).setup().get();
		// Advances the looper clock by exactly the splash's own delay, so its delayed start of the
		// next screen runs with no real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelayMs));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(BaseAct.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Builds the main screen from the very intent the splash started, so any extras it set
		// reach the activity.
		final BaseAct main = Robolectric.buildActivity(BaseAct.class, next).setup().get();
		// waitFor idles the main looper every 10 ms for up to 10 s; state 1 is the value every
		// test treats as content loaded.
		TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
		// The printout is for reading only; just the song count and the cache file are asserted.
		System.out.println("Main screen (" + main.getSupportActionBar().getTabCount() + " tabs):");
		for (Album song : BaseAct.songs)
			System.out.println("  song: " + song.getTitle() + " - " + song.getArtist());
		System.out.println("  videos: " + BaseAct.videos.size() + ", lyrics: " + BaseAct.lyrics.size()
				+ ", wallpapers: " + BaseAct.galleryImages.size() + ", more apps: " + BaseAct.moreApps.size());
		assertEquals(3, BaseAct.songs.size());
		// reset deleted this file, so its presence shows the offline start wrote it.
		assertTrue(new File(SatyamurthyFileStore.storageDirectory, SatyamurthyFileStore.fileName).exists());
	}

	@Test
	public void splashStaysWithoutAutoAdvance() {
		SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
		// The flag is changed after setup has scheduled the delay, so the test relies on it being
		// read when the delay elapses, not when it is posted.
		splash.autoAdvance = false;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelayMs));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
	}

	/** With network and a push id, one launch registers with the push server; the next one does not. */
	@Test
	public void pushRegistrationRunsOnce() throws Exception {
		// try-with-resources stops the server even when an assertion fails.
		try (TestSupport.Server server = new TestSupport.Server()) {
			server.files.put("/register", "ok".getBytes());
			// serverUrl is static, so this redirect applies to the registration started by the
			// splash built next.
			ServerUtilities.serverUrl = server.url("/register");
			SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
			final SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
			// Registration finishes off the main thread; waitFor polls the default preferences
			// until its flag is stored.
			TestSupport.waitFor(() -> preferences.getBoolean("UserRegistration", false));
			assertTrue(preferences.getBoolean("UserRegistration_Local", false));
			// The server's handler thread records each request as "METHOD path body", so exactly
			// one entry means one registration call.
			assertEquals(1, server.requests.size());
			String request = server.requests.get(0);
			assertTrue(request, request.startsWith("POST /register "));
			assertTrue(request, request.contains("regId=" + UserRegistration.regId));
			// The body is form-encoded, so the product code is compared in its UTF-8 URL-encoded
			// form.
			assertTrue(request, request.contains("productCode=" + URLEncoder.encode(splash.productCode, "UTF-8")));
			assertFalse(UserRegistration.regId.isEmpty());

			// Second launch with the flags already stored; the 300 ms sleep gives any stray
			// registration time to reach the server before the count is checked again.
			Robolectric.buildActivity(SplashAct.class).setup();
			Thread.sleep(300);
			assertEquals(1, server.requests.size());
		}
	}
}
