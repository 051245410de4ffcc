/*
 * Downloads a feed and turns each of its entries into an Article saved through the DatabaseHandler
 * singleton. Three entry points fetch in different ways: parseRssAtomINSTANT reads the raw XML,
 * parseGoogleRssAtomXml asks the Google feed service for XML wrapped in JSON, and parseJson takes
 * that service's JSON entries. The XML paths look for RSS items, Atom entries or RDF items in that
 * order and hand them to parseItemElement or parseEntryElement. Those pull out the title, date,
 * author, link and content, pick a thumbnail, and call insertArticleIntoDatabase once per entry.
 * getSuggestions separately turns stored suggestion rows into RSSItems on this instance's RSSFeed.
 */
package org.fenmero.namibia.parser;

import android.util.Log;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;
import org.fenmero.namibia.AppController;
import org.fenmero.namibia.database.Article;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Suggestions;
import org.fenmero.namibia.utils.Constants;
import org.fenmero.namibia.utils.DateUtil;

public class MyParser {

	private static final String TAG = "MyParser";

	// XML node keys
	private static final String TAG_IMG = "img";

	/**
	 * Shared by every getSuggestions call on this instance, so each call adds to the items already
	 * in it rather than starting a fresh list.
	 */
	private RSSFeed _feed = new RSSFeed();
	
	/**
	 * parseRssAtomINSTANT(1)
	 * - starts parsing
	 */
	public Integer parseRssAtomINSTANT(int feedid, String _rssurl) {

		/**
		 * Status of the loading task:
		 * 
		 * 1 task done, normal
		 * 
		 * 3 fewer than MIN_ITEM items found
		 * 
		 * null on failure
		 * 
		 * */
		Integer loadingResult = null;

		/**
		 * get XML file
		 * */
		String xml = null;
		// A download failure returns null at once, before any parsing, so nothing is stored.
		try {
			xml = MyParserHelper.getXmlFromUrl(_rssurl);
		} catch (Exception e1) {
			Log.e(TAG, "parseRssAtomINSTANT(1) :: " + e1.getMessage());
			return null;
		}

		/**
		 * Parsing xml then...
		 * */
		try {

			// The XML parser keeps namespaced tags such as dc:date and content:encoded as plain
			// tag names, which the prefix|name selectors in the element parsers match.
			Document docXml = Jsoup.parse(xml, "", Parser.xmlParser());
			// These are checked in order: RSS 2.0 items inside channel, then Atom entries, then
			// RDF items. Only the first non-empty kind is parsed.
			Elements items = docXml.select("channel").select("item");
			Elements entries = docXml.select("feed").select("entry");
			// In RSS 1.0 the items sit beside channel under the RDF root, so the channel selector
			// finds none and this selector is needed to reach them.
			Elements items_RDF = docXml.select("rdf|rdf").select("item");

			boolean loadmore = false;

			if (items.size() > 0) {

				// MIN_ITEM is 15. A feed with 10 items is still parsed and stored, but the result
				// becomes LOAD_MORE instead of SUCCESSFULLY_PARSED. With 15 or more items it stays
				// SUCCESSFULLY_PARSED.
				if (items.size() < MIN_ITEM)
					loadmore = true;

				// Articles are inserted one by one inside this call. If it throws partway, the
				// articles already stored stay, and loadingResult is still null when returned.
				parseItemElement(feedid, items);
				loadingResult = Constants.Const.SUCCESSFULLY_PARSED;

				if (loadmore)
					loadingResult = Constants.Const.LOAD_MORE;
			} else if (entries.size() > 0) {

				// Atom entries follow the same MIN_ITEM rule as RSS items.
				if (entries.size() < MIN_ITEM)
					loadmore = true;

				parseEntryElement(feedid, entries);
				loadingResult = Constants.Const.SUCCESSFULLY_PARSED;

				if (loadmore)
					loadingResult = Constants.Const.LOAD_MORE;
			} else if (items_RDF.size() > 0) {

				if (items_RDF.size() < MIN_ITEM)
					loadmore = true;

				// RDF items go through the same parseItemElement as RSS items, since both are read
				// from the same kinds of child tags.
				parseItemElement(feedid, items_RDF);
				loadingResult = Constants.Const.SUCCESSFULLY_PARSED;

				if (loadmore)
					loadingResult = Constants.Const.LOAD_MORE;
			} else {
				// No recognised structure was found, so nothing is stored and the result stays
				// null, the same as a failure.
				Log.e(TAG, "parseRssAtomINSTANT(2)::items, entries and items_RDF not found" + "\nRSSURL: " + _rssurl);
			}
		} catch (Exception e) {
			Log.e(TAG, "parseRssAtomINSTANT(3)::" + e.getMessage() + "\nRSSURL: " + _rssurl);
		}

		return loadingResult;
	}

