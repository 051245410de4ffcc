/*
 * Stand-in for Google Play services' analytics HitBuilders: an event is a map of its fields.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class EventBuilder {
		private final Map<String, String> m_params = new HashMap<String, String>();

		public EventBuilder setCategory(String category) {
			// The real builder uses keys like "&ec"; plain names here.
			m_params.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			m_params.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			m_params.put("label", label);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(m_params);
		}
	}
}
