/*
 * Shows the settings screen built from R.xml.preferences and keeps RefreshService in step with the
 * "refresh.enabled" switch as the user flips it. The lifecycle callbacks report visibility to
 * AppController and to Google Analytics. Up and Back both leave through
 * CommonActivity.activityAnimationTransitionPrev.
 */
package org.fenmero.namibia;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.fenmero.namibia.service.RefreshService;
import org.fenmero.namibia.utils.PrefUtils;

public class PreferencesActivity extends SherlockPreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// analytics 
		try {
			AppController.getInstance().getTracker(AppController.TrackerName.APP_TRACKER);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		addPreferencesFromResource(R.xml.preferences);
		
		Preference refreshEnable = findPreference("refresh.enabled");
		// The listener runs before the new value is stored; returning true lets the preference
		// save it.
		refreshEnable.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				
				if (Boolean.TRUE.equals(newValue)) {
					startService(new Intent(PreferencesActivity.this, RefreshService.class));
				} else {
					// Zeroing "lastscheduledrefresh" before stopping the service means no earlier
					// schedule time remains stored when the service is next started.
					PrefUtils.putLong("lastscheduledrefresh", 0L);
					stopService(new Intent(PreferencesActivity.this, RefreshService.class));
				}
				return true;
			}
		});

		// Below Honeycomb the notifications category is disabled rather than removed, so it stays
		// visible but cannot be changed.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			findPreference("notifications.category").setEnabled(false);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean retval = true;
		switch (item.getItemId()) {

		
		case android.R.id.home:
			// Up is routed through onBackPressed so both ways out use the same transition.
			onBackPressed();
			retval = true;
			break;

		default:
			retval = super.onOptionsItemSelected(item);
			break;
		}

		return retval;
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		AppController.getInstance().activityResumed();
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		
		AppController.getInstance().activityPaused();
	}
	
	
	@Override 
	public void onBackPressed() {
		// super.onBackPressed is not called, so leaving the screen depends entirely on the
		// transition helper.
		CommonActivity.activityAnimationTransitionPrev(this);
	}	
	

	@Override
	public void onStart() {
		super.onStart();
		
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onStop() {
		super.onStop();
		
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
}
