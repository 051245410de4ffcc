/*
 * Robolectric tests of SearchResult, which lists an RSSFeed's items with a checkbox per row. open
 * starts the local feed-service stub and launches the activity with the feed, the query and a
 * suggestion code as extras. row, box and stored read the fields that open sets, so open must run
 * first. tearDown resets the database so that feeds stored here do not reach the next test.
 */
package org.fenmero.namibia.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;

import org.fenmero.namibia.R;
import org.fenmero.namibia.TestSupport;
import org.fenmero.namibia.database.CountryFeeds;
import org.fenmero.namibia.database.CountryTable;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.fenmero.namibia.parser.MyParser;
import org.fenmero.namibia.parser.RSSFeed;
import org.fenmero.namibia.parser.RSSItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.FeedServices;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

	private SearchResult m_activity;
	private ListView m_list;

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	private void open(RSSFeed feed, String query, String suggestion) {
		FeedServices.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResult.class).putExtra("feed", feed)
				.putExtra("searchquery", query).putExtra("suggestion", suggestion);
		m_activity = Robolectric.buildActivity(SearchResult.class, intent).setup().get();
		m_list = (ListView) m_activity.findViewById(R.id.lv_SearchResult);
	}

	private View row(int i) {
		// populateItems makes the list build its child views from the adapter. It runs on each
		// call so that a row read after a click shows that click's result.
		shadowOf(m_list).populateItems();
		return m_list.getChildAt(i);
	}

	private CheckBox box(int i) {
		return (CheckBox) row(i).findViewById(R.id.search_checkbox);
	}

	private long stored(String title, String url) {
		return DatabaseUtils.longForQuery(m_activity.getReadableDb(), "SELECT COUNT(*) FROM feeds WHERE title = ? AND feed_url = ?",
				new String[] { title, url });
	}

	@Test
	public void checkboxOrLongPressAddsFeedWithoutHashAndReportsIt() throws Exception {
		RSSFeed feed = new RSSFeed();
		// Each row holds a title, a website and a feed URL. The first title's leading '#' must be
		// gone from the stored row but kept in the report.
		String[][] rows = { { "#Namibian Sun", "http://www.sun.com.na/", "http://www.sun.com.na/rss.xml" },
				{ "Informante", "http://www.informante.web.na/", "http://www.informante.web.na/rss.xml" },
				{ "New Era", "http://www.newera.com.na/", "http://www.newera.com.na/feed/" } };
		for (String[] r : rows) {
			RSSItem item = new RSSItem();
			item.setTitle(r[0]);
			item.setWebsite(r[1]);
			item.setFeed(r[2]);
			feed.addItem(item);
		}
		// This feed is stored before the activity opens, so its box must start checked and
		// disabled while the first box starts unchecked.
		DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).addFeed(new Feed("Informante", rows[1][1], rows[1][2]));
		open(feed, "news", "");
		assertTrue(box(1).isChecked());
		assertFalse(box(1).isEnabled());
		assertFalse(box(0).isChecked());

		box(0).performClick();
		assertEquals(1, stored("Namibian Sun", rows[0][2]));
		assertTrue(box(0).isChecked());
		assertFalse(box(0).isEnabled());
		// The report is sent in the background, so the forms the stub received are polled for up
		// to 5 s. The squery field must carry the query given to open.
		assertTrue(TestSupport.waitFor(() -> FeedServices.start().reports().stream().anyMatch(r -> "#Namibian Sun".equals(r.get("title"))
				&& rows[0][2].equals(r.get("link")) && "news".equals(r.get("squery"))), 5000));

		// The listener is called directly with row 2's view, position and id, and it must add that
		// feed just as a checkbox click does.
		m_list.getOnItemLongClickListener().onItemLongClick(m_list, row(2), 2, 2);
		assertEquals(1, stored("New Era", rows[2][2]));
		assertTrue(box(2).isChecked());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // as ./run draws: the cached icon is decoded for real
	public void countryResultsShowCountryNameAndCacheSiteIcons() throws Exception {
		// The icon cache is expected under the external cache directory, so external storage is
		// reported as mounted first.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		CountryTable.addCountriesIntoDatabase();
		CountryFeeds.addCountryFeeds("na");
		open(new MyParser().getSuggestions("SELECT * FROM suggestions WHERE countrycode = 'na'"), "", "na");
		assertEquals("Namibia (Namibië)", m_activity.getSupportActionBar().getTitle());
		File dir = new File(m_activity.getExternalCacheDir(), "icons/suggestions");
		// Icons are cached in the background as files named by host, so the first one is awaited
		// for up to 10 s before the others are checked.
		assertTrue(TestSupport.waitFor(() -> new File(dir, "allafrica.com.ico").exists(), 10000));
		assertTrue(new File(dir, "az.com.na.ico").exists());
		assertFalse(new File(dir, "www.informante.web.na.ico").exists());
		ImageView icon = (ImageView) row(0).findViewById(R.id.icon_result);
		// getCreatedFromResId is set only for a drawable loaded from resources, so the row must
		// show the decoded cached icon rather than the fallback RSS image.
		assertNotEquals(R.drawable.ic_rss_bw, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}
}
