/*
 * Shows the suggestion categories for one language as a list with a footer of language buttons,
 * and opens a result screen for a tapped category. The list is fed by a cursor over the
 * suggestions table that createCursor builds from the "currentLanguage" preference; each language
 * button writes its tag to that preference and calls refresh, which swaps in a new cursor. A tap
 * reads the category from the adapter's cursor, loads its feeds on a worker thread through
 * MyParser and starts SearchResult with the result. The fragment must be hosted by
 * SubscriptionActivity, whose database and language code it uses, and it reads the same default
 * preferences, including the seeding done flag.
 */
package org.fenmero.namibia.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.fenmero.namibia.CommonActivity;
import org.fenmero.namibia.R;
import org.fenmero.namibia.parser.MyParser;
import org.fenmero.namibia.parser.RSSFeed;

public class SuggestionFragment extends Fragment implements AdapterView.OnItemClickListener { 
	
	/**
	 * Static, so it is shared by every instance; each tap overwrites it before the worker starts.
	 */
	private static String categorytitle;
	private SuggestionListAdapter m_adapter;
	private SubscriptionActivity m_activity;
	private SharedPreferences m_prefs;
	private Cursor m_cursor;
	
	/**
	 * Footer row holding the eight language buttons; it is added below the category rows, so its
	 * list position is one past the last cursor row.
	 */
	private View view_languages;
	private Button btn_ar;
	private Button btn_de;
	private Button btn_en;
	private Button btn_es;
	private Button btn_fr;
	private Button btn_it;
	private Button btn_pt;
	private Button btn_ru;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	View view = inflater.inflate(R.layout.suggestion_fragment, container, false);
    	
    	view_languages = getActivity().getLayoutInflater().inflate(R.layout.suggestion_languages, null);
    	btn_ar = (Button) view_languages.findViewById(R.id.button_arabic);
    	btn_de = (Button) view_languages.findViewById(R.id.button_deutsch);
    	btn_en = (Button) view_languages.findViewById(R.id.button_english);
    	btn_es = (Button) view_languages.findViewById(R.id.button_espanol);
    	btn_fr = (Button) view_languages.findViewById(R.id.button_francais);
    	btn_it = (Button) view_languages.findViewById(R.id.button_italiano);
    	btn_pt = (Button) view_languages.findViewById(R.id.button_portugues);
    	btn_ru = (Button) view_languages.findViewById(R.id.button_russian);
    	
    	ListView list = (ListView) view.findViewById(R.id.suggestion_categories);
		
    	// a new view closes the cursor of the old one
    	if (m_cursor != null && !m_cursor.isClosed()) {
    		m_cursor.close();
    	}
    	// The cursor is owned by this fragment: it is closed here, in refresh and in onDestroy,
    	// never by the caller of createCursor.
    	m_cursor = createCursor();
    	
    	m_adapter = new SuggestionListAdapter(getActivity(),R.layout.suggestion_category_row, m_cursor,
				new String[] { "categorytitle" }, new int[] { R.id.category_title }, 0);
    	
    	// The footer is added before setAdapter, which older ListView versions require for header
    	// and footer views.
    	list.addFooterView(view_languages);
    	list.setAdapter(m_adapter);
    	list.setOnItemClickListener(this);
    	list.setEmptyView(view.findViewById(R.id.no_suggestions));
    	
