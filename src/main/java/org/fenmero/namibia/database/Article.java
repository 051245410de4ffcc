/*
 * Plain holder for one article, with public fields that follow the articles table's columns.
 * Setters and getters only read and write those fields; selected and modified have no field here.
 */
package org.fenmero.namibia.database;

public class Article {
	/**
	 * Stays null until setId is called, because neither constructor sets it.
	 */
	public Integer _id;
	public Integer _feedid;
	public String _title;
	public String _author;
	/**
	 * Kept as text exactly as given; nothing here parses or checks the format.
	 */
	public String _date;
	public String _link;
	public String _thumb;
	public String _content;
	/**
	 * False after the empty constructor, although the table's unread column defaults to 1.
	 */
	public boolean _unread;
	
	// Empty constructor
	public Article(){
		
	}
	// constructor
	public Article(Integer siteid, String title, String author, String date, String link, String thumb, String content, boolean unread){
		// The siteid argument is stored as the feed id.
		this._feedid = siteid;
		this._title = title;
		this._author = author;
		this._date = date;
		this._link = link;
		this._thumb = thumb;
		this._content = content;
		this._unread = unread;
	}
	
	// setting id
	public void setId(Integer id){
		this._id = id;
	}
	
	// setting feed id
	public void setFeedId(Integer feedid){
		this._feedid = feedid;
	}
	
	// setting title
	public void setTitle(String title){
		this._title = title;
	}
	
	public void setAuthor(String author){
		this._author = author;
	}
	
	public void setDate(String date){
		this._date = date;
	}
	
	public void setLink(String link){
		this._link = link;
	}
	
	public void setThumb(String thumb){
		this._thumb = thumb;
	}
	
	public void setContent(String content){
		this._content = content;
	}
	
	public void setUnread(boolean unread){
		this._unread = unread;
	}
	
	public boolean isUnread(){
		return this._unread;
	}
	
	// getting ID
	public Integer getId(){
		return this._id;
	}
	
	// getting feed id
	public Integer getFeedId(){
		return this._feedid;
	}
	
	// getting title
	public String getTitle(){
		return this._title;
	}
	
	public String getAuthor(){
		return this._author;
	}
	
	public String getDate(){
		return this._date;
	}
	
	public String getLink(){
		return this._link;
	}
	
	public String getThumb(){
		return this._thumb;
	}
	
	public String getContent(){
		return this._content;
	}
	
}
