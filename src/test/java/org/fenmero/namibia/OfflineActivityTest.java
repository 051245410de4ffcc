/*
 * Drives the main screen through its list, which shows feeds, then a feed's headlines, then hides
 * for an article, with Back stepping up a level. fill stores two feeds: Alpha, with an older and a
 * newer unread article, and an empty Beta. text and click work on rows taken from the adapter, and
 * ArticleFragmentTest uses these helpers too. The other tests cover recreation, the article and
 * options menus, a refresh against the stub feed services, and the themes.
 */
package org.fenmero.namibia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.fenmero.namibia.about.AboutActivity;
import org.fenmero.namibia.database.Article;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.fenmero.namibia.service.RefreshService;
import org.fenmero.namibia.subscription.SubscriptionActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import stubs.FeedServices;

@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {

	private static final String LINK = "http://alpha.example/news/new";

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	/**
	 * Both articles name feed 1, the first one added, so Beta has none.
	 */
	static void fill() {
		DatabaseHandler db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
		db.addFeed(new Feed("Alpha", "http://alpha.example", "http://alpha.example/rss"));
		db.addFeed(new Feed("Beta", "http://beta.example", "http://beta.example/rss"));
		db.addArticle(new Article(1, "Old", "", "2024-03-01 09:00:00", "http://alpha.example/news/old", null, "<p>old</p>", true));
		db.addArticle(new Article(1, "New", "", "2024-03-05 12:00:00", LINK, null, "<p>new</p>", true));
	}

	static String text(ListView list, int pos, int id) {
		// Builds a fresh row for the position rather than reading a laid-out child, so it works
		// for rows that were never drawn.
		View row = list.getAdapter().getView(pos, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static void click(ListView list, int pos) {
		// The adapter's item id is passed as the clicked id; idling the main looper then runs the
		// fragment change the click posted.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getAdapter().getItemId(pos));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void feedsOpenHeadlinesNewestFirstAndAnArticleIsMarkedRead() {
		fill();
		OfflineActivity a = Robolectric.buildActivity(OfflineActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.offline_list);
		// Both Alpha articles start unread, and Beta has none.
		assertEquals("Alpha 2", text(list, 0, R.id.feed_title) + " " + text(list, 0, R.id.feed_unread));
		assertEquals("Beta 0", text(list, 1, R.id.feed_title) + " " + text(list, 1, R.id.feed_unread));

		click(list, 0);
		assertEquals("New", text(list, 0, R.id.headline_title));
		assertEquals("Old", text(list, 1, R.id.headline_title));

		// Position 0 is now the headline New; opening it hides the list behind the article.
		click(list, 0);
		assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.article_container) instanceof ArticleFragment);
		assertEquals(View.GONE, list.getVisibility());

		a.onBackPressed();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals("Old", text(list, 1, R.id.headline_title));
		a.onBackPressed();
		// Reading New left one unread article in Alpha.
		assertEquals("1", text(list, 0, R.id.feed_unread));
	}

	@Test
	public void headlinesShowTheLocalDateAsTheArticleDoesAndTheirOwnEmptyText() {
		TimeZone zone = TimeZone.getDefault();
		// Windhoek is UTC+2, so the stored 12:00 of New is shown as 14:00, the same local time the
		// article page shows.
		TimeZone.setDefault(TimeZone.getTimeZone("Africa/Windhoek"));
		try {
			fill();
			OfflineActivity a = Robolectric.buildActivity(OfflineActivity.class).setup().get();
			ListView list = (ListView) a.findViewById(R.id.offline_list);
			click(list, 0);
			assertEquals("05 Mar 2024, 14:00", text(list, 0, R.id.headline_date));
			a.onBackPressed();
			// Position 1 is Beta, which has no articles, so the empty text appears.
			click(list, 1);
			TextView empty = (TextView) a.findViewById(R.id.offline_empty);
			assertEquals(View.VISIBLE, empty.getVisibility());
			assertEquals(a.getString(R.string.no_articles), empty.getText().toString());
		} finally {
			// Restored so the changed default zone does not leak into later tests.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void recreationKeepsTheOpenArticleAndBackStepsToItsHeadlines() {
		fill();
		ActivityController<OfflineActivity> c = Robolectric.buildActivity(OfflineActivity.class).setup();
		ListView list = (ListView) c.get().findViewById(R.id.offline_list);
		click(list, 0);
		click(list, 0);
		// Recreation must bring back the open article, the feed title and the article menu.
		c.recreate();
		OfflineActivity a = c.get();
		list = (ListView) a.findViewById(R.id.offline_list);
		assertEquals(View.VISIBLE, a.findViewById(R.id.article_container).getVisibility());
		assertEquals(View.GONE, list.getVisibility());
		assertEquals("Alpha", a.getSupportActionBar().getTitle().toString());
		assertTrue(shadowOf(a).clickMenuItem(R.id.article_open_site));
		assertEquals(LINK, shadowOf(a).getNextStartedActivity().getStringExtra("link"));

		// Back from the restored article shows the headlines again rather than closing the screen.
		a.onBackPressed();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals("New", text(list, 0, R.id.headline_title));
		assertFalse(a.isFinishing());
	}

	@Test
	public void articleMenuShowsOriginalPageThenContentAndOpensTheSite() {
		fill();
		OfflineActivity a = Robolectric.buildActivity(OfflineActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.offline_list);
		click(list, 0);
		click(list, 0);
		WebView web = (WebView) a.findViewById(R.id.webview);
		ShadowActivity s = shadowOf(a);
		// Kept to compare with the content loaded after the original page.
		ShadowWebView.LoadDataWithBaseURL content = shadowOf(web).getLastLoadDataWithBaseURL();

		assertTrue(s.clickMenuItem(R.id.article_show_original));
		assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
		assertTrue(s.clickMenuItem(R.id.article_show_content));
		ShadowWebView.LoadDataWithBaseURL again = shadowOf(web).getLastLoadDataWithBaseURL();
		// A different load record with the same HTML shows the content was loaded again, not just
		// left in place.
		assertNotSame(content, again);
		assertEquals(content.data, again.data);

		assertTrue(s.clickMenuItem(R.id.article_open_site));
		Intent site = s.getNextStartedActivity();
		assertEquals(SiteWebView.class.getName(), site.getComponent().getClassName());
		// The site screen gets the article's feed id and link.
		assertEquals(1, site.getIntExtra("feedid", 0));
		assertEquals(LINK, site.getStringExtra("link"));
	}

	@Test
	public void optionsMenuItemsStartTheirScreensAndShareIntents() {
		// No data is needed; each menu item is clicked, and the intent it started is read in
		// order.
		OfflineActivity a = Robolectric.buildActivity(OfflineActivity.class).setup().get();
		ShadowActivity s = shadowOf(a);
		s.clickMenuItem(R.id.subscribe_to_feed);
		assertEquals(SubscriptionActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
		s.clickMenuItem(R.id.menu_about_app);
		assertEquals(AboutActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
		s.clickMenuItem(R.id.menu_settings);
		assertEquals(PreferencesActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());

		s.clickMenuItem(R.id.menu_share_app);
		Intent chooser = s.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(a.getString(R.string.app_market_url), send.getStringExtra(Intent.EXTRA_TEXT));

		s.clickMenuItem(R.id.more_apps);
		Intent more = s.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse(a.getString(R.string.more_apps_url)), more.getData());
	}

	@Test
	public void refreshFromTheMenuFillsAServedFeedWhoseArticleOpens() throws Exception {
		FeedServices.start();
		Application app = RuntimeEnvironment.getApplication();
		// The only feed, pointing at a host the stub services answer for; it starts with no
		// articles.
		DatabaseHandler.getInstance(app).addFeed(new Feed("AZ", "http://az.com.na/", "http://az.com.na/rss.xml"));
		OfflineActivity a = Robolectric.buildActivity(OfflineActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.offline_list);
		assertEquals("0", text(list, 0, R.id.feed_unread));

		shadowOf(a).clickMenuItem(R.id.menu_refresh);
		Intent service = shadowOf(app).getNextStartedService();
		// A refresh from the menu marks its service intent as manual.
		assertTrue(service.getBooleanExtra("manual", false));
		// The started intent is handed to a real service instance, since Robolectric only records
		// service starts.
		ServiceController<RefreshService> rs = Robolectric.buildService(RefreshService.class, service).create().startCommand(0, 1);
		// the screen shows the new articles when the refresh ends
		assertTrue(TestSupport.waitFor(() -> text(list, 0, R.id.feed_unread).equals("16"), 30000));
		rs.destroy();

		click(list, 0);
		click(list, 0);
		assertEquals(View.VISIBLE, a.findViewById(R.id.article_container).getVisibility());
		String page = shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
		// Text from the served feed shows that the article came from the refresh.
		assertTrue(page.contains("Regen bringt Entlastung"));
	}

	@Test
	public void themeDialogSavesTheChoiceAndRecreatesTheScreenWithIt() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		ActivityController<OfflineActivity> c = Robolectric.buildActivity(OfflineActivity.class).setup();
		OfflineActivity before = c.get();
		shadowOf(before).clickMenuItem(R.id.menu_app_theme);
		// Item 1 of the theme dialog is the dark theme, saved as THEME_DARK.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("THEME_DARK", prefs.getString("theme", null));
		// The choice recreates the activity, so the controller now holds a new instance.
		assertNotSame(before, c.get());
		// Opaque black is the dark window background.
		assertEquals(0xff000000, resolve(c.get(), android.R.attr.windowBackground));

		// a theme chosen in the settings shows on return
		c.pause().stop();
		// Changing the preference while the screen is stopped stands for a change made in the
		// settings screen, and coming back to the front must recreate the screen in sepia.
		prefs.edit().putString("theme", "THEME_SEPIA").commit();
		OfflineActivity dark = c.restart().start().resume().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(dark, c.get());
		assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.sepia_bg), resolve(c.get(), android.R.attr.windowBackground));
	}

	@Test
	public void eachOfTheSevenThemesResolvesItsOwnColors() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		Set<Integer> links = new HashSet<Integer>();
		Set<Integer> backgrounds = new HashSet<Integer>();
		for (String theme : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.theme_values)) {
			prefs.edit().putString("theme", theme).commit();
			OfflineActivity a = Robolectric.buildActivity(OfflineActivity.class).setup().get();
			links.add(resolve(a, R.attr.linkColor));
			backgrounds.add(resolve(a, android.R.attr.windowBackground));
		}
		// Seven distinct values in each set means no two theme values share a link color or a
		// window background.
		assertEquals(7, links.size());
		assertEquals(7, backgrounds.size());
	}

	/**
	 * Fails the test when the theme lacks the attribute; for a color, the data field holds its
	 * ARGB value.
	 */
	private static int resolve(OfflineActivity a, int attr) {
		TypedValue v = new TypedValue();
		assertTrue(a.getTheme().resolveAttribute(attr, v, true));
		return v.data;
	}
}
