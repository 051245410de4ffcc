/*
 * Stand-in for Google Play services' AdListener (com.google.android.gms.ads): the one callback the
 * app overrides.
 */
package com.google.android.gms.ads;

/**
 * Play services' AdListener also has onAdLoaded and onAdOpened.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
