/*
 * Runs MyParser against feed documents reached by URL and checks both the status it returns and
 * the rows it leaves in the articles table. parseRssAtomINSTANT returns SUCCESSFULLY_PARSED,
 * LOAD_MORE or null. parseGoogleRssAtomXml and parseJson take a count as a string.
 * FeedServices.start() runs before the database is fetched, and the exact counts and texts
 * asserted depend on the documents behind these URLs. tearDown drops the database singleton so
 * each test starts without articles.
 */
package org.fenmero.namibia.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenmero.namibia.TestSupport;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Suggestions;
import org.fenmero.namibia.utils.Constants;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.FeedServices;

@RunWith(RobolectricTestRunner.class)
public class MyParserTest {

	private final MyParser m_parser = new MyParser();

	private DatabaseHandler m_db;

	@Before
	public void setUp() {
		FeedServices.start();
		m_db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		TestSupport.resetDatabase();
	}

	// one text per article of the feed, newest first
	private List<String> articles(int feedId, String columns) {
		List<String> rows = new ArrayList<String>();
		// Dates are stored as yyyy-MM-dd HH:mm:ss text, so ordering by the string is also ordering
		// by time.
		Cursor c = m_db.getReadableDatabase().rawQuery("SELECT " + columns + " FROM articles WHERE feed_id = ? ORDER BY date DESC",
				new String[] { String.valueOf(feedId) });
		while (c.moveToNext())
			rows.add(c.getString(0));
		c.close();
		return rows;
	}

	@Test
	public void rssFeedIsStoredAsArticles() {
		// All 16 items are stored. Each author is wrapped as "by name / ", and the thumbnail also
		// appears as an img inside the content.
		assertEquals(Integer.valueOf(Constants.Const.SUCCESSFULLY_PARSED), m_parser.parseRssAtomINSTANT(1, "http://az.com.na/rss.xml"));
		List<String> rows = articles(1, "title || '|' || author || '|' || date || '|' || link || '|' || thumb");
		assertEquals(16, rows.size());
		assertEquals("Regen bringt Entlastung für Farmer im Süden|by Erwin Leuschner / |2024-06-14 16:00:00|"
				+ "http://az.com.na/nachrichten/artikel-1|http://az.com.na/bilder/1.jpg", rows.get(0));
		String content = articles(1, "content").get(0);
		assertTrue(content, content.contains("<img src=\"http://az.com.na/bilder/1.jpg\"") && content.contains("Mariental"));

		// A second parse returns the same status and adds no rows, because every item matches an
		// article already stored.
		assertEquals(Integer.valueOf(Constants.Const.SUCCESSFULLY_PARSED), m_parser.parseRssAtomINSTANT(1, "http://az.com.na/rss.xml"));
		assertEquals(16, articles(1, "_id").size());
	}

	@Test
	public void shortRssAtomAndRdfFeedsAskForMore() {
		// Feeds of three or four items return LOAD_MORE where the 16-item feed returned
		// SUCCESSFULLY_PARSED. Their items are stored either way.
		assertEquals(Integer.valueOf(Constants.Const.LOAD_MORE), m_parser.parseRssAtomINSTANT(1, "http://www.namibian.com.na/rss_feed.php"));
		List<String> rows = articles(1, "thumb || '|' || content");
		assertEquals(3, rows.size());
		// The newest item has no image, so its thumb is empty and the row starts with the
		// separator, and its audio enclosure is added as a podcast block. The next item's YouTube
		// iframe supplies the thumbnail from the video id.
		assertTrue(rows.get(0), rows.get(0).startsWith("|Our reporters") && rows.get(0).contains("<div class=\"xpodcast xaudio\">")
				&& rows.get(0).contains("href=\"http://www.namibian.com.na/media/podcast-24.mp3xxMediaxx\""));
		assertTrue(rows.get(1), rows.get(1).startsWith("http://i.ytimg.com/vi/dQw4w9WgXcQ/0.jpg|") && rows.get(1).contains("youtubeBox")
				&& !rows.get(1).contains("<iframe"));

		assertEquals(Integer.valueOf(Constants.Const.LOAD_MORE), m_parser.parseRssAtomINSTANT(2, "http://www.newera.com.na/feed/"));
		rows = articles(2, "title || '|' || author || '|' || date || '|' || link || '|' || thumb || '|' || content");
		assertEquals(3, rows.size());
		assertEquals("Govt to build 5 000 houses|by Nghidinwa / |2024-06-14 16:00:00|http://www.newera.com.na/2024/06/14/govt-to-build-5-000-houses/|"
				+ "http://www.newera.com.na/wp-content/uploads/2024/06/nghidinwa.jpg|<p><img src='http://www.newera.com.na/wp-content/uploads/2024/06/nghidinwa.jpg' alt=''></p>"
				+ "<p>The mass housing programme resumes in Windhoek, Rundu and Oshakati.</p>", rows.get(0));

		// An RDF item without an author stores an empty author, so two separators sit together in
		// the oldest row.
		assertEquals(Integer.valueOf(Constants.Const.LOAD_MORE), m_parser.parseRssAtomINSTANT(3, "http://allafrica.com/tools/headlines/rdf/namibia/headlines.rdf"));
		rows = articles(3, "title || '|' || author || '|' || date || '|' || link");
		assertEquals(4, rows.size());
		assertEquals("Namibia: Students Win Science Award||2024-06-14 04:00:00|http://allafrica.com/stories/202406140103.html", rows.get(3));
	}

