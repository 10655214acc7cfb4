/*
 * Plays the shared song list as audio, with a song list and cover flow to pick songs, buttons for
 * play/pause, next, previous, shuffle and repeat, and a seek bar for progress. Every song start
 * goes through playSong, which tears down the shared BaseAct.mediaPlayer and prepares a new one
 * asynchronously. onCompletion picks the next song by repeat, shuffle or normal order, and onError
 * returning false routes failures there too. Current index and mode flags live in BaseAct; some
 * views and timing values are static so other classes can reach them.
 */
package com.jaltano.fragments;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import com.jaltano.sosatyamurthy.BaseAct;
import com.jaltano.sosatyamurthy.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.Album;
import unnamed.CoverFlowVideoAdapter;
import unnamed.PlayerCallbacks;
import unnamed.PlayerPreparedListener;
import unnamed.PlayerSeekListener;
import unnamed.ProgressTimerHandler;
import unnamed.ProgressUpdateTask;
import unnamed.Refreshable;
import unnamed.SongClickListener;
import unnamed.SongListAdapter;

public class PlayerFragment extends Fragment implements
		MediaPlayer.OnErrorListener, View.OnClickListener, AdapterView.OnItemClickListener, PlayerCallbacks,
		MediaPlayer.OnCompletionListener, Refreshable {

	
	/**
	 * Last progress task posted by updateProgress; stopPlayer drops the reference together with
	 * stopRunnable.
	 */
	public static Runnable updateRunnable;
	/**
	 * Static so the lyrics and video screens can switch it to the play icon when they pause the
	 * shared player.
	 */
	public static ImageView playPauseButton;
	/**
	 * Holds the id of the selected song; it is set wherever this file changes
	 * BaseAct.currentSongIndex.
	 */
	public static String currentSongUrl = "";
	/**
	 * Minutes and leftover seconds of the playback position, recomputed by updateProgress each
	 * second; 125 s gives 2 and 5.
	 */
	public static int minutes;
	public static int secondsPart;
	static TextView songNameView;
	public static TextView startTimeView;
	static TextView totalTimeView;
	static Runnable stopRunnable;
	/**
	 * When seekPending is 1, updateProgress moves the bar to seekTarget once and sets seekPending
	 * back to 0. playSong also clears it, so a pending seek is dropped when a new song starts.
	 */
	static int seekTarget;
	static int positionSeconds;
	static int seekPending = 0;
	static int seekFlag = 0;

	AppUtils progressDialog;
	public SeekBar progressBar;
	ListView songListView;
	ImageButton shuffleButton, repeatButton;
	ImageView prevButton, nextButton;

	public FancyCoverFlow coverFlow;
	
	SongListAdapter songAdapter;
	public Activity activity;

	/**
	 * Receives the message updateProgress sends each second and runs the posted progress tasks;
	 * onDestroy empties its queue.
	 */
	Handler progressHandler = new ProgressTimerHandler(this);
	
	private int millisToSeconds(int millis) {
		return millis / 1000;
	}
	
	/**
	 * Formats as mm:ss, e.g. 185 s gives "03:05". Minutes are not capped at 59, so 3725 s gives
	 * "62:05".
	 */
	private void showDuration(int durationSeconds) {

		try {
			int minutes = durationSeconds / 60;
			int seconds = durationSeconds % 60;
			// Pads each part below 10 with a leading zero: 65 s gives minutes 1, seconds 5 and
			// "01:05", and 607 s gives "10:07".
			if (seconds < 10) {
				if (minutes < 10) {
					totalTimeView.setText("0" + minutes + ":" + "0" + seconds);
				} else {
					totalTimeView.setText(minutes + ":" + "0" + seconds);
				}
			} else {
				if (minutes < 10) {
					totalTimeView.setText("0" + minutes + ":" + seconds);
				} else {
					totalTimeView.setText(minutes + ":" + seconds);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * These static bridges let helper classes reach the private conversion, formatting and
	 * playback methods of a given fragment.
	 */
	public static int toSeconds(PlayerFragment fragment, int millis) {
		return fragment.millisToSeconds(millis);
	}
	
	public static void showDurationOf(PlayerFragment fragment,
			final int durationSeconds) {
		fragment.showDuration(durationSeconds);
	}
	
	/**
	 * Tears down the shared player in two passes. First, a playing player is stopped, reset and
	 * released, and a looping one is released and cleared. Then any player still referenced is
	 * released and set to null, along with both runnables. Each pass catches its own exceptions,
	 * so a failure in the first does not skip the second.
	 */
	public static void stopPlayer() {
		// RELEASE media player

		try {
			if (BaseAct.mediaPlayer != null) {

				try {
					if (BaseAct.mediaPlayer.isPlaying()) {
						try {
							BaseAct.mediaPlayer.stop();
							BaseAct.mediaPlayer.reset();
							BaseAct.mediaPlayer.release();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (BaseAct.mediaPlayer.isLooping()) {
						try {
							BaseAct.mediaPlayer.release();
							BaseAct.mediaPlayer.reset();
							BaseAct.mediaPlayer = null;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} 
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		try {
			if (BaseAct.mediaPlayer != null) {
				updateRunnable = null;
				stopRunnable = null;
				BaseAct.mediaPlayer.release();
				BaseAct.mediaPlayer = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	

	/**
	 * Streams the song at songPosition. It shows a progress dialog, tears down the old player and
	 * prepares a new one asynchronously, and PlayerPreparedListener is notified when preparation
	 * ends.
	 */
	private void playSong(int songPosition) {

		try {

			progressDialog.showProgress("Please wait...", true);

			// Chooses the data source from one of two song fields, depending on whether the two
			// AppConstants strings match when case is ignored.
			String songUrl = AppConstants.emptyString.equalsIgnoreCase(AppConstants.network2gEdge) ?
					BaseAct.songs.get(songPosition).getGenre() : BaseAct.songs.get(songPosition).getDuration();

			// Re-enables the seek bar, which pausing disables, and clears the buffered progress
			// left over from the previous song.
			progressBar.setEnabled(true);
			progressBar.setSecondaryProgress(0);
			trackEvent("Player screen", BaseAct.songs.get(songPosition).getTitle(),
					"Song Played", null);

			// Runs before the new player is created, so the old one is released rather than just
			// overwritten in BaseAct.mediaPlayer.
			stopPlayer();

			try {
				BaseAct.mediaPlayer = new MediaPlayer();
				// All three listeners are attached before prepareAsync, so callbacks for this song
				// reach this fragment from the start.
				BaseAct.mediaPlayer.setOnCompletionListener(this);
				BaseAct.mediaPlayer.setOnErrorListener(this);
				BaseAct.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
				BaseAct.mediaPlayer.setDataSource(songUrl);
				BaseAct.mediaPlayer.prepareAsync();

				// The pause icon is shown at once, while preparation is still running in the
				// background.
				playPauseButton.setImageResource(R.drawable.pause);
				seekPending = 0;
				songNameView.setText(BaseAct.songs.get(songPosition).getTitle());

			} catch (Exception e) {
				e.printStackTrace();
				// Setup failed, so the progress dialog shown at the start is closed here and a
				// toast reports the failure.
				AppUtils.dismissProgress();
				AppUtils.showToast(activity, "Unable to play the song");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void playSongOf(PlayerFragment fragment, int songPosition) {
		fragment.playSong(songPosition);
	}
	
	private void bindViews(View rootView) {

		// IMAGEVIEWS, TEXTVIEW--PLAYER

		songNameView = (TextView) rootView.findViewById(R.id.xtxtSongName);

		startTimeView = (TextView) rootView
				.findViewById(R.id.xtxtStartDurations);

		totalTimeView = (TextView) rootView
				.findViewById(R.id.xtxtSongtotalDurations);

		shuffleButton = (ImageButton) rootView.findViewById(R.id.ximgshuffle);
		repeatButton = (ImageButton) rootView
				.findViewById(R.id.ximgRepeatSong);
		prevButton = (ImageView) rootView.findViewById(R.id.ximgvwPrevious);
		playPauseButton = (ImageView) rootView.findViewById(R.id.ximgvwPlayPause);
		nextButton = (ImageView) rootView.findViewById(R.id.ximgvwNext);

		progressBar = (SeekBar) rootView.findViewById(R.id.Player_Seekbar);

		coverFlow = (FancyCoverFlow) rootView.findViewById(R.id.coverflow);

		songListView = (ListView) rootView.findViewById(R.id.xlstvwSongs);
		songListView.setOnItemClickListener(this);

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		shuffleButton.setOnClickListener(this);
		repeatButton.setOnClickListener(this);
		playPauseButton.setOnClickListener(this);

		setupSongList();

		progressBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));
	}

	private void setupSongList() {
		if (BaseAct.songs != null && BaseAct.songs.size() > 0) {
			songAdapter = new SongListAdapter(activity, BaseAct.songs);
			songListView.setAdapter(songAdapter);
			setupCoverFlow(BaseAct.songs);
		}
	}

	@Override
	public void onSongChanged(int position) {
	}

	/**
	 * Wraps around: with 5 songs, index 4 goes to 0 and index 2 goes to 3. A negative or
	 * out-of-range index matches neither branch, so nothing plays.
	 */
	public void playNext(View view) {

		if (BaseAct.songs != null && BaseAct.songs.size() > 0) {
			if (BaseAct.currentSongIndex == BaseAct.songs.size() - 1) { // LAST SONG
				BaseAct.currentSongIndex = 0;
				currentSongUrl = BaseAct.songs.get(BaseAct.currentSongIndex).getId();
				playSong(BaseAct.currentSongIndex);
			} else if (BaseAct.currentSongIndex >= 0 && BaseAct.currentSongIndex < BaseAct.songs.size() - 1) {
				BaseAct.currentSongIndex = BaseAct.currentSongIndex + 1;
				currentSongUrl = BaseAct.songs.get(BaseAct.currentSongIndex).getId();
				playSong(BaseAct.currentSongIndex);
			}
		}

	}

	public void trackEvent(String category, String action, String label,
			Long value) {
		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		// MapBuilder.createEvent().build() returns a Map of event fields and
		// values
		// that are set and sent with the hit.
		easyTracker.send(MapBuilder.createEvent(category, // Category
															// (required)
				action, // Action (required)
				label, // Label
				value) // Value
				.build());
	}

	/**
	 * The current song is selected only while the player is playing; a paused player selects 0,
	 * and with no player no selection is made. Item taps go to a SongClickListener built on the
	 * same list.
	 */
	public void setupCoverFlow(ArrayList<Album> songList) {

		try {

			CoverFlowVideoAdapter coverAdapter = new CoverFlowVideoAdapter(
					activity, songList);
			coverFlow.setAdapter(coverAdapter);

			if (BaseAct.mediaPlayer != null) {
				if (BaseAct.mediaPlayer.isPlaying()) {
					coverFlow.setSelection(BaseAct.currentSongIndex, true);
				} else {
					coverFlow.setSelection(0, true);
				}
			}

			coverFlow.setOnItemClickListener(new SongClickListener(this, songList));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A pending seek is applied first, so the bar jumps to seekTarget. While the bar is below its
	 * maximum, the player position is read: 125400 ms gives positionSeconds 125, minutes 2 and
	 * secondsPart 5. A message is then sent to progressHandler, and the bar is set to the position
	 * in milliseconds. The next task is posted 1000 ms later even when the bar is full. An
	 * exception such as a null player skips that repost and ends the loop.
	 */
	public void updateProgress() {
		try {
			if (seekPending == 1) {
				progressBar.setProgress(seekTarget);
				seekPending = 0;
			}
			if (progressBar.getProgress() < progressBar.getMax()) {
				positionSeconds = millisToSeconds(BaseAct.mediaPlayer.getCurrentPosition());
				minutes = positionSeconds / 60;
				secondsPart = positionSeconds % 60;
				try {
					progressHandler.sendMessage(progressHandler
							.obtainMessage());
				} catch (Exception e) {
					e.printStackTrace();
				}
				progressBar.setProgress(BaseAct.mediaPlayer.getCurrentPosition());
			}
			updateRunnable = new ProgressUpdateTask(this);
			progressHandler.postDelayed(updateRunnable, 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors playNext: index 0 wraps to the last song, and with 5 songs index 3 goes to 2. An
	 * index below 0 or above size - 1 plays nothing.
	 */
	public void playPrevious(View view) {

		if (BaseAct.songs != null && BaseAct.songs.size() > 0) {
			if (BaseAct.currentSongIndex == 0) { // FIRST SONG
				BaseAct.currentSongIndex = BaseAct.songs.size() - 1;
				currentSongUrl = BaseAct.songs.get(BaseAct.currentSongIndex).getId();
				playSong(BaseAct.currentSongIndex);
			} else if (BaseAct.currentSongIndex > 0 && BaseAct.currentSongIndex <= BaseAct.songs.size() - 1) {
				BaseAct.currentSongIndex = BaseAct.currentSongIndex - 1;
				currentSongUrl = BaseAct.songs.get(BaseAct.currentSongIndex).getId();
				playSong(BaseAct.currentSongIndex);
			}
		}
	}

	/**
	 * Redraws the list rows from the existing adapter after the selection or playback state
	 * changes; before the list is set up it does nothing.
	 */
	public void refreshSongList() {
		if (songAdapter != null) {
			songAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Reads isPlaying inside its own try, so a null player leaves it false instead of aborting.
	 * With a network, no player starts song 0, and a playing one is paused with the seek bar
	 * disabled. A paused one (playbackActive false) resumes with start(), and one marked active
	 * but not playing is restarted through restartSong. Without a network only a toast is shown,
	 * but the list is still refreshed.
	 */
	public void togglePlayPause(View playpauseBtn) {
		
		try {
			Boolean isPlaying = false;
			try {
				isPlaying = BaseAct.mediaPlayer.isPlaying();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (AppUtils.isNetworkAvailable(activity)) {

				try {
					if (BaseAct.mediaPlayer == null) {

						if(AppUtils.isNetworkAvailable(activity)){
							playPauseButton.setImageResource(R.drawable.play);
							BaseAct.currentSongIndex = 0;
							currentSongUrl = BaseAct.songs.get(BaseAct.currentSongIndex).getId();
							playSong(BaseAct.currentSongIndex);
						}else{
							Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
						}
						
					} else if (BaseAct.mediaPlayer != null && isPlaying) {
						playPauseButton.setImageResource(R.drawable.play);
						BaseAct.mediaPlayer.pause();
						progressBar.setEnabled(false);
						BaseAct.playbackActive = false;

					} else if (BaseAct.playbackActive == false) {

						playPauseButton.setImageResource(R.drawable.pause);
						BaseAct.mediaPlayer.start();
						progressBar.setEnabled(true);
						BaseAct.playbackActive = true;
					} else if (BaseAct.playbackActive == true && !isPlaying) {
						restartSong();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT)
						.show();
			}
			refreshSongList();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops a playing player and clears playerStarted, then replays the current index through
	 * playSong, which also releases the old player.
	 */
	void restartSong(){

		// Stop the current playback before playing the song again
		if (BaseAct.mediaPlayer != null && BaseAct.mediaPlayer.isPlaying()) {
			playPauseButton.setImageResource(R.drawable.play);
			BaseAct.mediaPlayer.stop();
			BaseAct.playerStarted = false;
		}

		try {
			playSong(BaseAct.currentSongIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}

	} 

	/**
	 * Turning repeat on also turns shuffle off and resets its icon, so these toggles never leave
	 * both flags set for onCompletion.
	 */
	public void toggleRepeat(View repeatbtn) {
		if (BaseAct.repeatOn) {
			Toast.makeText(activity, "Repeat mode is off", Toast.LENGTH_SHORT)
					.show();
			// toggle image repeat_normal
			BaseAct.repeatOn = false;
			repeatButton.setImageResource(R.drawable.repeaticon_normal);
		} else {
			Toast.makeText(activity, "Repeat mode is on", Toast.LENGTH_SHORT)
					.show();
			BaseAct.repeatOn = true;
			BaseAct.shuffleOn = false;// turn off shuffle
			shuffleButton.setImageResource(R.drawable.shuffleicon_normal);

			// toggle image repeat_selected
			repeatButton.setImageResource(R.drawable.repeaticon_selected);
		}
	}

	@Override
	public void refresh() {
		setupSongList();
	}

	/**
	 * Turning shuffle on also turns repeat off and resets its icon, keeping the two modes
	 * exclusive.
	 */
	public void toggleShuffle(View shuffleBtn) {

		if (BaseAct.shuffleOn) { // SHUFFLE ON --- MAKE IT OFF
			Toast.makeText(activity, "Shuffle mode is off", Toast.LENGTH_SHORT)
					.show();
			BaseAct.shuffleOn = false;
			// toggle image shuffle_normal
			shuffleButton.setImageResource(R.drawable.shuffleicon_normal);
		} else {// SHUFFLE OFF --- MAKE IT ON
			Toast.makeText(activity, "Shuffle mode is on", Toast.LENGTH_SHORT)
					.show();
			BaseAct.shuffleOn = true;
			BaseAct.repeatOn = false;// turn off repeat
			repeatButton.setImageResource(R.drawable.repeaticon_normal);
			// toggle image shuffle_selected
			shuffleButton.setImageResource(R.drawable.shuffleicon_selected);
		}
	}

	/**
	 * Requires a non-empty song list: with 5 songs it calls nextInt(5) and returns 0 to 4, but an
	 * empty list gives nextInt(0), which throws IllegalArgumentException.
	 */
	int pickRandomIndex() {
		int max = BaseAct.songs.size() - 1;
		int min = 0;
		Random rand = new Random();
		// nextInt excludes its bound, so adding 1 makes max inclusive
		return rand.nextInt((max - min) + 1) + min;
	}

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		this.activity = act;
	}

	@Override
	public void onClick(View view) {
		if (view == repeatButton) {
			toggleRepeat(view);
		} else if (view == shuffleButton) {
			toggleShuffle(view);
		} else if (view == nextButton) {
			playNext(view);
		} else if (view == prevButton) {
			playPrevious(view);
		} else if (view == playPauseButton) {
			togglePlayPause(view);
		}
	}

	/**
	 * Resets the finished player and the bar, then chooses what plays next. Repeat replays the
	 * same index, and shuffle plays a random index. Otherwise, performClick on the next button
	 * runs onClick and so playNext, wrapping past the last song. With no network only a toast is
	 * shown, and nothing further plays.
	 */
	@Override
	public void onCompletion(MediaPlayer arg0) {

		int randomIndx = 0;
		try {
			BaseAct.mediaPlayer.stop();
			BaseAct.mediaPlayer.reset();
			progressBar.setProgress(0);
			playPauseButton.setImageResource(R.drawable.play);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		if(!AppUtils.isNetworkAvailable(activity)){
			Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_LONG).show();
		}else if (BaseAct.repeatOn) { // REPEAT
			
			restartSong(); 
			
		} else if (BaseAct.shuffleOn) { // SHUFFLE
			
			try {
				randomIndx = pickRandomIndex();
				BaseAct.currentSongIndex = randomIndx;
				currentSongUrl = BaseAct.songs.get(BaseAct.currentSongIndex).getId();
			} catch (Exception e) {
				e.printStackTrace();
			}

			playSong(randomIndx);
			
		} else { // NORMAL NEXT
			nextButton.performClick();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_player, container,
				false);
		
		// bindViews builds adapters with the activity stored in onAttach. progressDialog is
		// created right after, before any click can reach playSong.
		bindViews(rootView);
		BaseAct.registerListener(this);

		progressDialog = new AppUtils(activity);
		trackEvent("Player screen", "Screen viewed", "Player screen", null);

		return rootView;
	}

	@Override
	public boolean onError(MediaPlayer mp, int arg1, int arg2) {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

		if (AppUtils.isNetworkAvailable(activity)) {

			trackEvent("Player screen", BaseAct.songs.get(pos).getTitle(),
					"Clicked (List)", null);
			// The tapped position becomes the shared current index before playSong, so next,
			// previous and repeat continue from it.
			BaseAct.currentSongIndex = pos;
			currentSongUrl = BaseAct.songs.get(pos).getId();
			refreshSongList();
			playSong(pos);

		} else {
			Toast.makeText(activity, "Please check your internet connection",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		// Paired with activityStop in onStop, so analytics records the span while this screen is
		// started.
		easyTracker.activityStart(activity);

	}

	@Override
	public void onStop() {
		super.onStop();

		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		easyTracker.activityStop(activity);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The shared player may play on: its progress loop must not outlive this screen.
		progressHandler.removeCallbacksAndMessages(null);
	}

}
