/*
 * Checks the video and lyrics tabs of the main screen against content served by a local HTTP
 * server. Each tab test stores a PNG thumbnail and a content XML on the server, then loads the
 * main screen and selects the tab. It then walks every row, checking its text and decoded
 * thumbnail and the video screen a tap opens. A fake playing song is installed first, so every tap
 * can also be checked to pause it and switch the player button to the play icon. A third test
 * builds the video player screen straight from an intent.
 */
package com.jaltano.sosatyamurthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltano.fragments.PlayerFragment;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MediaTabsTest {
	/**
	 * A fresh server per test on a port picked by the OS; tearDown stops it.
	 */
	TestSupport.Server server;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		server = new TestSupport.Server();
		// reset points baseUrl at an unused address, so it must be set after reset and before the
		// main screen is built.
		AppConstants.baseUrl = server.url("/");
	}

	@After
	public void tearDown() {
		server.close();
	}

	/**
	 * Real PNG bytes of the given size, so the row test can check the decoded thumbnail's
	 * dimensions (12x9) instead of just its presence.
	 */
	static byte[] png(int w, int h) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Entry i gets id i, artist "Artist i" and url "Ni"; tapRows expects that url as the row's
	 * last line and as the "videoname" extra.
	 */
	static String rows(String t, String... titles) {
		String xml = "";
		for (int i = 0; i < titles.length; i++)
			xml += TestSupport.media("" + i, titles[i], t, "N" + i);
		return xml;
	}

	/**
	 * The tab tests expect the part after the last "=" as the video id, or the whole title when
	 * there is none: "a=b=v1" gives "v1", "v2" gives "v2".
	 */
	static final String[] VIDEOS = { "watch?v=v0", "a=b=v1", "v2" }, LYRICS = { "watch?v=l0", "l1" };

	/** Lists the tab's rows with thumbnails; each tap pauses a playing song and opens its video. */
	void tapRows(int tab, String[] titles, String... ids) throws Exception {
		server.files.put("/t.png", png(12, 9));
		String t = server.url("/t.png");
		// One song, with videos and lyrics filled and wallpapers and more apps empty.
		server.files.put("/SonOfSatyamurthy.xml", TestSupport.content(TestSupport.song("1", "S", "s", "f"),
				rows(t, VIDEOS), rows(t, LYRICS), "", "").getBytes("UTF-8"));
		BaseAct main = Robolectric.buildActivity(BaseAct.class).setup().get();
		TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
		// Gives the shadow player a 9000 ms track with no prepare delay, so prepare and start
		// succeed without a real stream.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("song"), new ShadowMediaPlayer.MediaInfo(9000, 0));
		MediaPlayer player = new MediaPlayer();
		player.setDataSource("song");
		player.prepare();
		player.start();
		// These statics make the screen treat this player as the song in progress, so a row tap
		// has something to pause.
		BaseAct.mediaPlayer = player;
		BaseAct.playbackActive = true;
		// Starting from the pause icon lets the play-icon check prove the tap changed it.
		PlayerFragment.playPauseButton.setImageResource(R.drawable.pause);
		main.getSupportActionBar().setSelectedNavigationItem(tab);
		// The tab switch and the list it shows take effect only once the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(R.id.xlstvwVideoLyrics);
		assertEquals(ids.length, list.getChildCount());
		for (int i = 0; i < ids.length; i++) {
			View row = list.getChildAt(i);
			assertEquals(titles[i] + "\nArtist: Artist " + i + "\nN" + i,
					((TextView) row.findViewById(R.id.xtxtvwVideoName)).getText().toString());
			ImageView thumb = (ImageView) row.findViewById(R.id.ximgvwVideoThumb);
			// Thumbnails are fetched in the background and set later, so the test waits for each
			// one.
			TestSupport.waitFor(() -> thumb.getDrawable() != null);
			Bitmap bitmap = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
			assertEquals("12x9", bitmap.getWidth() + "x" + bitmap.getHeight());
			// After the first row the player is already paused, so later rows check that a tap
			// leaves it paused and the icon on play.
			list.performItemClick(row, i, i);
			Intent video = shadowOf(main).getNextStartedActivity();
			assertEquals(AYouTubeVideoPlayer.class.getName(), video.getComponent().getClassName());
			assertEquals(ids[i], video.getStringExtra("videoID"));
			assertEquals("N" + i, video.getStringExtra("videoname"));
			assertFalse(player.isPlaying() || BaseAct.playbackActive);
			assertEquals(R.drawable.play, shadowOf(PlayerFragment.playPauseButton.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void videosTabListsAndOpensVideos() throws Exception {
		tapRows(1, VIDEOS, "v0", "v1", "v2");
	}

	@Test
	public void lyricsTabListsAndOpensVideos() throws Exception {
		tapRows(2, LYRICS, "l0", "l1");
	}

	@Test
	public void playerScreenLoadsGivenVideo() {
		Intent intent = new Intent().putExtra("videoID", "abc123").putExtra("videoname", "Song video");
		AYouTubeVideoPlayer screen = Robolectric.buildActivity(AYouTubeVideoPlayer.class, intent).setup().get();
		// The title comes from the "videoname" extra and the shown text from "videoID".
		assertEquals("Song video", screen.getTitle());
		assertEquals("Playing video abc123",
				((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
	}
}
