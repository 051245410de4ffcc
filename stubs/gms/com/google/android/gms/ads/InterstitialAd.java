/*
 * Stand-in for Google Play services' InterstitialAd (com.google.android.gms.ads). No ad service is
 * reached: loadAd marks the ad as loaded and show() closes it at once through the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener m_listener;
	private boolean m_loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		m_listener = listener;
	}

	public void loadAd(AdRequest request) {
		m_loaded = true;
	}

	/**
	 * True at once; the real ad loads asynchronously.
	 */
	public boolean isLoaded() {
		return m_loaded;
	}

	public void show() {
		m_loaded = false;
		if (m_listener != null)
			m_listener.onAdClosed();
	}
}
