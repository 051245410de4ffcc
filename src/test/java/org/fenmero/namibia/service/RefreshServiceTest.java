/*
 * Drives RefreshService through Robolectric with two stored feeds and checks what a pass stores,
 * which feeds go through the Google Feed API, which notification it posts and how it stops. setUp
 * installs a JVM-wide ResponseCache that logs requested URIs and can block them on a latch. A pass
 * counts as done once lastscheduledrefresh turns non-zero. The worker counts as ended once no
 * thread named RefreshService is alive. tearDown removes both the cache and the database
 * singleton.
 */
package org.fenmero.namibia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;

import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.fenmero.namibia.TestSupport;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.fenmero.namibia.utils.Constants;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubs.FeedServices;

@RunWith(RobolectricTestRunner.class)
public class RefreshServiceTest {

	private static final String AZ = "http://az.com.na/rss.xml";
	private static final String INFORMANTE = "http://www.informante.web.na/rss.xml";

	// every URL the app opens with caching on (the Google Feed API calls), as the JVM asks its cache
	private final List<String> m_requests = new CopyOnWriteArrayList<String>();
	// when set, a Google Feed API call waits for it: the pass is then known to be running
	private volatile CountDownLatch m_hold;
	private DatabaseHandler m_db;
	private SharedPreferences m_prefs;
	private ServiceController<RefreshService> m_service;

	@Before
	public void setUp() {
		FeedServices.start();
		ResponseCache.setDefault(new ResponseCache() {
			@Override
			public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
				// Returning null is a cache miss, so every request still goes to the network after
				// being logged.
				m_requests.add(uri.toString());
				try {
					if (m_hold != null) {
						// "held" is logged before blocking, so a test that waits for it knows the
						// worker is parked inside a request.
						m_requests.add("held");
						m_hold.await();
					}
				} catch (InterruptedException e) {
				}
				return null;
			}

			@Override
			public CacheRequest put(URI uri, URLConnection conn) {
				return null;
			}
		});
		m_db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
		m_db.addFeed(new Feed("AZ", "http://az.com.na/", AZ));
		m_db.addFeed(new Feed("Informante", "http://www.informante.web.na/", INFORMANTE));
		m_prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// The notification manager is a static field shared across tests, so earlier posts are
		// cleared here.
		Constants.Const.NOTIF_MGR.cancelAll();
	}

	@After
	public void tearDown() throws Exception {
		// The default cache is JVM-wide, so leaving it installed would keep logging and holding
		// requests in later tests.
		ResponseCache.setDefault(null);
		TestSupport.resetDatabase();
	}

	private void refreshOnceAndDestroy(Intent intent) throws Exception {
		m_service = Robolectric.buildService(RefreshService.class, intent).create().startCommand(0, 1);
		assertTrue(TestSupport.waitFor(() -> m_prefs.getLong("lastscheduledrefresh", 0) > 0, 30000));
		// Destroying does not end the worker at once, so awaitWorkerEnd waits for the thread
		// before the next test resets the database.
		m_service.destroy();
		awaitWorkerEnd();
	}

	private void awaitWorkerEnd() throws Exception {
		assertTrue(TestSupport.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getName().equals("RefreshService")), 30000));
	}

	private long articles(String where, String arg) {
		return DatabaseUtils.longForQuery(m_db.getReadableDatabase(),
				"SELECT COUNT(*) FROM articles a JOIN feeds f ON a.feed_id = f._id WHERE " + where + " = ?", new String[] { arg });
	}

	private boolean googleXmlLoad(String feedUrl) throws Exception {
		// Matches a feed/load request for XML output whose q parameter is this feed URL,
		// form-encoded. The trailing & stops a shorter URL from matching as a prefix of a longer
		// one.
		String q = "q=" + URLEncoder.encode(feedUrl, "UTF-8") + "&";
		return m_requests.stream().anyMatch(u -> u.contains("/feed/load?") && u.contains("output=xml") && u.contains(q));
	}

	@Test
	public void scheduledPassStoresArticlesAndNotifiesInBackground() throws Exception {
		refreshOnceAndDestroy(new Intent());
		// The AZ feed is fetched directly and the other through the XML load. 16 plus 3 articles
		// gives the single "19 new articles" notification.
		assertEquals(16, articles("f.feed_url", AZ));
		assertEquals(3, articles("f.feed_url", INFORMANTE));
		assertTrue(googleXmlLoad(INFORMANTE));
		assertFalse(googleXmlLoad(AZ));
		List<Notification> posted = shadowOf(Constants.Const.NOTIF_MGR).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("19 new articles", shadowOf(posted.get(0)).getContentText().toString());
	}

	@Test
	public void manualPassTrimsToStorageLimitAndPostsNoNotification() throws Exception {
		m_prefs.edit().putString("storage_limit", "5").commit();
		// With the manual extra, the pass trims AZ's 16 articles to the limit of 5 and posts no
		// notification.
		refreshOnceAndDestroy(new Intent().putExtra("manual", true));
		assertEquals(5, articles("f.feed_url", AZ));
		// the five newest stay: the fifth item, not the feed's oldest
		assertEquals(1, articles("a.title", "Wassertarife steigen ab Juli"));
		assertEquals(0, articles("a.title", "Walvis Bay erwartet mehr Containerschiffe"));
		assertEquals(3, articles("f.feed_url", INFORMANTE));
		assertEquals(0, shadowOf(Constants.Const.NOTIF_MGR).getAllNotifications().size());
	}

	@Test
	public void withRefreshOffAManualPassRunsOnceAndTheServiceStopsItself() throws Exception {
		// With scheduled refresh off, a manual start still runs one pass and then stops itself.
		// lastscheduledrefresh is not awaited here, only the worker.
		m_prefs.edit().putBoolean("refresh.enabled", false).commit();
		m_service = Robolectric.buildService(RefreshService.class, new Intent().putExtra("manual", true)).create().startCommand(0, 1);
		awaitWorkerEnd();
		assertEquals(16, articles("f.feed_url", AZ));
		assertTrue(shadowOf(m_service.get()).isStoppedBySelf());
	}

	@Test
	public void aPassStoppedMidwayLeavesTheResetScheduleAlone() throws Exception {
		// The latch holds the first Google Feed API request, so destroy() arrives mid-pass.
		// Releasing the latch afterwards lets the worker finish, and lastscheduledrefresh must
		// still read 0.
		m_hold = new CountDownLatch(1);
		m_service = Robolectric.buildService(RefreshService.class, new Intent()).create().startCommand(0, 1);
		assertTrue(TestSupport.waitFor(() -> m_requests.contains("held"), 30000));
		m_service.destroy();
		m_hold.countDown();
		awaitWorkerEnd();
		assertEquals(0L, m_prefs.getLong("lastscheduledrefresh", 0));
	}
}
