/*
 * Runs a single background thread in a loop: it waits until the next scheduled pass is due or a
 * start wakes it, parses every feed into the database, records the time of the pass, broadcasts
 * the count of new articles and may post a notification. onStartCommand and the worker share
 * m_manual, m_worker and m_startId under m_lock. onStartCommand notifies the lock, so a waiting
 * worker checks its flags again at once. onDestroy clears m_running and interrupts the thread,
 * which ends the loop.
 */
package org.fenmero.namibia.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.List;

import org.fenmero.namibia.AppController;
import org.fenmero.namibia.OnlineActivity;
import org.fenmero.namibia.R;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.fenmero.namibia.parser.MyParser;
import org.fenmero.namibia.utils.Constants;

/**
 * Refreshes every subscribed feed on its own thread, once per REFRESH_INTERVAL (time kept in the
 * "lastscheduledrefresh" preference) while "refresh.enabled" is on, or at once when started with the
 * "manual" extra.
 */
public class RefreshService extends Service {

	private static final String TAG = "RefreshService";

	public static final String ACTION_REFRESHED = "org.fenmero.namibia.REFRESHED";

	/**
	 * One hour: 60 * 60 * 1000 = 3,600,000 ms.
	 */
	private static final long REFRESH_INTERVAL = 60 * 60 * 1000L;
	private static final String CHANNEL_ID = "new_articles";
	private static final int NOTIFICATION_ID = 1;

	private final Object m_lock = new Object();
	private Thread m_worker;
	private volatile boolean m_running;
	/**
	 * Set by a start with the manual extra and cleared when a pass begins, so several manual
	 * starts during one wait give a single pass.
	 */
	private boolean m_manual;
	/**
	 * The latest start id, so stopSelf(m_startId) stops the service only when no newer start has
	 * come in.
	 */
	private int m_startId;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		synchronized (m_lock) {
			m_startId = startId;
			if (intent != null && intent.getBooleanExtra("manual", false))
				m_manual = true;

			// Only one worker thread runs at a time; later starts just update the flags and wake
			// it.
			if (m_worker == null) {
				m_running = true;
				m_worker = new Thread(new Runnable() {
					@Override
					public void run() {
						work();
					}
				}, TAG);
				m_worker.start();
			}
			m_lock.notifyAll();
		}
		// START_STICKY has the system restart the service after it is killed, with a null intent,
		// which the null check above accepts.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		synchronized (m_lock) {
			m_running = false;
			if (m_worker != null)
				m_worker.interrupt();
			m_worker = null;
		}
		super.onDestroy();
	}

	private void work() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		while (m_running) {
			boolean manual;
			synchronized (m_lock) {
				manual = m_manual;
				// while refresh is off, a manual pass runs once and no scheduled pass follows
				if (!manual && !prefs.getBoolean("refresh.enabled", true)) {
					m_worker = null;
					stopSelf(m_startId);
					break;
				}
				// Time left until the next scheduled pass: a last pass at T, read at T + 20 min,
				// gives 40 min. A missing preference reads as 0, so the first pass is due at once.
				long wait = prefs.getLong("lastscheduledrefresh", 0) + REFRESH_INTERVAL - System.currentTimeMillis();
				if (!manual && wait > 0) {
					try {
						// The wait also ends on notifyAll from onStartCommand; continue then reads
						// the flags and the time again.
						m_lock.wait(wait);
					} catch (InterruptedException e) {
						// An interrupt from onDestroy ends the worker.
						break;
					}
					continue;
				}
				m_manual = false;
			}

			// Runs outside the lock, so new starts are not blocked while a pass runs.
			int n = refreshFeeds(prefs);
			synchronized (m_lock) {
				// once stopped, the schedule stays as it was reset
				if (!m_running)
					break;
				prefs.edit().putLong("lastscheduledrefresh", System.currentTimeMillis()).commit();
			}
			sendBroadcast(new Intent(ACTION_REFRESHED).setPackage(getPackageName()).putExtra("new_articles", n));

			// Notifies only for scheduled passes that found new articles while no activity is in
			// the foreground.
			if (!manual && n > 0 && !AppController.getInstance().isActivityVisible()
					&& prefs.getBoolean("notifications.enabled", true)) {
				notifyNewArticles(n);
			}
		}
	}

	/**
	 * One pass over every feed; returns the number of new articles.
	 */
	private int refreshFeeds(SharedPreferences prefs) {
		DatabaseHandler db = DatabaseHandler.getInstance(this);
		// The highest article id before the pass; ids above it afterward count as new.
		long lastId = countArticles(db, "SELECT IFNULL(MAX(_id), 0) FROM articles", null);
		String num = prefs.getString("storage_limit", getString(R.string.storage_limit_default_value));

		List<Feed> feeds = db.getFeeds("SELECT * FROM feeds");
		if (feeds != null) {
			MyParser parser = new MyParser();
			for (Feed feed : feeds) {
				if (!m_running)
					break;
				try {
					// A null or LOAD_MORE result falls back to parseGoogleRssAtomXml, and
					// ERROR_GET_JSON_ONLY from either call leads to parseJson.
					Integer r = parser.parseRssAtomINSTANT(feed.getId(), feed.getFeedUrl());
					if (r == null || r == Constants.Const.LOAD_MORE)
						r = parser.parseGoogleRssAtomXml(feed.getId(), feed.getFeedUrl(), num);
					if (r != null && r == Constants.Const.ERROR_GET_JSON_ONLY)
						parser.parseJson(feed.getId(), feed.getFeedUrl(), num);
				} catch (Exception e) {
					// A failing feed is logged and skipped, so one bad feed does not stop the
					// pass.
					Log.e(TAG, "refreshFeeds:: " + feed.getFeedUrl() + " " + e.getMessage());
				}
			}
		}
		// articles stored by this pass: the store may have been trimmed meanwhile
		return (int) countArticles(db, "SELECT COUNT(*) FROM articles WHERE _id > ?", new String[] { String.valueOf(lastId) });
	}

	private long countArticles(DatabaseHandler db, String query, String[] args) {
		try {
			// Any query error reads as 0, so a failure counts as no new articles.
			return DatabaseUtils.longForQuery(db.getReadableDatabase(), query, args);
		} catch (Exception e) {
			Log.e(TAG, "countArticles:: " + e.getMessage());
			return 0;
		}
	}

	private void notifyNewArticles(int n) {
		try {
			NotificationManager mgr = Constants.Const.NOTIF_MGR;
			Notification.Builder builder;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Android 8 and later need a channel for notifications; creating a channel that
				// already exists adds no second one.
				mgr.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
						getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
				builder = new Notification.Builder(this, CHANNEL_ID);
			} else {
				builder = new Notification.Builder(this);
			}

			// Android 12 and later require a PendingIntent to declare whether it is mutable.
			PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(this, OnlineActivity.class),
					PendingIntent.FLAG_IMMUTABLE);
			builder.setSmallIcon(R.drawable.ic_rss)
					.setContentTitle(getString(R.string.notification_title))
					.setContentText(getString(R.string.notification_text, n))
					.setContentIntent(pi)
					.setAutoCancel(true);
			// A fixed id replaces the earlier notification rather than stacking a new one.
			mgr.notify(NOTIFICATION_ID, builder.build());
		} catch (Exception e) {
			Log.e(TAG, "notifyNewArticles:: " + e.getMessage());
		}
	}
}
