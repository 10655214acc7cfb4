package com.brabelor.downloadmanager.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's one download manager. Keeps every download by id for as long as the app runs and
 * hands progress and status changes to the registered {@link DownloadActivity} on the main thread.
 */
public class DownloadManager {

	public enum Status {
		NOT_FOUND, DOWNLOADING, COMPLETE, FAILED
	}

	private static DownloadManager instance;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Map<String, Downloader> downloads = new ConcurrentHashMap<String, Downloader>();
	/** Read and written on the main thread only. */
	private DownloadActivity activity;

	private DownloadManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized DownloadManager getInstance(Context context) {
		if (instance == null)
			instance = new DownloadManager(context);
		return instance;
	}

	/**
	 * Starts downloading url into directory on a background thread. The file is named after the
	 * last segment of the URL path. Nothing starts when the URL is malformed, or when a download
	 * with this id is still running.
	 */
	public void addToDownloadList(String id, String directory, String url)
			throws MalformedURLException {
		URL parsedUrl = new URL(url);
		Downloader existing = downloads.get(id);
		if (existing != null && existing.getStatus() == Downloader.DownloadStatus.DOWNLOADING)
			return;
		File file = new File(directory, fileNameOf(parsedUrl, id));
		Downloader downloader = new Downloader(this, id, parsedUrl, file);
		downloads.put(id, downloader);
		new Thread(downloader, "Download " + id).start();
	}

	public Status getStatus(String id) {
		Downloader downloader = downloads.get(id);
		if (downloader == null)
			return Status.NOT_FOUND;
		switch (downloader.getStatus()) {
		case COMPLETE:
			return Status.COMPLETE;
		case FAILED:
			return Status.FAILED;
		default:
			return Status.DOWNLOADING;
		}
	}

	/** Absolute path of the file of download id, or null when there is no such download. */
	public String getFilePath(String id) {
		Downloader downloader = downloads.get(id);
		return downloader == null ? null : downloader.getFile().getAbsolutePath();
	}

	private static String fileNameOf(URL url, String id) {
		String path = url.getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (name.length() == 0)
			name = id.replaceAll("[^\\w.-]", "_");
		return name;
	}

	void setActivity(DownloadActivity activity) {
		this.activity = activity;
	}

	void removeActivity(DownloadActivity activity) {
		if (this.activity == activity)
			this.activity = null;
	}

	/** Called by a Downloader on its own thread. */
	void onProgress(final Downloader downloader, final int percent) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (activity != null)
					activity.onItemDownloadProgressChanged(downloader.getId(), percent);
			}
		});
	}

	/** Called by a Downloader on its own thread, after its status has changed. */
	void onStatusChanged(final Downloader downloader, final Downloader.DownloadStatus status) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (activity != null)
					activity.onDownloadStatusChanged(status, downloader.getId(),
							downloader.getFile().getName());
			}
		});
	}
}
