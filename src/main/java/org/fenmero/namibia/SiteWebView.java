/*
 * Shows one article link in an HTML5WebView and decides, for each clicked URL, whether it stays in
 * the view, goes to another app, or goes to the in-app YouTube player. onCreate reads the "feedid"
 * and "link" extras and looks up the feed for its per-feed JavaScript setting. It then restores
 * saved state or loads the link. A long-press stores the hit URL in _resultValue, which the
 * context item handler downloads, copies, opens or shares. Leaving may first show an interstitial
 * ad, which is requested only once enough minutes have passed since the last one.
 */
package org.fenmero.namibia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.net.URL;
import java.net.URLDecoder;

import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.database.Feed;
import org.fenmero.namibia.parser.MyParserHelper;
import org.fenmero.namibia.utils.FileDownloader;
import org.fenmero.namibia.utils.MyHelper;

@SuppressLint("SetJavaScriptEnabled")
public class SiteWebView extends SherlockActivity {

	private final String 			TAG = getClass().getSimpleName();
	
	/**
	 * Each screen keeps its own link and feed id, set from its intent.
	 */
	private Integer 				_feedid;
	/**
	 * _resultValue holds the URL of the most recent image or link long-press. It is shared between
	 * onCreateContextMenu and onContextItemSelected, and it starts empty.
	 */
	private String 					_articlelink, _resultValue = "";

	// header
	private SharedPreferences 		m_prefs;
	private Feed 					_feed;
	private HTML5WebView 			_webview;
	
