/*
 * Downloads one song from BaseAct.songs and registers the file as the device's default ringtone.
 * onCreate keys the download by the song's title and takes its source from the song's URL. The
 * download manager's progress and status callbacks move the seek bar and, once the download
 * completes, relabel the action button. That label is the only state that decides whether a click
 * starts the download or sets the ringtone. Every path that marks completion must therefore set
 * exactly "Set As Ringtone".
 */
package com.jaltano.sosatyamurthy;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.brabelor.downloadmanager.android.DownloadActivity;
import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.DownloadManager.Status;
import com.brabelor.downloadmanager.android.Downloader.DownloadStatus;

import java.io.File;
import java.net.MalformedURLException;

import unnamed.AppUtils;
import unnamed.SatyamurthyFileStore;

public class RingToneAct extends DownloadActivity implements OnClickListener {

	TextView titleView;
	TextView percentView;
	SeekBar progressBar;
	Button actionButton;

	int selectedPosition;

	public DownloadManager downloadManager;
	String downloadId;
	String downloadUrl;
	Context appContext;

	private void bindViews() {
		titleView = (TextView) findViewById(R.id.xtxtvwringTitle);
		percentView = (TextView) findViewById(R.id.xtxtvwDwnldPercentage);
		progressBar = (SeekBar) findViewById(R.id.xskbarDownload);
		// Disabled so the bar only shows download progress and cannot be dragged.
		progressBar.setEnabled(false);
		actionButton = (Button) findViewById(R.id.xbtnDownload);
		actionButton.setOnClickListener(this);
	}
	
	private void sendTrackingEvent(String category,String action,String label,Long value) {
        EasyTracker.getInstance(RingToneAct.this).send(MapBuilder
                .createEvent(category, action,
                        label,
                        value).build());
    }

	private void setAsRingtone() {
		String filePath = downloadManager.getFilePath(downloadId);
		
		File file=new File(filePath);
		ContentValues values = new ContentValues();
		// The row points at the downloaded file by its absolute path. Its title is the song's
		// getUrl value, which the delete below also matches on.
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE,
				BaseAct.songs.get(selectedPosition).getUrl());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.SIZE, file.length());
		values.put(MediaStore.Audio.Media.ARTIST,
				BaseAct.songs.get(selectedPosition).getArtist());
		// Marks the file as a ringtone only, so it is not listed as a notification, an alarm or
		// music.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = getContentResolver().insert(uri, values);

		// Deletes song from Phone with same title
		getContentResolver()
				.delete(uri,
						MediaStore.MediaColumns.TITLE
								+ "=?",
						new String[] { BaseAct.songs.get(selectedPosition)
										.getUrl() });
		// The delete matches every row whose title equals this song's getUrl value, including the
		// row inserted just above. This second insert therefore leaves one fresh row, and its URI
		// is the one passed on.
		newUri = getContentResolver().insert(uri, values);
		
		try {
			  // If this throws, the screen stays open and says so.
			  RingtoneManager.setActualDefaultRingtoneUri( appContext, RingtoneManager.TYPE_RINGTONE, newUri);
			  AppUtils.showToast(appContext, "Ringtone set successfully");
			  finish();
			  sendTrackingEvent("Ring tone Window", "set As Ringtone", BaseAct.songs.get(selectedPosition).getUrl(), null);
			 } catch (Exception t) {
			  t.printStackTrace();
			  AppUtils.showToast(appContext, "Unable to set the ringtone");
			 }
	}

	@Override
	public void onClick(View v) {
		// Compared case-insensitively. Any other label, including the one the layout starts with,
		// starts a download instead.
		if (v == actionButton) {
			if (actionButton.getText().toString()
					.equalsIgnoreCase("Set As Ringtone"))
				setAsRingtone();
			else {
				if (AppUtils.isNetworkAvailable(appContext))
					try {
						// Queues the file into SatyamurthyFileStore.storageDirectory under
						// downloadId. Progress then arrives through onItemDownloadProgressChanged.
						// A malformed URL is only logged, and the user sees nothing.
						downloadManager.addToDownloadList(downloadId,
								SatyamurthyFileStore.storageDirectory,
								downloadUrl);
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				else
					Toast.makeText(RingToneAct.this,
							"Please check your internet connection",
							Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xsetringtone);
		appContext = this;
		// The launch intent must carry extras. The position defaults to 0 when it is absent.
		selectedPosition = getIntent().getExtras().getInt("position", 0);
		bindViews();
		sendTrackingEvent("Ring tone Window", "Screen Viewed", "Ring tone Window", null);

		downloadManager = getDownloadManager();
		downloadId = BaseAct.songs.get(selectedPosition).getTitle();
		downloadUrl = BaseAct.songs.get(selectedPosition).getUrl();
		titleView.setText(downloadUrl);
		// If an earlier session already finished this download, the screen opens ready to set the
		// ringtone without downloading again.
		if (downloadManager.getStatus(downloadId) == Status.COMPLETE) {
			progressBar.setProgress(100);
			percentView.setText("100%");
			actionButton.setText("Set As Ringtone");
		}
	}

	@Override
	public void onDownloadStatusChanged(DownloadStatus downloadStatus,
			String id, String fileName) {
		// Callbacks for other downloads are ignored. The id is compared case-insensitively with
		// the song title used as downloadId.
		if (downloadId.equalsIgnoreCase(id))
			if (downloadStatus.toString().equals("COMPLETE")) {
				progressBar.setProgress(100);
				percentView.setText("100%");
				actionButton.setText("Set As Ringtone");
			}
	}

	@Override
	public void onItemDownloadProgressChanged(String id, int percentDownloaded) {
		if (downloadId.equalsIgnoreCase(id)) {
			// For example, a value of 42 moves the bar to 42 and shows "42%".
			progressBar.setProgress(percentDownloaded);
			percentView.setText(percentDownloaded + "%");
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	    EasyTracker.getInstance(this).activityStart(this); 
	}
	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this); 
	}
}
