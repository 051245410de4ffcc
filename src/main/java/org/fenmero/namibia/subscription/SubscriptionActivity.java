package org.fenmero.namibia.subscription;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import org.fenmero.namibia.OfflineActivity;
import org.fenmero.namibia.R;
import org.fenmero.namibia.database.CountryTable;
import org.fenmero.namibia.database.SuggestionsTable;
import org.fenmero.namibia.utils.FragmentTabPager;

public class SubscriptionActivity extends OfflineActivity {

	private static String EXTRA_TITLE = "extra_title";
	private FragmentTabPager mFragmentTabPager;
	private ProgressDialog pDialog;
	// in memory, so a run that a killed process never finished does not block the next one
	private static volatile boolean s_inserting = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The preferences must be loaded before setAppTheme, and the theme must be applied before
		// super.onCreate and setContentView, so that the layout inflates with it.
		m_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		setAppTheme(m_prefs);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_tabs_vp);	
		
		insertDataIntoDatabase();
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		ViewPager vp = (ViewPager) findViewById(R.id.ptr_viewpager);        
		mFragmentTabPager = new FragmentTabPager(this, vp);
		ActionBar ab = getSupportActionBar();
				
		ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
				
        Bundle bundle1 = new Bundle();
		bundle1.putString(EXTRA_TITLE, "Search");
        // The order of the addTab calls fixes the tab positions: Search, then Suggestions, then
        // Countries.
        mFragmentTabPager.addTab(ab.newTab().setText(R.string.search),SearchSubFragment.class, bundle1);
		
		Bundle bundle2 = new Bundle();
		bundle2.putString(EXTRA_TITLE, "Suggestions");
		mFragmentTabPager.addTab(ab.newTab().setText(R.string.text_suggestions),SuggestionFragment.class, bundle2);
        
        Bundle bundle3 = new Bundle();
		bundle3.putString(EXTRA_TITLE, "Countries");
        mFragmentTabPager.addTab(ab.newTab().setText(R.string.country),CountryFragment.class, bundle3);
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            handled = true;
            break;
        default:
        	handled = super.onOptionsItemSelected(item);
            break;
        }

        return handled;
    }
	
	@Override
	public void onBackPressed() {
		// Back goes through the shared transition helper rather than the default behavior, so
		// leaving this screen plays the "previous" animation.
		activityAnimationTransitionPrev(this);
	}
	
	@Override
	public void initMenu() {
		super.initMenu();
		
		if(m_menu != null) {
			// The menu is shared, and these items do not apply on the subscription screen. The
			// null check covers initMenu running before the menu exists.
			m_menu.findItem(R.id.subscribe_to_feed).setVisible(false);
			m_menu.findItem(R.id.menu_about_app).setVisible(false);
			m_menu.findItem(R.id.menu_app_theme).setVisible(false);
			m_menu.findItem(R.id.menu_share_app).setVisible(false);
			m_menu.findItem(R.id.more_apps).setVisible(false);
		}
	}
	
	/**
	 * Insert data into database
	 * */
	private void insertDataIntoDatabase() {
		
		try {
			
			// Seeding runs only when it has not finished before and no run of this process is in
			// progress. A run that stopped before the done flag is retried on the next opening.
			if(!m_prefs.getBoolean("sugg_country_insert_count_0", false) && !s_inserting) {
				new AsyncSuggestionCountry().execute();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
	    }
	}
	
	/**
	 * Background Async Task to Insert into Database */
	private class AsyncSuggestionCountry extends AsyncTask<Void, Void, Void> {
		@Override
	    protected void onPreExecute() {
			super.onPreExecute();
			
			// The dialog is cancelable, but cancelling only hides it. The background insert keeps
			// running.
			pDialog = new ProgressDialog(SubscriptionActivity.this);
			pDialog.setMessage(getString(R.string.loading));
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
			
	    }

		@Override
		protected Void doInBackground(Void... args) {
			
	       // The in-progress flag is written before any inserts. That way a second activity
	       // created during the insert will not start a duplicate task.
	       s_inserting = true;
		   SuggestionsTable.addSuggestionsIntoDatabase();		
		    
		   CountryTable.addCountriesIntoDatabase();    
		    
		   // The done flag is set only after both tables are filled. SuggestionFragment waits for
		   // this flag before its one-time refresh.
		   m_prefs.edit().putBoolean("sugg_country_insert_count_0", true).commit();			
		   s_inserting = false;	   
		   
	       return null;
	    }

		@Override
		protected void onPostExecute(Void nothing) {
			// dismiss the dialog after suggestions and countries are inserted into database
			// a screen already destroyed has dismissed it in onDestroy
			if(pDialog.isShowing()) {					
				pDialog.dismiss();
			}
		}
	}
	
	
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		if (pDialog != null)
			pDialog.dismiss();
		super.onDestroy();
	}
}
