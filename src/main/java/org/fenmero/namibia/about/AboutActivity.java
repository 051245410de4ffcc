/*
 * An about screen with two swipeable tabs, credits and changelog, each added to the tab pager as a
 * fragment class plus a bundle holding its title. onCreate applies the stored theme before
 * super.onCreate and setContentView. Both the action bar's up arrow and the back key go through
 * onBackPressed, which plays the backward transition before the activity closes. The two click
 * handlers send a string resource to another app as a VIEW intent, and initMenu hides three
 * inherited menu entries.
 */
package org.fenmero.namibia.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import org.fenmero.namibia.OfflineActivity;
import org.fenmero.namibia.R;
import org.fenmero.namibia.utils.FragmentTabPager;

public class AboutActivity extends OfflineActivity {

	/**
	 * Bundle key under which each tab's fragment receives its title text.
	 */
	private static String EXTRA_TITLE = "extra_title";
	private FragmentTabPager mFragmentTabPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // m_prefs is inherited from OfflineActivity and must be filled before setAppTheme reads
        // it.
        m_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setAppTheme(m_prefs);
        
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_fragment_tabs_vp);
		
        ViewPager vp = (ViewPager) findViewById(R.id.ptr_viewpager);
        mFragmentTabPager = new FragmentTabPager(this, vp);
        
	    String m_title = getString(R.string.settings_about_header);
	    String m_appname = getString(R.string.app_name);
	    getSupportActionBar().setTitle(m_title + " " + m_appname);
        
		ActionBar ab = getSupportActionBar();
		ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Setup tabs
		Bundle b = new Bundle();
		b.putString(EXTRA_TITLE, getString(R.string.about_credits));
		mFragmentTabPager.addTab(ab.newTab().setText(R.string.about_credits), AboutFragment.class, b);
		
		// A new Bundle for each tab, so the changelog title does not overwrite the arguments
		// already handed over for the credits tab.
		b = new Bundle();
		b.putString(EXTRA_TITLE, getString(R.string.changelog_title));
		mFragmentTabPager.addTab(ab.newTab().setText(R.string.changelog_title), ChangelogFragment.class, b);
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) { 
        switch (item.getItemId()) { 
            // Up is routed through onBackPressed so it gets the same transition as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default: 
            	return super.onOptionsItemSelected(item);
        }
    }
	
	@Override
	public void onBackPressed() {
        activityAnimationTransitionPrev(this);
	    super.onBackPressed();
	}

	public void onOpenGmailClick(View view) {
		String url = getString(R.string.developer_email);
		openBrowser(url);
	}

	public void onOpenFeedbackClick(View view) {
		String url = getString(R.string.app_market_url);
		openBrowser(url);
	}

	/**
	 * The string must parse to a URI that some installed app can open; if none can, startActivity
	 * throws ActivityNotFoundException.
	 */
	private void openBrowser(String url) {
		final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
		startActivity(intent);
	}
	
	@Override
	public void initMenu() {
		super.initMenu();
		
		// With no menu, nothing is hidden; otherwise the subscribe, about and theme entries are
		// hidden.
		if(m_menu != null) {
	    	m_menu.findItem(R.id.subscribe_to_feed).setVisible(false);
	    	m_menu.findItem(R.id.menu_about_app).setVisible(false);
	    	m_menu.findItem(R.id.menu_app_theme).setVisible(false);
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

}