	/**
	 * parseGoogleRssAtomXml(1)
	 * - starts parsing
	 */
	public Integer parseGoogleRssAtomXml(int feedid, String _rssurl, String _num) {
		/**
		 * getting json
		 * */
		JSONObject jObj = null;
		String xmlStr = null;
		try {

			// The feed URL is encoded whole, so its own query, '+', spaces and '#' reach the service
			// as they are. The getUserIP text is appended directly after the URL.
			jObj = MyParserHelper.getJSONFromUrl("https://ajax.googleapis.com/ajax/services/feed/load?v=1.0&q="
					+ URLEncoder.encode(_rssurl, "UTF-8") + MyParserHelper.getUserIP() + "&num=" + _num
					+ "&output=xml&scoring=h");

		} catch (Exception e) {
			Log.e(TAG, "parseGoogleRssAtomXml(1) :: " + e.getMessage() + "\nRSSURL: " + _rssurl);
			return null;
		}

		/**
		 * Status of the loading task:
		 * 
		 * 1 task done, normal
		 * 
		 * 4 nothing usable in the google xml
		 * 
		 * null if no json was received
		 * 
		 * */
		Integer loadingResult = -1;

		/**
		 * Check if jObj is valid or not
		 * */
		if (jObj == null) {
			// A null from getJSONFromUrl, like a thrown error, gives a null result. Only a JSON
			// object that actually arrived can lead to the error code below.
			Log.e(TAG, "jObj is null" + "\nRSSURL: " + _rssurl);
			return null;
		}

		/**
		 * Parsing jObj then...
		 * */
		try {
			/**
			 * Getting responseData master json object
			 * */
			JSONObject responseData = jObj.getJSONObject("responseData");
			// The service wraps the feed's XML as a string under responseData.xmlString. A missing
			// key throws, and the catch below turns that into ERROR_GET_JSON_ONLY.
			xmlStr = responseData.getString("xmlString");

			Document docXml = Jsoup.parse(xmlStr, "", Parser.xmlParser());
			Elements items = docXml.select("channel").select("item");
			Elements entries = docXml.select("feed").select("entry");
			Elements items_RDF = docXml.select("rdf|rdf").select("item");

			// This follows the same order as parseRssAtomINSTANT but has no MIN_ITEM check, so
			// short feeds still report SUCCESSFULLY_PARSED.
			if (items.size() > 0) {

				parseItemElement(feedid, items);
				loadingResult = Constants.Const.SUCCESSFULLY_PARSED;
			} else if (entries.size() > 0) {

				parseEntryElement(feedid, entries);
				loadingResult = Constants.Const.SUCCESSFULLY_PARSED;
			} else if (items_RDF.size() > 0) {

				parseItemElement(feedid, items_RDF);
				loadingResult = Constants.Const.SUCCESSFULLY_PARSED;
			} else {
				Log.e(TAG, "parseGoogleRssAtomXml(2)::items, entries and items_RDF not found" + "\nRSSURL: "
						+ _rssurl);
				// JSON arrived but held no usable feed. This value is distinct from null, which
				// means no JSON was received at all.
				loadingResult = Constants.Const.ERROR_GET_JSON_ONLY;
			}

		} catch (Exception e) {
			Log.e(TAG, "parseGoogleRssAtomXml(3) :: " + e.getMessage() + "\nRSSURL: " + _rssurl);
			// Any parse failure maps to this same code, including one that happens after some
			// articles were already stored.
			loadingResult = Constants.Const.ERROR_GET_JSON_ONLY;
		}

		return loadingResult;
	}

