/*
 * Holds one country row: name, code and image, as in the countries table. The id stays null until
 * setId, since neither constructor sets it.
 */
package org.fenmero.namibia.database;

public class Country {
	//private variables
	private Integer _id;
	private String _name;
	/**
	 * Codes such as "na" are the values CountryFeeds.addCountryFeeds compares against.
	 */
	private String _code;
	private String _image;

	
	// Empty constructor
	public Country(){
		
	}
	// constructor
	public Country(String name, String code, String image){
		this._name = name;
		this._code = code;
		this._image = image;
	}
	
	// setting id
	public void setId(Integer id){
		this._id = id;
	}
	
	public void setCountryName(String countryname){
		this._name = countryname;
	}
	
	public void setCode(String code){
		this._code = code;
	}
	
	public void setImage(String image){
		this._image = image;
	}
	
	public Integer getId(){
		return this._id;
	}
	
	public String getCountryName(){
		return this._name;
	}
	
	public String getCode(){
		return this._code;
	}
	
	public String getImage(){
		return this._image;
	}
	
}
