/*
 * Lists the shared lyrics entries and opens a tapped entry in the YouTube video player activity,
 * pausing the shared audio player first. The list adapter is built from BaseAct.lyrics only when
 * that list is non-empty, and refresh rebuilds it. bindViews also loads a banner ad with its own
 * listener. Screen views and tapped entries are sent as analytics events through the activity
 * captured in onAttach.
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

import unnamed.Refreshable;
import unnamed.LyricsAdListener;
import unnamed.VideoLyricsAdapter;

public class LyricsFragment extends Fragment implements AdapterView.OnItemClickListener, Refreshable {

	ListView listView;
	String currentTitle = "";

	VideoLyricsAdapter lyricsAdapter;
	Activity activity;

	private void bindViews(View rootView) {
		listView = (ListView) rootView.findViewById(R.id.xlstvwVideoLyrics);
		listView.setOnItemClickListener(this);
		setupAdapter();
		
		AdView adView = (AdView) rootView.findViewById(R.id.adViewvideoLyrics);
		adView.loadAd(new Builder().build());
		LyricsAdListener adLoadedListener = new LyricsAdListener(this);
		adView.setAdListener(adLoadedListener);
	}

	private void setupAdapter(){
		// A null or empty list leaves the ListView without an adapter until refresh is called.
		if (BaseAct.lyrics != null && BaseAct.lyrics.size()>0) {
			lyricsAdapter = new VideoLyricsAdapter(activity, BaseAct.lyrics);
			listView.setAdapter(lyricsAdapter);
		}
	}
	
	@Override
	public void refresh() {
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
		// Registration comes after bindViews, so listView already exists whenever refresh runs.
		BaseAct.registerListener(this);
		trackEvent("Lyrics screen", "Screen viewed", "Lyrics screen", null);
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

		trackEvent("Lyrics screen", BaseAct.lyrics.get(pos).getVideoUrl(),
				"Lyrics played", null);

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

		String lyricsTitle = BaseAct.lyrics.get(pos).getTitle();

		// The video ID is the text after the last '=' in the title: a title ending in v=abc123
		// gives abc123, while a title with no '=' gives lastIndexOf -1 and so passes the whole
		// title.
		intent.putExtra("videoID",
				lyricsTitle.substring(lyricsTitle.lastIndexOf("=") + 1));
		intent.putExtra("videoname", BaseAct.lyrics.get(pos).getVideoUrl());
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