	@Test
	public void feedWithoutDeclaredCharsetKeepsAccents() {
		// Accented letters in title and content must come back intact.
		assertEquals(Integer.valueOf(Constants.Const.LOAD_MORE), m_parser.parseRssAtomINSTANT(1, "http://www.informante.web.na/rss.xml"));
		List<String> rows = articles(1, "title || '|' || author || '|' || content");
		assertEquals("Café owners in Windhoek welcome new trading hours|by newsdesk@informante.web.na (Newsdesk) / |"
				+ "Owners of cafés and restaurants in the city centre say the longer hours will bring more customers to town.", rows.get(0));
		assertTrue(rows.get(1).startsWith("Müller named coach"));
	}

	@Test
	public void unreachableOrNonFeedDocumentGivesNull() {
		// None of these three URLs yields a parsed feed. Each returns null rather than a status,
		// and nothing is stored.
		assertNull(m_parser.parseRssAtomINSTANT(1, "http://nowhere.example/rss.xml"));
		assertNull(m_parser.parseRssAtomINSTANT(1, "http://www.sun.com.na/missing.xml"));
		assertNull(m_parser.parseRssAtomINSTANT(1, "http://www.newsreader.example/f0rb1dd3n_k1ngd0m/kurasa/database/get_app_details.php"));
		assertFalse(m_db.hasArticles(1));
	}

	@Test
	public void googleFeedLoadIsParsed() {
		// The feed is read from a test resource through its file URL.
		String links = getClass().getResource("/feeds/links.xml").toString();
		assertEquals(Integer.valueOf(Constants.Const.SUCCESSFULLY_PARSED), m_parser.parseGoogleRssAtomXml(1, links, "4"));
		// An item missing title, date and link gets "untitled", "soon" and an empty link. It sorts
		// first in DESC order because "soon" sorts after any date starting with a digit.
		assertEquals(Arrays.asList("untitled|soon|", "Orig|2024-06-14 10:00:00|http://links.example/orig",
				"Guid|2024-06-14 09:00:00|http://links.example/guid"), articles(1, "title || '|' || date || '|' || link"));

		assertEquals(Integer.valueOf(Constants.Const.SUCCESSFULLY_PARSED), m_parser.parseGoogleRssAtomXml(2, "http://www.republikein.com.na/nuus.xml", "2"));
		assertEquals(Arrays.asList("Boere kry goeie reën", "Nuwe skool vir Otjiwarongo"), articles(2, "title"));

		// The JSON path stores the same fields for this site as the RSS path did in the test
		// above.
		assertEquals(Integer.valueOf(Constants.Const.SUCCESSFULLY_PARSED), m_parser.parseJson(3, "http://www.newera.com.na/feed/", "2"));
		List<String> rows = articles(3, "title || '|' || author || '|' || date || '|' || link || '|' || thumb");
		assertEquals(2, rows.size());
		assertEquals("Govt to build 5 000 houses|by Nghidinwa / |2024-06-14 16:00:00|http://www.newera.com.na/2024/06/14/govt-to-build-5-000-houses/|"
				+ "http://www.newera.com.na/wp-content/uploads/2024/06/nghidinwa.jpg", rows.get(0));

		// A missing document makes the XML loader return ERROR_GET_JSON_ONLY while parseJson
		// returns null. Neither stores anything.
		assertEquals(Integer.valueOf(Constants.Const.ERROR_GET_JSON_ONLY), m_parser.parseGoogleRssAtomXml(4, "http://www.sun.com.na/missing.xml", "4"));
		assertNull(m_parser.parseJson(4, "http://www.sun.com.na/missing.xml", "4"));
		assertFalse(m_db.hasArticles(4));
	}

	@Test
	public void suggestionsComeFromTheQueriedRows() {
		m_db.addSuggestion(new Suggestions("news", "News", "Namibian Sun", "http://www.sun.com.na/", "http://www.sun.com.na/rss.xml", "na"));
		m_db.addSuggestion(new Suggestions("news", "News", "Informante", "http://www.informante.web.na/", "http://www.informante.web.na/rss.xml", "na"));
		m_db.addSuggestion(new Suggestions("sport", "Sport", "Other", "http://other.example/", "http://other.example/rss", "za"));
		// getSuggestions runs the given query and wraps each row as an RSSItem. LOWER(feedtitle)
		// sorting puts Informante first.
		RSSFeed feed = m_parser.getSuggestions("SELECT * FROM suggestions WHERE countrycode = 'na' ORDER BY LOWER(feedtitle)");
		assertEquals(2, feed.getItemCount());
		RSSItem item = feed.getItem(0);
		assertEquals("Informante|http://www.informante.web.na/|http://www.informante.web.na/rss.xml", item.getTitle() + "|" + item.getWebsite() + "|" + item.getFeed());
		// A query matching no rows gives null, not an empty feed.
		assertNull(new MyParser().getSuggestions("SELECT * FROM suggestions WHERE countrycode = 'de'"));
	}
}
