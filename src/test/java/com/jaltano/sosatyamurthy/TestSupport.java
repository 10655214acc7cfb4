package com.jaltano.sosatyamurthy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.content.pm.Signature;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppConstants;
import unnamed.SatyamurthyFileStore;

/** Test helpers: a local HTTP server, network on/off, waiting on the main looper, fresh state. */
public class TestSupport {

	/** Serves the bytes put under each path (404 otherwise) and keeps every request as "METHOD path body". */
	public static class Server implements AutoCloseable {
		public final Map<String, byte[]> files = new HashMap<String, byte[]>();
		public final List<String> requests = new ArrayList<String>();
		public int status = 200;
		final HttpServer server;

		public Server() throws Exception {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
				synchronized (requests) {
					requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
				}
				byte[] data = files.get(exchange.getRequestURI().getPath());
				int code = data == null ? 404 : status;
				if (data == null || code != 200)
					data = new byte[0];
				exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
				OutputStream out = exchange.getResponseBody();
				out.write(data);
				out.close();
			});
			server.start();
		}

		public String url(String path) {
			return "http://127.0.0.1:" + server.getAddress().getPort() + path;
		}

		@Override
		public void close() {
			server.stop(0);
		}
	}

	static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	public static void setOnline(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (!online)
			shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** Runs the main looper until the condition holds (background threads post to it). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/**
	 * The app keeps its content and player in statics: each test starts from none, with no cached
	 * content. The package is signed, as an installed app is (the splash logs its key hash).
	 */
	public static void reset() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("3082") };
		BaseAct.songs = null;
		BaseAct.videos = null;
		BaseAct.lyrics = null;
		BaseAct.galleryImages = null;
		BaseAct.moreApps = null;
		BaseAct.mediaPlayer = null;
		BaseAct.currentSongIndex = 0;
		BaseAct.playbackActive = BaseAct.repeatOn = BaseAct.shuffleOn = false;
		AppConstants.baseUrl = "http://127.0.0.1:9/";
		new File(SatyamurthyFileStore.storageDirectory, SatyamurthyFileStore.fileName).delete();
	}

	/** Content XML in the feed's format: songs (with caller tunes), videos, lyrics, wallpapers, more apps. */
	public static String content(String songs, String videos, String lyrics, String wallpapers, String apps) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Root><Audio>" + songs + "</Audio><Video>" + videos
				+ "</Video><Lyrics>" + lyrics + "</Lyrics><Wallpapers>" + wallpapers + "</Wallpapers><Moreapps>"
				+ apps + "</Moreapps></Root>";
	}

	public static String song(String id, String title, String streamUrl, String fileUrl) {
		return "<Content id=\"" + id + "\" title=\"" + title + "\" lyrics=\"\" artist=\"Artist " + id
				+ "\" album=\"A\" duration=\"" + streamUrl + "\" genre=\"" + streamUrl + "\" videoUrl=\"\" url=\""
				+ fileUrl + "\" imageUrl=\"0" + id + ":00\"><CallerTunes id=\"1\" title=\"Airtel\" duration=\"5432" + id
				+ "\" url=\"CT 1" + id + "\"/><CallerTunes id=\"2\" title=\"Vodafone\" duration=\"5678" + id
				+ "\" url=\"CT 2" + id + "\"/></Content>";
	}

	public static String media(String id, String title, String thumbUrl, String name) {
		return "<Content id=\"" + id + "\" title=\"" + title + "\" artist=\"Artist " + id
				+ "\" duration=\"03:00\" album=\"A\" imageUrl=\"" + thumbUrl + "\" url=\"" + name + "\"/>";
	}
}
