/*
 * Shows the shared gallery images in a swipeable pager with previous and next arrows. On view
 * creation it also sends an analytics event and loads a banner ad. Swipes arrive through
 * onPageSelected and arrow taps through onClick. Both update currentPage and go through showPage,
 * which sets arrow visibility and moves the pager. The pager adapter is built from
 * BaseAct.galleryImages only when that list is non-empty, and refresh rebuilds it. The activity
 * captured in onAttach is used to create the adapter, the image loader and the tracker.
 */
package com.jaltano.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltano.sosatyamurthy.BaseAct;
import com.jaltano.sosatyamurthy.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdView;

import unnamed.GalleryAdListener;
import unnamed.GalleryPagerAdapter;
import unnamed.Refreshable;
import unnamed.ImageLoader;

public class GalleryFragment extends Fragment implements
		ViewPager.OnPageChangeListener, View.OnClickListener, Refreshable {

	ViewPager pager;
	GalleryPagerAdapter pagerAdapter;
	ImageView nextButton, prevButton;

	public ImageLoader loader;

	/**
	 * Index of the shown image, kept by both swipes and arrow taps; it is not reset by refresh, so
	 * a rebuilt pager returns to the same page.
	 */
	int currentPage = 0;
	Activity activity;

	// VIEW PAGER
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		showPage(currentPage);
	}

	/**
	 * Hides whichever arrow would leave the list: page 0 hides previous, and the last page hides
	 * next. With a single image, page 0 takes the first branch, so next stays visible, but onClick
	 * ignores it because 0 is not below size - 1.
	 */
	private void showPage(int pageNumber) {
		if (pageNumber == 0) {
			prevButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.VISIBLE);
		} else if (pageNumber == BaseAct.galleryImages.size() - 1) {
			nextButton.setVisibility(View.INVISIBLE);
			prevButton.setVisibility(View.VISIBLE);
		} else {
			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
		}
		pager.setCurrentItem(pageNumber, true);
	}

	private void bindViews(View rootView) {

		pager = (ViewPager) rootView.findViewById(R.id.pagerGallery);
		pager.setOnPageChangeListener(this);

		nextButton = (ImageView) rootView.findViewById(R.id.ximgvwNext);
		prevButton = (ImageView) rootView.findViewById(R.id.ximgvwPrev);

		loader = new ImageLoader(activity);

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
	}

	private void setupPager() {
		if (BaseAct.galleryImages != null && BaseAct.galleryImages.size() > 0) {
			pagerAdapter = new GalleryPagerAdapter(this, activity, BaseAct.galleryImages);
			pager.setAdapter(pagerAdapter);
			// Keeps one page built on each side of the current one, so the neighbour reached by a
			// swipe is already laid out.
			pager.setOffscreenPageLimit(1);
			// Moves back to currentPage after a new adapter is set, for example when refresh
			// rebuilds the pager.
			showPage(currentPage);
		}
	}

	@Override
	public void refresh() {
		setupPager();
	}

	public void trackEvent(String category, String action, String label,
			Long value) {
		// Builds a Google Analytics event from the four fields and sends it through the tracker
		// tied to the attached activity; onCreateView passes a null value.
		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		easyTracker.send(MapBuilder.createEvent(category, action, label, value)
				.build());
	}

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		// Stored because the adapter, image loader and tracker are all created later, in
		// onCreateView, and each needs this activity.
		this.activity = act;
	}

	@Override
	public void onClick(View view) {
		if (view == nextButton) {
			// Stops at the last page.
			if (currentPage < BaseAct.galleryImages.size() - 1) {
				currentPage++;
				showPage(currentPage);
			}
		} else if (view == prevButton) {
			// With 4 images, next from page 3 and previous from page 0 are both ignored, so
			// currentPage stays within 0 to 3.
			if (currentPage != 0) {
				currentPage--;
				showPage(currentPage);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_gallery, container,
				false);
		BaseAct.registerListener(this);
		bindViews(rootView);

		// If the image list is null or empty here, the pager has no adapter until refresh is
		// called.
		setupPager();

		trackEvent("Gallery screen", "Screen viewed", "Gallery screen", null);

		AdView adView = (AdView) rootView.findViewById(R.id.adViewGallery);
		adView.loadAd(new Builder().build());
		GalleryAdListener adLoadedListener = new GalleryAdListener(this);
		adView.setAdListener(adLoadedListener);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		// activityStart here and activityStop in onStop are paired, so analytics records the span
		// while this screen is started.
		easyTracker.activityStart(activity);
	}

	@Override
	public void onStop() {
		super.onStop();

		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		easyTracker.activityStop(activity);
	}

}
