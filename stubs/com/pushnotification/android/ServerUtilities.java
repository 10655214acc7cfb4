// Stand-in for the push notification library's ServerUtilities, written for this project: posts
// the registration id and product code to the push server at serverUrl.
package com.pushnotification.android;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ServerUtilities {
	private static final String TAG = "ServerUtilities";
	private static final int TIMEOUT_MS = 10000;

	/** The push server URL; runs and tests point it at a listener on this machine. */
	public static String serverUrl = "http://localhost:8080/register";

	private final Context context;
	private String productCode;

	public ServerUtilities(Context context) {
		this.context = context;
	}

	public void settingProductCode(String productCode) {
		this.productCode = productCode;
	}

	public boolean register(String regId) {
		HttpURLConnection connection = null;
		try {
			String body = "regId=" + encode(regId) + "&productCode=" + encode(productCode);
			byte[] bytes = body.getBytes("UTF-8");
			connection = (HttpURLConnection) new URL(serverUrl).openConnection();
			connection.setConnectTimeout(TIMEOUT_MS);
			connection.setReadTimeout(TIMEOUT_MS);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setFixedLengthStreamingMode(bytes.length);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			try {
				out.write(bytes);
			} finally {
				out.close();
			}
			int status = connection.getResponseCode();
			if (status != 200) {
				Log.w(TAG, "Push server replied with status " + status);
			}
			return status == 200;
		} catch (IOException e) {
			Log.e(TAG, "Push server registration failed", e);
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static String encode(String value) throws IOException {
		return URLEncoder.encode(value == null ? "" : value, "UTF-8");
	}
}
