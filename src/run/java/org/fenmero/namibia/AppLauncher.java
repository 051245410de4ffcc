/*
 * Runs the first launch end to end in one method: the launcher activity, the refresh service it
 * starts, and then the main screen built from the intent the launcher sends on. It prints each
 * feed with its unread count and saves a picture of the window, so the output shows what a user
 * would see after the first refresh.
 */
package org.fenmero.namibia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.fenmero.namibia.service.RefreshService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.FeedServices;

/**
 * The host's part of ./run, not a test (surefire's default names leave it out): starts the
 * launcher activity as Android would, runs the service and the screen it asks for, and shows the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		FeedServices.start();
		final Application app = RuntimeEnvironment.getApplication();

		OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
		// This is null when the launcher started no service, as with refresh turned off, and then
		// the refresh wait is skipped.
		Intent service = shadowOf(app).getNextStartedService();
		if (service != null) {
			Robolectric.buildService(RefreshService.class, service).create().startCommand(0, 1);
			// The service storing lastscheduledrefresh marks the refresh as done; the wait gives
			// up after 120 s, and the run goes on either way.
			TestSupport.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app)
					.getLong("lastscheduledrefresh", 0) != 0, 120000);
		}

		OfflineActivity main = Robolectric.buildActivity(OfflineActivity.class, shadowOf(online).getNextStartedActivity())
				.setup().get();
		ListView list = (ListView) main.findViewById(R.id.offline_list);
		Cursor c = ((CursorAdapter) list.getAdapter()).getCursor();
		System.out.println("Main screen: " + c.getCount() + " feeds (unread articles)");
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			System.out.println("  " + c.getString(c.getColumnIndex("title")) + " (" + c.getInt(c.getColumnIndex("unread")) + ")");

		View root = main.getWindow().getDecorView();
		// The decor view already has its size from setup; the NATIVE graphics mode lets draw put
		// real pixels into the bitmap.
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		// The path is relative to the working directory.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/main-screen.png");
	}
}