	/**
	 * parseItemElement
	 * - parses RSS/RDF items and stores them as articles
	 * 
	 * @param feedid
	 * 
	 * @param items
	 * */
	private void parseItemElement(int feedid, Elements items) throws Exception {

		for (Element item : items) {

			// Each item is reparsed on its own, with the item as the root element, so the
			// selectors below search only inside that item.
			Document docInner = Jsoup.parse(item.outerHtml(), "", Parser.xmlParser());
			
			/** create article title */
			String m_title = "";			
			Elements itemsInner = docInner.select("title");
			for (Element eTitle : itemsInner) {
				// select finds titles at any depth, for example an image's title nested inside the
				// item. Requiring the parent to be the item keeps only the item's own title, and
				// the same check repeats for each field below.
				if (eTitle != null && eTitle.parent().tagName().equals(item.tagName())) {
					m_title = eTitle.text();
					break;
				}				
			}
			
			// A blank or whitespace-only title becomes "untitled".
			if (m_title.trim().length() == 0)
				m_title = "untitled";

			/** create article pubDate */
			String m_dcdate = "";
			Elements eDcDates = docInner.select("dc|date");
			for (Element eDcDate : eDcDates) {
				if (eDcDate != null && eDcDate.parent().tagName().equals(item.tagName())) {
					m_dcdate = eDcDate.text();
					break;
				}				
			}
			
			String m_pubDate = "";
			Elements ePubDates = docInner.select("pubDate");
			for (Element ePubDate : ePubDates) {
				if (ePubDate != null && ePubDate.parent().tagName().equals(item.tagName())) {
					m_pubDate = ePubDate.text();
					break;
				}				
			}

			// pubDate wins, and dc:date is used only when pubDate is missing or blank.
			if (m_pubDate.trim().length() == 0)
				m_pubDate = m_dcdate;

			// If DateUtil throws or returns blank text, the raw feed date is stored unchanged.
			if (m_pubDate.trim().length() > 0) {
				String newDate = "";
				try {
					newDate = DateUtil.parseDate(m_pubDate);
				} catch (Exception e) {
					// keep the original date text
				}
				if (newDate.trim().length() > 0) {
					m_pubDate = newDate;
				}
			}

			/** create article author */
			String m_author = "";
			Elements eAuthors = docInner.select("author");
			for (Element eAuthor : eAuthors) {
				if (eAuthor != null && eAuthor.parent().tagName().equals(item.tagName())) {
					m_author = eAuthor.text();
					break;
				}				
			}
			
			String m_dccreator = "";
			Elements eDcCreators = docInner.select("dc|creator");
			for (Element eDcCreator : eDcCreators) {
				if (eDcCreator != null && eDcCreator.parent().tagName().equals(item.tagName())) {
					m_dccreator = eDcCreator.text();
					break;
				}				
			}

			// dc:creator wins over author. A name such as Staff becomes "by Staff / ", and with
			// neither tag present the author stays empty.
			if (m_dccreator.trim().length() == 0)
				m_dccreator = m_author;

			if (m_dccreator.trim().length() > 0)
				m_dccreator = "by " + m_dccreator + " / ";

			/** create article link */
			String m_link = "";
			Elements eLinks = docInner.select("link");
			for (Element eLink : eLinks) {
				if (eLink != null && eLink.parent().tagName().equals(item.tagName())) {
					m_link = eLink.text();
					break;
				}				
			}
			
			// Link fallbacks, in order: the item's own link text, then feedburner:origLink, then
			// the guid, but only when it looks like an http or https address. A guid such as
			// urn:uuid:... therefore leaves the link empty.
			if (m_link.trim().length() == 0) {
				m_link = docInner.select("feedburner|origLink").text();
				if (m_link.trim().length() == 0) {
					// Unlike the fields above, this takes guid elements at any depth and joins the
					// text of all of them with spaces.
					itemsInner = docInner.select("guid");
					/** use regular expression to check if guid is url */
					try {
						if (itemsInner.text().matches(
								"^http(s{0,1})://[a-zA-Z0-9_/\\-\\.]+\\.([A-Za-z/]" + "{2,5})[a-zA-Z0-9_/\\&\\?\\="
										+ "\\-\\.\\~\\%]*"))
							m_link = itemsInner.text();
					} catch (Exception e) {
						// leave the link empty
					}
				}
			}

			/** create article content */
			String m_description = "";
			Elements eDescriptions = docInner.select("description");
			for (Element eDescription : eDescriptions) {
				if (eDescription != null && eDescription.parent().tagName().equals(item.tagName())) {
					m_description = eDescription.text();
					break;
				}				
			}
			
			String m_content = "";
			// content:encoded is preferred over description. text() yields escaped markup as a
			// plain string, which parseDocHTML turns back into a document further down.
			Elements eContents = docInner.select("content|encoded");
			for (Element eContent : eContents) {
				if (eContent != null && eContent.parent().tagName().equals(item.tagName())) {
					m_content = eContent.text();
					break;
				}				
			}

			if (m_content.trim().length() == 0)
				m_content = m_description;
			
			try {
				// Whatever getPodcasts returns is appended after the content. If it throws, the
				// content is kept without it.
				m_content += MyParserHelper.getPodcasts(docInner);
			} catch (Exception e) {
				// content without podcasts
			}

			/** create article thumbnail */
			String imgSrc = "";

			// The stored content is the body HTML re-serialised from this parse, not the feed text
			// as it was received.
			Document contentDoc = MyParserHelper.parseDocHTML(m_content);
			m_content = contentDoc.body().html();

			// Images inside the content are tried first for the thumbnail, and imageParser also
			// receives the article link.
			Elements eImgs = contentDoc.body().select(TAG_IMG);

			/** check images in content */
			imgSrc = MyParserHelper.imageParser(eImgs, m_link);

			/** check for multimedia */
			if (imgSrc == null || imgSrc.trim().length() == 0) {

				// The item's own XML is searched only when the content gives no image. An image
				// found there is also prepended to the content as an image tag, so the article
				// shows it.
				try {
					imgSrc = MyParserHelper.getImageFromRssAtomXml(docInner);
					if (imgSrc != null && imgSrc.trim().length() > 0) {
						m_content = MyParserHelper.imageTag(imgSrc) + m_content;
					}
				} catch (Exception e) {
					// no thumbnail
				}
			}

			// This runs for every item, even one with no link or date: empty strings are stored
			// rather than skipped.
			insertArticleIntoDatabase(feedid, m_title, m_dccreator, m_pubDate, m_link, imgSrc, m_content);
		}

	}

