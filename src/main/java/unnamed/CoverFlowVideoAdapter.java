/*
 * Supplies a cover-flow widget with one bordered 200×200 image per Album, loaded from the album's
 * url through ImageLoader. CoverFlowAdapter.getView wraps each returned view, so this class only
 * builds the inner ImageView. The list passed in is kept as the same reference, and its size is
 * the item count.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import com.jaltano.sosatyamurthy.R;

import java.util.ArrayList;

public class CoverFlowVideoAdapter extends CoverFlowAdapter {

	
	public ImageLoader imageLoader;
	private final Context context;
	ArrayList<Album> items;
	public CoverFlowVideoAdapter(Context context,ArrayList<Album> items) {
		super();
		this.context = context;
		this.items = items;
		imageLoader = new ImageLoader(this.context);
	}


	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself, not the Album at that position.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * @see android.widget.Adapter#getView(int, View, ViewGroup)
	 */
	@Override
	public View getCoverFlowItem(int position, View reuseableView, ViewGroup viewGroup) {
		// A new ImageView is built on every call, even when a recycled view is offered.
		ImageView imageView = new ImageView(context);
		try{
			imageView.setLayoutParams(new FancyCoverFlow.LayoutParams(200, 200));

			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			imageView.setBackgroundResource(R.drawable.border_video);

			imageLoader.displayImage(items.get(position).getUrl(), imageView);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return imageView;
	}


	
	}
