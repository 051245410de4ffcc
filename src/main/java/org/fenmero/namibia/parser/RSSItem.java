/*
 * Serializable holder for one listed feed: its feed address, website, title, description and
 * visual URL. All of them stay null until their setter is called, and getSuggestions fills only
 * the feed, website and title.
 */
package org.fenmero.namibia.parser;

import java.io.Serializable;

public class RSSItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _feed = null;
	private String _website = null; 
	private String _title = null;
	private String _description = null;
	private String _visualurl = null;

	public RSSItem(){     
	}

	public void setFeed(String feedURL) {
		_feed = feedURL;
	}

	public void setWebsite(String websiteURL) {
		_website = websiteURL;
	}

	public void setTitle(String feedTitle) {
		_title = feedTitle;
	}
	
	public void setDescription(String description) {
		_description = description;
	}
	
	public void setVisualURL(String visualURL) {
		_visualurl = visualURL;
	}
	
	public String getFeed() {
		return this._feed;
	}
	
	public String getWebsite() {
		return this._website;
	}
	
	public String getTitle() {
		return this._title;
	}
	
	public String getDescription() {
		return this._description;
	}
	
	public String getVisualURL() {
		return this._visualurl;
	}
}