	/**
	 * parseEntryElement
	 * - parses Atom entries and stores them as articles
	 * 
	 * @param feedid
	 * 
	 * @param entries
	 * */
	private void parseEntryElement(int feedid, Elements entries) throws Exception {

		for (Element entry : entries) {

			// As with RSS items, each entry is reparsed alone, and each field is read only from
			// the entry's direct children.
			Document docInner = Jsoup.parse(entry.outerHtml(), "", Parser.xmlParser());

			/** create article title */
			String m_title = "";
			Elements itemsInner = docInner.select("title");
			for (Element eTitle : itemsInner) {
				if (eTitle != null && eTitle.parent().tagName().equals(entry.tagName())) {
					m_title = eTitle.text();
					break;
				}				
			}

			if (m_title.trim().length() == 0)
				m_title = "untitled";

			/** create article pubDate */
			
			String m_published = "";
			Elements ePublished = docInner.select("published");
			for (Element e : ePublished) {
				if (e != null && e.parent().tagName().equals(entry.tagName())) {
					m_published = e.text();
					break;
				}
			}

			String m_updated = "";
			Elements eUpdated = docInner.select("updated");
			for (Element e : eUpdated) {
				if (e != null && e.parent().tagName().equals(entry.tagName())) {
					m_updated = e.text();
					break;
				}
			}

			// Atom updated wins and published is the fallback. The result then gets the same
			// DateUtil conversion as RSS dates.
			if (m_updated.trim().length() == 0)
				m_updated = m_published;

			if (m_updated.trim().length() > 0) {
				String newDate = "";
				try {
					newDate = DateUtil.parseDate(m_updated);
				} catch (Exception e) {
					// keep the original date text
				}
				if (newDate.trim().length() > 0) {
					m_updated = newDate;
				}
			}

			/** create article author */
			String m_author = docInner.select("author").select("name").text();

			// Author names come from name elements under author at any depth. Several names are
			// joined with single spaces before the "by ... / " wrapping.
			if (m_author.trim().length() > 0)
				m_author = "by " + m_author + " / ";

			/** create article link */
			String m_link = "";
			// Only an alternate link that is a direct child counts. Its href attribute is read,
			// because Atom links carry the address there rather than as text.
			Elements eLinks = docInner.select("link[rel=alternate]");
			for (Element e : eLinks) {
				if (e != null && e.parent().tagName().equals(entry.tagName())) {
					m_link = e.attr("href");
					break;
				}				
			}
			
			if (m_link.trim().length() == 0) {

				m_link = docInner.select("feedburner|origLink").text();

				if (m_link.trim().length() == 0) {
					// The id is used only when it looks like an http or https address, checked
					// with the same pattern as the RSS guid.
					itemsInner = docInner.select("id");
					// use regular expression to check if id is url
					try {
						if (itemsInner.text().matches(
								"^http(s{0,1})://[a-zA-Z0-9_/\\-\\.]+\\.([A-Za-z/]" + "{2,5})[a-zA-Z0-9_/\\&\\?\\="
										+ "\\-\\.\\~\\%]*"))
							m_link = itemsInner.text();
					} catch (Exception e1) {
						// leave the link empty
					}

					if (m_link.trim().length() == 0) {
						itemsInner = docInner.select("link");
						// This is the last fallback: the href of the first link element anywhere
						// in the entry that has one, whatever its rel.
						m_link = itemsInner.attr("href");
					}
				}
			}

			/** create article content */
			String m_summary = "";
			Elements eSummaries = docInner.select("summary");
			for (Element e : eSummaries) {
				if (e != null && e.parent().tagName().equals(entry.tagName())) {
					m_summary = e.text();
					break;
				}				
			}

			String m_content = "";
			// content is preferred over summary, and it is read as text in the same way as the RSS
			// fields.
			Elements eContents = docInner.select("content");
			for (Element e : eContents) {
				if (e != null && e.parent().tagName().equals(entry.tagName())) {
					m_content = e.text();
					break;
				}				
			}

			if (m_content.trim().length() == 0)
				m_content = m_summary;
			
			try {
				m_content += MyParserHelper.getPodcasts(docInner);
			} catch (Exception e) {
				// content without podcasts
			}
			
			/** create article thumbnail */
			String imgSrc = "";

			Document contentDoc = MyParserHelper.parseDocHTML(m_content);
			m_content = contentDoc.body().html();

			Elements eImgs = contentDoc.body().select(TAG_IMG);

			/** check images in content */
			imgSrc = MyParserHelper.imageParser(eImgs, m_link);

			/** check for multimedia */
			if (imgSrc == null || imgSrc.trim().length() == 0) {

				try {
					imgSrc = MyParserHelper.getImageFromRssAtomXml(docInner);
					if (imgSrc != null && imgSrc.trim().length() > 0) {
						m_content = MyParserHelper.imageTag(imgSrc) + m_content;
					}
				} catch (Exception e) {
					// no thumbnail
				}
			}

			// m_updated holds the converted date, or the published date, or the raw text, or an
			// empty string.
			insertArticleIntoDatabase(feedid, m_title, m_author, m_updated, m_link, imgSrc, m_content);
		}

	}