	// ad
	private InterstitialAd 			interstitialAd;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// analytics
		try {
			AppController.getInstance().getTracker(AppController.TrackerName.APP_TRACKER);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Loaded before prepareInterstitialAd, which reads "adLastShown" from it.
		m_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		try{
			prepareInterstitialAd();
		} catch (Exception e) {
			Log.e(TAG, "interstitial error: " + e.getMessage());
		}
		
		// A missing "feedid" extra reads as 0 through getInt.
		_feedid = getIntent().getExtras().getInt("feedid");
		_articlelink = getIntent().getExtras().getString("link");
		_feed = DatabaseHandler.getInstance(this).getFeed(_feedid);
				
		_webview = new HTML5WebView(this);
		
		try{
			// The key is the feed id followed by "m_javascript", for example feed 12 gives
			// "12m_javascript", and an unset key enables JavaScript. If the feed lookup returned
			// null, the exception is swallowed and the view's current JavaScript setting is kept.
			String javaScript = _feed.getId() + "m_javascript";
			_webview.getSettings().setJavaScriptEnabled(m_prefs.getBoolean(javaScript, true));
		} catch (Exception e) {
		}
		_webview.setWebViewClient(new MyWebViewClient());
		registerForContextMenu(_webview);
		
		// On recreation the saved history is restored instead of reloading the link, so the user
		// stays on the page they navigated to.
		if (savedInstanceState != null) {
			_webview.restoreState(savedInstanceState);
		} else {
			_webview.loadUrl(_articlelink);			
		}
		setContentView(_webview.getLayout());
	}

	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with restoreState in onCreate.
		_webview.saveState(outState);
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		try {
			// Obtain a reference to the target of which context menu we need
			// to show
			if (_webview != null && v == _webview) {
				WebView.HitTestResult result = ((WebView) v).getHitTestResult();
				if (result != null) {
					// Images and image links get the image menu, headed by the image URL, and
					// plain links get the link menu. Any other hit type adds no items, and
					// _resultValue keeps its previous value.
					if ((result.getType() == WebView.HitTestResult.IMAGE_TYPE) || (result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
						_resultValue = result.getExtra();
						menu.setHeaderTitle(result.getExtra());
						getMenuInflater().inflate(R.menu.webview_img_context_menu, menu);
					} else if ((result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE)) {
						_resultValue = result.getExtra();
						getMenuInflater().inflate(R.menu.webview_link_context_menu, menu);
						// The download item is hidden when MyHelper.isFileAllowed rejects the
						// link.
						if (!MyHelper.isFileAllowed(_resultValue)) {
							menu.findItem(R.id.article_download_file).setVisible(false);
						}						
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		// Saving an image and downloading a file both go through FileDownloader with the stored
		// URL.
		case R.id.article_save_image:
			FileDownloader mfd = new FileDownloader(this, _resultValue);
			mfd.prepareDownload();
			break;

		case R.id.article_copy_image_url:
			MyHelper.copyToClipboard(_resultValue, this);
			break;

		case R.id.article_open_img_in_browser:
			openInBrowser(_resultValue);
			break;			

		case R.id.article_download_file:
			FileDownloader fd = new FileDownloader(this, _resultValue);
			fd.prepareDownload();
			break;
		
		case R.id.article_open_link_in_browser:
			openInBrowser(_resultValue);
			break;	

		case R.id.article_copy_link_url:
			MyHelper.copyToClipboard(_resultValue, this);
			break;	

		case R.id.article_link_share:
			try {
				final String share_via = getString(R.string.share_via);

				startActivity(Intent.createChooser(MyHelper.createShareIntent(_resultValue), share_via));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
		default:
			Log.d(TAG, "onContextItemSelected, unhandled id=" + item.getItemId());
			// Unknown ids fall through to the parent; every handled id returns true.
			return super.onContextItemSelected(item);
		}

		return true;
	}
	
	
	private void openInBrowser(String url) {
		appStartActivity(url);
	}
	
	
	/**
	 * A missing handler or an unusable URI is caught and only printed, so the tap has no further
	 * effect.
	 */
	private void appStartActivity(String url) {	
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Closes the web view's custom view, if one is showing, before another menu action runs.
	 */
	private void hideWebViewCustomView() {
		try {
			if (_webview != null && _webview.inCustomView()) {
				_webview.hideCustomView();
			}
		} catch (Exception e) {
		}
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getSupportMenuInflater().inflate(R.menu.menu_webview, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		boolean returnValue = true;

		switch (item.getItemId()) {

			// Up and the go-home item behave the same way: close the custom view, then leave
			// through the ad check.
			case android.R.id.home:
				hideWebViewCustomView();
				showAdOrFinishActivity();
				break;
				

			case R.id.refresh_webview:
				hideWebViewCustomView();
				_webview.reload();
				break;

				
			case R.id.site_source_webview:
				hideWebViewCustomView();
				// Opens the original article link, not the page currently shown.
				openInBrowser(_articlelink);
				break;


			case R.id.gohome_webview:
				hideWebViewCustomView();
				showAdOrFinishActivity();
				break;				
				

			default:
				returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}

	
	@Override
	public void onStart() {
		super.onStart();
		
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		AppController.getInstance().activityResumed();
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		
		AppController.getInstance().activityPaused();
		
		try {
			// When the activity is finishing, loading about:blank replaces the page so its scripts
			// and media stop running.
			if (isFinishing() && _webview != null) {
				_webview.stopLoading();
				_webview.loadUrl("about:blank");
			}
		} catch (Exception e) {
		}
		
	}	
	
	
	@Override
	public void onStop() {
		super.onStop();
		
		try {
			// The same cleanup as in onPause, so it happens in whichever callback first sees
			// isFinishing() as true.
			if (isFinishing() && _webview != null) {
				_webview.stopLoading();
				_webview.loadUrl("about:blank");
			}
		} catch (Exception e) {
		}	
		
		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes a custom view. Only when none is showing does the key reach the
		// default handling, which calls onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (_webview.inCustomView()) {
				_webview.hideCustomView();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	@Override 
	public void onBackPressed() {
		// Back walks the page history before leaving the screen.
		if (_webview.canGoBack()) {
			_webview.goBack();
		} else {
			showAdOrFinishActivity();
		}
	}
	
	
	public void showAdOrFinishActivity() {
		// When the ad is shown, the activity stays open and the listener's onAdClosed performs the
		// exit afterwards. The show time is saved in milliseconds for the delay check.
		if (interstitialAd != null && interstitialAd.isLoaded()) {	
			interstitialAd.show();			
			Long adLastShown = System.currentTimeMillis();
			m_prefs.edit().putLong("adLastShown", adLastShown).commit();
		} else {	
			CommonActivity.activityAnimationTransitionPrev(this);		
		}
	}	
	
	
	private void prepareInterstitialAd() {

		// Interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();

				CommonActivity.activityAnimationTransitionPrev(SiteWebView.this);				
			}         
		}); 

		// The gap is counted in whole minutes, so 90,000 ms ago gives 1. abs makes a last-shown
		// time in the future count as a positive gap.
		Long adLastShown = m_prefs.getLong("adLastShown", 0);
		long now = System.currentTimeMillis();
		int dif_in_minutes = (int) (Math.abs(now - adLastShown) / (60 * 1000));

		String ad_delay = getString(R.string.interstitial_ad_delay);
		// interstitial_ad_delay must hold an integer. Anything else throws NumberFormatException,
		// which onCreate catches, leaving the ad created but never loaded, so leaving exits
		// directly.
		int minutesToDelay = Integer.parseInt(ad_delay);

        // An adLastShown of 0 means no ad has been recorded, so the first ad loads without
        // waiting. Example: with a delay of 5 and the last ad shown 3 minutes ago, nothing is
        // loaded.
        if (dif_in_minutes >= minutesToDelay || adLastShown == 0) {

            AdRequest adRequest = new AdRequest.Builder().build();
            // Begin loading your interstitial.
            interstitialAd.loadAd(adRequest);			
		} 
	}
	
	
	
	/**
	 * Returning true from shouldOverrideUrlLoading keeps the URL out of this web view; returning
	 * false lets it load here.
	 */
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// When the string cannot be parsed as a URL, url_getHost falls back to the whole URL,
			// so the host tests below run on the full string.
			String url_getHost = url;
			
			try {
				URL _url = new URL(url);
				url_getHost = _url.getHost();
			} catch (Exception e) {
			}
			
			// intercept youtube
			if (url.contains("youtube.com")) {
				try {
					String feedId = Integer.toString(_feedid);
					String videoID = MyParserHelper.getYoutubeVideoId(url);
					// Only an 11-character id goes to the in-app player. Any other id, or an
					// exception while extracting it, opens the URL externally.
					if (videoID.trim().length() == 11) {
						MyHelper.inAppYouTube(SiteWebView.this, feedId, videoID, "", url);
					} else {
						appStartActivity(url);
					}					
				} catch (Exception e) {
					appStartActivity(url);
				}
				
			} else if (
				// video / audio / doc exts        		
	    		url.endsWith(".3gp") || url.endsWith(".acc") || url.endsWith(".avi") || url.endsWith(".doc")
				|| url.endsWith(".m4a") || url.endsWith(".mid") || url.endsWith(".mkv") || url.endsWith(".mov")
				|| url.endsWith(".mp3") || url.endsWith(".MP3") || url.endsWith(".mp4") || url.endsWith(".MP4") 
				|| url.endsWith(".mpeg") || url.endsWith(".mpg") || url.endsWith(".mpga") || url.endsWith(".pdf")
				|| url.endsWith(".PDF") || url.endsWith(".txt") || url.endsWith(".TXT") || url.endsWith(".wav")				
				// files
				|| url.contains("mailto") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".JPG")
				|| url.endsWith(".JPEG") || url.endsWith(".png") || url.endsWith(".PNG") || url.endsWith(".gif")
				|| url.contains(".txt") || url.contains(".pdf") || url.contains(".mp4") || url.contains(".MP4") 
				|| url.contains(".mp3") || url.contains(".MP3") || url.contains(".mpga") || url.contains(".mpeg")
				|| url.contains(".mpg") || url.contains(".3gp") || url.contains(".zip") || url.contains(".rar")
				|| url.contains(".aac")				
				// sites which need external app to be loaded - social media, video
				|| url_getHost.endsWith("facebook.com") || url_getHost.endsWith("twitter.com")
				|| url_getHost.endsWith("vimeo.com")				
				) {	        	
	        	
	        	// Media, document, image, archive and mailto URLs, and pages on the listed social
	        	// and video hosts, go to an external app. Matching is by suffix or substring, so
	        	// ".pdf" anywhere in the URL also matches.
	        	appStartActivity(url);
	        	
			} else if (url.startsWith("vnd.youtube:")) {
				try {
					String feedId = Integer.toString(_feedid);
					// The vnd.youtube: scheme carries the video id directly after the prefix.
					String videoID = url.replace("vnd.youtube:", "");
					if (videoID.trim().length() == 11) {
						MyHelper.inAppYouTube(SiteWebView.this, feedId, videoID, "", url);
					} else {
						appStartActivity(url);
					}					
				} catch (Exception e) {
					appStartActivity(url);
				}
				
			} else {
				return false;
			}
			return true;
		}

		
		@Override
		public void onLoadResource(WebView view, String url) {
			// let's start playing video right away (i.e. YouTube)
			
			if (url.contains("youtube.com")) {
				
				try {

					// The id is cut from the decoded URL between "video_id=" and the next "&". If
					// no "&" follows, substring throws and the URL is opened externally.
					String urlDecoded = URLDecoder.decode(url, "UTF-8");
					if (urlDecoded.contains("youtube.com/get_video_info")) {
						
						int j = urlDecoded.indexOf("video_id=") + "video_id=".length();
						String videoID = urlDecoded.substring(j, urlDecoded.indexOf("&", j));
						
						String feedId = Integer.toString(_feedid);
						String ytUrl = "http://www.youtube.com/watch?v=" + videoID;
						
						// Stops the page load before handing the video to the in-app player.
						view.stopLoading();
						MyHelper.inAppYouTube(SiteWebView.this, feedId, videoID, "", ytUrl);						
					}
				} catch (Exception e) {
					
					appStartActivity(url);
					
					e.printStackTrace();
				}
			}
			
			super.onLoadResource(view, url);
		}
		
		
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Every load error shows a short toast with the web view's description.
			Toast.makeText(SiteWebView.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
		}
	}
	
}
