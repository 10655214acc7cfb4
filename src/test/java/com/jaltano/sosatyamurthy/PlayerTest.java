/*
 * Exercises the music player on the main screen with three streamed songs whose durations are
 * faked through ShadowMediaPlayer. It covers list and cover taps, play/pause, next/previous wrap,
 * repeat/shuffle exclusion and what happens when a song completes. It also covers seek bar drags,
 * taps while offline and the progress loop after the screen is destroyed. setUp serves the content
 * from a local server, builds the screen and waits for it to load. The helpers then click or tap
 * and idle the paused main looper, so posted UI work runs before each assertion. Time moves only
 * through idleFor, so elapsed-time texts are exact.
 */
package com.jaltano.sosatyamurthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltano.fragments.PlayerFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class PlayerTest {
	/**
	 * Durations in ms, with the total texts the tests expect: 3725000 ms is 3725 s, shown as
	 * "62:05" with minutes never rolled into hours, and 59999 ms truncates to "00:59".
	 */
	static final int[] MS = { 3725000, 185000, 59999 };
	static final String[] TOTAL = { "62:05", "03:05", "00:59" };
	TestSupport.Server server;
	ActivityController<BaseAct> screen;
	BaseAct main;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		// This static is untouched by reset, so it is cleared here to keep no song URL from an
		// earlier test.
		PlayerFragment.currentSongUrl = "";
		server = new TestSupport.Server();
		String songs = "";
		for (int i = 1; i <= 3; i++) {
			// url(i) is what assertPlays later expects as the player's data source.
			songs += TestSupport.song("" + i, "Song " + i, url(i), server.url("/f" + i));
			// Registers each stream's fake duration so the shadow player prepares it without any
			// network.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(i)), new ShadowMediaPlayer.MediaInfo(MS[i - 1], 0));
		}
		server.files.put("/SonOfSatyamurthy.xml", TestSupport.content(songs, "", "", "", "").getBytes("UTF-8"));
		AppConstants.baseUrl = server.url("/");
		screen = Robolectric.buildActivity(BaseAct.class).setup();
		main = screen.get();
		TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
		idle();
	}

	@After
	public void tearDown() {
		server.close();
	}

	static String url(int i) {
		return "http://h/s" + i + ".mp3";
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Advances the looper clock, so every progress update scheduled within that span runs.
	 */
	static void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	View v(int id) {
		return main.findViewById(id);
	}

	void click(int id) {
		v(id).performClick();
		idle();
	}

	void tap(int viewId, int pos) {
		AdapterView<?> list = (AdapterView<?>) v(viewId);
		// The position is passed as the row id as well.
		list.performItemClick(list.getChildAt(pos), pos, pos);
		idle();
	}

	String text(int id) {
		return ((TextView) v(id)).getText().toString();
	}

	int icon(int id) {
		return shadowOf(((ImageView) v(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * song is 1-based while currentSongIndex is 0-based.
	 */
	void assertPlays(int song) {
		assertEquals(song - 1, BaseAct.currentSongIndex);
		assertEquals(DataSource.toDataSource(url(song)), shadowOf(BaseAct.mediaPlayer).getDataSource());
		assertTrue(BaseAct.mediaPlayer.isPlaying());
		assertEquals("Song " + song, text(R.id.xtxtSongName));
		assertEquals(TOTAL[song - 1], text(R.id.xtxtSongtotalDurations));
	}

	/**
	 * Fires the end-of-track callback as if the song had finished.
	 */
	void complete() {
		shadowOf(BaseAct.mediaPlayer).invokeCompletionListener();
		idle();
	}

	@Test
	public void tapRowStreamsSongAndPlayPauseToggles() {
		tap(R.id.xlstvwSongs, 1);
		assertPlays(2);
		View row = ((AdapterView<?>) v(R.id.xlstvwSongs)).getChildAt(1);
		assertEquals(main.getResources().getColor(R.color.list_item_selected),
				((ColorDrawable) row.getBackground()).getColor());
		assertEquals(R.drawable.pause, icon(R.id.ximgvwPlayPause));
		// 3 s of playing shows "00:03"; 3 more s paused leaves it, and 2 s after resuming it has
		// moved on.
		idleFor(3);
		assertEquals("00:03", text(R.id.xtxtStartDurations));
		click(R.id.ximgvwPlayPause);
		assertFalse(BaseAct.mediaPlayer.isPlaying());
		assertEquals(R.drawable.play, icon(R.id.ximgvwPlayPause));
		idleFor(3);
		assertEquals("00:03", text(R.id.xtxtStartDurations));
		click(R.id.ximgvwPlayPause);
		assertTrue(BaseAct.mediaPlayer.isPlaying());
		assertEquals(R.drawable.pause, icon(R.id.ximgvwPlayPause));
		idleFor(2);
		assertNotEquals("00:03", text(R.id.xtxtStartDurations));
	}

	@Test
	public void nextPreviousWrapAndModesExcludeEachOther() {
		// With 3 songs, next from the last wraps to the first and previous from the first wraps to
		// the last.
		tap(R.id.xlstvwSongs, 2);
		assertPlays(3);
		click(R.id.ximgvwNext);
		assertPlays(1);
		click(R.id.ximgvwPrevious);
		assertPlays(3);

		// Repeat and shuffle exclude each other: switching one on switches the other off and
		// restores its normal icon.
		click(R.id.ximgRepeatSong);
		assertTrue(BaseAct.repeatOn);
		assertEquals(R.drawable.repeaticon_selected, icon(R.id.ximgRepeatSong));
		click(R.id.ximgshuffle);
		assertTrue(BaseAct.shuffleOn);
		assertFalse(BaseAct.repeatOn);
		assertEquals(R.drawable.shuffleicon_selected, icon(R.id.ximgshuffle));
		assertEquals(R.drawable.repeaticon_normal, icon(R.id.ximgRepeatSong));
		click(R.id.ximgRepeatSong);
		assertTrue(BaseAct.repeatOn);
		assertFalse(BaseAct.shuffleOn);
		assertEquals(R.drawable.shuffleicon_normal, icon(R.id.ximgshuffle));
		assertEquals(R.drawable.repeaticon_selected, icon(R.id.ximgRepeatSong));
		click(R.id.ximgRepeatSong);
		assertFalse(BaseAct.repeatOn);
		assertEquals(R.drawable.repeaticon_normal, icon(R.id.ximgRepeatSong));
	}

	@Test
	public void completionRepeatsShufflesOrAdvances() {
		tap(R.id.xlstvwSongs, 1);
		click(R.id.ximgRepeatSong);
		MediaPlayer old = BaseAct.mediaPlayer;
		// On completion with repeat on, a new MediaPlayer instance plays the same song again.
		complete();
		assertNotSame(old, BaseAct.mediaPlayer);
		assertPlays(2);

		click(R.id.ximgshuffle);
		// seen is a bitmask of the indexes played (index 2 sets bit 4); jumped records any
		// completion not landing on (before + 1) % 3, the plain next song. Over 30 completions a
		// real shuffle is very unlikely to show neither.
		int seen = 0;
		boolean jumped = false;
		for (int n = 0; n < 30; n++) {
			int before = BaseAct.currentSongIndex;
			complete();
			int i = BaseAct.currentSongIndex;
			assertPlays(i + 1);
			seen |= 1 << i;
			jumped |= i != (before + 1) % 3;
		}
		assertTrue(jumped && Integer.bitCount(seen) > 1);

		// Repeat is already off because shuffle cleared it, so both modes are off here. Waiting
		// 186 s exceeds song 2's 185000 ms, so it finishes on its own and playback moves to song
		// 3.
		click(R.id.ximgshuffle);
		tap(R.id.xlstvwSongs, 1);
		idleFor(186);
		assertPlays(3);
	}

	@Test
	public void leavingTheMainScreenStopsItsProgressLoop() {
		tap(R.id.xlstvwSongs, 0);
		idleFor(2);
		TextView time = PlayerFragment.startTimeView;
		// The time view is captured before the screen is destroyed; it staying at "00:02" while
		// the player keeps playing shows the progress loop stopped with the screen.
		screen.pause().stop().destroy();
		idleFor(3);
		assertTrue(BaseAct.mediaPlayer.isPlaying());
		assertEquals("00:02", time.getText().toString());
	}

	@Test
	public void coverTapSeekBarDragAndOffline() {
		// A cover tap selects a song the same way a list row tap does.
		tap(R.id.coverflow, 1);
		assertPlays(2);
		click(R.id.ximgvwNext);
		assertPlays(3);

		SeekBar bar = (SeekBar) v(R.id.Player_Seekbar);
		long t = SystemClock.uptimeMillis();
		// A tap at the bar's middle on song 3 (59999 ms) seeks to about half, over 20000 ms, and
		// the player's position must match the bar.
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2, 5, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2, 5, 0));
		idle();
		assertTrue(bar.getProgress() > 20000);
		assertEquals(bar.getProgress(), BaseAct.mediaPlayer.getCurrentPosition());

		// Offline, both list and cover taps only show a toast, and song 3 keeps playing.
		TestSupport.setOnline(false);
		tap(R.id.xlstvwSongs, 0);
		assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		tap(R.id.coverflow, 0);
		assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
		assertPlays(3);
	}
}
