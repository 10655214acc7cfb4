/*
 * onCreate clears the static listener lists, adds the four tabs and posts DelayedActivityStart.
 * proceed() sets state to 0, shows a progress dialog and loads the content on a worker thread.
 * Back on the main thread, showContent parses the content into the static lists, sets state to 1,
 * dismisses the dialog and notifies the registered listeners. Selecting a tab attaches its
 * fragment to the activity's content view and unselecting detaches it, so each fragment is created
 * once and reused.
 */
package com.jaltano.sosatyamurthy;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jaltano.fragments.GalleryFragment;
import com.jaltano.fragments.LyricsFragment;
import com.jaltano.fragments.PlayerFragment;
import com.jaltano.fragments.VideoFragment;

import java.util.ArrayList;

import unnamed.Album;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.DelayedActivityStart;
import unnamed.IdName;
import unnamed.KeyValue;
import unnamed.MediaItem;
import unnamed.Refreshable;
import unnamed.SatyamurthyFileStore;
import unnamed.SongXmlParser;
import unnamed.ViewLoadCallback;

/**
 * Main screen: the player, videos, lyrics and gallery tabs over the content that proceed() loads
 * once through the file store. Content and player state are static, so every tab and screen reads
 * the same lists and the same player.
 */
public class BaseAct extends SherlockFragmentActivity implements ActionBar.TabListener {

	/**
	 * Static, so other screens and fragments read the same player and lists. They stay null until
	 * showContent assigns them, and they outlive this activity while the process runs.
	 */
	public static MediaPlayer mediaPlayer;
	public static ArrayList<Album> songs;
	public static ArrayList<MediaItem> videos, lyrics;
	public static ArrayList<IdName> galleryImages;
	public static ArrayList<KeyValue> moreApps;
	public static int currentSongIndex = 0;
	public static boolean playbackActive, repeatOn, shuffleOn, playerStarted;

	/**
	 * registerListener skips a listener that is already present, so a listener that registers
	 * twice is still notified only once.
	 */
	static final ArrayList<Refreshable> refreshables = new ArrayList<Refreshable>();
	static final ArrayList<ViewLoadCallback> loadCallbacks = new ArrayList<ViewLoadCallback>();

	/**
	 * -1 until proceed() starts loading the content, 0 while it loads, 1 once it is shown.
	 */
	int state = -1;
	/**
	 * One fragment per tab title, in the same order, so a tab's position indexes both arrays.
	 */
	final Fragment[] tabs = { new PlayerFragment(), new VideoFragment(), new LyricsFragment(),
			new GalleryFragment() };
	static final String[] tabTitles = { "Songs", "Videos", "Lyrics", "Gallery" };

	/**
	 * Static accessor so code outside the class, such as the tests, can poll for state 1.
	 */
	public static int getState(BaseAct activity) {
		return activity.state;
	}

	public static void registerListener(Refreshable listener) {
		if (!refreshables.contains(listener))
			refreshables.add(listener);
	}

	public static void registerListener(ViewLoadCallback listener) {
		if (!loadCallbacks.contains(listener))
			loadCallbacks.add(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only this screen's tabs are told of the content.
		refreshables.clear();
		// Both lists are static, so without clearing them, listeners from an earlier instance of
		// this screen would still be notified.
		loadCallbacks.clear();
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (String title : tabTitles)
			actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
		// Posting runs DelayedActivityStart on a later pass of the main loop, after onCreate has
		// returned.
		new Handler().post(new DelayedActivityStart(this));
	}

	/**
	 * Loads the content XML off the main thread, then parses it and refreshes the tabs on the main
	 * thread.
	 */
	public void proceed() {
		state = 0;
		// Not cancelable, so it stays up until showContent dismisses it.
		new AppUtils(this).showProgress("Loading...", false);
		final SatyamurthyFileStore store = new SatyamurthyFileStore(this);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Done off the main thread because loadContent is given the feed URL and may
				// block. Its result is handed back through runOnUiThread, since the parsing, the
				// listeners and the dialog are used on the main thread.
				final String content = store.loadContent(AppConstants.baseUrl + SatyamurthyFileStore.fileName);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showContent(content);
					}
				});
			}
		}).start();
	}

	void showContent(String content) {
		// All five lists are parsed from the same content string. The state becomes 1 only after
		// every assignment, so code that sees 1 finds all five lists already assigned.
		SongXmlParser parser = new SongXmlParser();
		songs = parser.parseCallerTunes(content);
		videos = parser.parseVideos(content);
		lyrics = parser.parseLyrics(content);
		galleryImages = parser.parseWallpapers(content);
		moreApps = parser.parseMoreApps(content);
		state = 1;
		AppUtils.dismissProgress();
		// Refreshables are told before load callbacks, and only listeners registered since this
		// instance's onCreate are in the lists.
		for (Refreshable listener : refreshables)
			listener.refresh();
		for (ViewLoadCallback listener : loadCallbacks)
			listener.onLoaded();
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// An added fragment is reattached rather than added again, because the fragment manager
		// rejects adding the same fragment twice.
		Fragment fragment = tabs[tab.getPosition()];
		if (fragment.isAdded())
			ft.attach(fragment);
		else
			ft.add(android.R.id.content, fragment);
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Detaching keeps the fragment in the manager, so reselecting the tab reattaches the same
		// instance.
		ft.detach(tabs[tab.getPosition()]);
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_more_apps) {
			startActivity(new Intent(this, MoreAppsAct.class));
		} else if (item.getItemId() == R.id.menu_share) {
			Bundle content = new Bundle();
			content.putString("name", getString(R.string.app_name));
			content.putString("description", getString(R.string.share_text));
			// The store link is built from this app's own package name.
			content.putString("link", "https://play.google.com/store/apps/details?id=" + getPackageName());
			// The bundle carries the name, description and link keys that the share classes read.
			startActivity(new Intent(this, SocialMediaActivity.class).putExtra("BundleToShare", content));
		}
		return true;
	}
}
