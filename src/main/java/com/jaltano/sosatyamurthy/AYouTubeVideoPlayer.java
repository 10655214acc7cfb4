/*
 * Builds the player view in code, initializes it with the app's API key and this activity as
 * listener, and loads the video id read in onCreate once initialization succeeds. A failure only
 * shows a toast.
 */
package com.jaltano.sosatyamurthy;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import unnamed.AppConstants;
import unnamed.AppUtils;

/**
 * Plays the YouTube video whose id comes in the extra "videoID"; "videoname" is its title.
 */
public class AYouTubeVideoPlayer extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	String videoId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before initialize so the id is set by the time the success callback runs.
		videoId = getIntent().getStringExtra("videoID");
		setTitle(getIntent().getStringExtra("videoname"));
		YouTubePlayerView playerView = new YouTubePlayerView(this);
		setContentView(playerView);
		playerView.initialize(AppConstants.apiKey, this);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		// A restored player keeps its earlier state, so the video is loaded only on a fresh start.
		if (!wasRestored)
			player.loadVideo(videoId);
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		AppUtils.showToast(this, "Unable to play the video");
	}
}
