package org.fenmero.namibia.database;

/**
 * Holder for one row of the categories table; id is null until set.
 */
public class Category {
	//private variables
	private Integer _id;
	private String _title;

	// Empty constructor
	public Category(){
		
	}
	// constructor
	public Category(String title){
		// Leaves the id null, for a category not yet stored.
		this._title = title;
	}
	
	// setting id
	public void setId(Integer id){
		this._id = id;
	}
	
	public void setTitle(String title){
		this._title = title;
	}
	
	public Integer getId(){
		return this._id;
	}
	
	public String getTitle(){
		return this._title;
	}
	
}
