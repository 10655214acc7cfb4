/*
 * Backs the gallery pager with one ImageView per wallpaper. A view is created when the pager asks
 * for a page and removed when the pager destroys it.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltano.fragments.GalleryFragment;

import java.util.ArrayList;

/**
 * One page a wallpaper, its image loaded with the fragment's loader.
 */
public class GalleryPagerAdapter extends PagerAdapter {
	final GalleryFragment fragment;
	final Activity activity;
	final ArrayList<IdName> images;

	public GalleryPagerAdapter(GalleryFragment fragment, Activity activity, ArrayList<IdName> images) {
		this.fragment = fragment;
		this.activity = activity;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the page's key, so an identity check is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(activity);
		// The wallpaper's name is its image URL, and that URL is what the fragment's loader
		// receives for this page's view.
		fragment.loader.displayImage(images.get(position).getName(), imageView);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
