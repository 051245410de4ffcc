/*
 * Robolectric tests of SubscriptionActivity's keyword and URL search, its add-by-URL dialog, its
 * category list with language buttons and its country tab, plus SearchSubFragment's two result
 * parsers run on a fragment that is never attached. open starts the local feed-service stub and
 * builds the activity. With seed false, open first sets the preference sugg_country_insert_count_0
 * to true; with seed true, the activity is left to set it and seeded waits until it does. type
 * enters text and clicks, after which next waits for the started activity, or toast waits for the
 * message shown instead.
 */
package org.fenmero.namibia.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import java.lang.reflect.Field;

import org.fenmero.namibia.R;
import org.fenmero.namibia.TestSupport;
import org.fenmero.namibia.database.CountryFeeds;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.parser.RSSFeed;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.FeedServices;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

	private SubscriptionActivity m_activity;

	private void open(boolean seed) throws Exception {
		FeedServices.start();
		if (!seed)
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putBoolean("sugg_country_insert_count_0", true).commit();
		m_activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
	}

	private void seeded() throws Exception {
		assertTrue(TestSupport.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(m_activity)
				.getBoolean("sugg_country_insert_count_0", false), 60000));
	}

	@After
	public void tearDown() throws Exception {
		// After open(false) the preference is already true, so the wait ends at once. After
		// open(true) the reset waits, for up to 60 s, until the activity has set it.
		if (m_activity != null)
			seeded();
		TestSupport.resetDatabase();
	}

	private void type(int field, int button, String text) {
		// Cleared so that toast waits for a message raised by this click, not by an earlier one.
		ShadowToast.reset();
		((EditText) m_activity.findViewById(field)).setText(text);
		m_activity.findViewById(button).performClick();
	}

	private Intent next() throws Exception {
		// peek only looks at the queue; getNextStartedActivity then takes the intent off it, so
		// the next call waits for a later launch.
		assertTrue(TestSupport.waitFor(() -> shadowOf(m_activity).peekNextStartedActivity() != null, 5000));
		return shadowOf(m_activity).getNextStartedActivity();
	}

	private String toast(int field, int button, String text) throws Exception {
		type(field, button, text);
		assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
		assertNull(shadowOf(m_activity).getNextStartedActivity());
		return ShadowToast.getTextOfLatestToast();
	}

	private long count(String sql) {
		return DatabaseUtils.longForQuery(m_activity.getReadableDb(), sql, null);
	}

	@Test
	public void searchByKeywordOrSiteOpensMatchingFeeds() throws Exception {
		open(false);
		type(R.id.txtSearchQuery, R.id.btnSearch, "daily");
		Intent result = next();
		assertEquals(SearchResult.class.getName(), result.getComponent().getClassName());
		assertEquals("daily", result.getStringExtra("searchquery"));
		RSSFeed feed = (RSSFeed) result.getSerializableExtra("feed");
		assertEquals(2, feed.getItemCount());
		assertEquals("http://www.newera.com.na/feed/", feed.getItem(0).getFeed());
		assertEquals("http://www.sun.com.na/rss.xml", feed.getItem(1).getFeed());
		assertEquals("Namibian Sun", feed.getItem(1).getTitle());

		// A bare host with no scheme must still be treated as a site search, giving that site's
		// one feed together with its website.
		type(R.id.txtSearchQuery, R.id.btnSearch, "az.com.na");
		feed = (RSSFeed) next().getSerializableExtra("feed");
		assertEquals(1, feed.getItemCount());
		assertEquals("http://az.com.na/rss.xml", feed.getItem(0).getFeed());
		assertEquals("http://az.com.na/", feed.getItem(0).getWebsite());
	}

	@Test
	public void searchAnswersEmptyFieldNothingFoundAndNoNetwork() throws Exception {
		open(false);
		assertEquals(m_activity.getString(R.string.msg_enter_keyword_or_url), toast(R.id.txtSearchQuery, R.id.btnSearch, " "));
		String none = m_activity.getString(R.string.no_results_found);
		assertEquals(none, toast(R.id.txtSearchQuery, R.id.btnSearch, "qwertzuiop"));
		// The stub answers 404 for a web-root file that does not exist, and that must end in the
		// same toast as a keyword that finds nothing.
		assertEquals(none, toast(R.id.txtRssAtom, R.id.btnSearchRssValidate, "http://az.com.na/none.xml"));
		// The network stays down for the rest of the test, so this check comes last. It uses a
		// keyword that finds feeds in the first test.
		shadowOf((ConnectivityManager) m_activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(m_activity.getString(R.string.network_error), toast(R.id.txtSearchQuery, R.id.btnSearch, "daily"));
	}

	@Test
	public void parsersSkipDuplicatesAndEmptyFeedsAndDeriveSite() throws Exception {
		SearchSubFragment frag = new SearchSubFragment();
		Field f = SearchSubFragment.class.getDeclaredField("_feed");
		f.setAccessible(true);
		f.set(frag, new RSSFeed());
		// Of the four results, the second repeats the first feedId and the third has none, so two
		// are kept. The first loses its bold tags and, because its website is empty, gets the
		// scheme and host of its feed URL. The last has no title, so it is titled with its feed
		// URL's scheme and host even though a website is given.
		RSSFeed feed = frag.parseFeedlyResults(new JSONObject("{results:[{feedId:'feed/http://a.na/rss',title:'<b>A</b>',website:''},"
				+ "{feedId:'feed/http://a.na/rss',title:'A2'},{feedId:'',title:'E'},{feedId:'feed/https://b.na/x',website:'b.na',title:''}]}"));
		assertEquals(2, feed.getItemCount());
		assertEquals("A", feed.getItem(0).getTitle());
		assertEquals("http://a.na", feed.getItem(0).getWebsite());
		assertEquals("https://b.na", feed.getItem(1).getTitle());
		// All three entries are kept, including the one with an empty url. The third takes its
		// website from the scheme and host of its link, and its description from the snippet with
		// the tags removed.
		feed = frag.parseGoogleResults(new JSONObject("{responseData:{entries:[{url:'http://a.na/rss',link:'',title:'A',contentSnippet:''},"
				+ "{url:'',link:'',title:'E',contentSnippet:''},{url:'http://c.na/f',link:'http://c.na/f',title:'C',contentSnippet:'<i>s</i>'}]}}"));
		assertEquals(3, feed.getItemCount());
		assertEquals("http://c.na", feed.getItem(2).getWebsite());
		assertEquals("s", feed.getItem(2).getDescription());
		assertNull(frag.parseFeedlyResults(new JSONObject("{results:[]}")));
		assertNull(frag.parseGoogleResults(new JSONObject("{responseData:{entries:[]}}")));
	}

	@Test
	public void addByUrlShowsDialogAndAddStoresAndReportsFeed() throws Exception {
		open(false);
		type(R.id.txtRssAtom, R.id.btnSearchRssValidate, "http://az.com.na/rss.xml");
		// A ProgressDialog can be the latest dialog first, so the wait is for a later dialog that
		// is not one.
		assertTrue(TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 5000));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Allgemeine Zeitung - Aktuell Mittendrin Für Dich", shadowOf(dialog).getTitle().toString());
		// The positive button must both store the feed and send its report. Both are polled, the
		// report for longer, because neither need be done when the click returns.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(TestSupport.waitFor(() -> DatabaseHandler.getInstance(m_activity).isFeedExists("http://az.com.na/rss.xml"), 1000));
		assertTrue(TestSupport.waitFor(() -> FeedServices.start().reports().stream()
				.anyMatch(r -> "http://az.com.na/rss.xml".equals(r.get("link"))), 3000));
	}

	@Test
	public void languageButtonsChooseCategoriesAndCategoryOpensItsFeeds() throws Exception {
		open(true);
		seeded();
		ListView list = (ListView) m_activity.findViewById(R.id.suggestion_categories);
		m_activity.findViewById(R.id.button_russian).performClick();
		assertEquals("ru", PreferenceManager.getDefaultSharedPreferences(m_activity).getString("currentLanguage", ""));
		// The adapter holds one row past the categories, the language footer tapped below, hence
		// the minus one. That gives 9 Russian categories here and 22 English ones later.
		assertEquals(9, list.getAdapter().getCount() - 1);
		// Column 1 of each row holds the category key, which begins with xru_ for Russian.
		for (int i = 0; i < 9; i++)
			assertTrue(((Cursor) list.getAdapter().getItem(i)).getString(1).startsWith("xru_"));
		m_activity.findViewById(R.id.button_english).performClick();
		assertEquals(22, list.getAdapter().getCount() - 1);
		Cursor c = (Cursor) list.getAdapter().getItem(0);
		assertEquals("advertising", c.getString(1));
		// a tap on the language footer, past the last category, opens nothing
		list.performItemClick(null, 22, 0);
		// Had the footer tap above started anything, next would return that launch and the
		// Advertising check would fail.
		list.performItemClick(null, 0, 0);
		Intent result = next();
		assertEquals("Advertising", result.getStringExtra("suggestion"));
		assertEquals(3, ((RSSFeed) result.getSerializableExtra("feed")).getItemCount());

		// a category's feeds that arrive after the tab is gone open nothing
		list.performItemClick(null, 1, 0);
		// The tapped category's feeds come back through a task posted to the main looper. Spinning
		// until the looper is no longer idle, for at most 5 s, lets the page be removed after that
		// task is queued but before it runs.
		long end = System.currentTimeMillis() + 5000;
		while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		// android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives its pages,
		// so this removes the fragment at position 1.
		m_activity.getSupportFragmentManager().beginTransaction().remove(m_activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.ptr_viewpager + ":1")).commit();
		m_activity.getSupportFragmentManager().executePendingTransactions();
		// Running the queued task only now, with that page gone, must start no activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(m_activity).getNextStartedActivity());
	}

	@Test
	public void countryTabAddsItsSuggestionsOnceAndOpensThem() throws Exception {
		// the in-progress flag that a run killed before its end left behind holds nothing up
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("is_inserting_sugg_country", true).commit();
		open(true);
		seeded();
		// each list is read again when its tab first shows after seeding, suggestions first here
		m_activity.getSupportActionBar().setSelectedNavigationItem(1);
		assertEquals(22, ((ListView) m_activity.findViewById(R.id.suggestion_categories)).getAdapter().getCount() - 1);
		m_activity.getSupportActionBar().setSelectedNavigationItem(2);
		ListView list = (ListView) m_activity.findViewById(R.id.country_list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Namibia (Namibië)", ((Cursor) list.getAdapter().getItem(0)).getString(1));
		// The first tap must insert the country's nine suggestions and open them with the country
		// code as the suggestion.
		list.performItemClick(null, 0, 0);
		Intent result = next();
		assertEquals("na", result.getStringExtra("suggestion"));
		assertEquals(9, ((RSSFeed) result.getSerializableExtra("feed")).getItemCount());
		assertEquals(9, count("SELECT COUNT(*) FROM suggestions WHERE countrycode = 'na'"));
		// A second tap must open them again without inserting a second copy.
		list.performItemClick(null, 0, 0);
		assertEquals("na", next().getStringExtra("suggestion"));
		assertEquals(9, count("SELECT COUNT(*) FROM suggestions WHERE countrycode = 'na'"));

		m_activity.getReadableDb().execSQL("DELETE FROM suggestions WHERE countrycode = 'na'");
		long all = count("SELECT COUNT(*) FROM suggestions");
		// With the rows deleted, another country's code must add nothing here, while the
		// upper-case code must restore all nine.
		CountryFeeds.addCountryFeeds("de");
		assertEquals(all, count("SELECT COUNT(*) FROM suggestions"));
		CountryFeeds.addCountryFeeds("NA");
		assertEquals(all + 9, count("SELECT COUNT(*) FROM suggestions"));
	}
}
