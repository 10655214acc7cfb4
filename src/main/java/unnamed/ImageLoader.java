package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches images off the main thread and sets them on their views on the main thread. A failed
 * fetch leaves the view as it is.
 */
public class ImageLoader {
	static final ExecutorService executor = Executors.newFixedThreadPool(3);
	final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	public void displayImage(final String url, final ImageView imageView) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					if (bitmap != null)
						handler.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
				} catch (Exception e) {
					Logger.logWarn("ImageLoader", url + ": " + e);
				}
			}
		});
	}
}
