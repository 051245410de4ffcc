/*
 * Names the categories table, with an autoincrement id and a title that may be null, and builds
 * its CREATE statement, which leaves an existing table untouched.
 */
package org.fenmero.namibia.database;

public class CategoryTable {
	
    // Categories table name
    public static final String DATABASE_TABLE_NAME = "categories";
 
    // Categories Table Columns names
    public static final String KEY_ID = "_id";
    public static final String KEY_TITLE = "title";
   
	// Create categories table
    public static final String TABLE_CREATE_CATEGORIES =
                "create table if not exists " + DATABASE_TABLE_NAME + " ("
                + KEY_ID + " integer primary key autoincrement, "
                + KEY_TITLE + " text"
                + ")";    
	
}
