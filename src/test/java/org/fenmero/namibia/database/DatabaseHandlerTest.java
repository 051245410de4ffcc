/*
 * Exercises the database handler's stores directly: feeds, categories, articles, suggestions,
 * countries and the two unread views. setUp takes the process-wide handler and tearDown drops it.
 * The tests rely on starting from an empty database whose ids begin at 1. column() runs raw SQL
 * and collects the first column as strings, so rows can be checked without the handler's own
 * readers.
 */
package org.fenmero.namibia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.SQLException;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenmero.namibia.TestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

	private DatabaseHandler m_db;

	@Before
	public void setUp() {
		m_db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	/**
	 * Only column 0 is read, so the queries join fields with '|' to compare whole rows in one
	 * string.
	 */
	private List<String> column(String sql) {
		List<String> values = new ArrayList<String>();
		Cursor c = m_db.getReadableDatabase().rawQuery(sql, null);
		while (c.moveToNext())
			values.add(c.getString(0));
		c.close();
		return values;
	}

	/**
	 * The content is the title wrapped in a paragraph, so a content check shows which call's
	 * fields were kept.
	 */
	private static Article article(int feedId, String title, String date, String link) {
		return new Article(feedId, title, "", date, link, "", "<p>" + title + "</p>", true);
	}

	@Test
	public void feedIsKeptOncePerUrl() {
		// The apostrophe checks that URLs reach SQL bound or escaped: the add, the lookup by URL
		// and the exists test all have to handle it.
		String url = "http://www.o'neil.com.na/rss.xml";
		assertFalse(m_db.isFeedExists());
		m_db.addFeed(new Feed("Old", "http://www.o'neil.com.na/", url));
		// A feed with a URL already stored leaves one row for that URL, carrying the later title,
		// so three adds give two feeds.
		m_db.addFeed(new Feed("New", "http://www.o'neil.com.na/", url));
		m_db.addFeed(new Feed("Namibian Sun", "http://www.sun.com.na/", "http://www.sun.com.na/rss.xml"));

		List<Feed> feeds = m_db.getFeeds("SELECT * FROM feeds ORDER BY _id");
		assertEquals(2, feeds.size());
		Feed feed = m_db.getFeed(feeds.get(0).getId());
		assertEquals("New", feed.getTitle());
		assertEquals(url, feed.getFeedUrl());
		// The short constructor puts a feed in category 1. The seven-argument form sets the
		// category and the three flags true, false, true itself.
		assertEquals(Integer.valueOf(1), feed.getCatId());
		assertEquals("Namibian Sun", feeds.get(1).getTitle());
		assertTrue(m_db.isFeedExists());
		assertTrue(m_db.isFeedExists(url));
		// Existence is checked on the feed URL alone, so a stored feed's site URL does not count.
		assertFalse(m_db.isFeedExists("http://www.o'neil.com.na/"));
		assertNull(m_db.getFeed(99));

		m_db.addFeed(new Feed(2, "Web", "http://w.na/", "http://w.na/rss", true, false, true));
		feed = m_db.getFeeds("SELECT * FROM feeds WHERE feed_url = 'http://w.na/rss'").get(0);
		assertEquals(Integer.valueOf(2), feed.getCatId());
		assertTrue(feed.isWeb() && !feed.autoUpdate() && feed.hasIcon());
	}

	@Test
	public void categoryIsKeptOncePerTitle() {
		m_db.addCategory(new Category("News"));
		m_db.addCategory(new Category("News"));
		m_db.addCategory(new Category("Sport"));
		assertEquals(Arrays.asList("News", "Sport"), m_db.getAllCategories());
		Category sport = m_db.getCategory("Sport");
		assertEquals("Sport", m_db.getCategory(sport.getId()).getTitle());
		assertNull(m_db.getCategory("Music"));
		assertNull(m_db.getCategory(99));
	}

	@Test
	public void duplicateArticleIsUpdatedNotInsertedAgain() {
		m_db.addArticle(article(1, "Rain", "2024-06-14 10:00:00", "http://a.na/1"));
		m_db.addArticle(article(1, "Rain falls", "2024-06-14 10:00:00", "http://a.na/1"));
		m_db.addArticle(article(1, "Rain falls", "2024-06-14 10:00:00", "http://a.na/1?from=rss"));
		m_db.addArticle(article(1, "Rain falls", "2024-06-14 11:00:00", "http://a.na/2"));
		m_db.addArticle(article(2, "Rain falls", "2024-06-14 10:00:00", "http://b.na/1"));
		assertEquals(Arrays.asList("Rain falls|http://a.na/1|<p>Rain falls</p>", "Rain falls|http://a.na/2|<p>Rain falls</p>"),
				column("SELECT title || '|' || link || '|' || content FROM articles WHERE feed_id = 1 ORDER BY date"));
		assertTrue(m_db.hasArticles(2));

		// Deleting one feed's articles leaves other feeds' rows in place.
		m_db.deleteFeedsArticles(1);
		assertFalse(m_db.hasArticles(1));
		assertTrue(m_db.hasArticles(2));

		// an item without a date is stored, and found again by its link
		m_db.addArticle(article(2, "Undated", null, "http://b.na/2"));
		m_db.addArticle(article(2, "Undated", null, "http://b.na/2"));
		assertEquals(Arrays.asList("Undated"), column("SELECT title FROM articles WHERE date IS NULL"));
	}

	@Test
	public void storageLimitKeepsNewestArticlesOfTheFeed() {
		// storage_limit is kept as a string and applies per feed. It trims feed 1 while feed 2's
		// single older row survives.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("storage_limit", "3").commit();
		m_db.addArticle(article(2, "Old", "2024-01-01 08:00:00", "http://b.na/1"));
		// The days arrive out of order, so the trim must go by date and not by insertion. Days 15,
		// 14 and 13 remain, and 11 and 12 are removed.
		for (int day : new int[] { 13, 11, 15, 12, 14 })
			m_db.addArticle(article(1, "Day " + day, "2024-06-" + day + " 08:00:00", "http://a.na/" + day));
		assertEquals(Arrays.asList("Day 15", "Day 14", "Day 13"), column("SELECT title FROM articles WHERE feed_id = 1 ORDER BY date DESC"));
		assertTrue(m_db.hasArticles(2));
	}

	@Test
	public void suggestionIsKeptOnceAndCountryIsUnique() {
		// The same suggestion twice gives one row. The same feed under another country code is a
		// separate row, so two rows exist in all.
		Suggestions sun = new Suggestions("news", "News", "Namibian Sun", "http://www.sun.com.na/", "http://www.sun.com.na/rss.xml", "na");
		m_db.addSuggestion(sun);
		m_db.addSuggestion(sun);
		m_db.addSuggestion(new Suggestions("news", "News", "Namibian Sun", "http://www.sun.com.na/", "http://www.sun.com.na/rss.xml", "za"));
		List<Suggestions> na = m_db.getFeedsFromSuggestion("SELECT * FROM suggestions WHERE countrycode = 'na'");
		assertEquals(1, na.size());
		assertEquals("news|News|Namibian Sun|http://www.sun.com.na/|http://www.sun.com.na/rss.xml", na.get(0).getCategory() + "|"
				+ na.get(0).getCategoryTitle() + "|" + na.get(0).getFeedTitle() + "|" + na.get(0).getWebsite() + "|" + na.get(0).getFeed());
		assertEquals(2, m_db.getFeedsFromSuggestion("SELECT * FROM suggestions").size());

		m_db.addCountry(new Country("Namibia", "na", "Namibia"));
		// A repeated country code raises SQLException instead of being ignored the way feeds and
		// categories are.
		try {
			m_db.addCountry(new Country("Namibia", "na", "Namibia"));
			fail("second country stored");
		} catch (SQLException e) {
		}
		Country namibia = m_db.getCountry("na");
		assertEquals("Namibia|na|Namibia", namibia.getCountryName() + "|" + namibia.getCode() + "|" + namibia.getImage());
		assertNull(m_db.getCountry("za"));
	}

	@Test
	public void unreadViewsSumUnreadArticles() {
		m_db.addCategory(new Category("Uncategorized"));
		m_db.addCategory(new Category("Empty"));
		m_db.addFeed(new Feed("A", "http://a.na/", "http://a.na/rss"));
		m_db.addFeed(new Feed("B", "http://b.na/", "http://b.na/rss"));
		for (int i = 1; i <= 3; i++)
			m_db.addArticle(article(1, "A" + i, "2024-06-14 0" + i + ":00:00", "http://a.na/" + i));
		// One of feed A's three articles is marked read, so its unread sum is 2. Feed B has no
		// articles, so the view yields NULL rather than 0, which IFNULL makes visible.
		m_db.getWritableDatabase().execSQL("UPDATE articles SET unread = 0 WHERE link = ?", new Object[] { "http://a.na/2" });
		assertEquals(Arrays.asList("A|2", "B|null"), column("SELECT title || '|' || IFNULL(unread, 'null') FROM feeds_unread ORDER BY _id"));
		// A category sums its feeds' unread counts: 2 from A and nothing from B gives 2. A
		// category with no feeds gives NULL.
		assertEquals(Arrays.asList("Uncategorized|2", "Empty|null"), column("SELECT title || '|' || IFNULL(unread, 'null') FROM cats_unread ORDER BY _id"));
	}
}
