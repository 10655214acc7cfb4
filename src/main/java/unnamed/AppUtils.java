package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * The progress dialog, the network check and the toasts the screens share. One progress dialog
 * shows at a time, so dismissProgress can close it from anywhere.
 */
public class AppUtils {
	static ProgressDialog progressDialog;
	final Context context;

	public AppUtils(Context context) {
		this.context = context;
	}

	public void showProgress(String message, boolean cancelable) {
		dismissProgress();
		progressDialog = ProgressDialog.show(context, "", message, true, cancelable);
	}

	public static void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = null;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showNoNetworkToast(Context context) {
		showToast(context, "Please check your internet connection");
	}
}
