/*
 * Shows the rows of the local countries table as a list of flags and names and, when one is
 * tapped, opens SearchResult with that country's suggested feeds. The first tap on a country runs
 * an AsyncTask that copies its feeds into the local database behind a progress dialog, and it
 * records the country code as a true boolean in the default shared preferences, so later taps go
 * straight to the query. That query runs on a plain thread, and its RSSFeed goes back to the UI
 * thread to be serialized into the intent. onAttach must run before onCreateView or any click,
 * because both read the activity and preferences it stores.
 */
package org.fenmero.namibia.subscription;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import org.fenmero.namibia.CommonActivity;
import org.fenmero.namibia.R;
import org.fenmero.namibia.database.CountryFeeds;
import org.fenmero.namibia.parser.MyParser;
import org.fenmero.namibia.parser.RSSFeed;
import org.fenmero.namibia.utils.Constants;

/**
 * A list fragment whose rows come from a SimpleCursorAdapter subclass and whose clicks are handled
 * by the fragment itself.
 */
public class CountryFragment extends Fragment implements AdapterView.OnItemClickListener { 
	
	
	private static final String TAG = CountryFragment.class.getSimpleName();
	
	
	private SubscriptionActivity m_activity;
	/**
	 * Default shared preferences: one boolean per country code, set once that country's feeds have
	 * been inserted, plus the first-visibility flags read in setUserVisibleHint.
	 */
	private SharedPreferences m_prefs;
	
	private CountryListAdapter m_adapter;
	private Cursor m_cursor;
	
	
	/**
	 * Shared by onPreExecute and onPostExecute of insertCountryFeedsIntoDB: the task shows it,
	 * then dismisses it.
	 */
	private ProgressDialog pDialog;
    
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
    	
    	// attachToRoot is false because the fragment manager adds the returned view to the
    	// container itself.
    	View view = inflater.inflate(R.layout.country_fragment, container, false);
    	final ListView list = (ListView)view.findViewById(R.id.country_list);
    	
    	// The adapter takes this cursor as its own. refresh() closes it and swaps in a new one,
    	// a new view closes the one of the old view, and onDestroy closes whatever cursor is current.
    	if ( (m_cursor != null) && ( ! m_cursor.isClosed() ))
    		m_cursor.close();
    	m_cursor = createCursor();
    	
        // This mapping only serves the base adapter; the getView override below sets the name and
        // flag itself.
        String[] from = new String[]{"name"};
        int[] to = new int[]{R.id.country_name};
        
        // With flags 0 no content observer is registered, so the list changes only when refresh()
        // swaps in a new cursor. CursorAdapter also needs an _id column, which SELECT * must
        // supply from the countries table.
        m_adapter = new CountryListAdapter(getActivity(), R.layout.country_list_row, m_cursor, from, to, 0);
    	list.setAdapter(m_adapter);

