/*
 * Keeps the feeds table's name, its column names and its create statement in one place.
 * DatabaseHandler uses these constants in onCreate, in both unread-count views and in every feed
 * query, so renaming a column here changes all of them together.
 */
package org.fenmero.namibia.database;

public class FeedTable {

    /**
     * The views prefix columns with this name because articles and categories also have _id and
     * title columns.
     */
    public static final String DATABASE_TABLE_NAME = "feeds";

    // Database Table Columns Names
    public static final String KEY_ID = "_id";
    /**
     * The create statement gives this column a default of 1.
     */
    public static final String KEY_CAT_ID = "cat_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SITE_LINK = "site_link";
    public static final String KEY_FEED_URL = "feed_url";
    public static final String KEY_IS_WEB = "is_web";
    public static final String KEY_AUTO_UPDATE = "auto_update";
    public static final String KEY_HAS_ICON = "has_icon";
    /**
     * The feeds_unread view reads this blob column, but addFeed never sets it.
     */
    public static final String KEY_ICON_DATA = "icon";

    // Create statement for the feeds table.
    public static final String TABLE_CREATE_FEEDS = "create table if not exists " + DATABASE_TABLE_NAME + " ("
            + KEY_ID + " integer primary key autoincrement,"
            + KEY_CAT_ID + " integer default 1,"
            + KEY_TITLE + " text,"
            + KEY_SITE_LINK + " text,"
            + KEY_FEED_URL + " text,"
            + KEY_IS_WEB + " boolean default 0,"
            + KEY_AUTO_UPDATE + " boolean default 1,"
            + KEY_HAS_ICON + " boolean default 0,"
            + KEY_ICON_DATA + " blob"
            + ")";



}
