/*
 * commit writes synchronously, so the value is stored before putLong returns, at the cost of
 * blocking the calling thread.
 */
package org.fenmero.namibia.utils;

import android.preference.PreferenceManager;

import org.fenmero.namibia.AppController;

/**
 * Writes to the app's default shared preferences.
 */
public class PrefUtils {

	public static void putLong(String key, long value) {
		PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getContext())
				.edit().putLong(key, value).commit();
	}
}
