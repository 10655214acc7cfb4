/*
 * Static wrappers over android.util.Log at the error, warning and debug levels, passing the tag
 * and message unchanged.
 */
package unnamed;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class Logger {
	public static void logError(String tag, String message) {
		Log.e(tag, message);
	}
	public static void logWarn(String tag, String message) {
		Log.w(tag, message);
	}
	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}
}