	/**
	 * parseJson
	 * - loads the feed as json and stores its entries as articles
	 * 
	 * @param _feedid
	 * 
	 * @param _rssurl
	 * 
	 * @param _num
	 * */
	public Integer parseJson(int _feedid, String _rssurl, String _num) {

		/**
		 * Status of the loading task:
		 * 
		 * 1 task done, normal
		 * 
		 * null on failure
		 * 
		 * */
		Integer loadingResult = -1;

		/**
		 * getting json
		 * */
		JSONObject jObj = null;
		try {

			// URLEncoder form-encodes the feed address, so its own ?, & and # cannot break the
			// outer query string. No output=xml is requested here, and the code below reads
			// entries from responseData.feed instead of an XML string.
			jObj = MyParserHelper.getJSONFromUrl("https://ajax.googleapis.com/ajax/services/feed/load?v=1.0&q="
					+ URLEncoder.encode(_rssurl, "UTF-8") + MyParserHelper.getUserIP() + "&num=" + _num + "&scoring=h");

			// A null reply returns null without logging.
			if (jObj == null) {
				return null;
			}

		} catch (Exception e1) {
			Log.e(TAG, "parseJson(1) :: " + e1.getMessage() + "\nRSSURL: " + _rssurl);
			return null;
		}

		/**
		 * Parsing jObj then...
		 * */
		try {

			String m_title;
			String m_pDate;
			String m_author;
			String m_link;
			String m_content;

			// Getting responseData master json object
			JSONObject responseData = jObj.getJSONObject("responseData");

			// get feed
			JSONObject feed = responseData.getJSONObject("feed");

			// get entries
			JSONArray entries = feed.getJSONArray("entries");

			// isNull is also true for an index past the end, so an empty entries array returns
			// null here as well.
			if (entries.isNull(0)) {
				Log.e(TAG, "entries array is null" + "\nRSSURL: " + _rssurl);
				return null;
			}

			// loop all entries
			for (int i = 0; i < entries.length(); i++) {
				// getString throws when a key is missing, which aborts the whole loop through the
				// catch below. Entries handled before that stay stored, and the method returns
				// null.
				JSONObject c = entries.getJSONObject(i);

				m_title = c.getString("title");
				if (m_title.trim().length() == 0)
					m_title = "untitled";

				m_pDate = c.getString("publishedDate");
				if (m_pDate.trim().length() > 0) {
					String newDate = "";
					try {
						newDate = DateUtil.parseDate(m_pDate);
					} catch (Exception e) {
						// keep the original date text
					}
					if (newDate.trim().length() > 0) {
						m_pDate = newDate;
					}
				}

				m_author = c.getString("author");
				if (m_author.trim().length() > 0)
					m_author = "by " + m_author + " / ";

				m_link = c.getString("link");
				m_content = c.getString("content");
				
				Document contentDoc = MyParserHelper.parseDocHTML(m_content);
				m_content = contentDoc.body().html();

				/** create article thumbnail */
				String imgSrc = "";
				Elements eImgs = contentDoc.body().select(TAG_IMG);

				/** check images in content */
				imgSrc = MyParserHelper.imageParser(eImgs, m_link);

				/** otherwise take the image from the json entry */
				if (imgSrc == null || imgSrc.trim().length() == 0) {

					try {
						// The fallback image comes from the JSON entry itself and is prepended to
						// the content, as in the XML paths.
						imgSrc = MyParserHelper.getImageFromJson(c);
						if (imgSrc != null && imgSrc.trim().length() > 0) {
							m_content = MyParserHelper.imageTag(imgSrc) + m_content;
						}
					} catch (Exception e) {
						// no thumbnail
					}
				}

				insertArticleIntoDatabase(_feedid, m_title, m_author, m_pDate, m_link, imgSrc, m_content);
			}

			// This is set only after every entry has been inserted.
			loadingResult = Constants.Const.SUCCESSFULLY_PARSED;

		} catch (Exception e) {
			Log.e(TAG, "parseJson(2) :: " + e.getMessage() + "\nRSSURL: " + _rssurl);
			return null;
		}

		return loadingResult;
	}

