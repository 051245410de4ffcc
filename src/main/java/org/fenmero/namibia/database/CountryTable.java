/*
 * Names the countries table, builds its CREATE statement, and inserts the single country row the
 * app ships with.
 */
package org.fenmero.namibia.database;

import org.fenmero.namibia.AppController;

public class CountryTable {
	
    // Countries table name
    public static final String DATABASE_TABLE_NAME = "countries";
 
    // Countries Table Columns names
    public static final String KEY_ID = "_id";
    /**
     * Name, code and image are each not null and unique, so inserting the same country a second
     * time conflicts on all three columns; what happens then depends on addCountry.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_CODE = "code";
    public static final String KEY_IMAGE = "image";
   
	// Create countries table
    public static final String TABLE_CREATE_COUNTRIES =
                "create table if not exists " + DATABASE_TABLE_NAME + " ("
                + KEY_ID + " integer primary key autoincrement, "
                + KEY_NAME + " text not null unique,"
                + KEY_CODE + " text not null unique,"
                + KEY_IMAGE + " text not null unique"
                + ")";
	
    /**
     * Adds Namibia with code "na", the same code CountryFeeds matches to add Namibian suggestions.
     */
    public static void addCountriesIntoDatabase() {
    	DatabaseHandler _db = DatabaseHandler.getInstance(AppController.getInstance().getContext());
    	/* Namibia */
    	/* -------------------------- */
    	_db.addCountry(new Country("Namibia (Namibië)", "na", "Namibia"));
    }

}
