// Stand-in for the YouTube Android Player API YouTubePlayerView, written for this project: a text
// view that names the video it was asked to play; no video is fetched or decoded.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context) {
		super(context);
	}

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		YouTubePlayer player = new YouTubePlayer() {
			@Override
			public void loadVideo(String videoId) {
				YouTubePlayerView.this.setText("Playing video " + videoId);
			}
		};
		listener.onInitializationSuccess(this, player, false);
	}
}
