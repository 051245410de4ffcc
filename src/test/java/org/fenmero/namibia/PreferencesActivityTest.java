/*
 * Checks the settings screen. The refresh checkbox stops the service and resets the schedule when
 * turned off, and starts the service again when turned on. On fresh preferences, every listed
 * setting shows its default.
 */
package org.fenmero.namibia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.fenmero.namibia.service.RefreshService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

	@Test
	public void refreshSwitchStopsAndStartsServiceAndResetsSchedule() {
		Application app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// A nonzero schedule time, so the reset to 0 can be seen.
		prefs.edit().putLong("lastscheduledrefresh", 1234L).commit();
		PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
		CheckBoxPreference refresh = (CheckBoxPreference) activity.findPreference("refresh.enabled");

		// Refresh is on by default, so the first click turns it off.
		refresh.performClick(activity.getPreferenceScreen());
		assertFalse(prefs.getBoolean("refresh.enabled", true));
		assertEquals(RefreshService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The default -1 would show if the key were removed; 0 shows it was written as zero.
		assertEquals(0L, prefs.getLong("lastscheduledrefresh", -1));

		// A second click turns refresh back on.
		refresh.performClick(activity.getPreferenceScreen());
		assertTrue(prefs.getBoolean("refresh.enabled", false));
		assertEquals(RefreshService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void otherPreferencesShowTheirDefaults() {
		// Preferences are fresh, so each value read is the default from the preference screen.
		PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
		assertTrue(((CheckBoxPreference) activity.findPreference("refresh.enabled")).isChecked());
		assertNotNull(activity.findPreference("notifications.category"));
		assertTrue(((CheckBoxPreference) activity.findPreference("notifications.enabled")).isChecked());
		assertEquals("THEME_DEFAULT", ((ListPreference) activity.findPreference("theme")).getValue());
		assertEquals("2", ((ListPreference) activity.findPreference("font_size")).getValue());
		ListPreference limit = (ListPreference) activity.findPreference("storage_limit");
		assertEquals("50", limit.getValue());
		// only numbers the refresh and the store can read
		for (CharSequence value : limit.getEntryValues())
			assertTrue(Integer.parseInt(value.toString()) > 0);
		assertTrue(((CheckBoxPreference) activity.findPreference("download_feed_icons")).isChecked());
	}
}
