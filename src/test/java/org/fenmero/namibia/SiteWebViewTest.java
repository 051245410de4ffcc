/*
 * Runs the SiteWebView activity under Robolectric for feed 1 and a fixed article link, and checks
 * what the web view loads, the menu actions, the back key, how often an interstitial appears and
 * how the web view client routes links. setUp stores one feed so the id that start() passes names
 * a stored feed. tearDown drops the database singleton, so each test begins without data. Settings
 * go through the default shared preferences, which the activity reads as well.
 */
package org.fenmero.namibia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SiteWebViewTest {

	private static final String LINK = "http://alpha.example/news/1";

	private SharedPreferences m_prefs;

	@Before
	public void setUp() {
		DatabaseHandler.getInstance(RuntimeEnvironment.getApplication())
				.addFeed(new Feed("Alpha", "http://alpha.example", "http://alpha.example/rss"));
		m_prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	/**
	 * setup() takes the activity through create, start and resume, so the web view has already
	 * been handed the link when this returns.
	 */
	private static SiteWebView start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteWebView.class).putExtra("feedid", 1).putExtra("link", LINK);
		return Robolectric.buildActivity(SiteWebView.class, intent).setup().get();
	}

	/**
	 * Finds the WebView by position, not by id: the content frame's first child is the root
	 * layout, whose first child holds the WebView first. If the layout is reordered, this cast
	 * fails.
	 */
	private static WebView web(SiteWebView a) {
		ViewGroup layout = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		return (WebView) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void showsTheLinkAndItsMenuReloadsOpensInBrowserAndGoesHome() {
		SiteWebView a = start();
		WebView web = web(a);
		assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		ShadowActivity s = shadowOf(a);

		assertTrue(s.clickMenuItem(R.id.refresh_webview));
		assertEquals(1, shadowOf(web).getReloadInvocations());
		assertTrue(s.clickMenuItem(R.id.site_source_webview));
		Intent browser = s.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse(LINK), browser.getData());
		assertFalse(a.isFinishing());
		assertTrue(s.clickMenuItem(R.id.gohome_webview));
		assertTrue(a.isFinishing());
	}

	@Test
	public void feedJavaScriptOffAndBackWalksHistoryBeforeLeaving() {
		// The preference key starts with the feed id that start() passes. False here must turn
		// JavaScript off, where the first test saw it on with no preference set.
		m_prefs.edit().putBoolean("1m_javascript", false).commit();
		SiteWebView a = start();
		WebView web = web(a);
		assertFalse(web.getSettings().getJavaScriptEnabled());

		// While the web view has history, the back key calls goBack once and keeps the activity
		// open. The activity finishes only once canGoBack is false.
		shadowOf(web).setCanGoBack(true);
		a.onBackPressed();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(a.isFinishing());
		shadowOf(web).setCanGoBack(false);
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	/**
	 * The activity writes a new adLastShown when it shows the interstitial on leaving, so a
	 * changed value counts as one shown.
	 */
	private boolean adShownOnLeaving(long lastShown) {
		m_prefs.edit().putLong("adLastShown", lastShown).commit();
		SiteWebView a = start();
		a.onBackPressed();
		assertTrue(a.isFinishing());
		return m_prefs.getLong("adLastShown", 0) != lastShown;
	}

	@Test
	public void interstitialAtMostOnceInTheDelay() {
		// A stored 0 counts as never shown, so an ad appears. One minute ago is inside the delay,
		// so nothing is written. 121 minutes ago is past it and shows again.
		long minute = 60 * 1000;
		assertTrue(adShownOnLeaving(0));
		assertFalse(adShownOnLeaving(System.currentTimeMillis() - minute));
		// 121 minutes, though 121 % 60 = 1 minute is under the 3-minute delay
		assertTrue(adShownOnLeaving(System.currentTimeMillis() - 121 * minute));
	}

	@Test
	public void linksRouteYouTubeInTheAppAndSocialSitesOut() {
		SiteWebView a = start();
		WebView web = web(a);
		WebViewClient client = shadowOf(web).getWebViewClient();
		ShadowActivity s = shadowOf(a);

		// A mobile watch URL is handled in the app. It is rewritten to the embed URL for the same
		// video id and opened in a new SiteWebView, not in the browser.
		assertTrue(client.shouldOverrideUrlLoading(web, "https://m.youtube.com/watch?v=dQw4w9WgXcQ"));
		Intent yt = s.getNextStartedActivity();
		assertEquals(SiteWebView.class.getName(), yt.getComponent().getClassName());
		assertEquals("http://www.youtube.com/embed/dQw4w9WgXcQ", yt.getStringExtra("link"));
		// the video's own screen leaves this one its link
		Robolectric.buildActivity(SiteWebView.class, yt).setup();
		assertTrue(s.clickMenuItem(R.id.site_source_webview));
		assertEquals(Uri.parse(LINK), s.getNextStartedActivity().getData());
		// A social-site link leaves as a view intent on the same URL. A link on the feed's own
		// site returns false, so the web view loads it itself.
		assertTrue(client.shouldOverrideUrlLoading(web, "https://twitter.com/alpha"));
		assertEquals(Uri.parse("https://twitter.com/alpha"), s.getNextStartedActivity().getData());
		assertFalse(client.shouldOverrideUrlLoading(web, "http://alpha.example/news/2"));
	}
}
