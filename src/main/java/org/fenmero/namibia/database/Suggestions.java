/*
 * Plain data holder for one suggested feed row: a category, its title, the feed's title, website,
 * feed address and country code, plus a numeric id. The field constructor leaves the id null until
 * setId is called, and getSuggestions in the parser reads only the feed, website and feed title
 * from each one.
 */
package org.fenmero.namibia.database;

public class Suggestions {

	/**
	 * Boxed, so a row that has not been stored can carry no id. It stays null after either
	 * constructor.
	 */
	private Integer _id;
	private String _category;
	private String _categorytitle;
	private String _feedtitle;
	private String _website;
	private String _feed;
	private String _country_code;

	public Suggestions(){

	}

	public Suggestions(String category, String categorytitle, String feedtitle, String website, String feed, String countrycode){
		this._category = category;
		this._categorytitle = categorytitle;
		this._feedtitle = feedtitle;
		this._website = website;
		this._feed = feed;
		this._country_code = countrycode;
	}

	public void setId(Integer id){
		this._id = id;
	}

	public void setCategory(String category){
		this._category = category;
	}

	public void setCategoryTitle(String categorytitle){
		this._categorytitle = categorytitle;
	}

	public void setFeedTitle(String feedtitle){
		this._feedtitle = feedtitle;
	}

	public void setFeed(String feed){
		this._feed = feed;
	}

	public void setWebsite(String website){
		this._website = website;
	}

	public void setCountryCode(String countrycode){
		this._country_code = countrycode;
	}

	public Integer getId(){
		return this._id;
	}

	public String getCategory(){
		return this._category;
	}

	public String getCategoryTitle(){
		return this._categorytitle;
	}

	public String getFeedTitle(){
		return this._feedtitle;
	}

	public String getFeed(){
		return this._feed;
	}

	public String getWebsite(){
		return this._website;
	}

	public String getCountryCode(){
		return this._country_code;
	}

}
