package com.brabelor.downloadmanager.android;

import android.app.Activity;

/**
 * Activity that receives the callbacks of the app's {@link DownloadManager}. Both callbacks are
 * always called on the main thread.
 */
public abstract class DownloadActivity extends Activity {

	private DownloadManager downloadManager;

	/**
	 * Returns the app's one DownloadManager and makes this activity the one that receives its
	 * callbacks.
	 */
	public DownloadManager getDownloadManager() {
		if (downloadManager == null)
			downloadManager = DownloadManager.getInstance(this);
		downloadManager.setActivity(this);
		return downloadManager;
	}

	@Override
	protected void onDestroy() {
		if (downloadManager != null)
			downloadManager.removeActivity(this);
		super.onDestroy();
	}

	public abstract void onDownloadStatusChanged(Downloader.DownloadStatus downloadStatus,
			String id, String fileName);

	public abstract void onItemDownloadProgressChanged(String id, int percentDownloaded);
}
