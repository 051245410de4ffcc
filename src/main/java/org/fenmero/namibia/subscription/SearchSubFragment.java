/*
 * Lets the user find feeds to subscribe to, either by searching with a keyword or site URL or by
 * checking one RSS/Atom URL. A search first asks Feedly, then asks Google, whether the Feedly
 * request answered or failed. Both parsers append to the shared _feed and skip feed URLs it
 * already holds, and the combined list is passed to the SearchResult activity. A URL check sends
 * one Google feed-load request, turns the reply into a one-item feed and offers it in a dialog
 * whose Add button stores it. All requests share one queue tag, and each result handler checks
 * isAdded before touching the UI.
 */
package org.fenmero.namibia.subscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.fenmero.namibia.AppController;
import org.fenmero.namibia.CommonActivity;
import org.fenmero.namibia.OfflineActivity;
import org.fenmero.namibia.R;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.fenmero.namibia.parser.MyParserHelper;
import org.fenmero.namibia.parser.RSSFeed;
import org.fenmero.namibia.parser.RSSItem;
import org.fenmero.namibia.utils.GAnalytics;
import org.fenmero.namibia.utils.MyHelper;

public class SearchSubFragment extends Fragment {
	/**
	 * Host activity, kept from onAttach; it supplies the connectivity check, toasts and keyboard
	 * hiding used throughout.
	 */
	private OfflineActivity m_activity;
	/**
	 * Only the dialog from the latest showProgressDialog call is held here, so only that one can
	 * be dismissed.
	 */
	private ProgressDialog pDialog;
	private final String TAG = getClass().getSimpleName();
	private EditText txtSearchQuery, txtRssAtom;
	/**
	 * Accumulates results across the Feedly and Google parses of one search; searchFEEDFeedly
	 * replaces it at the start of each search.
	 */
	private RSSFeed _feed = null;
	/**
	 * Every request this fragment queues uses this tag, so a single cancelAll in onDestroy reaches
	 * searches and validations alike.
	 */
	private static final String TAG_SEARCH = "jobj_req_search";

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be an OfflineActivity; any other host fails here with a
		// ClassCastException.
		m_activity = (OfflineActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.search_subscription, container, false);

		txtSearchQuery = (EditText) view.findViewById(R.id.txtSearchQuery);

