/*
 * Seeds the database with a fixed list of feeds through the shared DatabaseHandler. Each addFeed
 * call looks the feed up by its URL first: an unknown URL is inserted, and a known one only has
 * its title and site link updated. Running it again therefore adds no duplicate rows. On a fresh
 * database the call order sets the order of the autoincrement ids.
 */
package org.fenmero.namibia.database;

import android.content.Context;

public final class Kurasa {


	/**
	 * The private constructor keeps the class from being instantiated, so it is used only through
	 * its static method.
	 */
	private Kurasa() {
	}

	public static void addFeedsIntoDatabase(Context context)
	{
		
		DatabaseHandler _db  = DatabaseHandler.getInstance(context);

		// The three-argument constructor sets no category, so each of these rows gets cat_id 1,
		// and all three flags are stored as false.
		_db.addFeed(new Feed("Allgemeine Zeitung - Aktuell Mittendrin Für Dich", "http://az.com.na/", "http://az.com.na/rss.xml"));
		_db.addFeed(new Feed("Engadget", "http://www.engadget.com/", "http://www.engadget.com/rss-full.xml"));
		_db.addFeed(new Feed("Informante", "http://www.informante.web.na/", "http://www.informante.web.na/rss.xml"));
		_db.addFeed(new Feed("Namibia - allAfrica News", "http://allafrica.com/namibia/", "http://allafrica.com/tools/headlines/rdf/namibia/headlines.rdf"));
		_db.addFeed(new Feed("Namibia Economist - Headlines", "http://www.economist.com.na/headlines", "http://www.economist.com.na/headlines?format=feed&type=rss"));
		_db.addFeed(new Feed("Namibian Sun", "http://www.sun.com.na/", "http://www.sun.com.na/rss.xml"));
		_db.addFeed(new Feed("Namib Times", "http://www.namibtimes.net/", "http://www.namibtimes.net/forum/categories/news/listForCategory?feed=yes&xn_auth=no"));
		_db.addFeed(new Feed("Republikein", "http://www.republikein.com.na/", "http://www.republikein.com.na/nuus.xml"));
		_db.addFeed(new Feed("The Namibian", "http://www.namibian.com.na/", "http://www.namibian.com.na/rss_feed.php"));
		_db.addFeed(new Feed("BBC News - YouTube", "http://www.youtube.com/user/bbcnews", "http://gdata.youtube.com/feeds/base/users/bbcnews/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile"));
	}
}
