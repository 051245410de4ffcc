/*
 * Holds process-wide state for the app: a Volley request queue with a disk cache, an image loader
 * on top of it with a bitmap cache in memory, analytics trackers, and a foreground flag. The
 * queue, loader and trackers are built on first use. onCreate stores the instance, so getInstance
 * returns null until the Application has been created. Activities set the flag through
 * activityResumed and activityPaused, and RefreshService reads it before it posts a notification.
 */
package org.fenmero.namibia;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.util.HashMap;

/**
 * The one application instance: Volley's request queue and image loader, the analytics trackers,
 * and whether an activity of the app is in the foreground.
 */
public class AppController extends Application {

	public static final String TAG = AppController.class.getSimpleName();

	public enum TrackerName {
		APP_TRACKER
	}

	private static AppController mInstance;

	private RequestQueue mRequestQueue;
	private ImageLoader mImageLoader;
	/**
	 * One tracker per TrackerName, made on the first getTracker call for that name; every name
	 * uses the same ga_trackingId string.
	 */
	private HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
	private boolean activityVisible = false;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
	}

	public static synchronized AppController getInstance() {
		return mInstance;
	}

	public Context getContext() {
		return getApplicationContext();
	}

	/**
	 * Synchronized, so two first calls for one name cannot each create a tracker.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId)));
		}
		return mTrackers.get(trackerId);
	}

	/**
	 * Synchronized, so concurrent first calls build and start a single queue whose cache lives in
	 * the "volley" folder under the app's cache directory.
	 */
	public synchronized RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			// built on HurlStack alone: Volley.newRequestQueue also links the legacy Apache client
			mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")),
					new BasicNetwork(new HurlStack()));
			// The queue must be started before its dispatchers run the requests added to it.
			mRequestQueue.start();
		}
		return mRequestQueue;
	}

	public <T> void addToRequestQueue(Request<T> req, String tag) {
		// A null or empty tag falls back to TAG, so every queued request carries a tag.
		req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
		getRequestQueue().add(req);
	}

	public ImageLoader getImageLoader() {
		if (mImageLoader == null) {
			// Built on the shared queue, so image requests share its disk cache and dispatchers.
			mImageLoader = new ImageLoader(getRequestQueue(), new BitmapCache());
		}
		return mImageLoader;
	}

	public boolean isActivityVisible() {
		return activityVisible;
	}

	public void activityResumed() {
		activityVisible = true;
	}

	public void activityPaused() {
		activityVisible = false;
	}

	/**
	 * ImageLoader's memory cache, keyed by URL and holding up to 4 MiB of bitmap bytes; sizeOf
	 * makes the LruCache count bytes, not entries, so a 100x100 ARGB_8888 bitmap counts 40,000
	 * bytes.
	 */
	private static class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

		BitmapCache() {
			super(4 * 1024 * 1024);
		}

		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}

		@Override
		public Bitmap getBitmap(String url) {
			return get(url);
		}

		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			put(url, bitmap);
		}
	}
}