		view.findViewById(R.id.btnSearch).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						performRssSearch();
					}
				});

		// search edittext listener
		txtSearchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action starts a search; other actions return false so
				// the default editor handling still runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					performRssSearch();
					handled = true;
				}
				return handled;
			}
		});

		txtRssAtom = (EditText) view.findViewById(R.id.txtRssAtom);

		view.findViewById(R.id.btnSearchRssValidate).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						validateRssAtomUrl();
					}
				});

		// search edittext listener
		txtRssAtom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					validateRssAtomUrl();
					handled = true;
				}
				return handled;
			}
		});

		return view;
	}

	/**
	 * Method to show Progress bar dialog
	 **/
	public void showProgressDialog(String message) {
		pDialog = new ProgressDialog(getActivity());
		pDialog.setMessage(message);
		pDialog.setIndeterminate(false);
		// Because the dialog is cancelable, the user can close it with back, but the request keeps
		// running and its result is still shown.
		pDialog.setCancelable(true);
		pDialog.show();
	}

	/**
	 * Method to dimiss Progress bar dialog
	 **/
	public void dismissProgressDialog() {
		// Guards against the case where no dialog was ever shown, for example when a destroy comes
		// before any search.
		if (pDialog != null)
			pDialog.dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels pending Feedly, Google and validation requests, so their callbacks do not run
		// after the fragment is gone; the dialog they would have dismissed goes with it.
		dismissProgressDialog();
		try {
			// Cancel search request
			AppController.getInstance().getRequestQueue()
					.cancelAll(TAG_SEARCH);
		} catch (Exception e) {
			Log.e(TAG, "onDestroy()::" + e.getMessage());
		}
	}

	/**
	 * perform RSS search
	 * */
	public void performRssSearch() {

		// Looks the field up again from the current view rather than using the reference set in
		// onCreateView.
		txtSearchQuery = (EditText) getView().findViewById(R.id.txtSearchQuery);
		// The connectivity check comes before the empty check, so an offline user sees the network
		// error even with an empty field.
		String searchQuery = txtSearchQuery.getText().toString().trim();

		if (!m_activity.isConnectedToInternet()) {
			m_activity.toast(R.string.network_error);
		} else if (searchQuery.length() > 0) {

			m_activity.hideKeyboard(txtSearchQuery);

			searchQuery = txtSearchQuery.getText().toString().trim();

			try {
				// Characters in the allowed list stay unescaped, including '&' and '%', while
				// spaces and other characters become percent escapes, e.g. "my feed" becomes
				// "my%20feed".
				searchQuery = Uri.encode(searchQuery, "@=&*+-_.,:!?()/~'%");
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (!searchQuery.startsWith("http://")
					&& !searchQuery.startsWith("https://"))
				searchQuery = "http://" + searchQuery;

			try {
				// For a URL the query carries a "site:" prefix; the Feedly step strips it again,
				// but Google receives it as part of the query.
				if (MyHelper.hasUrl(searchQuery)) {
					// this is url
					searchFEEDFeedly("site:" + searchQuery);
					GAnalytics
							.setupEvent(
									getString(R.string.category_subscription),
									getString(R.string.action_search),
									getString(R.string.label_site_url));
				} else {
					// this is query
					searchQuery = txtSearchQuery.getText().toString().trim();
					try {
						searchQuery = Uri.encode(searchQuery,
								"@=&*+-_.,:!?()/~'%");
					} catch (Exception e) {
						e.printStackTrace();
					}
					searchFEEDFeedly(searchQuery);
					GAnalytics
							.setupEvent(
									getString(R.string.category_subscription),
									getString(R.string.action_search),
									getString(R.string.label_search_query));
				}
			} catch (Exception e) {
				Log.e(TAG, "performSearch():: " + e.getMessage());
			}
		} else {
			m_activity.toast(R.string.msg_enter_keyword_or_url);
		}
	}

	/**
	 * search RSS link from FEEDLY
	 * */
	private void searchFEEDFeedly(final String searchQuery) {
		// A fresh feed per search keeps results and duplicate checks from earlier searches out of
		// this one.
		_feed = new RSSFeed();
		showProgressDialog(getString(R.string.searching));

		// 1st, FEEDLY
		String getUrl = "http://feedly.com/v3/search/feeds?q="
				+ searchQuery.replace("&", "%26").replace("site:", "") + "&n=30";

		// The URL above escapes '&' as %26 because the earlier encoding leaves it unescaped, and
		// it asks Feedly for at most 30 results.
		JsonObjectRequest reqFeedly = new JsonObjectRequest(Method.GET,
				getUrl, null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (response != null) {
							try {
								parseFeedlyResults(response);
							} catch (Exception e) {
								Log.e(TAG, "searchFEEDFeedly(1):: "
										+ e.getMessage());
							}
						}
						// Google is always queried next, whether Feedly's reply parsed or not, so
						// results from both sources reach showSearchResults in one list.
						searchFEEDGoogle(searchQuery);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e(TAG, "searchFEEDFeedly(2):: " + error.getMessage());
						searchFEEDGoogle(searchQuery);
					}
				});

		// Timeout of 20000 ms per attempt, with Volley's default retry count and backoff.
		reqFeedly.setRetryPolicy(new DefaultRetryPolicy(20000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(reqFeedly, TAG_SEARCH);
	}

	/**
	 * search RSS link from GOOGLE
	 * */
	private void searchFEEDGoogle(final String searchQuery) {

		// 2nd, GOOGLE
		String getUrl = "https://ajax.googleapis.com/ajax/services/feed/find?v=1.0&q="
				+ searchQuery.replace("&", "%26")
				+ MyParserHelper.getUserIP();

		// Runs only from the Feedly callbacks, so its results are appended after Feedly's and its
		// duplicates are skipped against them.
		JsonObjectRequest reqGoogle = new JsonObjectRequest(Method.GET,
				getUrl, null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (response != null) {
							try {
								parseGoogleResults(response);
							} catch (Exception e) {
								Log.e(TAG, "searchFEEDGoogle(1)::" + e.getMessage());
							}
						}
						// The return value of the parser is ignored; the shared _feed is shown, so
						// Feedly items survive even when the Google reply cannot be parsed.
						showSearchResults(_feed);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e(TAG, "searchFEEDGoogle(2)::" + error.getMessage());
						showSearchResults(_feed);
					}
				}) {
			// Both Google requests send this fixed Referer header; the Feedly request sends none.
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Referer", "http://www.appmaker.example");
				return headers;
			};
		};

		reqGoogle.setRetryPolicy(new DefaultRetryPolicy(20000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(reqGoogle, TAG_SEARCH);

	}

	/*
	 * Show search results
	 */
	public void showSearchResults(RSSFeed m_feed) {

		// The callback can arrive after the fragment has been detached, and getActivity and the
		// toasts below need an attached fragment.
		if (!isAdded())
			return;

		dismissProgressDialog();

		// A null or empty feed means neither source produced a usable item.
		if (m_feed == null || m_feed.getItemCount() <= 0) {
			// no data
			m_activity.toast(R.string.no_results_found);
		} else {
			Bundle bundle = new Bundle();
			bundle.putSerializable("feed", m_feed);
			Intent myIntent = new Intent(getActivity(), SearchResult.class);
			myIntent.putExtras(bundle);
			// The raw field text is passed on, not the encoded query that was sent.
			myIntent.putExtra("searchquery", txtSearchQuery.getText()
					.toString());
			myIntent.putExtra("suggestion", "");
			startActivity(myIntent);
			CommonActivity.activityAnimationTransitionNext(getActivity());
		}
	}

	// Parse results
	public RSSFeed parseFeedlyResults(JSONObject jObj) {
		RSSItem _item;
		if (jObj == null)
			return null;
		try {
			// JSONArray.isNull is also true for an index past the end, so an empty results array
			// returns here without adding anything.
			JSONArray entries = jObj.getJSONArray("results");
			// stop if no results
			if (entries.isNull(0))
				return null;
			// Each field is read in its own try block, so a missing key leaves that field empty
			// and does not abort the other entries.
			for (int i = 0; i < entries.length(); i++) {
				JSONObject c = entries.getJSONObject(i);
				_item = new RSSItem();

				// feed link
				String feed = "";
				try {
					feed = c.getString("feedId").trim();
					if (feed.startsWith("feed/"))
						feed = new StringBuilder(feed).replace(0, 5, "")
								.toString();
				} catch (Exception e) {
				}
				// A missing feedId leaves feed empty, so that entry is skipped; hasItem also drops
				// feeds already added by this search.
				try {
					// skip if no feed || duplicate
					if (feed.trim().length() == 0 || _feed.hasItem(feed)) {
						continue;
					}
				} catch (Exception e) {
				}
				// site link
				String site = "";
				try {
					site = c.getString("website").trim();
				} catch (Exception e) {
				}
				// if no usable site url, derive it from the feed URL's host
				if (site == null || site.trim().length() == 0
						|| site.equalsIgnoreCase(feed)
						|| (!site.startsWith("http://") && !site
								.startsWith("https://"))) {
					try {
						URL aURL = new URL(feed);
						site = aURL.getProtocol() + "://"
								+ aURL.getHost();

					} catch (Exception e1) {
					}
				}

				String title = "";
				// news title
				try {
					title = c.getString("title");
				} catch (Exception e) {
				}
				// Jsoup strips tags and decodes entities, so "<b>A &amp; B</b>" becomes "A & B"; a
				// title that ends up blank falls back to the site.
				title = Jsoup.parse(title).body().text();
				if (title == null || title.trim().length() == 0)
					title = site;

				// news description
				String description = "";
				try {
					description = c.getString("description");
				} catch (Exception e) {
				}
				description = Jsoup.parse(description).body().text();
				String visualurl = "";
				try {
					visualurl = c.getString("visualUrl");
				} catch (Exception e) {
				}
				_item.setFeed(feed);
				_item.setWebsite(site);
				_item.setTitle(title);
				_item.setDescription(description);
				_item.setVisualURL(visualurl);
				// The item is added to the shared _feed, so the Google parse that follows can see
				// it in its duplicate check.
				_feed.addItem(_item);
			}
		} catch (Exception e) {
			Log.e(TAG, "parseFeedlyResults() :: " + e.getMessage());
			return null;
		}
		return _feed;
	}

	// Parse results
	public RSSFeed parseGoogleResults(JSONObject jObj) {
		RSSItem _item;
		if (jObj == null)
			return null;
		try {
			// Unlike the Feedly parser, a missing key in any entry throws to the outer catch,
			// which ends the loop and returns null; entries added before it stay in _feed.
			JSONArray entries = jObj.getJSONObject("responseData").getJSONArray(
					"entries");
			// stop if no results
			if (entries.isNull(0))
				return null;
			for (int i = 0; i < entries.length(); i++) {
				JSONObject c = entries.getJSONObject(i);
				_item = new RSSItem();

				// feed link
				String feed = c.getString("url").trim();
				// site link
				String site = c.getString("link").trim();
				// news title
				String title = c.getString("title");
				// news description
				String description = c.getString("contentSnippet");

				// skip if no feed || duplicate
				if (feed.trim().length() == 0 || _feed.hasItem(feed)) {
					continue;
				}

				// if no usable site url, derive it from the feed URL's host
				if (site == null || site.trim().length() == 0
						|| site.equalsIgnoreCase(feed)
						|| (!site.startsWith("http://") && !site
								.startsWith("https://"))) {
					try {
						URL aURL = new URL(feed);
						site = aURL.getProtocol() + "://" + aURL.getHost();

					} catch (Exception e1) {
					}
				}
				// Google entries carry no image, so no visual URL is set on these items.
				title = Jsoup.parse(title).body().text();
				if (title == null || title.trim().length() == 0)
					title = site;
				description = Jsoup.parse(description).body().text();
				_item.setFeed(feed);
				_item.setWebsite(site);
				_item.setTitle(title);
				_item.setDescription(description);
				_feed.addItem(_item);
			}
		} catch (Exception e) {
			Log.e(TAG, "parseGoogleResults() :: " + e.getMessage());
			return null;
		}
		return _feed;
	}

	/**
	 * validate the entered RSS/Atom URL
	 * */
	public void validateRssAtomUrl() {

		// The empty-input case below shows the no-results toast, not the enter-keyword message
		// used by the search field.
		txtRssAtom = (EditText) getView().findViewById(R.id.txtRssAtom);
		String searchQuery = txtRssAtom.getText().toString().trim();

		if (!m_activity.isConnectedToInternet()) {
			m_activity.toast(R.string.network_error);
		} else if (searchQuery.length() > 0) {

			m_activity.hideKeyboard(txtRssAtom);

			searchQuery = txtRssAtom.getText().toString().trim();

			try {
				searchQuery = Uri.encode(searchQuery, "@=&*+-_.,:!?()/~'%");
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (!searchQuery.startsWith("http://")
					&& !searchQuery.startsWith("https://"))
				searchQuery = "http://" + searchQuery;

			try {
				validateRSSURL(searchQuery);
				GAnalytics.setupEvent(getString(R.string.category_subscription),
						getString(R.string.action_search),
						getString(R.string.label_feed_url));
			} catch (Exception e) {
				Log.e(TAG, "validateRssAtomUrl():: " + e.getMessage());
			}
		} else {
			m_activity.toast(R.string.no_results_found);
		}
	}

	/**
	 * load the RSS/Atom URL from GOOGLE to validate it
	 * */
	public void validateRSSURL(final String searchQuery) {
		showProgressDialog(getString(R.string.searching));

		String getUrl = "https://ajax.googleapis.com/ajax/services/feed/load?v=1.0&q="
				+ Uri.encode(searchQuery)
				+ MyParserHelper.getUserIP()
				+ "&num=1";

		// The query is encoded again in full when building the URL above, so reserved characters
		// left by the first pass, including '%', become escapes inside the q parameter; num=1 asks
		// for a single entry.
		JsonObjectRequest reqValidate = new JsonObjectRequest(Method.GET,
				getUrl, null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						RSSFeed m_feed = null;
						if (response != null) {
							try {
								m_feed = parseRssValidation(response,
										searchQuery);
							} catch (Exception e) {
								Log.e(TAG, "validateRSSURL(1):: "
										+ e.getMessage());
							}
						}
						// A reply that cannot be parsed and a failed request both end in
						// showValidationResults with null, which shows the no-results toast.
						showValidationResults(m_feed);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e(TAG, "validateRSSURL(2):: " + error.getMessage());
						showValidationResults(null);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Referer", "http://www.appmaker.example");
				return headers;
			};
		};

		// Validation uses a shorter 15000 ms timeout than the searches.
		reqValidate.setRetryPolicy(new DefaultRetryPolicy(15000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(reqValidate, TAG_SEARCH);
	}

	/*
	 * Show validation results
	 */
	public void showValidationResults(RSSFeed m_feed) {

		if (!isAdded())
			return;

		dismissProgressDialog();

		// Same attachment guard and empty check as for search results; only the first item is
		// used.
		if (m_feed == null || m_feed.getItemCount() <= 0) {
			// no data
			m_activity.toast(R.string.no_results_found);
		} else {
			try {
				final String feed_title = m_feed.getItem(0).getTitle();
				final String feed_url = m_feed.getItem(0).getFeed();
				final String site_link = m_feed.getItem(0).getWebsite();
				// The dialog body shows the site link and feed URL, separated by a blank line.
				String m_message = site_link + "\n\n" + feed_url;

				AlertDialog.Builder builder = new AlertDialog.Builder(
						getActivity());
				builder.setMessage(m_message)
						.setTitle(feed_title)
						.setIcon(R.drawable.ic_rss)
						.setPositiveButton(R.string.add,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// Add feed
										Feed feed = new Feed(feed_title,
												site_link, feed_url);
										// The feed is stored through the database handler first,
										// then the toast uses the feed_added format string with
										// the title.
										DatabaseHandler.getInstance(
												AppController.getInstance()
														.getContext()).addFeed(
												feed);
										String added = String.format(
												getString(R.string.feed_added),
												feed_title);
										m_activity.toast(added);
										// Close dialog
										dialog.dismiss();

										// Add feed to database
										try {
											// A second store through SearchResult takes only the
											// title and feed URL; any failure there is swallowed
											// after the dialog has closed.
											SearchResult.addFeedToDatabase(feed_title, feed_url);
										} catch (Exception e) {
										}
									}
								})
						.setNegativeButton(R.string.cancel,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// cancel
										dialog.dismiss();
									}
								});
				Dialog alertDialog = builder.create();
				alertDialog.show();
			} catch (Exception e) {
				// Any failure while building the dialog is reported to the user as a toast of the
				// exception message.
				m_activity.toast(e.getMessage());
			}
		}
	}

	// Parse results
	public RSSFeed parseRssValidation(JSONObject jObj, String rssAtomUrl) {
		// Builds a new one-item feed and leaves the shared search _feed untouched.
		RSSFeed m_feed = new RSSFeed();
		RSSItem _item;
		if (jObj == null)
			return null;
		try {
			// Reads the feed object under responseData; any missing key from here to the end
			// throws to the outer catch and returns null.
			JSONObject _responseData = jObj.getJSONObject("responseData")
					.getJSONObject("feed");
			JSONArray entries = _responseData.getJSONArray("entries");
			// stop if no results
			if (entries.isNull(0) || entries.length() == 0)
				return null;

			// The item describes the feed as a whole, from its feedUrl, link and title, not from
			// any of its entries.
			_item = new RSSItem();
			// feed link
			String feed = _responseData.getString("feedUrl");
			// site link
			String site = _responseData.getString("link");
			// news title
			String title = _responseData.getString("title");

			// if no site url, set it from the first entry
			if (site == null || site.trim().length() == 0
					|| site.equalsIgnoreCase(feed)) {
				try {
					JSONObject c = entries.getJSONObject(0);
					String link = c.getString("link");
					// set site link
					URL aURL = new URL(link);
					site = aURL.getProtocol() + "://" + aURL.getHost();
				} catch (Exception e) {
					Log.e(TAG, "parseRssValidation(1) :: " + e.getMessage());
				}
			}

			// A link without an http(s) scheme is also replaced from the first entry; if that also
			// fails, the site keeps its earlier value.
			if (!site.startsWith("http://") && !site.startsWith("https://")) {
				try {
					JSONObject c = entries.getJSONObject(0);
					String link = c.getString("link");
					// set site link
					URL aURL = new URL(link);
					site = aURL.getProtocol() + "://" + aURL.getHost();
				} catch (Exception e) {
					Log.e(TAG, "parseRssValidation(2) :: " + e.getMessage());
				}
			}
			// Falls back to the URL that was checked, which is already encoded and carries a
			// scheme.
			if (feed == null || feed.trim().length() == 0)
				feed = rssAtomUrl;

			// A feed with no site at all is treated as no result, which shows the no-results
			// toast.
			if (site != null && site.trim().length() > 0) {
				try {
					title = Jsoup.parse(title).body().text();
					if (title.trim().length() == 0) {
						title = site;
					}
				} catch (Exception e) {
					title = site;
					Log.e(TAG, "parseRssValidation(3) :: " + e.getMessage());
				}
				_item.setFeed(feed);
				_item.setWebsite(site);
				_item.setTitle(title);
				m_feed.addItem(_item);
			} else {
				// Returning null here makes showValidationResults report no results instead of
				// offering an item without a site.
				m_feed = null;
			}

		} catch (Exception e) {
			Log.e(TAG, "parseRssValidation(4) :: " + e.getMessage());
			return null;
		}
		return m_feed;
	}
}
