/*
 * Serializable list of RSSItems with a running count and a lookup by feed address.
 */
package org.fenmero.namibia.parser;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class RSSFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Counts addItem calls. It equals the list size because addItem is the only way items are
	 * added here.
	 */
	private int _itemcount = 0;
	private List<RSSItem> _itemlist;

	public RSSFeed(){
		_itemlist = new Vector<RSSItem>(0);
	}

	public void addItem(RSSItem item){
		_itemlist.add(item);
		_itemcount++;	
	}

	public RSSItem getItem(int location){
		return _itemlist.get(location);
	}

	public int getItemCount(){
		return _itemcount;	
	}
	
	public boolean hasItem(String feed){
		
		try{
			
			for(int i = 0; i < getItemCount(); i++){
				// contentEquals compares text exactly. A null argument, or a null feed on an item
				// reached before a match, throws; the catch turns that into false.
				if(getItem(i).getFeed().contentEquals(feed))
					return true;
			}
						
		}catch(Exception e){}
		
		return false;
	}

}