    	list.setOnItemClickListener(this);
    	// The no_countries view shows in place of the list while the cursor has no rows.
    	list.setEmptyView( view.findViewById(R.id.no_countries) );	    	
		    	
    	
    	(view.findViewById(R.id.loading_container)).setVisibility(View.GONE);
    	
    	
    	return view;
	}
    
    
    /**
     * Runs on the calling thread, which is the UI thread from onCreateView and refresh(). The
     * caller owns the returned cursor and has to close it.
     */
    public Cursor createCursor()
    {
    	String sql = "SELECT * FROM countries";
    	return m_activity.getReadableDb().rawQuery(sql, null);
    }


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		
		// The list is looked up in the activity's view tree, so if it is not there the tap is
		// ignored.
		final ListView list = (ListView)getActivity().findViewById(R.id.country_list);
		if (list != null) 
		{
			// The item is the adapter's cursor moved to this row, so the columns read next belong
			// to the tapped country.
			Cursor cursor = getSuggestionAtPosition(position);
			if (cursor != null) try
			{
				final String countryCode = cursor.getString(cursor.getColumnIndex("code")) ;
				
				// The first tap finds no key, reads false, and inserts the feeds; from the second
				// tap on the key reads true and only the query runs.
				if (m_prefs.getBoolean(countryCode, false) == true)
				{
					
					GetCountryFeeds(countryCode);
				}
				else
				{
					new insertCountryFeedsIntoDB().execute(countryCode);
		            
					// This flag is committed as soon as the task starts, not when it ends, so a
					// second tap while the insert is still running takes the query branch.
					m_prefs.edit().putBoolean(countryCode, true).commit();
				}
			}
			catch (Exception e)
			{
				// Any failure while reading the row or starting the work is only logged, and
				// nothing opens.
				Log.e(TAG, "onItemClick() :: " + e.getMessage());
			}
		}
	}
	
	
	
	
	/**
	 * Only works while attached. It closes the current cursor, queries again and hands the new
	 * cursor to the adapter. changeCursor also closes the cursor it replaces, which was already
	 * closed here.
	 */
	public void refresh()
	{		
		try
		{
			if (isAdded())
			{	
				if ( (m_cursor != null) && ( ! m_cursor.isClosed() ))
					m_cursor.close();
				
				m_cursor = createCursor();
				
				if ((m_cursor != null) && (m_adapter != null))
				{
					m_adapter.changeCursor(m_cursor);
					m_adapter.notifyDataSetChanged();	
				}
			}
		}
		catch (Exception ex)
		{
			// On failure the stack trace is printed and the adapter keeps whatever cursor it had.
			ex.printStackTrace();
		}
	}
	
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser == true)
		{
			// Reloads the list once, the first time the tab becomes visible after the
			// "sugg_country_insert_count_0" flag has been set. The COUNTRY_FIRST_TIME flag stops it
			// happening again.
			if (m_prefs.getBoolean("sugg_country_insert_count_0", false) == true)
			{
				if (m_prefs.getBoolean(Constants.Const.COUNTRY_FIRST_TIME, false) == false)
				{
					m_prefs.edit().putBoolean(Constants.Const.COUNTRY_FIRST_TIME, true).commit();
					refresh();
				}
			}
		}
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Queries again on every resume, so countries changed while the screen was away are shown.
		refresh();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if ( (m_cursor != null) && (m_cursor.isClosed() == false) )
			m_cursor.close();
	}
	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The cast makes this fragment usable only inside a SubscriptionActivity; any other host
		// throws ClassCastException here.
		m_activity = (SubscriptionActivity)activity;
		m_prefs = PreferenceManager.getDefaultSharedPreferences( getActivity().getApplicationContext() );
	}
	
	
	/**
	 * Returns the adapter's own cursor positioned at that row. Callers read it at once and must
	 * not close it.
	 */
	public Cursor getSuggestionAtPosition(int position) 
	{
		return (Cursor)m_adapter.getItem(position);
	}
	
	
	
	
	
	
	
	/**
	 * The query puts rows whose category is 'zzz_youtube' after all others, because the CASE gives
	 * them 1 and the rest 0. Within each group titles are sorted ignoring case: titles "a" and "B"
	 * in one category, plus "A" in 'zzz_youtube', come out as "a", "B", "A".
	 */
	private void GetCountryFeeds(final String code) throws NullPointerException
	{
		Thread thread = new Thread(new Runnable(){
		    @Override
		    public void run() {
		        // feed belongs to this thread, so taps that overlap each open their own result.
		        final RSSFeed feed;
		        	
				//Getting data from database
				String selectQuery = "SELECT * FROM suggestions WHERE countrycode = '" + code + "' " +
				                     "ORDER BY CASE category WHEN 'zzz_youtube' THEN 1 ELSE 0 END, LOWER(feedtitle) asc";					

				MyParser parser = new MyParser();
				feed = parser.getSuggestions(selectQuery);


				// The fragment may have been detached by the time the query finishes, or before the
				// UI runnable runs. If it has, nothing is shown.
				if ( isAdded() )
					m_activity.runOnUiThread(new Runnable() 
					{
						 @Override
						 public void run() 
						 {
							// A null or empty feed opens nothing, so a country without suggestions
							// gives no visible response.
							if (feed != null && feed.getItemCount() > 0 && isAdded())
							{						
								Bundle args = new Bundle();
								// RSSFeed travels as a Serializable extra under "feed", and
								// SearchResult reads it back under that key.
								args.putSerializable("feed", feed);
								
								Intent searchResult = new Intent(getActivity(), SearchResult.class);
								searchResult.putExtras(args);
								// An empty search query tells SearchResult this is a country
								// suggestion. It then treats the two-letter suggestion as a
								// country code for its title and flag.
								searchResult.putExtra("searchquery", "");
								searchResult.putExtra("suggestion", code);
		                        startActivity(searchResult);
		                        CommonActivity.activityAnimationTransitionNext(getActivity());
							}
					    }
					});
		   }
		});

		thread.start();
	}
	


	/**
	 * Builds each row itself, with a ViewHolder and a flag PNG loaded from the app assets.
	 */
	private class CountryListAdapter extends SimpleCursorAdapter 
	{
        public CountryListAdapter(Context context, int layout, Cursor c,
				String[] from, int[] to, int flags) {
			super(context, layout, c, from, to, flags);
		}

		@Override
        public View getView(final int position, View convertView, final ViewGroup parent) 
        {
	        View row = convertView;
	        ViewHolder holder;
	        
	        // getItem moves the shared cursor to this position before the columns are read.
	        Cursor cursor = (Cursor)getItem(position);
	        
	        if(row == null)
	        {
	            holder = new ViewHolder();	        
	            LayoutInflater inflater =(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            // Inflating with a null parent means the layout params of the row's XML root are
	            // not applied.
	            row = inflater.inflate(R.layout.country_list_row, null);
	            
	            holder.countryIcon = (ImageView)row.findViewById(R.id.country_icon);
	            holder.countryName = (TextView)row.findViewById(R.id.country_name);
	            
	            row.setTag(holder); 
	        } 
	        else
	        {
	            holder = (ViewHolder)row.getTag();
			}        	
		
			String country_name = cursor.getString(cursor.getColumnIndex("name"));	
	        if (holder.countryName != null){
	        	holder.countryName.setText(country_name);			
	        }
			
	       
		    // The flag path is built from the image column: a value of abc gives flags/abc.png.
		    String imgFilePath = "flags/" + cursor.getString(cursor.getColumnIndex("image")) + ".png";
	        if ( holder.countryIcon != null )
	        {
	        	try {				    	
	        	    // The flag is decoded from assets on the UI thread on every bind; nothing is
	        	    // cached.
	        	    InputStream flag = getActivity().getResources().getAssets().open(imgFilePath);
	        	    Bitmap bitmap = BitmapFactory.decodeStream(flag);
	        	    flag.close();
	        	        holder.countryIcon.setImageBitmap(bitmap);

	        	    } catch (Exception e) {
	        	        // A missing or unreadable asset is only logged, together with the country
	        	        // name.
	        	        Log.e(TAG, "Country Name: " + country_name + "\nError: " + e.getMessage());
	        	    }
	        }

	        return row;
	    }  
	
	}  
	
	/**
	 * Holds the two child views of a row, so findViewById runs once per inflated row rather than
	 * on every bind.
	 */
	static class ViewHolder {  
		public ImageView countryIcon;  
		public TextView  countryName;	     
	}
	
	
	/**
	 * Takes a country code, inserts that country's feeds in the background and returns the same
	 * code, so onPostExecute can query them.
	 */
	private class insertCountryFeedsIntoDB extends AsyncTask<String, String, String>
     {   	
        /**          
    	 * Before starting background thread         
    	 * Show Progress Dialog          
    	 * */         
           
    	@Override         
    	protected void onPreExecute() {             
    		super.onPreExecute();             
            pDialog = new ProgressDialog(getActivity());             
    		pDialog.setMessage(getString(R.string.loading));             
    		pDialog.setIndeterminate(false);             
    		pDialog.setCancelable(true);             
    	    pDialog.show();         
         }          
           
        /**          
         * Adding the country's feeds into the local database          
         * */         
    	@Override
         protected String doInBackground(String... args) 
    	 {	
             final String countryCode = args[0];
             // Runs off the UI thread. The progress dialog stays up until it returns.
             CountryFeeds.addCountryFeeds(countryCode);
    		 return countryCode;    		        	
    	 }  
           
    	/**          
    	 * After completing background task Dismiss the progress dialog          
    	 * **/           
    	 @Override         
    	 protected void onPostExecute(String countryCode) {             
    		 // dismiss the dialog and show the country's feeds     
    		 if ( isAdded() )        
             { 
	             // This only runs while attached: the dialog is closed and the newly inserted
	             // feeds are queried and shown.
	             pDialog.dismiss();           
	    		 GetCountryFeeds(countryCode);
	        }     
    	 }       
       }	

}
