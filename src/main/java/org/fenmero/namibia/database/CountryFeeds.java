/*
 * Seeds the feed suggestions for one country. addCountryFeeds gets the shared DatabaseHandler
 * through the application's context and, if the code matches one it knows, calls that country's
 * helper, which adds one Suggestions row per feed. Only "na" is handled, in any letter case; any
 * other code adds nothing.
 */
package org.fenmero.namibia.database;

import org.fenmero.namibia.AppController;

public final class CountryFeeds {
	
	/**
	 * Only static members, so no instance is ever made.
	 */
	private CountryFeeds() {}
	
	/**
	 * Every entry passes "zzz_uncategorized" as its first two arguments, then a title, site URL,
	 * feed URL and the country code "na".
	 */
	private static void addSuggestions_NA(DatabaseHandler _db) {
		/* Namibia Feed Suggestions by Country Code -- na */
		/* -------------------------------------------------------------------- */
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "Allgemeine Zeitung - Aktuell Mittendrin Für Dich", "http://az.com.na/", "http://az.com.na/rss.xml", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "Informante", "http://www.informante.web.na/", "http://www.informante.web.na/rss.xml", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "Namibia - allAfrica News", "http://allafrica.com/namibia/", "http://allafrica.com/tools/headlines/rdf/namibia/headlines.rdf", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "Namibia Economist - Headlines", "http://www.economist.com.na/headlines", "http://www.economist.com.na/headlines?format=feed&type=rss", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "Namibian Sun", "http://www.sun.com.na/", "http://www.sun.com.na/rss.xml", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "Namib Times", "http://www.namibtimes.net/", "http://www.namibtimes.net/forum/categories/news/listForCategory?feed=yes&xn_auth=no", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "New Era Newspaper", "http://www.newera.com.na/", "http://www.newera.com.na/feed/", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "Republikein", "http://www.republikein.com.na/", "http://www.republikein.com.na/nuus.xml", "na"));
		_db.addSuggestion(new Suggestions("zzz_uncategorized", "zzz_uncategorized", "The Namibian", "http://www.namibian.com.na/", "http://www.namibian.com.na/rss_feed.php", "na"));
	}
	
	/**
	 * code must not be null, since equalsIgnoreCase is called on it.
	 */
	public static void addCountryFeeds(String code) {
		DatabaseHandler _db = DatabaseHandler.getInstance(AppController.getInstance().getContext());

		/* Namibia Feeds */
		/* -------------------------- */
		if (code.equalsIgnoreCase("na"))
			addSuggestions_NA(_db);
	}

}