    	//set loading screen invisible
    	view.findViewById(R.id.loading_container).setVisibility(View.GONE);
		
		
    	// Every language button does the same thing: its tag becomes the stored language code, and
    	// refresh re-runs createCursor, which picks the query branch and bolds the matching
    	// button.
    	view_languages.findViewById(R.id.button_arabic).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	view_languages.findViewById(R.id.button_deutsch).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	view_languages.findViewById(R.id.button_english).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	view_languages.findViewById(R.id.button_espanol).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	view_languages.findViewById(R.id.button_francais).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	view_languages.findViewById(R.id.button_italiano).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	view_languages.findViewById(R.id.button_portugues).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	view_languages.findViewById(R.id.button_russian).setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			m_prefs.edit().putString("currentLanguage", v.getTag().toString()).commit();
    			refresh();
    		}
    	});
    	
    	
		return view;
		
    }
    
	/**
	 * Builds a new cursor for the stored language, and updates the button styles and visibility as
	 * a side effect, so it needs the buttons inflated first.
	 */
	public Cursor createCursor() {
		
		Cursor categories = null;
		
		// An empty or blank stored value falls back to the activity's language code, which is
		// saved so later calls skip this step.
		String currentLanguage = m_prefs.getString("currentLanguage", "");
		if (currentLanguage.trim().length() == 0) {
			currentLanguage = m_activity.getLanguageCode();
			m_prefs.edit().putString("currentLanguage", currentLanguage).commit();
		}
		
		// In SQL LIKE the underscore matches any one character, so 'xar_%' selects categories
		// starting with "xar" plus at least one more character; GROUP BY category leaves one row
		// per category for the list.
		if(currentLanguage.contentEquals("ar")) {
			setButtonTypeFace("ar");
			btn_ar.setVisibility(View.VISIBLE);
			String categoriesQuery = "SELECT * FROM suggestions WHERE category LIKE 'xar_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";			
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		} else if (currentLanguage.contentEquals("de")) {
			setButtonTypeFace("de");
			btn_de.setVisibility(View.VISIBLE);
			String categoriesQuery = "SELECT * FROM suggestions WHERE category LIKE 'xde_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		} else if (currentLanguage.contentEquals("es") || currentLanguage.contentEquals("gl")) {
			setButtonTypeFace("es");
			String categoriesQuery = "SELECT * FROM suggestions WHERE category LIKE 'xes_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		} else if (currentLanguage.contentEquals("fr")) {
			setButtonTypeFace("fr");
			String categoriesQuery = "SELECT * FROM suggestions WHERE category LIKE 'xfr_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		} else if (currentLanguage.contentEquals("it")) {
			setButtonTypeFace("it");
			btn_it.setVisibility(View.VISIBLE);
			String categoriesQuery = "SELECT * FROM suggestions WHERE category LIKE 'xit_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		} else if (currentLanguage.contentEquals("pt")) {
			setButtonTypeFace("pt");
			String categoriesQuery = "SELECT * FROM suggestions WHERE category LIKE 'xpt_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		} else if (currentLanguage.contentEquals("ru") || currentLanguage.contentEquals("be")) {
			setButtonTypeFace("ru");
			String categoriesQuery = "SELECT * FROM suggestions WHERE category LIKE 'xru_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		} else {
			// Any other code, for example "en" or "nl", lands here and the English button is shown
			// in bold.
			setButtonTypeFace("all");
			// Keeps every category that has none of the seven language prefixes and does not start
			// with "zzz", so each prefixed set appears only under its own language.
			String categoriesQuery = "SELECT * FROM suggestions WHERE category NOT LIKE 'xar_%' AND category NOT LIKE 'xde_%' AND category NOT LIKE 'xes_%' AND category NOT LIKE 'xfr_%' AND category NOT LIKE 'xit_%' AND category NOT LIKE 'xpt_%' AND category NOT LIKE 'xru_%' AND category NOT LIKE 'zzz_%' GROUP BY category ORDER BY LOWER(categorytitle) ASC";
			categories = m_activity.getReadableDb().rawQuery(categoriesQuery, null);
		}
		
		return categories;
	}
	
	/**
	 * Exactly one button becomes bold: the one for the passed code, with "all" mapped to the
	 * English button; an unknown code leaves all eight plain.
	 */
	private void setButtonTypeFace(String language) {
		Typeface def = Typeface.DEFAULT;
		Typeface bold = Typeface.DEFAULT_BOLD;
		
		btn_en.setTypeface(language.equals("all") ? bold : def);
		btn_ar.setTypeface(language.equals("ar") ? bold : def);
		btn_de.setTypeface(language.equals("de") ? bold : def);
		btn_es.setTypeface(language.equals("es") ? bold : def);
		btn_fr.setTypeface(language.equals("fr") ? bold : def);
		btn_it.setTypeface(language.equals("it") ? bold : def);
		btn_pt.setTypeface(language.equals("pt") ? bold : def);
		btn_ru.setTypeface(language.equals("ru") ? bold : def);
	}
    	
     
    @Override
	public void onItemClick(AdapterView<?> av, View view, int position, long id) {
	    // The list is looked up in the activity's view tree; when it is not there the tap is
	    // ignored.
	    ListView listView = (ListView) getActivity().findViewById(R.id.suggestion_categories);
	    if (listView != null) {
		    Cursor listCursor = getSuggestionAtPosition(position);
		    // the language footer lies past the last row, where the cursor cannot move
		    if (listCursor != null && listCursor.moveToPosition(position)) {
		        // The adapter returns the shared cursor, moved to the clicked row. The category
		        // title is saved in a static field and handed to the worker when it starts.
		        String suggCategory = listCursor.getString(listCursor.getColumnIndex("category"));
		        categorytitle = listCursor.getString(listCursor.getColumnIndex("categorytitle"));
		        try {
		       	 GetSuggestions(suggCategory);
		        } catch (Exception ex) {
		       	String msg = ex.getMessage();
		       	Log.e("GetSuggestions()", msg);
		        }
		    }
	    }
	}
	
	/**
	 * Does nothing while the fragment is detached, because createCursor needs the activity and its
	 * database. Errors are only printed, so a failed query leaves the old list in place.
	 */
	public void refresh() {
		try {
			if(this.isAdded()) {
				
				if (m_cursor != null && !m_cursor.isClosed()) {
					m_cursor.close();
				}
				m_cursor = createCursor();
				
				if (m_cursor != null && m_adapter != null) {
					// changeCursor hands the new cursor to the adapter; the old one was already
					// closed just above.
					m_adapter.changeCursor(m_cursor);
					m_adapter.notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		if(isVisibleToUser) {
			// Runs once, the first time this tab is shown after seeding has finished, so
			// categories inserted by the background task appear without leaving the screen; the
			// "sugg_first_time" flag stops later repeats.
			if(m_prefs.getBoolean("sugg_country_insert_count_0", false) && !m_prefs.getBoolean("sugg_first_time", false)) {
				m_prefs.edit().putBoolean("sugg_first_time", true).commit();
				refresh();
			}			
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Queries again on every resume, so a language chosen elsewhere or newly seeded rows are
		// shown.
		refresh();
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// Closed after super.onDestroy, as the adapter no longer needs it once the fragment is
		// gone.
		if (m_cursor != null && !m_cursor.isClosed()) {
			m_cursor.close();
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast fails for any other host activity; this reference is what createCursor and the
		// worker use for the database and the UI thread.
		m_activity = (SubscriptionActivity)activity;
		m_prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
		
	}


	/**
	 * Returns the adapter's single cursor moved to that position, not a copy, so later moves
	 * change what the caller sees.
	 */
	public Cursor getSuggestionAtPosition(int position) {
		return (Cursor)m_adapter.getItem(position);
	}
	
	/**
	 * The query runs on a worker thread so the UI thread is not blocked. The result and the title
	 * belong to this tap, and the next screen is opened on the UI thread only while the fragment
	 * is still attached.
	 */
	private void GetSuggestions(final String suggCategory) throws NullPointerException {
		// Copied into a local now, so a second tap that overwrites the static field before this
		// worker finishes does not change the title sent with this result.
		final String title = categorytitle;
		
		Thread t = new Thread(new Runnable() {
		     public void run() {
		    	// quotes in the category are escaped so the value stays a single SQL literal
		    	String searchSuggestionW = " WHERE category = '" + suggCategory.replace("'", "''") + "' ORDER BY LOWER(feedtitle) asc" ;
		    	String selectQuery = "SELECT * FROM suggestions" + searchSuggestionW;	 
		    	
		        MyParser parser = new MyParser();
		        // When the parser gives back null nothing is opened and no message is shown.
		        final RSSFeed feed = parser.getSuggestions(selectQuery);
		        
		        // Update the UI
		        if(SuggestionFragment.this.isAdded()) {
			        m_activity.runOnUiThread(new Runnable() {
			             public void run() {
			            	 // Checked again on the UI thread, because the fragment may detach
			            	 // between posting and running this code.
			            	 if (feed != null && isAdded()) {
			     					
			     					Bundle extras = new Bundle(); 
			     					// The whole feed travels in the intent, with an empty search
			     					// query and the category title telling SearchResult that this
			     					// came from a suggestion.
			     					extras.putSerializable("feed", feed); // pass whole RSSFeed object to new activity
			     					Intent callActivityIntent = new Intent(getActivity(), SearchResult.class);
			     					callActivityIntent.putExtras(extras);
			     					callActivityIntent.putExtra("searchquery", "");
			     					callActivityIntent.putExtra("suggestion", title);
			     					startActivity(callActivityIntent);
			     					CommonActivity.activityAnimationTransitionNext(getActivity());
			     					
			     				}
			             }
			        });
		        }
		     }
		});
		t.start();
	}
	
		
	/**
	 * Binds rows itself instead of through the column mapping, setting the title text directly on
	 * a reused row view.
	 */
	private class SuggestionListAdapter extends SimpleCursorAdapter {

        public SuggestionListAdapter(Context context, int layout, Cursor c,
        		String[] from, int[] to, int flags) {
            super(context, layout, c, from, to, flags);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {            
            View v = convertView;
            
            // getItem moves the shared cursor to this row before its values are read.
            Cursor cursor = (Cursor)getItem(position);
            ViewHolder holder;
            
            // A recycled row keeps its holder in the tag, so the title view is looked up only when
            // a row is first inflated.
            if (v == null) {                
                holder = new ViewHolder();
                LayoutInflater vi = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.suggestion_category_row, null);
                
                holder.tv_title = (TextView) v.findViewById(R.id.category_title);
                
                v.setTag(holder);
            }
            else {
                holder = (ViewHolder) v.getTag();
            }
            
            // Reads the title column by name for the row the cursor was just moved to.
            holder.tv_title.setText(cursor.getString(cursor.getColumnIndex("categorytitle")));
            
            return v;
        }
    }
		
	/**
	 * Caches the title view of one row so recycled rows skip findViewById.
	 */
	static class ViewHolder {
       public TextView tv_title;
	}
}
