/*
 * Runs on its own thread to fetch one URL into one file over HTTP, and passes status changes, plus
 * whole-percent progress when the length is known, to its DownloadManager. run() reports
 * DOWNLOADING first. download() then creates the parent directory, requires a 200 response and
 * streams the body through copy(). On success the status becomes COMPLETE; on any IOException the
 * partial file is deleted and the status becomes FAILED. The status field is volatile because the
 * manager reads it from other threads to decide whether a new download with the same id may start.
 */
package com.brabelor.downloadmanager.android;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into one file and reports progress and status to its DownloadManager.
 */
public class Downloader implements Runnable {

	public enum DownloadStatus {
		DOWNLOADING, COMPLETE, FAILED
	}

	private static final int CONNECT_TIMEOUT_MS = 15000;
	private static final int READ_TIMEOUT_MS = 30000;
	private static final int BUFFER_SIZE = 8192;

	private final DownloadManager manager;
	private final String id;
	private final URL url;
	private final File file;
	/**
	 * Starts as DOWNLOADING, so the manager treats a new downloader as running even before its
	 * thread has reported anything.
	 */
	private volatile DownloadStatus status = DownloadStatus.DOWNLOADING;

	Downloader(DownloadManager manager, String id, URL url, File file) {
		this.manager = manager;
		this.id = id;
		this.url = url;
		this.file = file;
	}

	String getId() {
		return id;
	}

	File getFile() {
		return file;
	}

	DownloadStatus getStatus() {
		return status;
	}

	@Override
	public void run() {
		manager.onStatusChanged(this, DownloadStatus.DOWNLOADING);
		try {
			download();
			setStatus(DownloadStatus.COMPLETE);
		} catch (IOException e) {
			e.printStackTrace();
			// Deleting first means a failed download leaves no truncated file under the expected
			// name by the time FAILED is reported.
			file.delete();
			setStatus(DownloadStatus.FAILED);
		}
	}

	private void setStatus(DownloadStatus newStatus) {
		status = newStatus;
		manager.onStatusChanged(this, newStatus);
	}

	private void download() throws IOException {
		File directory = file.getParentFile();
		if (directory != null && !directory.isDirectory() && !directory.mkdirs())
			throw new IOException("Cannot create directory " + directory);

		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
			connection.setReadTimeout(READ_TIMEOUT_MS);
			int responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + responseCode + " for " + url);
			int length = connection.getContentLength();

			InputStream in = new BufferedInputStream(connection.getInputStream(), BUFFER_SIZE);
			try {
				OutputStream out = new BufferedOutputStream(new FileOutputStream(file), BUFFER_SIZE);
				try {
					copy(in, out, length);
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		} finally {
			connection.disconnect();
		}
	}

	private void copy(InputStream in, OutputStream out, int length) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		long total = 0;
		int lastPercent = -1;
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
			total += count;
			if (length > 0) {
				// Long arithmetic avoids int overflow on large files, and the cap at 100 covers a
				// server that sends more than it announced; for example 4096 of 8192 bytes gives
				// 50.
				int percent = (int) Math.min(100, total * 100 / length);
				if (percent != lastPercent) {
					lastPercent = percent;
					manager.onProgress(this, percent);
				}
			}
		}
		// A known length that was not reached means the stream ended early; throwing here makes
		// run() delete the file and report FAILED.
		if (length > 0 && total < length)
			throw new IOException("Download ended after " + total + " of " + length + " bytes");
		// Makes sure a successful download reports 100 once, including when the length was unknown
		// (0 or negative) and the loop reported nothing.
		if (lastPercent != 100)
			manager.onProgress(this, 100);
	}
}
