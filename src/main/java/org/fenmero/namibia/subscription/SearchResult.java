/*
 * Shows an RSSFeed passed in the intent, either search results or a country's suggestions, and
 * lets the user subscribe to its entries. onCreate reads the "suggestion", "searchquery" and
 * "feed" extras. An empty query with a two-character suggestion is treated as a country code,
 * whose name and flag become the action-bar title and icon. Subscribing by checkbox or long press
 * stores the feed locally, refreshes the list, shows a toast and posts title, link and query to a
 * web endpoint through the Volley queue. With icons enabled and external storage mounted, a
 * background thread downloads favicons into the cache and refreshes the list after each one.
 */
package org.fenmero.namibia.subscription;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.view.MenuItem;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenmero.namibia.AppController;
import org.fenmero.namibia.CommonActivity;
import org.fenmero.namibia.OfflineActivity;
import org.fenmero.namibia.R;
import org.fenmero.namibia.database.Country;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.fenmero.namibia.parser.RSSFeed;
import org.fenmero.namibia.utils.MyHelper;

public class SearchResult extends OfflineActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
 	
	
	private final String TAG = getClass().getSimpleName();
	
	ListView lv;
	RSSFeed feed;
	SearchAdapter adapter;
	/**
	 * Static, so it holds the values of the latest onCreate and the static addFeedToDatabase can
	 * read them.
	 */
	private static String m_suggestion = "";
	JSONObject responseData = null;
	JSONArray entries = null;
	private static String s_query = "";
	
	private boolean m_enableFeedIcons;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		

		// Preferences are read first so the theme is applied before super.onCreate builds the
		// window.
		m_prefs = PreferenceManager.getDefaultSharedPreferences( getApplicationContext() );
		
		setAppTheme(m_prefs);
		
		super.onCreate(savedInstanceState);
		
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        
        
		setContentView(R.layout.search_result);
		
		
		m_suggestion = getIntent().getStringExtra("suggestion");
		s_query = getIntent().getStringExtra("searchquery");
		
		// Formatted from the original query before the country branch can replace s_query, and
		// used only in the search branch.
		final String searchFor = String.format(getString(R.string.search_results_for), s_query);
	
		
		// The intent must carry "searchquery", because isEmpty would throw on null.
		// CountryFragment passes an empty string.
		if (s_query.isEmpty())
		{
			getSupportActionBar().setTitle(m_suggestion);
			
			//Show the country's flag and name
			if (m_suggestion.trim().length() == 2)
			{
				try 
				{
					// A failed lookup, missing flag asset or other error is printed, and the raw
					// suggestion stays as the title.
					Country country = DatabaseHandler.getInstance(getApplicationContext()).getCountry(m_suggestion);
					
					String imgFilePath = "flags/" + country.getImage() + ".png";
					Bitmap bitmap = BitmapFactory.decodeStream(getResources().getAssets().open(imgFilePath));
					
					getSupportActionBar().setTitle(country.getCountryName());
					getSupportActionBar().setDisplayShowHomeEnabled(true);
					getSupportActionBar().setIcon( new BitmapDrawable(getResources(), bitmap));
					
					// Replacing the query with the country name means the web post sends the name
					// rather than the code as squery.
					s_query = country.getCountryName();
				}catch (Exception ex) {
			        ex.printStackTrace();
			    }
			}
		}else
		{
			getSupportActionBar().setTitle(searchFor);
		}
		
		
		//Getting all the feeds
		feed = (RSSFeed) getIntent().getExtras().get("feed");
		
		lv = (ListView) findViewById(R.id.lv_SearchResult);
		lv.setVerticalFadingEdgeEnabled(true);
		adapter = new SearchAdapter(this, feed);
		// Setting the suggestion makes the adapter take icons from the cache folder filled by
		// GetIconsTask.
		adapter.setSuggestion(m_suggestion);
		lv.setAdapter(adapter);

		m_enableFeedIcons = m_prefs.getBoolean("download_feed_icons", true);
		if (m_enableFeedIcons)
		{
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			{
				if (feed != null)	
					GetIconsTask(feed);
			}
		}
		
		// Long press takes the same path as the checkbox. A failed lookup counts as not added, and
		// returning true consumes the press.
		lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				final String feed_title = feed.getItem(position).getTitle();
				final String website = feed.getItem(position).getWebsite();
				final String feed_url = feed.getItem(position).getFeed().trim();
				
				boolean alreadyAdded = false;
				try {
					alreadyAdded = DatabaseHandler.getInstance(getApplicationContext()).isFeedExists(feed_url);
				} catch (Exception e) {
				}
				
				if (alreadyAdded == false) {
					addFeedIntoDatabase(feed_title, website, feed_url);
				}
				return true;
			}
		});
	
	}
	
	
	public void addFeedIntoDatabase(String feed_title, String website, String feed_url){
		// Only the stored title has '#' removed; the toast and the web post use the title
		// unchanged.
		Feed feed = new Feed(feed_title.replace("#", ""), website, feed_url);
		DatabaseHandler.getInstance(AppController.getInstance().getContext()).addFeed(feed);
		
		
		// Rebinding the rows turns the new feed's checkbox checked and disabled.
		if (adapter!=null)
			adapter.notifyDataSetChanged();
		
		String added = String.format(getString(R.string.feed_added), feed_title);
		toast(added);
		
		//Adding feed into web database
		try {
			// A failure while building or queueing the web request is only printed; the local add
			// stays.
			addFeedToDatabase(feed_title, feed_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	//Add feed into web database
	public static void addFeedToDatabase(final String _title, final String _link) {
		// Both listeners are empty, so the server's response and any network error are ignored.
		StringRequest insertReq = new StringRequest(Request.Method.POST,
				"http://www.feedstats-host.example/f0rb1dd3n_k1ngd0m/kurasa/database/insert_feed.php",
	            new Response.Listener<String>() {
	                @Override
	                public void onResponse(String response) 
	                {
	                	
	                }
	            }, new Response.ErrorListener() {
	                @Override
	                public void onErrorResponse(VolleyError error) {
	                	
	                }
	            }) {
		    @Override
		    protected Map<String, String> getParams() throws AuthFailureError {
		        Map<String, String> params = new HashMap<String, String>();
		        
		        String title = _title; 
		        String link  = _link;
		        
		        // squery is the query, or the suggestion when the query is empty. In the country
		        // flow a successful lookup leaves the country name; a failed one leaves "" and the
		        // code is sent.
		        String squery = (s_query.isEmpty()) ? m_suggestion : s_query;
		        
		        try 
		        {
		        	final String ESC_SYM = "@=&*+-_.,:!?()/~'%";
		            
		        	// Single quotes are doubled in the title and the query: O'Neil becomes
		        	// O''Neil.
		        	title = title.replace("'", "''");
		        	// Uri.encode keeps the ESC_SYM characters and percent-encodes the rest, and
		        	// '&' is then turned into %26. For example, "a b&c" becomes "a%20b&c", then
		        	// "a%20b%26c".
		        	link  = Uri.encode(link, ESC_SYM);  
		            
		            link  = link.replace("&", "%26");
		            
		            squery = squery.replace("'", "''");
		        } 
		        catch(Exception ee) {}
		        
		        params.put("title", title);
		        params.put("link", link);
		        params.put("squery", squery);
		        return params;
		    }
		    
		    @Override
	        public Map<String, String> getHeaders() {
	            Map<String, String> params = new HashMap<String, String>();
	            params.put("Content-Type", "application/x-www-form-urlencoded");
	            return params;
	        }    
		};
			
			
		 // Adding request to request queue
	     AppController.getInstance().addToRequestQueue(insertReq,  "insert_feed");
				
	}	
	
	
	/**
	 * For each entry with a website, it looks for host.ico in icons/suggestions and skips files
	 * that already exist, so the cache carries across visits. Otherwise it tries the first favicon
	 * service, then the second if the first returns false, and refreshes the list after each
	 * attempt.
	 */
	private void GetIconsTask(final RSSFeed feed){
		
		Thread thread = new Thread(new Runnable(){
		    @Override
		    public void run() {
		        try {	        									
		    		File extCacheDir = getExternalCacheDir();
		    		
		    		File path = null;
		    		if (m_suggestion.trim().length() > 0)
		    			path = new File(extCacheDir.getAbsolutePath() +  "/icons/suggestions/");
		    		
		    		if (path.exists() == false) 
		    			path.mkdirs();
		    		
		    		if (path.exists())
		    		{
		            	for (int pos = 0; pos < feed.getItemCount(); pos++) {
		                    if( feed.getItem(pos).getWebsite().trim().length() > 0)
		                    {
		                    	String siteLink = feed.getItem(pos).getWebsite();
			      
		                    	String file_name = "";
		          
		                    	URL url;
		                    	try 
		                    	{
		                    		url = new URL(siteLink);
		                    		// A malformed website is logged and file_name stays empty, so
		                    		// that entry's file is named just ".ico".
		                    		file_name = url.getHost();
		                		} 
		                		catch (MalformedURLException e) 
		                		{
		                			Log.e(TAG,"GetIconsTask " + e.getMessage() );
		                		}
		              
		                		File f = new File(path.getAbsolutePath() + "/" + file_name + ".ico");          
                    
            
		                		String favUrl = "http://g.etfv.co/" + siteLink.trim() + "?defaulticon=none";
		                    
		                    	if (f.exists() == false) 
		                    	{
		                    		if (favUrl.trim().length() > 0)
		                    		{
		                    			// Both services write to the same target file, so the
		                    			// second only matters when the first reports no icon.
		                    			boolean hasIcon = MyHelper.getFaviconB( favUrl, f.getAbsolutePath() );
		                    			if (hasIcon == false)
		                    			{
		                    				favUrl = "http://www.google.com/s2/favicons?domain=" + siteLink.trim();
		                    				MyHelper.getFaviconB( favUrl, f.getAbsolutePath() );
		                    			}
		                    		
		                    			// The adapter is refreshed on the UI thread so rows
		                    			// re-check the cache folder for the new file.
		                    			runOnUiThread(new Runnable() 
		                    			{
		                    				@Override
		                    				public void run() 
		                    				{                         
		                    					if (adapter != null) 
		                    						adapter.notifyDataSetChanged();
		                    				}
		                    			});
		                    		}
                    		
		                    	}
		                    }
		            	}
		    		}
		        
		        } catch (Exception e) {
		        	Log.e(TAG, "GetIconsTask()::" + e.getMessage());
		        }
		   }
		});

		thread.start();			
	}
	
	@Override
	public void initMenu()
	{		
		super.initMenu();
		
		if (m_menu != null)
		{
			// Hides menu items inherited from the base menu that do not apply to this screen.
			m_menu.findItem(R.id.subscribe_to_feed).setVisible(false);
			
			m_menu.findItem(R.id.menu_about_app).setVisible(false);
			m_menu.findItem(R.id.menu_app_theme).setVisible(false);
			m_menu.findItem(R.id.menu_share_app).setVisible(false);
			m_menu.findItem(R.id.more_apps).setVisible(false);
		}		
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean retval;
		
		switch (item.getItemId()) 
		{
		    case android.R.id.home:            
		    	// The home arrow behaves exactly like the back key.
		    	this.onBackPressed();
		    	retval = true;     
		    	break; 	
		    default:
		    	retval = super.onOptionsItemSelected(item);
		    	break;			    
		}
		
		return retval;
	}
	
	@Override
    public void onSharedPreferenceChanged(SharedPreferences p, String key) {
	
		// Re-reads the flag from m_prefs rather than from the preferences passed in.
		m_enableFeedIcons = m_prefs.getBoolean("download_feed_icons", true);
		
    }
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so leaving the screen depends on
		// CommonActivity.activityAnimationTransitionPrev.
		CommonActivity.activityAnimationTransitionPrev(this);
	}
	
	@Override
    public void onStart() 
    {
    	super.onStart();

    }
    
    @Override
    public void onStop() 
    {   	
    	super.onStop();
    
    }
}
