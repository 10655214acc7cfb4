/*
 * Tests the ringtone and caller-tune screens reached from icons in each song row. setUp serves two
 * songs whose file URLs point at the local server, the first at a path with no bytes behind it.
 * The caller-tune test picks a provider from a popup and checks the SMS intent this builds. The
 * ringtone test downloads a file, checks that the progress percent only rises and ends at 100%,
 * then sets the file as the ringtone through Media. Media is a ContentProvider registered under
 * the "media" authority whose rows the test reads back. The failure test covers a 404, a malformed
 * URL and going offline.
 */
package com.jaltano.sosatyamurthy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;
import android.provider.Settings;
import android.text.*;
import android.view.ViewGroup;
import android.widget.*;

import com.brabelor.downloadmanager.android.DownloadManager;
import com.brabelor.downloadmanager.android.DownloadManager.Status;

import java.io.File;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;
import unnamed.SatyamurthyFileStore;

@RunWith(RobolectricTestRunner.class)
public class TunesTest {
	TestSupport.Server server;
	BaseAct main;

	/** The device's MediaStore, for setAsRingtone. */
	public static class Media extends ContentProvider {
		/**
		 * Static so the test can read back what the screen inserted; onCreate empties it each time
		 * the provider is registered.
		 */
		static final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
		public boolean onCreate() { rows.clear(); return true; }
		public Uri insert(Uri uri, ContentValues v) {
			// Row ids start at 100 and grow with the row count: the first insert gets .../100.
			Uri row = ContentUris.withAppendedId(uri, rows.size() + 100);
			rows.put(row, v);
			return row;
		}
		public int delete(Uri uri, String where, String[] args) {
			// Removes every row whose title equals the first selection argument and returns 1 if
			// any went, else 0.
			return rows.values().removeIf(v -> args[0].equals(v.getAsString(MediaColumns.TITLE))) ? 1 : 0;
		}
		public String getType(Uri uri) { return "audio/mpeg"; }
		/**
		 * Opens the file named in the row's DATA column read-only.
		 */
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
			return ParcelFileDescriptor.open(new File(rows.get(uri).getAsString(MediaColumns.DATA)),
					ParcelFileDescriptor.MODE_READ_ONLY);
		}
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		server = new TestSupport.Server();
		// Song 1's file is /gone.mp3, which the server never gets, so it answers 404; the ringtone
		// test stores bytes for song 2's /tone2.mp3.
		server.files.put("/" + SatyamurthyFileStore.fileName, TestSupport.content(
				TestSupport.song("1", "Tune One", "s", server.url("/gone.mp3"))
						+ TestSupport.song("2", "Tune Two", "s", server.url("/tone2.mp3")), "", "", "", "").getBytes("UTF-8"));
		AppConstants.baseUrl = server.url("/");
		main = Robolectric.buildActivity(BaseAct.class).setup().get();
		TestSupport.waitFor(() -> BaseAct.getState(main) == 1);
	}

	@After
	public void tearDown() { server.close(); }

	/** Clicks a song row's icon (1 ringtone, 2 caller tune), builds the screen it starts. */
	<T extends android.app.Activity> T open(Class<T> type, int row, int icon) {
		ListView list = (ListView) main.findViewById(R.id.xlstvwSongs);
		((ViewGroup) list.getAdapter().getView(row, null, list)).getChildAt(icon).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void callerTuneOpensSmsForPickedProvider() {
		// Row 1 is song 2, whose second caller tune TestSupport.song builds with duration
		// "5678"+"2" and url "CT 2"+"2". The test expects these as the SMS number "56782" and body
		// "CT 22".
		CallerTuneAct tune = open(CallerTuneAct.class, 1, 2);
		// Before a provider is picked, activation only toasts and starts nothing.
		tune.activateButton.performClick();
		assertEquals("Please select service provider.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(tune).getNextStartedActivity());
		tune.carrierText.performClick();
		ListView providers = (ListView) tune.providerPopup.getContentView();
		assertTrue(tune.providerPopup.isShowing());
		assertEquals(2, providers.getAdapter().getCount());
		// Picking entry 1 closes the popup and shows that provider's name.
		providers.performItemClick(providers.getAdapter().getView(1, null, providers), 1, 1);
		assertFalse(tune.providerPopup.isShowing());
		assertEquals("Vodafone", tune.carrierText.getText().toString());
		tune.activateButton.performClick();
		Intent sms = shadowOf(tune).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("sms:56782", sms.getDataString());
		assertEquals("CT 22", sms.getStringExtra("sms_body"));
		assertTrue(tune.isFinishing());
	}

	@Test
	public void ringtoneDownloadsAndBecomesDefault() throws Exception {
		// 64 KB of seeded random bytes, enough for more than two progress updates, as asserted
		// below.
		byte[] mp3 = new byte[64 * 1024];
		new Random(4).nextBytes(mp3);
		server.files.put("/tone2.mp3", mp3);
		RingToneAct ring = open(RingToneAct.class, 1, 1);
		List<Integer> seen = new ArrayList<>();
		ring.percentView.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
			public void onTextChanged(CharSequence s, int a, int b, int c) {}
			public void afterTextChanged(Editable s) { seen.add(Integer.valueOf(s.toString().replace("%", ""))); }
		});
		ring.actionButton.performClick();
		TestSupport.waitFor(() -> "Set As Ringtone".equals(ring.actionButton.getText().toString()));
		// The first recorded percent is below 100 and each later one is no smaller than the one
		// before.
		assertTrue(seen.toString(), seen.size() > 2 && seen.get(0) < 100);
		for (int i = 1; i < seen.size(); i++)
			assertTrue(seen.toString(), seen.get(i) >= seen.get(i - 1));
		assertEquals("100%", ring.percentView.getText().toString());
		File file = new File(SatyamurthyFileStore.storageDirectory, "tone2.mp3");
		assertArrayEquals(mp3, Files.readAllBytes(file.toPath()));

		// Registering the provider only now means the download above never touched it; onCreate
		// starts it empty.
		Robolectric.setupContentProvider(Media.class, "media");
		ring.actionButton.performClick();
		assertEquals(1, Media.rows.size());
		Uri uri = Media.rows.keySet().iterator().next();
		assertEquals(file.getAbsolutePath(), Media.rows.get(uri).getAsString(MediaColumns.DATA));
		// The inserted row is flagged as a ringtone and the system ringtone setting points at its
		// uri.
		assertTrue(Media.rows.get(uri).getAsBoolean("is_ringtone"));
		assertEquals(uri.toString(), Settings.System.getString(ring.getContentResolver(), Settings.System.RINGTONE));
		assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(ring.isFinishing());

		// Reopening a song whose file is already stored goes straight to "Set As Ringtone" at
		// 100%.
		RingToneAct again = open(RingToneAct.class, 1, 1);
		assertEquals("Set As Ringtone", again.actionButton.getText().toString());
		assertEquals("100%", again.percentView.getText().toString());
	}

	/** Server error, bad URL, offline. */
	@Test
	public void downloadFailures() throws Exception {
		RingToneAct ring = open(RingToneAct.class, 0, 1);
		File file = new File(SatyamurthyFileStore.storageDirectory, "gone.mp3");
		// An empty file is created first so the test can check that a failed download removes it.
		file.getParentFile().mkdirs();
		file.createNewFile();
		ring.actionButton.performClick();
		DownloadManager manager = ring.downloadManager;
		// The download manager tracks each download by song title.
		TestSupport.waitFor(() -> manager.getStatus("Tune One") == Status.FAILED);
		assertFalse(file.exists());
		assertEquals("Download", ring.actionButton.getText().toString());
		try {
			// "no url" is not a URL, so adding it throws MalformedURLException and leaves no entry
			// under "bad".
			manager.addToDownloadList("bad", SatyamurthyFileStore.storageDirectory, "no url");
			fail();
		} catch (MalformedURLException expected) {
		}
		assertEquals(Status.NOT_FOUND, manager.getStatus("bad"));

		// Offline, the button only toasts and the earlier FAILED status stays.
		TestSupport.setOnline(false);
		ring.actionButton.performClick();
		assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
		assertEquals(Status.FAILED, manager.getStatus("Tune One"));
	}
}
