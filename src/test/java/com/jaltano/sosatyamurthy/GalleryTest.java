/*
 * Robolectric tests of the gallery tab. Each test serves a generated feed of n wallpapers from a
 * local server, opens the main screen on the fourth tab, and checks the pager's current page and
 * the visibility of its previous and next arrows after clicks and swipes. Image i is 10 + i pixels
 * wide, so a page's bitmap width tells which wallpaper it shows. The main looper is idled before
 * each check so that posted work, such as tab changes and arrow updates, has run.
 */
package com.jaltano.sosatyamurthy;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	TestSupport.Server server;
	ViewPager pager;
	View prev, next;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		server = new TestSupport.Server();
		AppConstants.baseUrl = server.url("/");
	}

	@After
	public void tearDown() {
		server.close();
	}

	/** A main screen whose content has n wallpapers, image i being (10 + i) pixels wide; gallery tab shown. */
	BaseAct open(int n, boolean waitForContent) throws Exception {
		String walls = "";
		for (int i = 0; i < n; i++) {
			server.files.put("/w" + i + ".png", MediaTabsTest.png(10 + i, 5));
			walls += "<Content id=\"" + i + "\" name=\"" + server.url("/w" + i + ".png") + "\"/>";
		}
		// Only the wallpaper section is filled; the song, video, lyrics and more-apps sections are
		// empty.
		server.files.put("/SonOfSatyamurthy.xml", TestSupport.content("", "", "", walls, "").getBytes("UTF-8"));
		BaseAct main = Robolectric.buildActivity(BaseAct.class).setup().get();
		if (waitForContent)
			TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
		// Index 3 is the Gallery tab in BaseAct's tab order.
		main.getSupportActionBar().setSelectedNavigationItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		pager = (ViewPager) main.findViewById(R.id.pagerGallery);
		prev = main.findViewById(R.id.ximgvwPrev);
		next = main.findViewById(R.id.ximgvwNext);
		return main;
	}

	void at(int page, int prevVisibility, int nextVisibility) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(page, pager.getCurrentItem());
		assertEquals(prevVisibility, prev.getVisibility());
		assertEquals(nextVisibility, next.getVisibility());
	}

	/** Every page built so far shows the image of the wallpaper at its position. */
	void imagesShown(int pages) throws Exception {
		// Image loads finish on other threads, so this polls until exactly the expected number of
		// pages have a drawable.
		TestSupport.waitFor(() -> {
			int loaded = 0;
			for (int i = 0; i < pager.getChildCount(); i++)
				loaded += ((ImageView) pager.getChildAt(i)).getDrawable() != null ? 1 : 0;
			return loaded == pages;
		});
		for (int i = 0; i < pages; i++) {
			View page = pager.getChildAt(i);
			// A page's left edge divided by the pager width gives its position, so the page at
			// position k must hold a bitmap 10 + k pixels wide.
			assertEquals(10 + page.getLeft() / pager.getWidth(),
					((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap().getWidth());
		}
	}

	@Test
	public void arrowsAndSwipesPageTheWallpapers() throws Exception {
		open(3, true);
		at(0, INVISIBLE, VISIBLE);
		next.performClick();
		at(1, VISIBLE, VISIBLE);
		// With the pager on the middle page of three, the neighbours on both sides are built, so
		// all three pages exist.
		imagesShown(3);
		next.performClick();
		at(2, VISIBLE, INVISIBLE);
		prev.performClick();
		at(1, VISIBLE, VISIBLE);
		prev.performClick();
		at(0, INVISIBLE, VISIBLE);
		pager.setCurrentItem(1);
		at(1, VISIBLE, VISIBLE);
		pager.setCurrentItem(2);
		at(2, VISIBLE, INVISIBLE);
		pager.setCurrentItem(1);
		at(1, VISIBLE, VISIBLE);
		pager.setCurrentItem(0);
		at(0, INVISIBLE, VISIBLE);
	}

	@Test
	public void emptyGalleryFillsWhenContentArrives() throws Exception {
		BaseAct main;
		// The server logs a request under this lock before answering: holding it keeps the content in flight.
		synchronized (server.requests) {
			main = open(3, false);
			// With the content request still held, no wallpapers are known and the pager has no
			// adapter yet.
			assertNull(pager.getAdapter());
		}
		TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
		at(0, INVISIBLE, VISIBLE);
		// On the first page only pages 0 and 1 are built, so two images are expected.
		imagesShown(2);
	}

	/** One wallpaper keeps its next arrow (documented) but does not page; two show only the way back on the last. */
	@Test
	public void arrowsAtOneAndTwoWallpapers() throws Exception {
		open(1, true);
		next.performClick();
		at(0, INVISIBLE, VISIBLE);
		imagesShown(1);
		// Opening again builds a new screen with two wallpapers, and the pager and arrow fields
		// now point at that screen's views.
		open(2, true);
		next.performClick();
		at(1, VISIBLE, INVISIBLE);
		next.performClick();
		// On the last page the next arrow stays hidden, and a further click leaves the page where
		// it is.
		at(1, VISIBLE, INVISIBLE);
		prev.performClick();
		at(0, INVISIBLE, VISIBLE);
	}
}
