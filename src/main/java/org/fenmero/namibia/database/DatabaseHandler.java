package org.fenmero.namibia.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.fenmero.namibia.R;

/**
 * Single SQLiteOpenHelper for the whole app, so every caller shares one connection and the
 * synchronized methods serialise access through the one instance.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	// Logcat tag
	private static final String TAG = DatabaseHandler.class.getSimpleName();

	// Database Name
	private static final String DATABASE_NAME = "RssReader.db";
	private static final int DATABASE_VERSION = 1;

	// Instance
	private static DatabaseHandler instance = null;
	private Context context;

	// Synchronize
	public static synchronized DatabaseHandler getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHandler(context);
		}
		return instance;
	}

	/**
	 * Private constructor, singleton
	 *
	 * @param context
	 */
	private DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// Kept for reading the storage limit preference and its default string resource in
		// deleteExcessArticles.
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Views are dropped before the tables they read, and every table is dropped first, so
		// onCreate also serves as a full reset when onUpgrade calls it.
		db.execSQL("DROP VIEW IF EXISTS cats_unread;");
		db.execSQL("DROP VIEW IF EXISTS feeds_unread;");
		db.execSQL("DROP TABLE IF EXISTS categories;");
		db.execSQL("DROP TABLE IF EXISTS feeds;");
		db.execSQL("DROP TABLE IF EXISTS articles;");
		db.execSQL("DROP TABLE IF EXISTS countries;");
		db.execSQL("DROP TABLE IF EXISTS suggestions;");
		
		Log.d(TAG, "Creating database...");

		// Create tables
		db.execSQL(FeedTable.TABLE_CREATE_FEEDS);
		db.execSQL("create table if not exists categories (_id integer primary key autoincrement, title text)");
		db.execSQL("create table if not exists articles (_id integer primary key autoincrement, feed_id integer not null,title text not null,author text,date text,link text not null,thumb text,content text,unread boolean default 1,selected boolean,modified boolean)");
		db.execSQL("create table if not exists countries (_id integer primary key autoincrement, name text not null unique,code text not null unique,image text not null unique)");
		db.execSQL("create table if not exists suggestions (_id integer primary key autoincrement, category text,categorytitle text,feedtitle text not null,website text not null,feed_url text not null,countrycode text not null)");
		
                // One row per feed, with the sum of its articles' unread flags. Because of the
                // LEFT JOIN, a feed with no articles gets NULL rather than 0 as its unread value.
                db.execSQL("CREATE VIEW feeds_unread AS SELECT "
                        + FeedTable.DATABASE_TABLE_NAME + "._id AS _id, "
                        + FeedTable.KEY_CAT_ID + ", "
                        + FeedTable.DATABASE_TABLE_NAME + "." + FeedTable.KEY_TITLE + " AS title, "
                        + FeedTable.KEY_HAS_ICON + ", "
                        + FeedTable.KEY_ICON_DATA + ", "
                        + "SUM(articles.unread"
                        + ") AS unread "
                    + "FROM " + FeedTable.DATABASE_TABLE_NAME
                    + " LEFT JOIN articles ON ("
                        + "articles.feed_id = "
                        + FeedTable.DATABASE_TABLE_NAME + "._id" + ") "
                + "GROUP BY " + FeedTable.DATABASE_TABLE_NAME + "._id, "
                    + FeedTable.DATABASE_TABLE_NAME + "." + FeedTable.KEY_TITLE + ";");

				// Unread article count per category
				db.execSQL("CREATE VIEW cats_unread AS SELECT "
						+ "categories._id AS _id, "
						+ "categories.title AS title, "
						+ "SUM(articles.unread"
						+ ") AS unread "
					+ "FROM categories"
					+ " LEFT JOIN " + FeedTable.DATABASE_TABLE_NAME + " ON ("
						+ FeedTable.DATABASE_TABLE_NAME + "."
						+ FeedTable.KEY_CAT_ID + " = "
						+ "categories._id" + ") "
					+ "LEFT JOIN articles ON ("
						+ "articles."
						+ "feed_id = "
						+ FeedTable.DATABASE_TABLE_NAME + "._id" + ") "
					+ "GROUP BY categories._id, "
						+ "categories.title;");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
				+ newVersion + ".");
		// Every version change wipes all tables, so feeds, categories, articles, countries and
		// suggestions are lost rather than migrated.
		onCreate(db);
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// Feeds table crud
	/////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Add feed to database, sync
	 *
	 * @param feed
	 */
	public synchronized void addFeed(Feed feed) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		
		ContentValues values = new ContentValues();
		values.put(FeedTable.KEY_TITLE, feed.getTitle());
		values.put(FeedTable.KEY_SITE_LINK, feed.getSiteLink());
		values.put(FeedTable.KEY_FEED_URL, feed.getFeedUrl());
		// a feed without a category keeps the column's default, the uncategorized category
		if (feed.getCatId() != null)
			values.put(FeedTable.KEY_CAT_ID, feed.getCatId());
		values.put(FeedTable.KEY_IS_WEB, feed.isWeb());
		values.put(FeedTable.KEY_AUTO_UPDATE, feed.autoUpdate());
		values.put(FeedTable.KEY_HAS_ICON, feed.hasIcon());


	
			// feed_url is the identity of a feed: an existing URL is updated in place instead of
			// inserted, and the check and the insert run under the same lock.
			if(isFeedExists(feed.getFeedUrl()) != true)	{
				db.insertOrThrow(FeedTable.DATABASE_TABLE_NAME, null, values);
			} else {
				updateFeed(feed);
			}
	}

	/**
	 * Get a feed, synchronized
	 *
	 * @param feedId
	 * @return
	 */
	public synchronized Feed getFeed(int feedId) {
		// Get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();
		Feed obj_feed = null;
		Cursor cursor = null;
		
		try {

		// The column order here is the one the index-based reads below depend on (0 = _id, 1 =
		// cat_id, up to 7 = has_icon).
		cursor = db.query(FeedTable.DATABASE_TABLE_NAME, new String[] {
				FeedTable.KEY_ID, FeedTable.KEY_CAT_ID, FeedTable.KEY_TITLE, FeedTable.KEY_SITE_LINK, FeedTable.KEY_FEED_URL,
				FeedTable.KEY_IS_WEB, FeedTable.KEY_AUTO_UPDATE, FeedTable.KEY_HAS_ICON },

				" " + FeedTable.KEY_ID + " = ? ",
				new String[] { String.valueOf(feedId) }, null, null, null, null);

			// Read cursor and pass to object
			if (cursor.moveToNext()) {
				obj_feed = new Feed(
					cursor.getInt(1),
					cursor.getString(2),
					cursor.getString(3),
					cursor.getString(4),
					cursor.getInt(5) == 1,
					cursor.getInt(6) == 1,
					cursor.getInt(7) == 1
					);
				obj_feed.setId(Integer.parseInt(cursor.getString(0)));
				obj_feed.setCatId(cursor.getInt(1));
				obj_feed.setTitle(cursor.getString(2));
				obj_feed.setSiteLink(cursor.getString(3));
				obj_feed.setFeedUrl(cursor.getString(4));
				obj_feed.setIsWeb(cursor.getInt(5) == 1);
				obj_feed.setAutoUpdate(cursor.getInt(6) == 1);
				obj_feed.setHasIcon(cursor.getInt(7) == 1);
			} else {
				
				obj_feed = null;
			}
		} catch(Exception e) {
				obj_feed = null;
		} finally {		
			if(cursor != null) {
				cursor.close();
			}
		}
		return obj_feed;
	}
	

	/**
	 * Get list of feed
	 *
	 * @param selectQuery
	 * @return
	 */
	public synchronized List<Feed> getFeeds(String selectQuery) {
		
		List<Feed> feedList = null;
		if (selectQuery.trim().length() != 0) {
			feedList = new ArrayList<>();
			
			// Get reference to readable DB
			SQLiteDatabase db = this.getReadableDatabase();
			
			Cursor cursor = null;
			try { 
				cursor = db.rawQuery(selectQuery, null);

				//Move to first entry
				if (cursor.moveToFirst()) {
					do {
						Feed feed = new Feed();
						feed.setId(Integer.parseInt(cursor.getString(0)));
						feed.setCatId(cursor.getInt(1));
						feed.setTitle(cursor.getString(2));
						feed.setSiteLink(cursor.getString(3));
						feed.setFeedUrl(cursor.getString(4));        
						feed.setIsWeb(cursor.getInt(5) == 1);   // int to boolean
						feed.setAutoUpdate(cursor.getInt(6) == 1);  
						feed.setHasIcon(cursor.getInt(7) == 1);  
					  
						feedList.add(feed);
					} while (cursor.moveToNext());
				}
			} catch(Exception e) {
				feedList = null;
			} finally {		
				if(cursor != null) {
					cursor.close();
				}
			}	
		}
		return feedList;
	}

	/**
	 * Delete a feed, sync
	 *
	 * @param feed
	 */
	public synchronized void deleteFeed(Feed feed) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();
	
		int results = db.delete(FeedTable.DATABASE_TABLE_NAME, FeedTable.KEY_ID	+ " = ?", new String[] { String.valueOf(feed.getId()) });
		Log.d(TAG, results + " FEED DELETED :: FeedID: " + feed.getId() + " FeedTitle: " + feed.getTitle());
	}

	/**
	 * Update feed, sync
	 *
	 * @param feed
	 * @return
	 */
	public synchronized int updateFeed(Feed feed) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(FeedTable.KEY_TITLE, feed.getTitle());
		values.put(FeedTable.KEY_SITE_LINK, feed.getSiteLink());
		values.put(FeedTable.KEY_FEED_URL, feed.getFeedUrl());

		                                                               
		// Rows are matched by feed_url, not by _id, so changing a feed's URL through this method
		// updates nothing and returns 0. cat_id and the flags are never written here.
		int i = db.update(FeedTable.DATABASE_TABLE_NAME, values, FeedTable.KEY_FEED_URL + " = ?", new String[] { String.valueOf(feed.getFeedUrl()) });
		return i;
	}

	/**
	 * Check if feed url exists
	 *
	 * @param feed_url
	 * @return
	 */
	public synchronized boolean isFeedExists(String feed_url){
		boolean isExists = false;
		Cursor cursor = null;

		// The URL is quoted and escaped as an SQL literal because it is concatenated into the
		// query text rather than bound.
		String feedurl = DatabaseUtils.sqlEscapeString(feed_url);
		
		// Select ops
		try {
			cursor = this.getWritableDatabase().rawQuery("select 1 from "+ FeedTable.DATABASE_TABLE_NAME +" where feed_url = "+ feedurl, new String[]{});
			// getCount forces the query to run, so any match, including duplicates, yields true.
			if(cursor.getCount() > 0) {
					isExists = true;
				}
		} catch (Exception e) {
			isExists = false;
		} finally {
			if (cursor != null)
			{
				cursor.close();
			}
		}

		return isExists;
	}

	/**
	 * Check if feeds exists/empty, sync
	 *
	 * @return
	 */
	public synchronized boolean isFeedExists() {
		boolean isExists = false;
		Cursor cursor = null;

		try {
			cursor = this.getWritableDatabase().rawQuery("SELECT 1 FROM " + FeedTable.DATABASE_TABLE_NAME, new String[]{});
			if (cursor.getCount() > 0) {
				isExists = true;
			}
		} catch (Exception e) {
			isExists = false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return isExists;
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// category table crud
	// /////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Add category to database, sync
	 *
	 * @param cat
	 */
	public synchronized void addCategory(Category cat) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("title", cat.getTitle());

		// Categories are keyed by title, so an existing title leads to an update by the category's
		// id; a new Category has none, so the stored row stays as it is.
		if (isCatExists(cat.getTitle()) != true)	{
			db.insertOrThrow("categories", null, values);
		} else	{
			updateCategory(cat);
		}
	}

	public synchronized Category getCategory(String title) {

		// Get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();
		Category obj_cat = null;

		Cursor cursor = null;
		try { 
			cursor = db.query("categories", new String[] {
				"_id", "title" },
				"title = ? ",
				new String[] { title }, null, null, null, null); 
			 
			// Read cursor and pass to object
			if (cursor.moveToNext()) {
			   // Like the other lookups, this returns the first matching row, or null on no match
			   // or any error.
			   obj_cat = new Category(cursor.getString(1));
				obj_cat.setId(Integer.parseInt(cursor.getString(0)));
				obj_cat.setTitle(cursor.getString(1));
			} else {
				obj_cat = null;
			}
		} catch(Exception e) {
			obj_cat = null;
		} finally {		
			if(cursor != null) {
				cursor.close();
			}
		}
		return obj_cat;
	}
	
	public synchronized Category getCategory(int catid) {

		// Get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();
		Category obj_cat = null;

		Cursor cursor = null;
		try { 
			cursor = db.query("categories", new String[] {
				"_id", "title" },
				"_id = ? ",
				new String[] { String.valueOf(catid) }, null, null, null, null); 
			 
			// Read cursor and pass to object
			if (cursor.moveToNext()) {
				obj_cat = new Category(cursor.getString(1));
				obj_cat.setId(Integer.parseInt(cursor.getString(0)));
				obj_cat.setTitle(cursor.getString(1));
			} else {
				obj_cat = null;
			}
		} catch(Exception e) {
			obj_cat = null;
		} finally {		
			if(cursor != null) {
				cursor.close();
			}
		}
		return obj_cat;
	}

	/**
	 * Get all category titles
	 *
	 * @return
	 */
	public List<String> getAllCategories() {
		// Reads column 1 by position, which is the title given the categories column order (_id,
		// title).
		String selectQuery = "SELECT  * FROM categories";
		
		Cursor cursor = null;
		List<String> labels = new ArrayList<>();

		SQLiteDatabase db = this.getReadableDatabase();
		
		try {		
			cursor = db.rawQuery(selectQuery, null);
			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					labels.add(cursor.getString(1));
				} while (cursor.moveToNext());
			}
		   
		} catch (Exception e) {
			// On error the caller gets null rather than an empty list.
			labels = null;
		} finally {		
			if(cursor != null) {
				cursor.close();
			}
		}
		  
		return labels;  
	}
	
	/**
	 * Update category title
	 *
	 * @param cat
	 */
	public synchronized int updateCategory(Category cat) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("title", cat.getTitle());

		// Update the title of the category with this id
		int i = db.update("categories", values,
				"_id = ?",
				new String[] { String.valueOf(cat.getId()) });
		return i;
	}

	/**
	 * Delete a category, sync
	 *
	 * @param cat
	 */
	public synchronized void deleteCategory(Category cat) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();
		
		int results = db.delete("categories", "_id = ?",new String[] { String.valueOf(cat.getId()) });
		Log.d(TAG, results + " Category DELETED :: CatID: " + cat.getId() + " CatTitle: " + cat.getTitle());
	}
	
	/**
	 * Check if category exists
	 *
	 * @param cat_title
	 * @return
	 */
	public synchronized boolean isCatExists(String cat_title){
		boolean isExists = false;
		Cursor cursor = null;

		String catTitle = DatabaseUtils.sqlEscapeString(cat_title);

		
		// Select ops
		try {
			cursor = this.getWritableDatabase().rawQuery("select 1 from categories where title = "+ catTitle, new String[]{});
			
			if(cursor.getCount() > 0){
				isExists = true;
			}
		} catch (SQLException e) {
			isExists = false;
		} finally {
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return isExists;
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// article table crud
	// /////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Add article to database, sync
	 *
	 * @param article
	 */
	public synchronized void addArticle(Article article) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("feed_id", article.getFeedId());
		values.put("title", article.getTitle());
		values.put("author", article.getAuthor());
		values.put("date", article.getDate());
		values.put("link", article.getLink());

		values.put("thumb", article.getThumb());    
		values.put("content", article.getContent());
		


		// An article counts as a duplicate if its link already exists, or if its feed, title and
		// date all match. A duplicate caught only by title and date is then updated by link in
		// updateArticleList, so if the links differ it matches no rows.
		if (isArticleLinkExists(article.getLink()) == true ||  isFeedIdTitleDateExists(article.getFeedId(), article.getTitle(), article.getDate()) == true) {
			updateArticleList(article);
		} else
		{
			// Trimming runs after the insert, so the feed keeps its N newest articles, the new one
			// included only when it is among them.
			db.insertOrThrow("articles", null, values);
			deleteExcessArticles(article.getFeedId());
		}
	}

	/**
	 * Update article, sync
	 *
	 * @param f
	 * @return
	 */
	public synchronized int updateArticleList(Article f) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("feed_id", f.getFeedId());
		values.put("title", f.getTitle());
		values.put("author", f.getAuthor());
		values.put("date", f.getDate());
		values.put("link", f.getLink());          
		values.put("content", f.getContent());
		values.put("thumb", f.getThumb());

		// Update article details
		int i = db.update("articles", values,
				"link = ?",
				new String[] { String.valueOf(f.getLink()) });
		return i;
	}

	/**
	 * Delete all articles of a feed
	 *
	 * @param feedId
	 */
	public void deleteFeedsArticles(int feedId) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		int results = db.delete("articles","feed_id = ?", new String[] { String.valueOf(feedId) });
		Log.d(TAG, results + " ARTICLES DELETED :: From FeedID: " + feedId);
	}

	/**
	 * Delete old articles, sync
	 *
	 * @param feedId
	 */
	public synchronized void deleteExcessArticles(Integer feedId) {
		
		String deleteQuery = null;
		SharedPreferences m_prefs = PreferenceManager.getDefaultSharedPreferences(context);

		//Get article storage limit
		int offset = Integer.valueOf(m_prefs.getString("storage_limit", context.getString(R.string.storage_limit_default_value)));

		// Example: a limit of 50 gives OFFSET 50 in the subquery, which deletes every row after
		// the 50 newest. LIMIT -1 means no upper bound in SQLite. Ordering is by the date text, so
		// it is only chronological when the date strings sort that way.
		deleteQuery = "DELETE FROM articles WHERE _id IN " +
				"(SELECT _id FROM articles WHERE feed_id = " +
				feedId.toString() + " ORDER BY date desc LIMIT -1 OFFSET " + offset + ")";

		// execSQL on the readable database still writes, because the helper normally returns the
		// same writable connection.
		getReadableDatabase().execSQL(deleteQuery);
	}

	/**
	 * Check if article exists by feed id
	 *
	 * @param feed_id
	 * @return
	 */
	public synchronized boolean hasArticles(int feed_id){
		boolean hasarticle = false;
		Cursor cursor = null;

		// Select ops
		try {
			// feed_id is an int, so concatenating it into the SQL is done without escaping.
			cursor = this.getWritableDatabase().rawQuery("SELECT 1 FROM articles WHERE feed_id = " + feed_id, new String[]{});
			if (cursor.getCount() > 0) {
				hasarticle = true;
			}
		} catch (Exception e) {
			hasarticle = false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return hasarticle;
	}

	/**
	 * check if link exist in article table
	 *
	 * @param link
	 * @return boolean
	 */
	public synchronized boolean isArticleLinkExists(String link) {
		boolean isExists = false;
		Cursor cursor = null;
		String articleLink = DatabaseUtils.sqlEscapeString(link);

		// Select ops
		try {
			cursor = this.getWritableDatabase().rawQuery(
					"select 1 from articles"
							+ " where link = "
							+ articleLink, new String[] {});
			
			if (cursor.getCount() > 0) {
				isExists = true;
			}
		} catch (SQLException e) {
			isExists = false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return isExists;
	}

	/**
	 * check if article title exist in table
	 *
	 * @param siteid
	 * @param title
	 * @param date
	 * @return boolean
	 */
	public synchronized boolean isFeedIdTitleDateExists(int siteid, String title,
			String date) {
		boolean isExists = false;
		Cursor cursor = null;
		// Escape values; a null title or date is compared as the text 'null', not as IS NULL
		String articleTitle = DatabaseUtils.sqlEscapeString(String.valueOf(title));
		String articleDate = DatabaseUtils.sqlEscapeString(String.valueOf(date));

		// Select ops
		try {
			cursor = this.getWritableDatabase().rawQuery(
					"select 1 from articles"
							+ " where feed_id = "
							+ Integer.toString(siteid) + " and "
							+ "title = " + articleTitle
							+ " and date = "
							+ articleDate, new String[] {});
			
			if (cursor.getCount() > 0) {
				isExists = true;
			}
		} catch (SQLException e) {
			isExists = false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return isExists;
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// Suggestions table crud
	// /////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Add Suggestion to database
	 *
	 * @param sugg
	 */
	public synchronized void addSuggestion(Suggestions sugg) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("category", sugg.getCategory());
		values.put("categorytitle", sugg.getCategoryTitle());
		values.put("feedtitle", sugg.getFeedTitle());
		values.put("website", sugg.getWebsite());
		values.put("feed_url", sugg.getFeed());
		values.put("countrycode", sugg.getCountryCode());


		
			// Duplicates are judged by category, feed URL and country code together. An existing
			// match is silently skipped; nothing is updated.
			if(isSuggestionExists(sugg.getCategory(), sugg.getFeed(), sugg.getCountryCode()) != true)	{
				db.insertOrThrow("suggestions", null, values);
			}
			

	}

	/**
	 * Get list of suggestions
	 *
	 * @param selectQuery
	 * @return
	 */
	public synchronized List<Suggestions> getFeedsFromSuggestion(String selectQuery) {
		List<Suggestions> suggestionList = new ArrayList<>();
		
		// Get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(selectQuery, null);
			
			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					Suggestions sugg = new Suggestions();
					sugg.setId(Integer.parseInt(cursor.getString(0)));
					sugg.setCategory(cursor.getString(1));
					sugg.setCategoryTitle(cursor.getString(2));
					sugg.setFeedTitle(cursor.getString(3));
					sugg.setWebsite(cursor.getString(4));
					sugg.setFeed(cursor.getString(5));
					sugg.setCountryCode(cursor.getString(6));
					// Adding suggestion to list
					suggestionList.add(sugg);
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return suggestionList;
	}

	/**
	 * Check if suggestion exists
	 *
	 * @param category
	 * @param feed_url
	 * @param country_code
	 * @return
	 */
	public synchronized boolean isSuggestionExists(String category, String feed_url, String country_code){
		boolean isExists = false;
		Cursor cursor = null;

		// Escape values; null is compared as the text 'null'
		String escCategory = DatabaseUtils.sqlEscapeString(String.valueOf(category));
		String escFeedUrl = DatabaseUtils.sqlEscapeString(String.valueOf(feed_url));
		String escCountryCode = DatabaseUtils.sqlEscapeString(String.valueOf(country_code));

		// Select ops
		try {
			cursor = this.getWritableDatabase().rawQuery("select 1 from suggestions where category = "+ escCategory +" and feed_url = " + escFeedUrl +" and countrycode = " + escCountryCode, new String[]{});
			if(cursor.getCount() > 0){
				isExists = true;
			}
		} catch (SQLException e) {
			isExists = false;
		} finally {
			if (cursor != null)
			{
				cursor.close();
			}
		}

		return isExists;
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// Country table crud
	// /////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Add country
	 *
	 * @param country
	 */
	public synchronized void addCountry(Country country) {

		// Get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("name", country.getCountryName());
		values.put("code", country.getCode());
		values.put("image", country.getImage());

		// name, code and image are each UNIQUE, so adding a country that already exists throws
		// SQLException from insertOrThrow.
		db.insertOrThrow("countries", null, values);
	}

	/**
	 * select country
	 *
	 * @param code
	 */
	public synchronized Country getCountry(String code) {

		// Get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();
		Country obj_country = null;
		Cursor cursor = null;

		try {
			cursor = db.query("countries", new String[] {
					"_id", "name", "code", "image" },
					"code = ? ",
					new String[] { code }, null, null, null, null);

			// Read cursor and pass to object
			if (cursor.moveToNext()) {

				obj_country = new Country(cursor.getString(1),
						cursor.getString(2), cursor.getString(3));
				obj_country.setId(Integer.parseInt(cursor.getString(0)));
				obj_country.setCountryName(cursor.getString(1));
				obj_country.setCode(cursor.getString(2));
				obj_country.setImage(cursor.getString(3));
			} else {

				obj_country = null;
			}
		} catch(Exception e) {
			obj_country = null;
		} finally {		
			if(cursor != null) {
				cursor.close();
			}
		}
		return obj_country;
	}
}
