/*
 * Shows one stored article in a WebView and routes what the reader taps inside it. onCreateView
 * reads the article row joined with its feed and builds CSS from the theme, font size and text
 * direction. It passes that CSS to MyParserHelper.createDocHtml, parses the result with Jsoup and
 * loads it with the article's scheme and host as base URL. Long-presses on images or links store
 * the hit URL in the shared _resultValue, which onContextItemSelected then downloads, copies,
 * opens or shares. The inner WebViewClient sends clicked YouTube links to the in-app player and
 * media, document and social links to other activities, and catches embedded YouTube or Vimeo
 * player requests. onAttach must supply m_activity and m_prefs before onCreateView, and the cursor
 * stays open for later reads until a new view or onDestroy closes it.
 */
package org.fenmero.namibia;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.net.URL;
import java.net.URLDecoder;
import java.text.Bidi;

import org.jsoup.Jsoup;
import org.jsoup.helper.StringUtil;
import org.jsoup.nodes.Document;
import org.fenmero.namibia.parser.MyParserHelper;
import org.fenmero.namibia.utils.DateUtil;
import org.fenmero.namibia.utils.FileDownloader;
import org.fenmero.namibia.utils.MyHelper;

@SuppressLint("SetJavaScriptEnabled")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ArticleFragment extends Fragment {

  private final String TAG = getClass().getSimpleName();

  /**
   * Host activity, set in onAttach; it supplies the readable database for the article query and
   * the clipboard copy used by the context menu.
   */
  private OfflineActivity m_activity;
  private SharedPreferences m_prefs;
  /**
   * Parsed page kept after onCreateView so displayFeedContent() can reload it without rebuilding
   * the HTML.
   */
  private Document docHTML;
  private String contentHTML;

  /**
   * Stays open and positioned on the article row after onCreateView, because link, title and feed
   * id are read from it again on later clicks and menu actions.
   */
  private Cursor m_cursor;
  private ProgressBar _pBar;

  /**
   * Static, so one value is shared by all instances; onCreateContextMenu writes the long-pressed
   * URL and onContextItemSelected reads it for whichever item is picked.
   */
  private static String _resultValue = null;

  /**
   * Each colour goes into both the CSS body rule and WebView.setBackgroundColor, so the page and
   * the view behind it match.
   */
  private static final String BACKGROUND_COLOR_LIGHT = "#f9f9f9";
  private static final String BACKGROUND_COLOR_DARK = "#000000";
  private static final String BACKGROUND_COLOR_DARK_GRAY = "#1c1d1e";

  private int m_articleId;
  private WebView _webview;
  /**
   * Label handed to createDocHtml for the page's button; kept in the saved state so a recreated
   * view shows the same text.
   */
  private String m_buttonText;

  /**
   * Must run before the first onCreateView; without it or a saved state, m_articleId stays 0 and
   * the query looks for _id 0.
   */
  public void initialize(int articleId) {
      m_articleId = articleId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      // A restored state replaces whatever initialize set, so the recreated fragment shows the
      // same article.
      if (savedInstanceState != null) {
          m_articleId = savedInstanceState.getInt("articleId");
          m_buttonText = savedInstanceState.getString("buttonText");
      } else {
          m_buttonText = getString(R.string.visit_webpage);
      }

      View view = inflater.inflate(R.layout.article_fragment, container, false);
      // a new view closes the cursor of the old one
      if (m_cursor != null) {
          m_cursor.close();
      }
      // The LEFT JOIN keeps the article even when its feed row is gone; feed_title is then null
      // and is handled below.
      m_cursor = m_activity.getReadableDb().query("articles LEFT JOIN feeds ON (feed_id = feeds._id)",
              new String[] { "articles.*", "feeds.title AS feed_title" },
              "articles._id=?", new String[] { String.valueOf(m_articleId) }, null, null, null);

      m_cursor.moveToFirst();

      // An empty result leaves the cursor not on a first row, so nothing is loaded, _webview stays
      // null and an empty view is returned.
      if (m_cursor.isFirst()) {
          // Build the content page
          String title = m_cursor.getString(m_cursor.getColumnIndex("title"));
          String author = m_cursor.getString(m_cursor.getColumnIndex("author"));
          String date = m_cursor.getString(m_cursor.getColumnIndex("date"));
          String link = m_cursor.getString(m_cursor.getColumnIndex("link"));
          String content = m_cursor.getString(m_cursor.getColumnIndex("content"));
          String feed_title = m_cursor.getString(m_cursor.getColumnIndex("feed_title"));

          // A feed title "World" becomes "World / " and is later prefixed to the author; a null or
          // blank title adds nothing.
          if (feed_title != null && feed_title.trim().length() > 0) {
              feed_title += " / ";
          } else {
              feed_title = "";
          }

          _pBar = (ProgressBar) view.findViewById(R.id.pBar);
          _webview = (WebView) view.findViewById(R.id.webview);

          // get the javascript option from the preferences manager
          try {
              // Column 1 of the row is read as the feed id; for feed 7 the preference key is
              // "7m_javascript", which defaults to true. Any failure leaves the WebView's own
              // JavaScript setting.
              String feedId = Integer.toString(m_cursor.getInt(1));
              String javaScript = feedId + "m_javascript";

              _webview.getSettings().setJavaScriptEnabled(m_prefs.getBoolean(javaScript, true));
          } catch (Exception e) {

          }

          // Makes a long-press on the page call onCreateContextMenu.
          registerForContextMenu(_webview);

          _webview.setWebViewClient(new MyWebViewClient());
          _webview.setWebChromeClient(new MyWebChromeClient());

          // Theme attributes are resolved so their data can be written as hex colours into the
          // CSS.
          TypedValue link_color = new TypedValue();
          getActivity().getTheme().resolveAttribute(R.attr.linkColor, link_color, true);

          TypedValue secondary_text_color = new TypedValue();
          getActivity().getTheme().resolveAttribute(R.attr.headlineSecondaryTextColor, secondary_text_color, true);

          // enable webview drawing on a layer/bitmap/software component
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
              _webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
          }

          String cssOverride = null;

          // Each theme branch sets the body CSS and the WebView background together; an unknown or
          // default theme falls to the light branch.
          if (m_prefs.getString("theme", "THEME_DEFAULT").equals("THEME_DARK")) {
              cssOverride = "body { background: " + BACKGROUND_COLOR_DARK + "; color: #e0e0e0;} .pubdate {border-bottom: thin solid #2b2b2b;} .visitWeb, div.xpodcast {background-color: #1e1e1e;}";
              _webview.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR_DARK));
          } else if (m_prefs.getString("theme", "THEME_DEFAULT").equals("THEME_DARK_GRAY")) {
              cssOverride = "body { background: " + BACKGROUND_COLOR_DARK_GRAY + "; color: #e0e0e0;} .pubdate {border-bottom: thin solid #2b2b2b;} .visitWeb, div.xpodcast {background-color: #2b2b2b;}";
              _webview.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR_DARK_GRAY));

          } else if(m_prefs.getString("theme", "THEME_DEFAULT").equals("THEME_SEPIA")) {

              cssOverride = "body { background: transparent; color: #464646;} .visitWeb, div.xpodcast {background-color: #d4cfca;}";

              // Sepia uses a transparent page body; on Honeycomb and later the view gets alpha 1
              // of 255 instead of fully transparent 0.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                  _webview.setBackgroundColor(0);
              }
              else{
                  _webview.setBackgroundColor(Color.argb(1, 0, 0, 0));
              }

          } else {
              cssOverride = "body { background: " + BACKGROUND_COLOR_LIGHT + "; color: #444444;}";
              _webview.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR_LIGHT));
          }

          // Set link color
          if (m_prefs.getString("theme", "THEME_DEFAULT").equals("THEME_DARK") || m_prefs.getString("theme", "THEME_DEFAULT").equals("THEME_DARK_GRAY") || m_prefs.getString("theme", "THEME_DEFAULT").equals("THEME_SEPIA") ) {

              // The mask drops the alpha byte: data 0xFF3366CC gives "#3366CC".
              String c = String.format("#%06X", 0xFFFFFF & link_color.data);
              cssOverride += " a:link {color: " + c + ";} a:visited { color: " + c + ";}";

          }

          // Not part of the chain above, so green gets the light background plus these link, title
          // and button colours.
          if (m_prefs.getString("theme", "THEME_DEFAULT").equals("THEME_GREEN")) {

              String c = String.format("#%06X", 0xFFFFFF & link_color.data);
              cssOverride += ".title a {color: #464646!important;} a:link {color: " + c + ";} a:visited { color: " + c + ";} .visitWeb {color: #7d7d7d!important;}";

          }

          String pubDate = String.format("#%06X", 0xFFFFFF & secondary_text_color.data);
          cssOverride += " .pubdate {" + "color: " + pubDate + ";} ";

          // Set font size
          int articleTextSize = Integer.parseInt(m_prefs.getString("font_size",
                  getString(R.string.article_view_default_fontsize)));

          switch (articleTextSize) {
              case 0:
                  cssOverride += "body { font-size : 12px; } ";
                  break;
              case 1:
                  cssOverride += "body { font-size : 14px; } ";
                  break;
              case 2:
                  cssOverride += "body { font-size : 17px; } ";
                  break;
              case 3:
                  cssOverride += "body { font-size : 20px; } ";
                  break;
              case 4:
                  cssOverride += "body { font-size : 24px; } ";
                  break;
              default:
                  break;

          }

          String ndate = "";

          // A failed flipDateTime leaves ndate empty, so the stored date string is kept unchanged.
          if (date.trim().length() > 0) {
              try {
                  ndate = DateUtil.flipDateTime(date);
              } catch (Exception e) {
              }

              if (ndate.trim().length() > 0)
                  date = ndate;
          }

          // Hack to know if the news description of title or description is in
          // RTL
          try {
              // Tags are stripped from title plus content, and the Bidi check uses a default
              // left-to-right base. Text that is wholly right-to-left, or mixed with a
              // right-to-left base, switches the page to rtl.
              String htmlDocDescription = Jsoup.parse(title + " " + content).body().text();
              Bidi bidi = new java.text.Bidi(htmlDocDescription, java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
              if (bidi.isRightToLeft() || (bidi.isMixed() && !bidi.baseIsLeftToRight())) {
                  cssOverride += "body { direction: rtl; text-align: right; unicode-bidi: normal; }  .content img { padding-left: 5px; padding-right: 0px;}";
              }
          } catch (Exception e) {
              Log.e(TAG, "RTL detection: " + e.getMessage());
          }

          // The byline joins feed and author, e.g. "World / " + "Jane" gives "World / Jane".
          contentHTML = MyParserHelper.createDocHtml(title, (feed_title + author), date, link, content, cssOverride, m_buttonText);

          docHTML = Jsoup.parse(contentHTML);
          displayFeedContent(link, docHTML);
      }

      return view;
  }

  public void displayFeedContent(String articleLink, Document docHTML) {

      try {
          String baseUrl = null;
          try {
              URL url = new URL(articleLink);
              baseUrl = url.getProtocol() + "://" + url.getHost();
          } catch (Exception e) {
              e.printStackTrace();
          }

          _webview.loadDataWithBaseURL(baseUrl, docHTML.html(), "text/html", "UTF-8", null);
      } catch (java.lang.RuntimeException e) {
          e.printStackTrace();
      }
  }

  /**
   * Reloads the kept article page, for example after openFeedOriginal replaced it; does nothing
   * until onCreateView has built the page.
   */
  public void displayFeedContent() {

      if (m_cursor != null && _webview != null && docHTML != null) {

          String link = m_cursor.getString(m_cursor.getColumnIndex("link"));
          displayFeedContent(link, docHTML);

      }
  }

  /**
   * Replaces the formatted page with the live article in the same WebView; displayFeedContent()
   * brings the formatted page back.
   */
  public void openFeedOriginal() {

      if (m_cursor != null && _webview != null) {
          String link = m_cursor.getString(m_cursor.getColumnIndex("link"));

          _webview.loadUrl(link);
      }

  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

      try {
          if (v.getId() == R.id.webview) {
              // The hit test reports what was long-pressed; only images and plain link anchors get
              // a menu here.
              WebView.HitTestResult result = ((WebView) v).getHitTestResult();

              if (result != null) {

                  // check if context item is an image
                  if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                      _resultValue = result.getExtra();

                      // no menu for offline image files
                      if (!_resultValue.startsWith("file:///")) {

                          menu.setHeaderTitle(result.getExtra());
                          getActivity().getMenuInflater().inflate(R.menu.webview_img_context_menu, menu);
                      }

                  }

                  else if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                      // The "xxMediaxx" marker is removed from the stored URL, while the menu
                      // header still shows the raw extra.
                      _resultValue = result.getExtra();

                      // remove xxMediaxx tag from url
                      try {
                          _resultValue = _resultValue.replace("xxMediaxx", "");
                      } catch (Exception ex) {

                      }

                      menu.setHeaderTitle(result.getExtra());
                      getActivity().getMenuInflater().inflate(R.menu.webview_link_context_menu, menu);

                      // Hide the download option for files that are not allowed
                      {
                          // The download item is hidden when MyHelper.isFileAllowed rejects the
                          // URL; the rest of the link menu stays.
                          if (MyHelper.isFileAllowed(_resultValue) == false) {
                              MenuItem downloader = menu.findItem(R.id.article_download_file);
                              downloader.setVisible(false);
                          }
                      }

                  }
              }
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
      // Reached after any branch, including a caught exception, so the base menu handling always
      // runs.
      super.onCreateContextMenu(menu, v, menuInfo);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
      // Handled items return true; other ids fall through to the Fragment's handler and return its
      // result.
      boolean retVal = true;

      switch (item.getItemId()) {
          // Saving an image and downloading a linked file both go through
          // FileDownloader.prepareDownload with the stored URL.
          case R.id.article_save_image:
              FileDownloader mfd = new FileDownloader(getActivity(), _resultValue);
              mfd.prepareDownload();
              break;

          case R.id.article_copy_image_url:
              m_activity.copyToClipboard(_resultValue);

              break;

          case R.id.article_open_img_in_browser:
              openInBrowser(_resultValue);

              break;

          case R.id.article_open_link_in_browser:
              openInBrowser(_resultValue);

              break;

          case R.id.article_copy_link_url:
              m_activity.copyToClipboard(_resultValue);
              break;

          case R.id.article_link_share:
              try {

                  String share_via = this.getString(R.string.share_via);
                  Intent shareintent = MyHelper.createShareIntent(_resultValue);
                  startActivity(Intent.createChooser(shareintent, share_via));

              } catch (Exception e) {
                  e.printStackTrace();
              }
              break;

          case R.id.article_download_file:
              FileDownloader fd = new FileDownloader(getActivity(), _resultValue);
              fd.prepareDownload();
              break;

          default:
              Log.d(TAG, "onContextItemSelected, unhandled id=" + item.getItemId());
              retVal = super.onContextItemSelected(item);
              break;
      }
      return retVal;
  }

  /**
   * Both browser menu items go through appStartActivity, so the "xxMediaxx" marker is stripped
   * there as well.
   */
  private void openInBrowser(String url) {
      appStartActivity(url);

  }

  // Method to call activity by url
  private void appStartActivity(String url) {

      try{
          url = url.replace("xxMediaxx", "");
      }catch(Exception ex){

      }

      try {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      } catch (Exception e) {
          e.printStackTrace();
      }

  }

  @Override
  public void onSaveInstanceState(Bundle out) {
      super.onSaveInstanceState(out);

      // Keys match those read back in onCreateView.
      out.putInt("articleId", m_articleId);
      out.putString("buttonText", m_buttonText);
  }

  @Override
  public void onAttach(Activity activity) {
      // Preferences and the host come from here, and onCreateView uses both; a host that is not an
      // OfflineActivity makes the cast throw.
      super.onAttach(activity);
      m_prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
      m_activity = (OfflineActivity) activity;
  }

  @Override
  public void onDetach() {
      super.onDetach();

      try {

          if (_webview != null) {
              // Replaces the page with a blank one when the fragment is detached from its
              // activity.
              _webview.loadUrl("about:blank");

          }

      } catch (Exception e) {
      }
  }

  @Override
  public void onDestroy() {
      super.onDestroy();

      try {
          if (m_cursor != null) {
              // Closes the cursor that was kept open for the fragment's lifetime.
              m_cursor.close();
          }

      } catch (Exception e) {

      }

  }

  /**
   * Shows the progress bar until loading reaches 100, then hides it; failures, such as a missing
   * bar, are ignored.
   */
  private class MyWebChromeClient extends WebChromeClient {

      @Override
      public void onProgressChanged(WebView view, int progress) {

          try {
              _pBar.setProgress(progress);

              if (progress == 100)
                  _pBar.setVisibility(View.GONE);
              else
                  _pBar.setVisibility(View.VISIBLE);
          } catch (Exception e) {

          }

      }
  }

  /**
   * Returning true means the click was handled here and the WebView does not navigate. The checks
   * run in order, so a YouTube host wins over the file-type tests.
   */
  private class MyWebViewClient extends WebViewClient {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

          boolean bRetVal = false;

          // When the URL cannot be parsed, for example "vnd.youtube:abc", the whole string stands
          // in for the host in the contains and endsWith tests below.
          String url_getHost = url;

          try {
              URL _url = new URL(url);
              url_getHost = _url.getHost();
          } catch (Exception e) {
              e.printStackTrace();
          }

          // Open YouTube links in the in-app player
          if (url_getHost.contains("youtube.com")) {

              try {
                  String feedId = Integer.toString(m_cursor.getInt(1));
                  String videoID = MyParserHelper.getYoutubeVideoId(url);
                  String videoTitle = m_cursor.getString(m_cursor.getColumnIndex("title"));

                  // Only an 11-character id is sent to the in-app player; any other id or any
                  // exception opens the URL externally.
                  if (videoID.trim().length() == 11)
                      MyHelper.inAppYouTube(getActivity(), feedId, videoID, videoTitle, url);
                  else
                      appStartActivity(url);
              } catch (Exception e) {
                  appStartActivity(url);
              }

              bRetVal = true;

          }

          else if (url.endsWith(".3gp") == true || url.endsWith(".acc") == true || url.endsWith(".avi") == true || url.endsWith(".doc") == true
                  || url.endsWith(".m4a") == true || url.endsWith(".mid") == true || url.endsWith(".mkv") == true || url.endsWith(".mov") == true
                  || url.endsWith(".mp3") == true || url.endsWith(".MP3") == true || url.endsWith(".mp4") == true || url.endsWith(".MP4") == true
                  || url.endsWith(".mpeg") == true || url.endsWith(".mpg") == true || url.endsWith(".mpga") == true || url.endsWith(".pdf") == true
                  || url.endsWith(".PDF") == true || url.endsWith(".txt") == true || url.endsWith(".TXT") == true || url.endsWith(".wav") == true) {

              appStartActivity(url);

              bRetVal = true;
          } else if (url.contains("xxMediaxx") == true) {
              appStartActivity(url);

              bRetVal = true;
          } else if (url.contains("mailto")
                  || url.endsWith(".jpg") == true || url.endsWith(".jpeg") == true|| url.endsWith(".JPG") == true || url.endsWith(".JPEG") == true ||
                  url.endsWith(".png") == true || url.endsWith(".PNG") == true || url.endsWith(".gif") == true ||
                  url.contains(".txt") == true || url.contains(".pdf") == true || url.contains(".mp4") == true || url.contains(".MP4") == true ||
                  url.contains(".mp3") == true || url.contains(".MP3") == true || url.contains(".mpga") == true || url.contains(".mpeg") == true  || url.contains(".mpg") == true || url.contains(".3gp") == true || url.contains(".zip") == true||
                  url.contains(".rar") == true || url.contains(".aac") == true
                  || url_getHost.endsWith("facebook.com") || url_getHost.endsWith("twitter.com") || url_getHost.endsWith("vimeo.com")) {


              appStartActivity(url);
              bRetVal = true;

          } else if (url.startsWith("vnd.youtube:")) {

              try {
                  // For this scheme the video id is the rest of the URL after the prefix.
                  String videoID = url.replace("vnd.youtube:", "");
                  String videoTitle = m_cursor.getString(m_cursor.getColumnIndex("title"));
                  String feedId = Integer.toString(m_cursor.getInt(1));

                  if (videoID.trim().length() == 11)
                      MyHelper.inAppYouTube(getActivity(), feedId, videoID, videoTitle, url);
                  else
                      appStartActivity(url);
              } catch (Exception e) {
                  appStartActivity(url);
              }

              bRetVal = true;

          }

          // False lets the WebView load the URL in place.
          return bRetVal;
      }

      @Override
      public void onLoadResource(WebView view, String url) {

          // Detect embedded YouTube or Vimeo players and open the video
          // instead
          if (url.contains("youtube.com")) {
              try {
                  String urlDecoded = URLDecoder.decode(url, "UTF-8");

                  if (urlDecoded.contains("youtube.com/get_video_info")) {
                      String start = "video_id=";
                      // For "...get_video_info?video_id=abc123&el=x" the id is "abc123". Without a
                      // following "&", k is -1 and substring throws, so the catch opens the raw
                      // URL instead.
                      int i = urlDecoded.indexOf(start);
                      int j = i + start.length();
                      int k = urlDecoded.indexOf("&", j);
                      String videoID = urlDecoded.substring(j, k);

                      String feedId = Integer.toString(m_cursor.getInt(1));
                      String videoTitle = m_cursor.getString(m_cursor.getColumnIndex("title"));
                      String ytUrl = "http://www.youtube.com/watch?v=" + videoID;

                      // stop loading everything
                      view.stopLoading();
                      // Loading is stopped first, so the embedded player does not keep fetching
                      // while the in-app player opens.
                      MyHelper.inAppYouTube(getActivity(), feedId, videoID, videoTitle, ytUrl);

                  }
              } catch (Exception e) {
                  appStartActivity(url);
                  e.printStackTrace();
              }


          } else if (url.contains("vimeo.com")) {

              try {
                  String urlDecoded = URLDecoder.decode(url, "UTF-8");

                  // Detect if it is a video
                  if (urlDecoded.contains("player.vimeo.com/v2/video/") && urlDecoded.contains("outro")) {
                      String start = "video/";
                      int i = urlDecoded.indexOf(start);
                      int j = i + start.length();
                      int k = urlDecoded.indexOf("/", j);
                      String videoID = urlDecoded.substring(j, k);

                      if (StringUtil.isNumeric(videoID)) {
                          // stop loading everything
                          view.stopLoading();
                          String vimeoUrl = "http://vimeo.com/" + videoID;
                          appStartActivity(vimeoUrl);
                      }
                  }
              } catch (Exception e) {
                  appStartActivity(url);
                  e.printStackTrace();
              }

          }
          // Called after either branch, so every resource still loads normally unless stopLoading
          // ran above.
          super.onLoadResource(view, url);

      }


  }

}
