package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowItemWrapper;

/**
 * A {@link BaseAdapter} that wraps the original to automatically handle view recycling.
 *
 */
public abstract class CoverFlowAdapter extends BaseAdapter {

	/**
	 * Final so every item is wrapped the same way; subclasses supply only the inner view through
	 * getCoverFlowItem.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The parent must be a FancyCoverFlow, or this cast throws ClassCastException.
		FancyCoverFlow fancyCoverFlow = (FancyCoverFlow) parent;
		View reusableContent = null;
		FancyCoverFlowItemWrapper coverFlowItem = null;

		if (convertView == null) {
			coverFlowItem = new FancyCoverFlowItemWrapper(parent.getContext());
		} else {
			// A recycled view is always a wrapper built here, so its first child is the old
			// content and is handed back for reuse.
			coverFlowItem = (FancyCoverFlowItemWrapper) convertView;
			reusableContent = coverFlowItem.getChildAt(0);

			// remove child to make changes to it
			coverFlowItem.removeAllViews();
		}

		// The old content was detached above, so the subclass may return it and it can be added
		// again.
		View content = getCoverFlowItem(position, reusableContent, parent);
		if (content == null) {
			throw new NullPointerException(
					"getCoverFlowItem() was expected to return a view, but null was returned.");
		}

		boolean reflectionEnabled = fancyCoverFlow.isReflectionEnabled();

		// Set on every call because a recycled wrapper keeps whatever the last item used.
		coverFlowItem.setReflectionEnabled(reflectionEnabled);

		if (reflectionEnabled) {
			coverFlowItem.setReflectionGap(fancyCoverFlow.getReflectionGap());
			coverFlowItem.setReflectionRatio(fancyCoverFlow.getReflectionRatio());
		}

		coverFlowItem.addView(content);
		// The wrapper takes the content's layout params, so the size the subclass sets decides the
		// item size.
		coverFlowItem.setLayoutParams(content.getLayoutParams());

		return coverFlowItem;
	}

	/**
	 * Returns the view to be displayed inside the {@link FancyCoverFlow}.
	 * @see android.widget.Adapter#getView(int, View, ViewGroup)
	 */
	public abstract View getCoverFlowItem(int position, View convertView, ViewGroup parent);
}
