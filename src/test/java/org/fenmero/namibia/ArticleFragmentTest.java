/*
 * Checks how the article screen renders and routes links. setUp stores one feed with two articles:
 * a Latin one carrying an onclick and a script, and an older one with an Arabic title. open
 * reaches an article through the main list, and page returns the HTML the web view was given and
 * then steps back. The link tests fake what was tapped and call the context menu and the web view
 * client directly.
 */
package org.fenmero.namibia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.fenmero.namibia.database.Article;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

	private OfflineActivity m_activity;
	private ListView m_list;

	@Before
	public void setUp() {
		DatabaseHandler db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
		db.addFeed(new Feed("Alpha", "http://alpha.example", "http://alpha.example/rss"));
		// Newest first, this article is headline 0, and the Arabic one, dated earlier, is headline
		// 1.
		db.addArticle(new Article(1, "Latin title", "Ann", "2024-03-05 12:00:00", "http://alpha.example/news/1", null,
				"<p onclick=\"steal()\">Windhoek</p><script>steal()</script>", true));
		db.addArticle(new Article(1, "خبر عاجل من ويندهوك", "", "2024-03-01 12:00:00", "http://alpha.example/news/2", null,
				"<p>Windhoek 2024</p>", true));
	}

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	/**
	 * The activity is built and the first feed opened once per test; later calls only click a
	 * headline, which needs the headline list to be showing.
	 */
	private WebView open(int headline) {
		if (m_activity == null) {
			m_activity = Robolectric.buildActivity(OfflineActivity.class).setup().get();
			m_list = (ListView) m_activity.findViewById(R.id.offline_list);
			OfflineActivityTest.click(m_list, 0);
		}
		OfflineActivityTest.click(m_list, headline);
		return (WebView) m_activity.findViewById(R.id.webview);
	}

	private String page(int headline) {
		String html = shadowOf(open(headline)).getLastLoadDataWithBaseURL().data;
		// Back plus an idle main looper returns to the headline list, so the next page call can
		// click a headline.
		m_activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		return html;
	}

	/**
	 * Written before the article opens, since the tests expect these values in the page it
	 * renders.
	 */
	private void prefs(String theme, String fontSize) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("theme", theme).putString("font_size", fontSize).commit();
	}

	@Test
	public void articlePageIsThemedSizedDatedAndFreeOfScripts() {
		prefs("THEME_DEFAULT", "4");
		String html = page(0);
		assertTrue(html.contains("Latin title"));
		assertTrue(html.contains("background: #f9f9f9"));
		// Font size "4" gives 24px here, and "0" gives 12px in the dark test.
		assertTrue(html.contains("font-size : 24px"));
		// Only the date part is checked, because the time shown depends on the default time zone.
		assertTrue(html.contains("05 Mar 2024, "));
		assertFalse(html.contains("2024-03-05"));
		assertFalse(html.contains("script"));
		assertFalse(html.contains("steal"));
		assertFalse(html.contains("direction: rtl"));
	}

	@Test
	public void darkThemeSmallFontAndRightToLeftTitle() {
		prefs("THEME_DARK", "0");
		String html = page(1);
		assertTrue(html.contains("background: #000000"));
		assertFalse(html.contains("#f9f9f9"));
		assertTrue(html.contains("font-size : 12px"));
		assertTrue(html.contains("direction: rtl"));
	}

	private ContextMenuBuilder linkMenu(WebView web, String url) {
		// A SRC_ANCHOR hit is how the web view reports a long press on a link, and the menu is
		// built from it.
		shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, url));
		ContextMenuBuilder menu = new ContextMenuBuilder(m_activity);
		web.createContextMenu(menu);
		return menu;
	}

	@Test
	public void linkContextMenuCopiesOpensWithoutMediaTagAndShares() {
		WebView web = open(0);
		assertFalse(linkMenu(web, "http://alpha.example/news/3").findItem(R.id.article_download_file).isVisible());
		// A URL ending in "xxMediaxx" shows the download item, and the later actions use that URL
		// with the marker cut off.
		assertTrue(linkMenu(web, "http://alpha.example/talk.mp3xxMediaxx").findItem(R.id.article_download_file).isVisible());
		ArticleFragment f = (ArticleFragment) m_activity.getSupportFragmentManager().findFragmentById(R.id.article_container);
		ShadowActivity s = shadowOf(m_activity);

		f.onContextItemSelected(new RoboMenuItem(R.id.article_copy_link_url));
		ClipboardManager cm = (ClipboardManager) m_activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://alpha.example/talk.mp3", cm.getPrimaryClip().getItemAt(0).getText().toString());

		f.onContextItemSelected(new RoboMenuItem(R.id.article_open_link_in_browser));
		Intent view = s.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://alpha.example/talk.mp3"), view.getData());

		f.onContextItemSelected(new RoboMenuItem(R.id.article_link_share));
		Intent chooser = s.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://alpha.example/talk.mp3", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void linksRouteYouTubeInTheAppAndMediaAndSocialSitesOut() {
		WebView web = open(0);
		WebViewClient client = shadowOf(web).getWebViewClient();
		ShadowActivity s = shadowOf(m_activity);

		// A watch URL is rewritten to the embed URL with its v value and opened in SiteWebView,
		// carrying the article's feed id 1.
		assertTrue(client.shouldOverrideUrlLoading(web, "https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
		Intent yt = s.getNextStartedActivity();
		assertEquals(SiteWebView.class.getName(), yt.getComponent().getClassName());
		assertEquals("http://www.youtube.com/embed/dQw4w9WgXcQ", yt.getStringExtra("link"));
		assertEquals(1, yt.getIntExtra("feedid", 0));

		assertTrue(client.shouldOverrideUrlLoading(web, "http://alpha.example/talk.mp3"));
		assertEquals(Uri.parse("http://alpha.example/talk.mp3"), s.getNextStartedActivity().getData());
		assertTrue(client.shouldOverrideUrlLoading(web, "https://www.facebook.com/alpha"));
		assertEquals(Intent.ACTION_VIEW, s.getNextStartedActivity().getAction());

		// An ordinary page link returns false, so the web view loads it itself and no activity
		// starts.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://alpha.example/news/3"));
		assertNull(s.getNextStartedActivity());
	}
}
