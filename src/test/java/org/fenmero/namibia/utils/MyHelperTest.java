/*
 * Tests of MyHelper. hasUrl needs an http or https scheme. isFileAllowed judges the extension of
 * the URL path in either case and ignores the query. getMd5 gives 32 characters that depend on the
 * pixels, not on the Bitmap object.
 */
package org.fenmero.namibia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyHelperTest {

	private static Bitmap bitmap(int color) {
		Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(color);
		return bmp;
	}

	@Test
	public void urlsAndDownloadableFilesAreRecognised() {
		assertTrue(MyHelper.hasUrl("http://www.sun.com.na/rss.xml"));
		assertTrue(MyHelper.hasUrl("https://az.com.na/"));
		assertFalse(MyHelper.hasUrl("namibia news"));
		// A host without a scheme does not count as a URL here.
		assertFalse(MyHelper.hasUrl("www.sun.com.na"));

		assertTrue(MyHelper.isFileAllowed("http://x.na/report.PDF?dl=1"));
		assertTrue(MyHelper.isFileAllowed("http://x.na/podcast/show.mp3"));
		assertFalse(MyHelper.isFileAllowed("http://x.na/news/page.html"));
		assertFalse(MyHelper.isFileAllowed("http://x.na/download?file=a.pdf"));
		// A dot in a directory name does not count as an extension.
		assertFalse(MyHelper.isFileAllowed("http://x.na/v1.2/download"));
	}

	@Test
	public void md5FollowsThePixels() {
		String red = MyHelper.getMd5(bitmap(Color.RED));
		assertEquals(32, red.length());
		// A second bitmap with the same pixels must give the same hash.
		assertEquals(red, MyHelper.getMd5(bitmap(Color.RED)));
		Bitmap dot = bitmap(Color.RED);
		dot.setPixel(2, 2, Color.BLUE);
		assertNotEquals(red, MyHelper.getMd5(dot));
	}
}
