package com.jaltano.sosatyamurthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Album;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void setUp() {
		TestSupport.reset();
	}

	/** The README's start: the launcher activity, offline with no cache, and what the main screen lists. */
	@Test
	public void startShowsMainScreenWithBundledContent() throws Exception {
		TestSupport.setOnline(false);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		SplashAct splash = (SplashAct) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(SplashAct.class), launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelayMs));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(BaseAct.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		final BaseAct main = Robolectric.buildActivity(BaseAct.class, next).setup().get();
		TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
		System.out.println("Main screen (" + main.getSupportActionBar().getTabCount() + " tabs):");
		for (Album song : BaseAct.songs)
			System.out.println("  song: " + song.getTitle() + " - " + song.getArtist());
		System.out.println("  videos: " + BaseAct.videos.size() + ", lyrics: " + BaseAct.lyrics.size()
				+ ", wallpapers: " + BaseAct.galleryImages.size() + ", more apps: " + BaseAct.moreApps.size());
		assertEquals(3, BaseAct.songs.size());
	}
}
