/*
 * Reads the local database to show, in one list, either the subscribed feeds with their unread
 * counts or one feed's headlines, and opens an article in a fragment that covers the list.
 * m_feedId picks the list mode and m_article tells whether an article is open; back and home step
 * from the article to the headlines to the feeds before leaving. Opening an article marks it read.
 * A RefreshService broadcast or a return to the screen reloads the list. The menu items follow the
 * open article and whether its original page or its stored content is shown.
 */
package org.fenmero.namibia;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.Locale;

import org.fenmero.namibia.about.AboutActivity;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.service.RefreshService;
import org.fenmero.namibia.subscription.SubscriptionActivity;
import org.fenmero.namibia.utils.DateUtil;
import org.fenmero.namibia.utils.MyHelper;

/**
 * The main screen: the subscribed feeds with their unread counts, a feed's headlines, and an
 * article. Subclasses (About, Subscription, SearchResult) share its menu and helpers and set their
 * own content after super.onCreate.
 */
public class OfflineActivity extends CommonActivity {

	protected Menu m_menu;

	private ListView m_list;
	/**
	 * -1 means the feed list is shown; any other value is the feed whose headlines are shown.
	 */
	private int m_feedId = -1;
	private ArticleFragment m_article;
	private int m_articleId;
	/**
	 * Picks which of the two article items, show original or show content, initMenu makes visible.
	 */
	private boolean m_showingOriginal = false;

	private BroadcastReceiver m_refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			refreshList();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Skipped when m_prefs is already set, so the preferences are loaded and the theme applied
		// only once.
		if (m_prefs == null) {
			m_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			setAppTheme(m_prefs);
		}
		super.onCreate(savedInstanceState);

		// the subclasses show their own content
		if (getClass() != OfflineActivity.class)
			return;

