package org.fenmero.namibia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.service.RefreshService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnlineActivityTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	@Test
	public void firstLaunchStoresBuiltInFeedsOnceAndOpensMainScreen() {
		OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
		assertTrue(online.isFinishing());
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(RefreshService.class.getName(), service.getComponent().getClassName());
		Intent main = shadowOf(online).getNextStartedActivity();
		assertEquals(OfflineActivity.class.getName(), main.getComponent().getClassName());

		Robolectric.buildActivity(OnlineActivity.class).setup();
		DatabaseHandler db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(10, db.getFeeds("SELECT * FROM feeds").size());
		assertEquals(1, db.getAllCategories().size());

		OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class, main).setup().get();
		ListView list = (ListView) offline.findViewById(R.id.offline_list);
		assertEquals(10, list.getAdapter().getCount());
	}
}
