/*
 * Lists the shared videos and opens a tapped one in the YouTube video player activity, pausing the
 * shared audio player first. The adapter is built from BaseAct.videos only when that list is
 * non-empty, and onLoaded rebuilds it when that callback fires. bindViews also loads a banner ad
 * with its own listener. Screen views and taps are sent as analytics events through the activity
 * stored in onAttach.
 */
package com.jaltano.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaltano.sosatyamurthy.AYouTubeVideoPlayer;
import com.jaltano.sosatyamurthy.BaseAct;
import com.jaltano.sosatyamurthy.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdView;

import unnamed.BannerAdListener;
import unnamed.ViewLoadCallback;
import unnamed.VideoLyricsAdapter;

public class VideoFragment extends Fragment implements AdapterView.OnItemClickListener,
		ViewLoadCallback {

	ListView listView;
	VideoLyricsAdapter videoAdapter;
	Activity activity;

	private void bindViews(View rootView) {
		listView = (ListView) rootView.findViewById(R.id.xlstvwVideoLyrics);
		listView.setOnItemClickListener(this);
		setupAdapter();

		AdView adView = (AdView) rootView.findViewById(R.id.adViewvideoLyrics);
		adView.loadAd(new Builder().build());
		BannerAdListener adLoadedListener = new BannerAdListener(this);
		adView.setAdListener(adLoadedListener);

	}

	private void setupAdapter() {
		// A null or empty list leaves the ListView without an adapter until onLoaded runs.
		if (BaseAct.videos != null && BaseAct.videos.size() > 0) {
			videoAdapter = new VideoLyricsAdapter(activity, BaseAct.videos);
			listView.setAdapter(videoAdapter);
		}
	}

	@Override
	public void onLoaded() {
		setupAdapter();
	}

	public void trackEvent(String category, String action, String label,
			Long value) {
		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		easyTracker.send(MapBuilder.createEvent(category, action, label, value)
				.build());
	}

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		// Kept for the adapter, the tracker and the player intent, each of which needs this
		// activity as its context.
		this.activity = act;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_videolyrics,
				container, false);
		bindViews(rootView);
		// Registration comes after bindViews, so listView already exists whenever onLoaded runs.
		BaseAct.registerListener(this);
		trackEvent("Video screen", "Screen viewed", "Video screen", null);
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

		trackEvent("Video screen", BaseAct.videos.get(pos).getVideoUrl(),
				"Video Played", null);

		// Pause the audio player before opening the video player
		if (BaseAct.mediaPlayer != null && BaseAct.mediaPlayer.isPlaying()) {
			BaseAct.mediaPlayer.pause();
			// The play/pause icon is a static view on PlayerFragment, which is why this screen can
			// switch it back to the play image.
			PlayerFragment.playPauseButton.setImageResource(R.drawable.play);
			// Clearing playbackActive makes the player screen's play button resume this player
			// with start() instead of restarting the song.
			BaseAct.playbackActive = false;
		}

		Intent intent = new Intent(activity,
				AYouTubeVideoPlayer.class);

		String videoTitle = BaseAct.videos.get(pos).getTitle();
		// The video ID is the text after the last '=' in the title: a title ending in v=abc123
		// gives abc123, while a title with no '=' passes the whole title.
		intent.putExtra("videoID",
				videoTitle.substring(videoTitle.lastIndexOf("=") + 1));
		intent.putExtra("videoname", BaseAct.videos.get(pos).getVideoUrl());
		startActivity(intent);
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
}
