// Stand-in for the loopj SmartImageView library, written for this project: hands image loading
// to the app's own ImageLoader, which works off the main thread.
package com.loopj.android.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageLoader;

public class SmartImageView extends ImageView {

	public SmartImageView(Context context) {
		super(context);
	}

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(String url) {
		new ImageLoader(getContext()).displayImage(url, this);
	}
}
