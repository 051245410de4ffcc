/*
 * Covers the launcher activity. On a first launch it starts the refresh service, opens the main
 * screen and finishes, stores the built-in feeds only once, and keeps the settings service's
 * answer. With refresh off, it stops the service and fills in missing defaults without touching
 * the user's values.
 */
package org.fenmero.namibia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.service.RefreshService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.FeedServices;

@RunWith(RobolectricTestRunner.class)
public class OnlineActivityTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	@Test
	public void firstLaunchStoresBuiltInFeedsOnceAndOpensMainScreen() throws Exception {
		FeedServices.start();
		Application app = RuntimeEnvironment.getApplication();
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
		// The launcher does not stay open.
		assertTrue(online.isFinishing());
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(RefreshService.class.getName(), service.getComponent().getClassName());
		Intent main = shadowOf(online).getNextStartedActivity();
		assertEquals(OfflineActivity.class.getName(), main.getComponent().getClassName());
		// the settings service's answer is kept
		assertTrue(TestSupport.waitFor(() -> prefs.contains("showMiddleAd"), 20000));

		DatabaseHandler db = DatabaseHandler.getInstance(app);
		// Ten built-in feeds, all in one category.
		assertEquals(10, db.getFeeds("SELECT * FROM feeds").size());
		assertEquals(1, db.getAllCategories().size());

		// a feed the user removed stays removed on the next launch
		db.deleteFeed(db.getFeed(1));
		// A second launch must not add the deleted feed back, so the count stays at 9.
		Robolectric.buildActivity(OnlineActivity.class).setup();
		assertEquals(9, db.getFeeds("SELECT * FROM feeds").size());

		OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class, main).setup().get();
		ListView list = (ListView) offline.findViewById(R.id.offline_list);
		// One row per stored feed.
		assertEquals(9, list.getAdapter().getCount());
	}

	@Test
	public void launchWithRefreshOffStopsTheServiceAndKeepsUserChoices() {
		Application app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Refresh off and a changed font size stand for choices made before this launch.
		prefs.edit().putBoolean("refresh.enabled", false).putString("font_size", "4").commit();

		Robolectric.buildActivity(OnlineActivity.class).setup();
		assertNull(shadowOf(app).getNextStartedService());
		// With refresh off, the launcher stops the service rather than starting it.
		assertEquals(RefreshService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals("4", prefs.getString("font_size", null));
		// storage_limit was unset, so it gets its default of 50, while font_size keeps "4".
		assertEquals("50", prefs.getString("storage_limit", null));
	}
}
