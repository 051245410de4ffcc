/*
 * Logs an analytics event in one static call by fetching the app tracker and sending a
 * category/action/label hit; any exception on the way is printed, never passed to the caller.
 */
package org.fenmero.namibia.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.fenmero.namibia.AppController;

public class GAnalytics {

	/**
	 * Sends one event through the app tracker.
	 */
	public static void setupEvent(String category, String action, String label) {
		try {
			Tracker t = AppController.getInstance().getTracker(AppController.TrackerName.APP_TRACKER);
			t.send(new HitBuilders.EventBuilder()
					.setCategory(category)
					.setAction(action)
					.setLabel(label)
					.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
