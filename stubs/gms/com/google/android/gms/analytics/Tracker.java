/*
 * Stand-in for Google Play services' analytics Tracker: keeps every hit it is sent.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {

	public final String m_trackingId;
	public final List<Map<String, String>> m_hits = new ArrayList<Map<String, String>>();

	Tracker(String trackingId) {
		m_trackingId = trackingId;
	}

	public void send(Map<String, String> params) {
		m_hits.add(params);
	}
}
