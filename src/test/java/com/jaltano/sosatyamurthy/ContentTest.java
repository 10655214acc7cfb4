/*
 * Robolectric tests of the content load on the main screen against a local test server. The feed
 * holds two songs, one video, no lyrics, one wallpaper and one more-apps entry. Each test resets
 * the shared state, points baseUrl at the server, builds BaseAct and waits for state 1. The tests
 * then check what was parsed into the static lists, what reached the songs list view and what the
 * cache file holds.
 */
package com.jaltano.sosatyamurthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConstants;
import unnamed.SatyamurthyFileStore;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	/**
	 * The file the store caches the feed in, under its storage directory and feed file name.
	 */
	final File cache = new File(SatyamurthyFileStore.storageDirectory, SatyamurthyFileStore.fileName);
	final String feed = TestSupport.content(TestSupport.song("1", "Feed One", "http://s/1", "http://f/1")
			+ TestSupport.song("2", "Feed Two", "http://s/2", "http://f/2"),
			TestSupport.media("1", "watch?v=v1", "http://t/1", "Video"), "",
			"<Content id=\"1\" name=\"http://w/1\"/>", "<Content id=\"1\" key=\"App\" value=\"http://a/1\"/>");

	@Before
	public void setUp() {
		TestSupport.reset();
	}

	BaseAct loadMainScreen() throws Exception {
		final BaseAct main = Robolectric.buildActivity(BaseAct.class).setup().get();
		// The content arrives on a worker thread, so the test polls until showContent has set
		// state 1.
		TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
		return main;
	}

	/** Online the feed is shown and cached; offline afterwards the cached copy is shown. */
	@Test
	public void feedIsShownAndCachedForOffline() throws Exception {
		try (TestSupport.Server server = new TestSupport.Server()) {
			server.files.put("/" + SatyamurthyFileStore.fileName, feed.getBytes("UTF-8"));
			AppConstants.baseUrl = server.url("/");
			BaseAct main = loadMainScreen();
			assertEquals(2, ((ListView) main.findViewById(R.id.xlstvwSongs)).getAdapter().getCount());
			assertEquals("Feed Two", BaseAct.songs.get(1).getTitle());
			assertEquals(1, BaseAct.videos.size());
			assertEquals(0, BaseAct.lyrics.size());
			assertEquals("http://w/1", BaseAct.galleryImages.get(0).getName());
			assertEquals("http://a/1", BaseAct.moreApps.get(0).getValue());
			assertEquals(feed, new String(Files.readAllBytes(cache.toPath()), "UTF-8"));
		}
		TestSupport.setOnline(false);
		// Clearing songs proves the offline load assigns them again from the cached copy, instead
		// of leaving the earlier list in place.
		BaseAct.songs = null;
		loadMainScreen();
		assertEquals("Feed One", BaseAct.songs.get(0).getTitle());
	}

	/** A feed that is down leaves the lists empty and the cached copy as it was. */
	@Test
	public void feedDownKeepsCache() throws Exception {
		// Pre-seeds the cache with the full feed so the test can show that a failed fetch leaves
		// this file untouched.
		cache.getParentFile().mkdirs();
		Files.write(cache.toPath(), feed.getBytes("UTF-8"));
		try (TestSupport.Server server = new TestSupport.Server()) {
			server.files.put("/" + SatyamurthyFileStore.fileName, "x".getBytes());
			// A 500 response makes the fetch fail. The assertions below show that nothing was
			// parsed and that the songs list has no adapter.
			server.status = 500;
			AppConstants.baseUrl = server.url("/");
			BaseAct main = loadMainScreen();
			assertNull(BaseAct.songs);
			assertNull(((ListView) main.findViewById(R.id.xlstvwSongs)).getAdapter());
		}
		assertEquals(feed, new String(Files.readAllBytes(cache.toPath()), "UTF-8"));
	}
}
