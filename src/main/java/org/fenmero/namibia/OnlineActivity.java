/*
 * Acts as a pass-through launch screen: it applies the theme, starts or stops RefreshService
 * according to "refresh.enabled", seeds the database on the first run, then opens OfflineActivity
 * and finishes. Seeding is guarded by "1st_app_launch". That flag is written only after the feeds
 * are inserted, so if seeding fails before that point it is tried again on the next launch.
 */
package org.fenmero.namibia;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.fenmero.namibia.database.Category;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Kurasa;
import org.fenmero.namibia.service.RefreshService;
import org.fenmero.namibia.utils.RemoteSettings;

public class OnlineActivity extends CommonActivity {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// m_prefs is read ahead of super.onCreate because setAppTheme needs it, and the theme has
		// to be applied before the parent creates the activity.
		m_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		setAppTheme(m_prefs);
		super.onCreate(savedInstanceState);

		// With false, the XML defaults are written only if they have never been applied, so the
		// user's choices are kept.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, false);


		if (m_prefs.getBoolean("refresh.enabled", true)) {
			startService(new Intent(OnlineActivity.this, RefreshService.class));
		} else {
			stopService(new Intent(OnlineActivity.this, RefreshService.class));
		}

		insertFeedsOnce();
		
		switchAppOn();
		
		remoteSettings();

		Intent offline = new Intent(this, OfflineActivity.class);
		offline.putExtra("initial", true);
		offline.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivityForResult(offline, 0);
		finish();
	}

	private void switchAppOn() {
		
		// Writes only when the stored value is false. A missing key defaults to true, so nothing
		// is written on a fresh install.
		if (!m_prefs.getBoolean("isApplicationOn", true)) {
			m_prefs.edit().putBoolean("isApplicationOn", true).commit();
		}
		
	}

	private void insertFeedsOnce() {
		try{
			if (!m_prefs.getBoolean("1st_app_launch", false)) {

				// create uncategorized category
				try {
					// If adding the uncategorized category fails, the error is swallowed so the
					// feed insertion below still runs.
					DatabaseHandler _db = DatabaseHandler	.getInstance(this);
					_db.addCategory(new Category(getString(R.string.uncategorized)));
				} catch (Exception e) {
				}

				// insert feeds
				Kurasa.addFeedsIntoDatabase(getApplicationContext());

				// set first app launch
				m_prefs.edit().putBoolean("1st_app_launch", true).commit();			
			}
		} catch (Exception e) {
		}
	}
	
	private void remoteSettings() {
		try {		
			RemoteSettings rs = new RemoteSettings();
			rs.getRemoteSettings();			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