		setContentView(R.layout.offline_activity);
		m_list = (ListView) findViewById(R.id.offline_list);
		m_list.setEmptyView(findViewById(R.id.offline_empty));
		// Both list queries select _id, so the row id is a feed id in the feed list and an article
		// id in the headlines.
		m_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (m_feedId == -1) {
					showHeadlines((int) id);
				} else {
					openArticle((int) id);
				}
			}
		});
		// A saved feed id reopens its headlines; no saved state, or a saved -1, starts at the feed
		// list.
		if (savedInstanceState != null && savedInstanceState.getInt("feedId", -1) != -1) {
			showHeadlines(savedInstanceState.getInt("feedId"));
			// the fragment manager has restored the article that was open
			m_article = (ArticleFragment) getSupportFragmentManager().findFragmentById(R.id.article_container);
			if (m_article != null) {
				m_articleId = savedInstanceState.getInt("articleId");
				m_list.setVisibility(View.GONE);
				findViewById(R.id.article_container).setVisibility(View.VISIBLE);
			}
		} else {
			showFeeds();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("feedId", m_feedId);
		outState.putInt("articleId", m_articleId);
	}

	private void showFeeds() {
		m_feedId = -1;
		getSupportActionBar().setTitle(R.string.app_name);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		// IFNULL shows 0 where a feed has no unread value; LOWER makes the titles sort ignoring
		// case.
		Cursor c = getReadableDb().rawQuery("SELECT _id, title, IFNULL(unread, 0) AS unread FROM feeds_unread ORDER BY LOWER(title)", null);
		setListCursor(R.layout.feed_row, c, new String[] { "title", "unread" }, new int[] { R.id.feed_title, R.id.feed_unread }, R.string.no_feeds);
	}

	private void showHeadlines(int feedId) {
		m_feedId = feedId;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// An unknown feed id finds no row and leaves the action bar title as it was.
		Cursor t = getReadableDb().rawQuery("SELECT title FROM feeds WHERE _id = ?", new String[] { String.valueOf(feedId) });
		if (t.moveToFirst())
			getSupportActionBar().setTitle(t.getString(0));
		t.close();
		// Newest first, ordered by the stored date text.
		Cursor c = getReadableDb().rawQuery("SELECT _id, title, date FROM articles WHERE feed_id = ? ORDER BY date DESC",
				new String[] { String.valueOf(feedId) });
		setListCursor(R.layout.headline_row, c, new String[] { "title", "date" }, new int[] { R.id.headline_title, R.id.headline_date }, R.string.no_articles);
		// the date as the article shows it; the stored text when it cannot be read
		((SimpleCursorAdapter) m_list.getAdapter()).setViewBinder(new SimpleCursorAdapter.ViewBinder() {
			@Override
			public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
				// Returning false lets the adapter bind the view itself, for other columns and for
				// dates that cannot be read.
				if (view.getId() != R.id.headline_date)
					return false;
				try {
					((TextView) view).setText(DateUtil.flipDateTime(cursor.getString(columnIndex)));
					return true;
				} catch (Exception e) {
					return false;
				}
			}
		});
	}

	/**
	 * Sets a new adapter on cursor c and only then closes the old adapter's cursor, so the list
	 * never holds a closed cursor; each cursor stays open until the next swap.
	 */
	private void setListCursor(int layout, Cursor c, String[] from, int[] to, int emptyText) {
		SimpleCursorAdapter old = (SimpleCursorAdapter) m_list.getAdapter();
		((TextView) m_list.getEmptyView()).setText(emptyText);
		m_list.setAdapter(new SimpleCursorAdapter(this, layout, c, from, to, 0));
		if (old != null)
			old.getCursor().close();
	}

	private void openArticle(int articleId) {
		// Marks the article read before it is shown, so the feed's unread count drops when the
		// list is reloaded.
		DatabaseHandler.getInstance(getApplicationContext()).getWritableDatabase()
				.execSQL("UPDATE articles SET unread = 0 WHERE _id = ?", new Object[] { articleId });

		m_articleId = articleId;
		m_showingOriginal = false;
		m_article = new ArticleFragment();
		m_article.initialize(articleId);
		// replace rather than add, so the container holds at most one article fragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.article_container, m_article).commit();
		m_list.setVisibility(View.GONE);
		findViewById(R.id.article_container).setVisibility(View.VISIBLE);
		initMenu();
	}

	private void closeArticle() {
		// The list is reloaded after removal to show the new read state.
		getSupportFragmentManager().beginTransaction().remove(m_article).commit();
		m_article = null;
		findViewById(R.id.article_container).setVisibility(View.GONE);
		m_list.setVisibility(View.VISIBLE);
		refreshList();
		initMenu();
	}

	/**
	 * Reads the shown list again, e.g. after a refresh stored new articles.
	 */
	private void refreshList() {
		// m_list stays null in subclasses, which return from onCreate before the list is built.
		if (m_list == null)
			return;
		if (m_feedId == -1)
			showFeeds();
		else
			showHeadlines(m_feedId);
	}

	@Override
	public void onBackPressed() {
		if (m_article != null) {
			closeArticle();
		} else if (m_feedId != -1) {
			showFeeds();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (m_list != null) {
			IntentFilter filter = new IntentFilter(RefreshService.ACTION_REFRESHED);
			// The export flag exists from Android 13; not exported keeps the receiver to
			// broadcasts from this app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				registerReceiver(m_refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
			else
				registerReceiver(m_refreshReceiver, filter);
			// An open article is left as it is; the list reloads when it closes.
			if (m_article == null)
				refreshList();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Mirrors onResume, which registers the receiver only when m_list is set.
		if (m_list != null)
			unregisterReceiver(m_refreshReceiver);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.offline_menu, menu);
		m_menu = menu;
		initMenu();
		return true;
	}

	/**
	 * Shows the menu items that fit what the screen shows; subclasses hide theirs after calling it.
	 */
	public void initMenu() {
		if (m_menu != null) {
			// With no article open all three items hide; m_showingOriginal picks which of the two
			// view items shows.
			m_menu.findItem(R.id.article_show_original).setVisible(m_article != null && !m_showingOriginal);
			m_menu.findItem(R.id.article_show_content).setVisible(m_article != null && m_showingOriginal);
			m_menu.findItem(R.id.article_open_site).setVisible(m_article != null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		case R.id.subscribe_to_feed:
			startActivity(new Intent(this, SubscriptionActivity.class));
			activityAnimationTransitionNext(this);
			return true;
		case R.id.menu_refresh:
			// The manual extra makes the service run a pass at once, even when scheduled refresh
			// is off.
			startService(new Intent(this, RefreshService.class).putExtra("manual", true));
			toast(R.string.loading);
			return true;
		case R.id.menu_app_theme:
			chooseTheme();
			return true;
		case R.id.menu_settings:
			startActivity(new Intent(this, PreferencesActivity.class));
			activityAnimationTransitionNext(this);
			return true;
		case R.id.menu_about_app:
			startActivity(new Intent(this, AboutActivity.class));
			activityAnimationTransitionNext(this);
			return true;
		case R.id.menu_share_app:
			startActivity(Intent.createChooser(MyHelper.createShareIntent(getString(R.string.app_market_url)), getString(R.string.share_via)));
			return true;
		case R.id.more_apps:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_url))));
			return true;
		case R.id.article_show_original:
			// m_article is set whenever these items can be picked, since initMenu shows them only
			// while an article is open.
			m_article.openFeedOriginal();
			m_showingOriginal = true;
			initMenu();
			return true;
		case R.id.article_show_content:
			m_article.displayFeedContent();
			m_showingOriginal = false;
			initMenu();
			return true;
		case R.id.article_open_site:
			openSiteWebView();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void chooseTheme() {
		final String[] values = getResources().getStringArray(R.array.theme_values);
		new AlertDialog.Builder(this).setTitle(R.string.choose_theme)
				.setItems(R.array.theme_names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						m_prefs.edit().putString("theme", values[which]).commit();
						// recreate builds a new instance, and its onCreate applies the theme from
						// the preferences.
						recreate();
					}
				}).show();
	}

	private void openSiteWebView() {
		// Looks up the open article's feed and link; nothing opens when the row is gone.
		Cursor c = getReadableDb().rawQuery("SELECT feed_id, link FROM articles WHERE _id = ?", new String[] { String.valueOf(m_articleId) });
		if (c.moveToFirst()) {
			Intent intent = new Intent(this, SiteWebView.class);
			intent.putExtra("feedid", c.getInt(0));
			intent.putExtra("link", c.getString(1));
			startActivity(intent);
			activityAnimationTransitionNext(this);
		}
		c.close();
	}

	public SQLiteDatabase getReadableDb() {
		return DatabaseHandler.getInstance(getApplicationContext()).getReadableDatabase();
	}

	/**
	 * False when no network is active or the active network is not connected.
	 */
	public boolean isConnectedToInternet() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void hideKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void toast(int msgId) {
		Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
	}

	public void toast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void copyToClipboard(String text) {
		MyHelper.copyToClipboard(text, this);
	}

	public String getLanguageCode() {
		// The lowercase language code of the device's default locale, such as "en".
		return Locale.getDefault().getLanguage();
	}
}
