/*
 * Holds one feed row in memory. DatabaseHandler builds it from cursor columns in getFeed and
 * getFeeds, and reads it back through the getters in addFeed and updateFeed.
 */
package org.fenmero.namibia.database;

public class Feed {

	/**
	 * Stays null until setId is called; addFeed never writes it, because the row id comes from the
	 * table's autoincrement key.
	 */
	private Integer id;
	/**
	 * When this is null, addFeed leaves the column out, so the table default of 1 applies.
	 */
	private Integer cat_id;
	private String title;
	private String site_link;
	private String feed_url;
	private boolean is_web;
	private boolean auto_update;
	private boolean has_icon;

	// Empty constructor
	public Feed() {
	}

	// Primary constructor
	public Feed(String title, String site_link, String feed_url) {
		// The three flags stay false here, and addFeed always writes them, so a feed built this
		// way is stored with auto_update 0 rather than the column default of 1.
		this.title = title;
		this.site_link = site_link;
		this.feed_url = feed_url;
	}
	
	// Full constructor
	public Feed(Integer catid, String title, String site_link, String feed_url, boolean isweb,
                boolean auto_update, boolean has_icon)
        {
		this.cat_id = catid;
		this.title = title;
		this.site_link = site_link;
		this.feed_url = feed_url;
		this.is_web = isweb;
		this.auto_update = auto_update;
		this.has_icon = has_icon;
	}

	// Setters/Getters
	public void setId(Integer id) {
		this.id = id;
	}

	public void setCatId(Integer catid) {
		this.cat_id = catid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSiteLink(String site_link) {
		this.site_link = site_link;
	}

	public void setFeedUrl(String feed_url) {
		this.feed_url = feed_url;
	}

	public void setIsWeb(boolean isweb) {
		this.is_web = isweb;
	}

	public void setAutoUpdate(boolean auto_update) {
		this.auto_update = auto_update;
	}

	public void setHasIcon(boolean hasicon) {
		this.has_icon = hasicon;
	}

	public Integer getId() {
		return this.id;
	}

	public Integer getCatId() {
		return this.cat_id;
	}

	public String getTitle() {
		return this.title;
	}

	public String getSiteLink() {
		return this.site_link;
	}

  public String getFeedUrl() {
	return this.feed_url;
  }

	public boolean hasIcon() {
        return this.has_icon;
    }

	public boolean isWeb() {
		return this.is_web;
	}

	public boolean autoUpdate() {
		return this.auto_update;
	}
  
}