	/**
	 * insertArticleIntoDatabase
	 * - stores one article
	 * 
	 * @param feedid
	 * 
	 * @param title
	 * 
	 * @param author
	 * 
	 * @param date
	 * 
	 * @param link
	 * 
	 * @param thumb
	 * 
	 * @param content
	 * */
	public void insertArticleIntoDatabase(int feedid, String title, String author, String date, String link,
			String thumb, String content) {
		// Each call looks up the DatabaseHandler singleton with the application context and adds
		// one Article. The date is trimmed, so it must not be null.
		DatabaseHandler _dh = DatabaseHandler.getInstance(AppController.getInstance().getContext());
		Article m_article = new Article(feedid, title, author, date.trim(), link, thumb, content, true);
		_dh.addArticle(m_article);
	}
	
	//suggestions parser
	public RSSFeed getSuggestions(String query){
		
		List<Suggestions> listSug;
		DatabaseHandler _dh = DatabaseHandler.getInstance(AppController.getInstance().getContext());
		// Fetches the suggestion rows that match the query from the database.
		listSug = _dh.getFeedsFromSuggestion(query);
		
		// A null or empty list returns null rather than an empty feed.
		if (listSug != null && listSug.size() > 0){
			
			for(Suggestions sugg : listSug){
				
				RSSItem _item = new RSSItem();
				// Only the feed, website and feed title are copied; the category and country code
				// are not carried over.
				_item.setFeed(sugg.getFeed());
				_item.setWebsite(sugg.getWebsite());
				_item.setTitle(sugg.getFeedTitle());
				_feed.addItem(_item);
			}
			
			// Returns the shared _feed, so repeated calls on one parser return the same object
			// holding every item added so far.
			return _feed;
		}
		else
			return null;
	}
	
	/**
	 * A direct RSS, Atom or RDF download with fewer items than this makes parseRssAtomINSTANT
	 * report LOAD_MORE.
	 */
	private static final int MIN_ITEM = 15;
}
