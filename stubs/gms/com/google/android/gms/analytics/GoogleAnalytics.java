/*
 * Stand-in for Google Play services' GoogleAnalytics (com.google.android.gms.analytics). Nothing is
 * sent anywhere: it keeps the activities it is told of and hands out trackers that keep their hits.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {

	private static GoogleAnalytics s_instance;
	/**
	 * Not in the real class; lists started, not yet stopped activities.
	 */
	public final List<String> m_started = new ArrayList<String>();

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (s_instance == null)
			s_instance = new GoogleAnalytics();
		return s_instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	public void reportActivityStart(Activity activity) {
		m_started.add(activity.getClass().getName());
	}

	public void reportActivityStop(Activity activity) {
		m_started.remove(activity.getClass().getName());
	}
}
