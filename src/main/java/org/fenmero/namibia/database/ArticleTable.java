/*
 * Names the articles table and its columns, and builds the CREATE statement from those same
 * constants so queries and schema spell them alike. Because it uses "if not exists", running it on
 * an existing database changes nothing.
 */
package org.fenmero.namibia.database;

public class ArticleTable {
	
    // Articles table name
    public static final String DATABASE_TABLE_NAME = "articles";
 
    // Articles Table Columns names
    public static final String KEY_ID = "_id";
    /**
     * Integer id of the owning feed; the schema declares no foreign key, only not null.
     */
    public static final String KEY_FEED_ID = "feed_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_AUTHOR = "author";
    public static final String KEY_DATE = "date";
    /**
     * Title, feed id and link are the only not-null columns besides the key.
     */
    public static final String KEY_LINK = "link";
    public static final String KEY_THUMB = "thumb";
    public static final String KEY_CONTENT = "content";
    /**
     * Defaults to 1, so a row inserted without this column counts as unread.
     */
    public static final String KEY_UNREAD = "unread";
    /**
     * Article has no fields for selected or modified.
     */
    public static final String KEY_SELECTED = "selected";
    public static final String KEY_MODIFIED = "modified";    
	
	// Create articles table
    public static final String TABLE_CREATE_ARTICLES =
                "create table if not exists " + DATABASE_TABLE_NAME + " ("
                + KEY_ID + " integer primary key autoincrement, "
                + KEY_FEED_ID + " integer not null,"
                + KEY_TITLE + " text not null,"
                + KEY_AUTHOR + " text,"
                + KEY_DATE + " text,"
                + KEY_LINK + " text not null,"
                + KEY_THUMB + " text,"
                + KEY_CONTENT + " text,"
                + KEY_UNREAD + " boolean default 1,"
                + KEY_SELECTED + " boolean,"
                + KEY_MODIFIED + " boolean"        
                + ")";   
	
}
