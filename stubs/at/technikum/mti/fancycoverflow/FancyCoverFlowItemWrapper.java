// Stand-in for the FancyCoverFlow library's FancyCoverFlowItemWrapper, written for this project: a
// view group holding one cover flow item, sized like it, that keeps its reflection settings;
// nothing is rendered. The item keeps its own layout params, which the wrapper then takes on.
package at.technikum.mti.fancycoverflow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class FancyCoverFlowItemWrapper extends ViewGroup {
	private boolean reflectionEnabled;
	private int reflectionGap;
	private float reflectionRatio;

	public FancyCoverFlowItemWrapper(Context context) {
		super(context);
	}

	public void setReflectionEnabled(boolean reflectionEnabled) {
		this.reflectionEnabled = reflectionEnabled;
	}

	public void setReflectionGap(int reflectionGap) {
		this.reflectionGap = reflectionGap;
	}

	public void setReflectionRatio(float reflectionRatio) {
		this.reflectionRatio = reflectionRatio;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View item = getChildAt(0);
		measureChild(item, widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(item.getMeasuredWidth(), item.getMeasuredHeight());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		getChildAt(0).layout(0, 0, right - left, bottom - top);
	}
}
