/*
 * Stand-in for Google Play services' AdRequest (com.google.android.gms.ads) and its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
