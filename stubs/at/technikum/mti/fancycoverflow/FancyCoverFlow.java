// Stand-in for the FancyCoverFlow library's FancyCoverFlow, written for this project: a plain
// Gallery with the reflection settings the adapters read; no reflection is rendered.
package at.technikum.mti.fancycoverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class FancyCoverFlow extends Gallery {
	private boolean reflectionEnabled = false;
	private int reflectionGap = 20;
	private float reflectionRatio = 0.4f;

	public FancyCoverFlow(Context context) {
		super(context);
	}

	public FancyCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isReflectionEnabled() {
		return reflectionEnabled;
	}

	public int getReflectionGap() {
		return reflectionGap;
	}

	public float getReflectionRatio() {
		return reflectionRatio;
	}

	public static class LayoutParams extends Gallery.LayoutParams {
		public LayoutParams(int w, int h) {
			super(w, h);
		}
	}
}
