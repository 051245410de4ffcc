/*
 * Fetches this app's settings by its app code with a Volley GET and, on a success reply, copies
 * every field of the first app object into the default preferences. The request goes on the app's
 * queue and the answer arrives later in onResponse. Errors are only logged, so values saved
 * earlier stay in place.
 */
package org.fenmero.namibia.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Iterator;

import org.json.JSONObject;
import org.fenmero.namibia.AppController;

/**
 * Asks the app's settings service and keeps what it answers in the default preferences.
 */
public class RemoteSettings {

	private static final String TAG = "RemoteSettings";

	public RemoteSettings() {
	}

	public void getRemoteSettings() {
		String getUrl = Constants.Const.URL_GET_APP_DETAILS + "?" + Constants.Const.TAG_CODE + "="
				+ Constants.Const.APP_CODE;

		JsonObjectRequest req = new JsonObjectRequest(Method.GET, getUrl, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						saveSettings(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e(TAG, "getRemoteSettings:: " + error.getMessage());
					}
				});

		AppController.getInstance().addToRequestQueue(req, TAG);
	}

	private void saveSettings(JSONObject response) {
		try {
			// A reply without a success field throws here and ends in the log; any value other
			// than 1 saves nothing.
			if (response.getInt(Constants.Const.TAG_SUCCESS) == 1) {
				// Only the first app object in the array is read.
				JSONObject app = response.getJSONArray(Constants.Const.TAG_APPS).getJSONObject(0);
				SharedPreferences.Editor editor = PreferenceManager
						.getDefaultSharedPreferences(AppController.getInstance().getContext()).edit();

				// booleans stay booleans, every other value is kept as text
				Iterator<String> keys = app.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					// Numbers and nested values are stored as their text, so 3 becomes "3".
					Object value = app.get(key);
					if (value instanceof Boolean)
						editor.putBoolean(key, (Boolean) value);
					else
						editor.putString(key, String.valueOf(value));
				}
				// The commit comes only after the loop, so a failure on any key leaves every key
				// of this reply unsaved.
				editor.commit();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveSettings:: " + e.getMessage());
		}
	}
}
