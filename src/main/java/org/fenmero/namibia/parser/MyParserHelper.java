/*
 * Downloads feed data over HTTP and turns feed and article markup into HTML for display in a
 * WebView. getXmlFromUrl and getJSONFromUrl read text through connections with timeouts.
 * getXmlFromUrl picks a character set from the Content-Type header, the XML prolog or ICU
 * detection, and both methods return null on failure. createDocHtml escapes the header fields and
 * strips active content from the body before building a page that loads its stylesheet from the
 * app's assets; parseDocHTML cleans a parsed page and replaces embedded players with local
 * play-button markup. The other static helpers choose a thumbnail from feed elements or JSON,
 * collect audio and video enclosures into podcast links, and pull out video IDs. The only shared
 * mutable object is a CookieManager, whose store is emptied before each connection made through
 * setupConnection.
 */
package org.fenmero.namibia.parser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyParserHelper {

	private static final String		TAG						= "MyParserHelper";

	/**
	 * Prefix for files packaged in the app's assets. The generated HTML loads style.css, the play
	 * button, the shadow and the overlay images from here.
	 */
	public static final String		BASE_PATH				= "file:///android_asset/";

	/**
	 * Read and connect timeouts are both 20000 milliseconds (20 seconds). They are applied to both
	 * kinds of connection this class opens.
	 */
	private static final int		READ_TIMEOUT			= 20000;

	private static final int		CONN_TIMEOUT			= 20000;

	/**
	 * The instance initializer installs this manager as the default CookieHandler as soon as the
	 * class loads, so HttpURLConnection stores cookies here. setupConnection empties the store
	 * before each connect.
	 */
	@SuppressLint("NewApi")
	private static final CookieManager COOKIE_MANAGER				= new CookieManager() {
																		{
																			CookieHandler.setDefault(this);
																		}
																	};

	/**
	 * Key searched for in the Content-Type header. The text after it, up to the next ';' or the
	 * end, is taken as the charset name.
	 */
	private static final String		CHARSET					= "charset=";

	/**
	 * Marker searched for in the buffered body when the header gives no charset. The value runs
	 * from after the opening quote to the next double quote.
	 */
	private static final String		ENCODING				= "encoding=\"";

	/**
	 * DIRECT decodes the stream with a charset that is already known. REENCODE buffers the whole
	 * body first so its encoding can be worked out from the bytes.
	 */
	private static final int		FETCHMODE_DIRECT		= 1;

	private static final int		FETCHMODE_REENCODE		= 2;

	private static final String		TAG_HEIGHT				= "height";

	private static final String		TAG_WIDTH				= "width";

	private static final String		TAG_W					= "w=";

	private static final String		TAG_QM					= "?";

	private static final String		TAG_USTREAM				= "ustream";

	private static final String		TAG_VIMEO				= "vimeo";

	private static final String		TAG_VIDEO				= "video";

	private static final String		TAG_VEVO				= "vevo";

	private static final String		TAG_VINE				= "vine";

	private static final String		TAG_WSJ_COM				= "wsj.com";

	private static final String		TAG_GOOGLE				= "google.com";

	private static final String		TAG_TYPE				= "type";

	private static final String		TAG_THUMBNAIL			= "thumbnail";

	private static final String		TAG_ENCLOSURE			= "enclosure";

	/**
	 * The *= selectors match any element whose attribute contains the word, so type="video/mp4"
	 * matches TAG_ENCLOSURE_VIDEO.
	 */
	private static final String		TAG_ENCLOSURE_VIDEO		= "enclosure[type*=video]";

	private static final String		TAG_ENCLOSURE_AUDIO		= "enclosure[type*=audio]";

	private static final String		TAG_MEDIA_CONTENT		= "media:content";

	/**
	 * In jsoup selectors a namespaced tag is written as ns|name, while Element.tagName() returns
	 * "media:content". That is why both spellings are kept.
	 */
	private static final String		TAG_M_CONTENT			= "media|content";

	private static final String		TAG_MEDIA_T_VIDEO		= "media|content[type*=video]";

	private static final String		TAG_MEDIA_M_VIDEO		= "media|content[medium*=video]";

	private static final String		TAG_MEDIA_T_AUDIO		= "media|content[type*=audio]";

	private static final String		TAG_MEDIA_M_AUDIO		= "media|content[medium*=audio]";

	private static final String		TAG_MEDIUM				= "medium";

	private static final String		TAG_MEDIA_THUMBNAIL		= "media:thumbnail";

	private static final String		TAG_M_THUMBNAIL			= "media|thumbnail";

	private static final String		TAG_SRC					= "src";

	private static final String		GIF						= ".gif";

	private static final String		PNG						= ".png";

	private static final String		JPG						= ".jpg";

	private static final String		JPEG					= ".jpeg";

	private static final String		TAG_OBJECT				= "object";

	private static final String		TAG_AUDIO				= "audio";

	private static final String		TAG_IMAGE				= "image";

	private static final String		TAG_STYLE				= "style";

	private static final String		TAG_DATA				= "data";

	private static final String		TAG_AVATAR				= "avatar";

	private static final String		TAG_HREF				= "href";

	private static final String		TAG_SCRIPT				= "script";

	private static final String		TAG_IFRAME				= "iframe";

	private static final String		TAG_VIDEOSERIES			= "videoseries";

	private static final String		TAG_ALLOWFULLSCREEN		= "allowfullscreen";

	private static final String		TAG_WEBKITALLOWFULLSCREEN	= "webkitallowfullscreen";

	private static final String		TAG_MOZALLOWFULLSCREEN	= "mozallowfullscreen";

	private static final String		TAG_EMBED				= "embed";

	/**
	 * Thumbnail URL prefixes. parseDocHTML strips any of them from an img src to recover a video
	 * ID, and wrapYoutubeIframe builds its preview image from YT_THUMB2.
	 */
	private static final String		YT_THUMB1				= "http://img.youtube.com/vi/";

	private static final String		YT_THUMB2				= "http://i.ytimg.com/vi/";

	private static final String		YT_THUMB3				= "http://i1.ytimg.com/vi/";

	private static final String		YT_THUMB4				= "http://i3.ytimg.com/vi/";

	/**
	 * Gets JSON data from URL
	 * 
	 * @param _url
	 * @return JSONObject, or null on failure
	 * */
	public static JSONObject getJSONFromUrl(String _url) {
		JSONObject jObj = null;
		InputStream inputstream = null;
		String json = "";

		try {

			URL url = new URL(_url);
			URLConnection conn = url.openConnection();

			// Only requests to this one API host get a fixed Referer header. It is added before
			// getInputStream sends the request.
			if (_url.startsWith("https://ajax.googleapis.com/")) {
				conn.addRequestProperty("Referer", "http://www.feedreader.example");
			}

			conn.setConnectTimeout(CONN_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			// getInputStream performs the request. A connection error, an HTTP error status or a
			// timeout throws here, is logged, and leaves jObj null.
			inputstream = conn.getInputStream();
			// The body is always decoded as UTF-8, whatever charset the server declares.
			json = IOUtils.toString(inputstream, "UTF-8");

			// A body that is not a JSON object, such as a top-level array, makes the constructor
			// throw, and null is returned.
			jObj = new JSONObject(json);
		} catch (Exception e) {
			Log.e(TAG, "getJSONFromUrl()::" + e.getMessage());
		} finally {
			try {
				// closeQuietly accepts a null stream, which is the case when the connection failed
				// before opening one.
				IOUtils.closeQuietly(inputstream);
			} catch (Exception e2) {
			}
		}
		return jObj;
	}

	/**
	 * Setup HttpURLConnection
	 * 
	 * @param url
	 * @return HttpURLConnection
	 * @throws IOException
	 */
	public static HttpURLConnection setupConnection(String url) throws IOException {
		// new URL throws MalformedURLException, which is an IOException, for an unparseable
		// address. The returned connection has already sent its request.
		return setupConnection(new URL(url));
	}

	/**
	 * Setup HttpURLConnection
	 * 
	 * @param url
	 * @return HttpURLConnection
	 * @throws IOException
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private static HttpURLConnection setupConnection(URL url) throws IOException {
		// The cast needs an http or https URL. Any other scheme yields another connection type and
		// a ClassCastException.
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();

		connection.setReadTimeout(READ_TIMEOUT);
		connection.setConnectTimeout(CONN_TIMEOUT);
		connection.setDoInput(true);
		connection.setDoOutput(false);
		connection.setRequestProperty("User-agent", "Mozilla/5.0 (compatible) AppleWebKit Chrome Safari");
		connection.setUseCaches(false);
		// Redirects are followed automatically. HttpURLConnection does not follow a redirect that
		// switches between http and https.
		connection.setInstanceFollowRedirects(true);
		connection.setRequestProperty("accept", "*/*");
		// Clearing the store here means no cookie from an earlier fetch is sent. The version check
		// guards the CookieStore call on platforms older than API 9.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			COOKIE_MANAGER.getCookieStore().removeAll();
		}
		// connect() is called here, so callers can read headers such as the content type right
		// away.
		connection.connect();
		return connection;
	}

	/**
	 * Gets XML data from URL
	 * 
	 * @param rssURL
	 * @return XML string, or null on failure
	 * */
	public static String getXmlFromUrl(String rssURL) {
		// initialize
		InputStream inputstream = null;
		// Starts as UTF-8 with direct decoding. Only the Content-Type header changes these
		// defaults.
		String xmlString = "";
		String m_encoding = "UTF-8";
		int fetchMode = FETCHMODE_DIRECT;

		try {

			HttpURLConnection connection = setupConnection(rssURL);
			String contentType = connection.getContentType();
			// Example: "text/xml; charset=ISO-8859-1" has no ';' after the key, so the value is
			// "ISO-8859-1" and DIRECT mode decodes with it. A header without charset=, such as
			// "text/xml", switches to REENCODE.
			if (contentType != null) {
				try {
					int m_start = contentType.indexOf(CHARSET);
					if (m_start > -1) {
						// A following parameter ends the value, so "charset=utf-8; x=1" gives
						// "utf-8".
						int m_end = contentType.indexOf(';', m_start);
						String encoding;
						if (m_end > -1) {
							encoding = contentType.substring((m_start + CHARSET.length()), m_end);
						} else {
							encoding = contentType.substring(m_start + CHARSET.length());
						}

						// An empty value, such as "charset=" at the end of the header, gives
						// nothing usable, so the body bytes are inspected instead.
						if (encoding == null || encoding.trim().length() == 0) {
							fetchMode = FETCHMODE_REENCODE;
						} else if (!encoding.equalsIgnoreCase("UTF-8")) {
							m_encoding = encoding;
						}

					} else {
						fetchMode = FETCHMODE_REENCODE;
					}
				} catch (Exception e) {
					fetchMode = FETCHMODE_REENCODE;
				}

			} else {
				fetchMode = FETCHMODE_REENCODE;
			}

			switch (fetchMode) {
				case FETCHMODE_REENCODE: {
					// The whole body is kept as bytes so it can be searched as text and then
					// decoded a second time with the charset that was found.
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

					inputstream = connection.getInputStream();
					byte[] byteBuffer = new byte[4096];
					int n = -1;

					// Copies 4 KB at a time until read signals the end of the stream.
					while ((n = inputstream.read(byteBuffer)) > 0) {
						outputStream.write(byteBuffer, 0, n);
					}

					// Look for the encoding declared in the XML prolog
					String xmlText = outputStream.toString();
					// toString uses the platform default charset. That is enough to find the ASCII
					// prolog text, and this string is never returned.
					int m_start = (xmlText != null ? xmlText.indexOf(ENCODING) : -1);
					if (m_start > -1) {
						// The quote search starts one character after the value begins. For
						// encoding="UTF-8", m_start+10 is at 'U', the search starts at 'T', and
						// the substring is "UTF-8".
						int m_end = xmlText.indexOf('"', (m_start + ENCODING.length() + 1));
						String encoding = xmlText.substring((m_start + ENCODING.length()), m_end);

						// A blank declared value goes to ICU detection. If detection throws, the
						// bytes are decoded as UTF-8, because no path that reaches REENCODE
						// changes m_encoding.
						if (encoding == null || encoding.trim().length() <= 0) {
							try {
								xmlString = mCharSetDetector(outputStream, rssURL);
							} catch (Exception e) {
								xmlString = IOUtils.toString(new StringReader(new String(outputStream.toByteArray(), m_encoding)));
								Log.e(TAG, "getXmlFromUrl(1)::" + e.getMessage() + "\nrssURL: " + rssURL);
							}
						} else {
							// An unknown charset name makes new String throw
							// UnsupportedEncodingException, and the outer catch then turns the
							// result into null.
							xmlString = IOUtils.toString(new StringReader(new String(outputStream.toByteArray(), encoding)));
						}
					} else {
						// With no prolog declaration, ICU guesses the charset from the bytes.
						try {
							xmlString = mCharSetDetector(outputStream, rssURL);
						} catch (Exception e) {
							xmlString = IOUtils.toString(new StringReader(new String(outputStream.toByteArray(), m_encoding)));
							Log.e(TAG, "getXmlFromUrl(2)::ERROR: " + e.getMessage() + "\nrssURL: " + rssURL);
						}
					}
					break;
				}
				// DIRECT mode decodes the stream with the charset from the header, or with UTF-8
				// when the header named UTF-8.
				case FETCHMODE_DIRECT:
				default: {
					inputstream = connection.getInputStream();
					xmlString = IOUtils.toString(inputstream, m_encoding);
				}
			}
		} catch (Exception e) {
			// Any failure in this method, including a bad URL, a connection error or an
			// unsupported charset, returns null rather than partial text.
			Log.e(TAG, "getXmlFromUrl(3)::" + e.getMessage() + "\nrssURL: " + rssURL);
			return null;
		} finally {
			try {
				IOUtils.closeQuietly(inputstream);
			} catch (Exception e) {
			}
		}
		return xmlString;
	}

	/**
	 * Character set detection
	 * 
	 * @param outputStream
	 * @param rssURL
	 * @return
	 * @throws IOException
	 */
	private static String mCharSetDetector(ByteArrayOutputStream outputStream, String rssURL) throws IOException {
		// ICU scores the raw bytes and returns its best match. The match is used only if its name
		// is non-empty and its confidence is above 30 on a 0–100 scale. A guess scored 25, for
		// example, falls back to UTF-8.
		String xmlString = "";
		CharsetDetector m_chardet = new CharsetDetector();
		CharsetMatch m_match = m_chardet.setText(outputStream.toByteArray()).detect();

		if (m_match != null && m_match.getName().trim().length() > 0 && m_match.getConfidence() > 30) {
			// If the platform lacks the detected charset, new String throws
			// UnsupportedEncodingException, an IOException that getXmlFromUrl catches.
			xmlString = IOUtils.toString(new StringReader(new String(outputStream.toByteArray(), m_match.getName())));
		} else {
			xmlString = IOUtils.toString(new StringReader(new String(outputStream.toByteArray(), "UTF-8")));
		}
		return xmlString;
	}

	/**
	 * HTML for Webview
	 * 
	 * @param title
	 * @param author
	 * @param pubdate
	 * @param link
	 * @param content
	 * @param cssOverride
	 * @param buttonText
	 * @return
	 */
	public static String createDocHtml(String title, String author, String pubdate, String link, String content, String cssOverride, String buttonText) {

		// The header fields are escaped so that '<' or a quote in a title cannot open a tag or end
		// the attribute it sits in. A null value passes through unchanged.
		title = escapeHtml(title);
		author = escapeHtml(author);
		pubdate = escapeHtml(pubdate);
		// escaping keeps the text, not the scheme: a script link is dropped, as removeActiveContent drops it
		if (link != null && isActiveUrl(link)) {
			link = "";
		}
		link = escapeHtml(link);
		if (content != null) {
			// The body is parsed as a fragment so removeActiveContent can remove scripts, on*
			// handlers and script URLs. body().html() then writes the remaining markup back out.
			// Null content is left as it is.
			Document fragment = Jsoup.parseBodyFragment(content);
			removeActiveContent(fragment.body());
			content = fragment.body().html();
		}

		// cssOverride and buttonText are inserted as given, so callers must pass markup-ready
		// strings. The escaped link is used both for the title anchor and for the button.
		String html = "<!DOCTYPE html><html><head>" + "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + BASE_PATH + "style.css\" />"
				+ "<meta charset=\"utf-8\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\" />"
				+ "<style type=\"text/css\">" + cssOverride + "</style>" + "</head><body>" + "<div class=\"bodywrap\">"
				+ "<div class=\"title\"><a class=\"ttlx\" href=\"" + link + "\">" + title + "</a></div>" + "<div class=\"pubdate\"><span>" + author + pubdate
				+ "</span></div>" + "<div class=\"content\">" + content + "</div>" + "<div class=\"xclear\">" + "</div>" + "<div id=\"button_vw\">"
				+ "<a href=\"" + link + "\" class=\"visitWeb\" target=\"_blank\">" + buttonText + "</a>" + "</div>" + "</div></body></html>";

		return html;
	}

	/**
	 * Replaces &, <, >, " and ' with entities so the text can sit in element content or in a
	 * quoted attribute. For example, Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;. Other
	 * characters are copied unchanged, and null returns null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Whether the address runs a script: javascript:, vbscript: or data:text/html, whatever its
	 * spaces, control characters and case.
	 */
	private static boolean isActiveUrl(String value) {
		// Whitespace and control characters are removed before the prefix test, so "
		// Java\tScript:x" becomes "javascript:x" and matches. The value must not be null.
		String url = value.replaceAll("[\\s\\x00-\\x1f]", "").toLowerCase(Locale.US);
		return url.startsWith("javascript:") || url.startsWith("vbscript:") || url.startsWith("data:text/html");
	}

	/**
	 * Deletes every script element under root. Then, from each element that remains, it removes
	 * any attribute whose name starts with "on" in any case, such as onClick, and any attribute
	 * whose value isActiveUrl flags.
	 */
	private static void removeActiveContent(Element root) {
		root.select(TAG_SCRIPT).remove();
		for (Element el : root.getAllElements()) {
			// Names are collected first and removed after the loop, so the attribute collection is
			// not changed while it is being iterated.
			List<String> keys = new ArrayList<String>();
			for (Attribute attr : el.attributes()) {
				String key = attr.getKey().toLowerCase(Locale.US);
				if (key.startsWith("on") || isActiveUrl(el.attr(attr.getKey()))) {
					keys.add(attr.getKey());
				}
			}
			for (String key : keys) {
				el.removeAttr(key);
			}
		}
	}

	/**
	 * Wrapping embed tags to fit screen
	 * 
	 * @param html
	 * @return
	 */
	public static Document parseDocHTML(String html) {

		// select("*") returns a fixed list, so removing elements inside the loop does not break
		// the iteration. Children of a removed element are still visited, but by then they are
		// detached.
		Document docHTML = Jsoup.parse(html);
		Elements m_all = docHTML.select("*");

		// Remove scripts
		for (Element el : m_all) {
			if (el.tagName().equals(TAG_SCRIPT)) {
				el.remove();
			} else if (el.className().contains("wpInsertInPostAd")) {
				el.remove();
			} else if (el.className().contains("feedflare")) {
				el.remove();
			} else if (el.tagName().equals("p") && el.text().startsWith("The post") && el.text().contains("appeared first on")) {
				el.remove();
			}

			// Fix relative images
			for (Attribute attr : el.attributes()) {
				String attrKey = attr.getKey();
				if (attrKey.equals(TAG_SRC)) {
					String strSrc = el.attr(TAG_SRC);
					if (strSrc.startsWith("//www") || strSrc.startsWith("//")) {
						strSrc = "http:" + strSrc;
						el.attr(TAG_SRC, strSrc);
					} else if (strSrc.startsWith("www")) {
						strSrc = "http://" + strSrc;
						el.attr(TAG_SRC, strSrc);
					}
				}
			}
		}

		// A fresh selection is taken after the removals above. Inline styles are stripped from
		// every element except iframe, embed and object, which keep theirs.
		Elements elToRemove = docHTML.select("*");

		for (Element el : elToRemove) {
			if (el.tagName().equalsIgnoreCase(TAG_IFRAME) || el.tagName().equalsIgnoreCase(TAG_EMBED) || el.tagName().equalsIgnoreCase(TAG_OBJECT)) {
			} else {
				for (Attribute attr : el.attributes()) {
					String attrKey = attr.getKey();
					if (attrKey.equals(TAG_STYLE)) {
						el.removeAttr(attrKey);
					}
				}
			}
		}

		// Video tag
		Elements videos = docHTML.select("video");
		// Each video is parsed again on its own to read the src of its first source element, or
		// failing that the href of an a element. Because the reparsed fragment has no base URI,
		// abs:href gives "" for a relative href. The video is replaced by a podcast link div, and
		// a video with neither address stays in place.
		if (videos.size() > 0) {
			for (Element video : videos) {

				Document videoInner = Jsoup.parse(video.outerHtml());
				String src1 = videoInner.select("source").attr(TAG_SRC);
				String src2 = videoInner.select("a").attr("abs:href");

				if (src1.trim().length() > 0) {
					video.wrap(podcastDiv(src1, TAG_VIDEO));
					video.remove();
				} else if (src2.trim().length() > 0) {
					video.wrap(podcastDiv(src2, TAG_VIDEO));
					video.remove();
				}
			}
		}

		Elements imgs = docHTML.select("img[src*=/vi/]");
		String videoID = "";
		String videoUrl = "";

		if (imgs.size() > 0) {

			for (Element img : imgs) {

				String src = img.attr(TAG_SRC);
				videoID = "";

				if (src.startsWith(YT_THUMB1) || src.startsWith(YT_THUMB2) || src.startsWith(YT_THUMB3) || src.startsWith(YT_THUMB4)) {
					videoID = src.replace(YT_THUMB1, "").replace(YT_THUMB2, "").replace(YT_THUMB3, "").replace(YT_THUMB4, "").replace("/0.jpg", "").replace("/1.jpg", "").replace("/2.jpg", "").replace("/3.jpg", "").replace("/default.jpg", "")
							.replace("/hqdefault.jpg", "").replace("/mqdefault.jpg", "").replace("/sddefault.jpg", "").replace("/maxresdefault.jpg", "");
				}

				// An ID of 11 or more characters is accepted. The img, or its enclosing link when
				// the parent is an a element, is replaced by an embed iframe.
				if (videoID.trim().length() >= 11) {

					videoUrl = "http://www.youtube.com/embed/" + videoID;

					if (img.parent().tagName().equals("a")) {
						img.parent().after(addYouTubeIframe(videoUrl));
						img.parent().remove();
					} else {
						img.after(addYouTubeIframe(videoUrl));
						img.remove();
					}
				}
			}
		}

		// iframe
		Elements iframes = docHTML.select(TAG_IFRAME);
		if (iframes.size() > 0) {

			for (Element iframe : iframes) {

				String iframeSrc = iframe.attr(TAG_SRC);

				// The whole src must match: an http or https URL on youtu.be or youtube.com
				// carrying an 11-character ID. The pattern is compiled again for each iframe.
				Pattern pattern = Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE);
				Matcher matcher = pattern.matcher(iframeSrc);

				// If the ID has exactly 11 characters and does not contain "videoseries", the
				// iframe is replaced by a play-button box. Otherwise the iframe is wrapped in an
				// empty video box and kept.
				if (matcher.matches()) {
					videoID = getYoutubeVideoId(iframeSrc);
					if (videoID.trim().length() == 11 && !videoID.contains(TAG_VIDEOSERIES)) {
						iframe.wrap(wrapYoutubeIframe(videoID, iframeSrc));
						iframe.remove();
					} else {
						iframe.wrap(wrapYoutubeNoSource());
					}

				} else if (iframeSrc.contains("youtube")) {

					videoID = getYoutubeVideoId(iframeSrc);
					if (videoID.trim().length() == 11 && !videoID.contains(TAG_VIDEOSERIES)) {
						iframe.wrap(wrapYoutubeIframe(videoID, iframeSrc));
						iframe.remove();
					} else {
						iframe.wrap(wrapYoutubeNoSource());
					}
				} else if (iframe.hasAttr(TAG_ALLOWFULLSCREEN) || iframe.hasAttr(TAG_WEBKITALLOWFULLSCREEN) || iframe.hasAttr(TAG_MOZALLOWFULLSCREEN)
						|| iframeSrc.contains(TAG_GOOGLE) || iframeSrc.contains(TAG_USTREAM) || iframeSrc.contains(TAG_WSJ_COM) || iframeSrc.contains(TAG_VEVO)
						|| iframeSrc.contains(TAG_VIMEO) || iframeSrc.contains(TAG_VINE) || iframeSrc.contains(TAG_VIDEO)) {
					iframe.wrap(wrapVideo(iframeSrc + "xxMedia" + "xx"));
				}
			}
		}

		// Object tags
		Elements objects = docHTML.select(TAG_OBJECT);
		if (objects.size() > 0) {

			for (Element object : objects) {

				String objectsSrc = object.attr(TAG_DATA);

				// This looser pattern matches any string containing "v/", "embed/" or "watch?", so
				// many URLs reach getYoutubeVideoId, which returns "" unless it finds an
				// 11-character ID. Unlike that method, String.matches here is case-sensitive.
				if (objectsSrc.matches("^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*")) {

					videoID = getYoutubeVideoId(objectsSrc);

					if (videoID.trim().length() == 11 && !videoID.contains(TAG_VIDEOSERIES)) {
						object.wrap(wrapYoutubeIframe(videoID, objectsSrc));
						object.remove();
					} else {
						object.wrap(wrapYoutubeNoSource());
					}
				} else if (objectsSrc.contains("youtube")) {

					videoID = getYoutubeVideoId(objectsSrc);

					if (videoID.trim().length() == 11 && !videoID.contains(TAG_VIDEOSERIES)) {
						object.wrap(wrapYoutubeIframe(videoID, objectsSrc));
						object.remove();
					} else {
						object.wrap(wrapYoutubeNoSource());
					}
				} else if (object.hasAttr(TAG_ALLOWFULLSCREEN) || object.hasAttr(TAG_WEBKITALLOWFULLSCREEN) || object.hasAttr(TAG_MOZALLOWFULLSCREEN)) {
					object.wrap(wrapVideo(objectsSrc + "xxMedia" + "xx"));
				}
			}
		}

		// Embeds
		Elements embeds = docHTML.select(TAG_EMBED);
		if (embeds.size() > 0) {
			for (Element embed : embeds) {

				// Embeds go through the same three-way choice as objects, but they are judged by
				// their src attribute instead of data.
				String embedSrc = embed.attr(TAG_SRC);

				if (embedSrc.matches("^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*")) {
					videoID = getYoutubeVideoId(embedSrc);

					if (videoID.trim().length() == 11 && !videoID.contains(TAG_VIDEOSERIES)) {
						embed.wrap(wrapYoutubeIframe(videoID, embedSrc));
						embed.remove();
					} else {
						embed.wrap(wrapYoutubeNoSource());
					}
				} else if (embedSrc.contains("youtube")) {

					videoID = getYoutubeVideoId(embedSrc);

					if (videoID.trim().length() == 11 && !videoID.contains(TAG_VIDEOSERIES)) {
						embed.wrap(wrapYoutubeIframe(videoID, embedSrc));
						embed.remove();
					} else {
						embed.wrap(wrapYoutubeNoSource());
					}
				} else if (embed.hasAttr(TAG_ALLOWFULLSCREEN) || embed.hasAttr(TAG_WEBKITALLOWFULLSCREEN) || embed.hasAttr(TAG_MOZALLOWFULLSCREEN)) {
					embed.wrap(wrapVideo(embedSrc + "xxMedia" + "xx"));
				}
			}
		}

		// A last pass also covers the markup inserted above. For example, a box href built from a
		// "javascript:" src is removed here.
		removeActiveContent(docHTML);

		return docHTML;
	}

	/**
	 * Get user IP address
	 * 
	 * @return
	 */
	public static String getUserIP() {
		// Walks every interface and returns the first non-loopback IPv4 address as "&userip="
		// followed by the dotted address. The order is whatever the platform reports.
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
						return "&userip=" + inetAddress.getHostAddress();
					}
				}
			}
		} catch (Exception ex) {
			Log.e(TAG, "getUserIP()::" + ex.getMessage());
		}
		// A fixed private address is returned when none is found or when enumeration throws, so
		// the result always has the same "&userip=" form.
		return "&userip=192.168.0.101";
	}

	/*************************** HELPER ***********************************/

	/**
	 * YouTube play button
	 * 
	 * @param videoID
	 * @param videoSrc
	 * @return
	 */
	public static String wrapYoutubeIframe(String videoID, String videoSrc) {
		// Builds a paragraph that links to the original src. It shows the asset play button over
		// the video's 0.jpg thumbnail, set as a CSS background, and adds a second img of the same
		// thumbnail with id hidden.
		String box = "<p class='youtubeBox'><a href='" + videoSrc + "'>" + "<img class='kurasa_youtubeimg' src='" + BASE_PATH + "btn_play.png' style='background:url(" + YT_THUMB2 + videoID + "/0.jpg)'/>" + "</a>"
				+ "<img id='hidden' src=\'" + YT_THUMB2 + videoID + "/0.jpg\'/>" + "</p>";

		return box;
	}

	/**
	 * Change youtube iframe to embed format
	 * 
	 * @param videoUrl
	 * @return
	 */
	public static String addYouTubeIframe(String videoUrl) {
		// The frame is a fixed 655 by 368 pixels, about 16:9, with fullscreen allowed. videoUrl
		// goes into a double-quoted attribute exactly as given.
		String iframe = "<p><iframe width=\"655\" height=\"368\" src=\"" + videoUrl + "\" frameborder=\"0\" allowfullscreen></iframe></p>";
		return iframe;
	}

	/**
	 * YouTube wrap without a link
	 * 
	 * @return
	 */
	public static String wrapYoutubeNoSource() {
		// An empty box with the same classes as wrapVideo. parseDocHTML wraps the original player
		// in it, so the player stays in the page.
		String box = "<div class='videoBox widescreen vimeo'></div>";
		return box;
	}

	/**
	 * Wrap video with play button
	 * 
	 * @param videoSrc
	 * @return
	 */
	public static String wrapVideo(String videoSrc) {
		// Two links to videoSrc, one around the shadow image and one around the overlay button,
		// with both images loaded from the assets. target='_top' opens the link in the top-level
		// frame.
		String box = "<div class='videoBox widescreen vimeo'>" + "<a href='" + videoSrc + "' target='_top'>" + " <img src='" + BASE_PATH
				+ "shadow.png'/>" + "</a>" + " <a href='" + videoSrc + "' target='_top'>" + " <img id='overlayBtn' src=\'" + BASE_PATH
				+ "video.png" + "\'/>" + " </a>" + "</div>";
		return box;
	}

	/**
	 * Get Youtube video ID 1
	 * 
	 * @param youtubeUrl
	 * @return
	 */
	public static String getYoutubeVideoId(String youtubeUrl) {

		String video_id = "";

		Pattern pattern = Pattern.compile("^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(youtubeUrl);

		if (matcher.matches()) {
			String videoIdGroup = matcher.group(7);

			// An ID of any other length, including an empty one, is retried with the strict
			// pattern of getYoutubeVideoId2. A string that does not match at all gives "".
			if (videoIdGroup != null && videoIdGroup.length() == 11) {
				video_id = videoIdGroup;
			} else {
				video_id = getYoutubeVideoId2(youtubeUrl);
			}
		}

		return video_id;
	}

	/**
	 * Get Youtube video ID 2
	 * 
	 * @param youtubeUrl
	 * @return
	 */
	public static String getYoutubeVideoId2(String youtubeUrl) {

		String video_id = "";

		Pattern pattern = Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(youtubeUrl);

		if (matcher.matches()) {
			String videoIdGroup = matcher.group(1);

			if (videoIdGroup != null && videoIdGroup.length() == 11) {
				video_id = videoIdGroup;
			}
		}

		return video_id;
	}

	/**
	 * Gets podcasts
	 * 
	 * @param docInner
	 * @return
	 */
	public static String getPodcasts(Document docInner) {

		// Audio links come before video links. Each lookup has its own guard, so a failure in one
		// keeps the result of the other. The method returns "" when neither finds anything.
		String podcasts = "";

		try {

			String p_audio = fetchPodcasts(docInner, TAG_AUDIO);
			if (p_audio != null && p_audio.trim().length() > 0) {
				podcasts += p_audio;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} // PODCASTS - AUDIO

		try {
			String p_video = fetchPodcasts(docInner, TAG_VIDEO);
			if (p_video != null && p_video.trim().length() > 0) {
				podcasts += p_video;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} // PODCASTS - VIDEO

		return podcasts;
	}

	/**
	 * Fetches podcasts
	 * 
	 * @param docInner
	 * @param type
	 * @return
	 */
	public static String fetchPodcasts(Document docInner, String type) {

		// Six selectors are tried in order, and only the first one that finds elements is used. A
		// feed with an audio/mpeg enclosure, for example, never reaches the .mp3 URL checks. A
		// type other than audio or video, or null, gives "".
		String podcasts = "";

		try {

			if (type.equals(TAG_AUDIO)) {

				Elements e_audios = docInner.select(TAG_ENCLOSURE_AUDIO);
				Elements mt_audios = docInner.select(TAG_MEDIA_T_AUDIO);
				Elements mm_audios = docInner.select(TAG_MEDIA_M_AUDIO);
				Elements et_audios = docInner.select("enclosure[type*=mp3]");
				// ~= is a jsoup regex test on the attribute. (?i) makes .mp3 match in any case,
				// and the pattern may match anywhere in the URL.
				Elements eu_audios = docInner.select("enclosure[url~=(?i)\\.(mp3)]");
				Elements mu_audios = docInner.select("media|content[url~=(?i)\\.(mp3)]");

				if (e_audios.size() > 0) {
					podcasts = getPodcastsForLoop(e_audios, type);
				} else if (mt_audios.size() > 0) {
					podcasts = getPodcastsForLoop(mt_audios, type);
				} else if (mm_audios.size() > 0) {
					podcasts = getPodcastsForLoop(mm_audios, type);
				} else if (et_audios.size() > 0) {
					podcasts = getPodcastsForLoop(et_audios, type);
				} else if (eu_audios.size() > 0) {
					podcasts = getPodcastsForLoop(eu_audios, type);
				} else if (mu_audios.size() > 0) {
					podcasts = getPodcastsForLoop(mu_audios, type);
				}
			} else if (type.equals(TAG_VIDEO)) {

				Elements e_videos = docInner.select(TAG_ENCLOSURE_VIDEO);
				Elements mt_videos = docInner.select(TAG_MEDIA_T_VIDEO);
				Elements mm_videos = docInner.select(TAG_MEDIA_M_VIDEO);
				Elements et_videos = docInner.select("enclosure[type*=mp4]");
				Elements eu_videos = docInner.select("enclosure[url~=(?i)\\.(mp4)]");
				Elements mu_videos = docInner.select("media|content[url~=(?i)\\.(mp4)]");

				if (e_videos.size() > 0) {
					podcasts = getPodcastsForLoop(e_videos, type);
				} else if (mt_videos.size() > 0) {
					podcasts = getPodcastsForLoop(mt_videos, type);
				} else if (mm_videos.size() > 0) {
					podcasts = getPodcastsForLoop(mm_videos, type);
				} else if (et_videos.size() > 0) {
					podcasts = getPodcastsForLoop(et_videos, type);
				} else if (eu_videos.size() > 0) {
					podcasts = getPodcastsForLoop(eu_videos, type);
				} else if (mu_videos.size() > 0) {
					podcasts = getPodcastsForLoop(mu_videos, type);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return podcasts;
	}

	/**
	 * Gets podcasts with loop
	 * 
	 * @param elements
	 * @param type
	 * @return
	 */
	public static String getPodcastsForLoop(Elements elements, String type) {

		// Concatenates one podcast div for each element whose url attribute is not blank, in
		// document order. Elements without one are skipped.
		String podcasts = "";

		try {
			for (Element el : elements) {
				if (el != null && el.attr("url").trim().length() > 0) {
					String url = el.attr("url");
					podcasts += podcastDiv(url, type);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return podcasts;
	}

	/**
	 * Wraps podcasts in divs
	 * 
	 * @param url
	 * @param type
	 * @return
	 */
	public static String podcastDiv(String url, String type) {

		String name = url;

		try {
			name = URLUtil.guessFileName(url, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The marker suffix "xxMedia" + "xx" is appended to the href after the URL. The classes
		// name the type, for example 'xpodcast xaudio'.
		String podcastDiv = "<div class='xpodcast x" + type + "'>" + "<a href='" + url + "xxMedia" + "xx" + "' class='button'>" + name + "</a></div>";

		return podcastDiv;
	}

	/**
	 * Builds an image tag
	 * 
	 * @param src
	 * @return
	 */
	public static String imageTag(String src) {
		// Wraps src in a paragraph image with empty alt text. src goes into a single-quoted
		// attribute exactly as given.
		String img = "<p><img src=\'" + src + "\' alt=\'\'></p>";
		return img;
	}

	/**
	 * Gets image from feed content
	 * 
	 * @param eImgs
	 * @param baseUri
	 * @return
	 */
	public static String imageParser(Elements eImgs, String baseUri) {

		// Returns the src of the first image that passes every filter below, or "" if no image
		// does.
		String imgSrc = "";

		try {

			for (Element img : eImgs) {

				try {
					// An image with a width or height under 72 is skipped. A missing or
					// non-numeric value such as "100%" fails to parse, the check is skipped, and
					// the image remains a candidate.
					int width = Integer.parseInt(img.attr(TAG_WIDTH));
					if (width < 72) {
						continue;
					}
				} catch (Exception ex) {
				}

				try {
					int height = Integer.parseInt(img.attr(TAG_HEIGHT));
					if (height < 72) {
						continue;
					}
				} catch (Exception ex) {
				}

				if (img.attr(TAG_SRC).endsWith("btn_play.png") || img.attr(TAG_SRC).endsWith("mf.gif") || img.attr(TAG_SRC).endsWith("unilag-ad.gif")
						|| img.attr(TAG_SRC).endsWith("headline_bullet.jpg") || img.attr(TAG_SRC).endsWith(".xml") || img.attr(TAG_SRC).contains("file:///")
						|| img.attr(TAG_SRC).contains("smilies") || img.attr(TAG_SRC).contains("feedburner") || img.attr(TAG_SRC).contains("feedsportal")
						|| img.attr(TAG_SRC).contains("ad20.net") || img.attr(TAG_SRC).contains("/comments/") || img.attr(TAG_SRC).contains("stats.wordpress")
						|| img.parent().attr("name").contains("share") || img.parent().attr("href").contains("com/share")) {
					continue;
				}
				imgSrc = img.attr(TAG_SRC);
				break;
			}

			if (imgSrc.trim().length() > 0 && !imgSrc.startsWith("http://") && !imgSrc.startsWith("https://")) {
				try {
					URL url = new URL(baseUri);
					// resolved as a browser does: "//host/x" keeps its host, "x" is read beside the page
					imgSrc = new URL(url, imgSrc).toString();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (imgSrc.trim().length() > 0 && imgSrc.contains("width=")) {
				try {
					String[] separated = imgSrc.split("width=");
					String beforeWidth = separated[0];
					if (beforeWidth.endsWith(TAG_QM)) {
						imgSrc = beforeWidth + "width=" + "145";
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return imgSrc;
	}

	/**
	 * Get images from RSS/Atom
	 * 
	 * @param docInner
	 * @return
	 */
	public static String getImageFromRssAtomXml(Document docInner) {

		// Only the first group, in this priority order, that finds any elements is searched. If
		// every entry in that group fails the checks in getImgElementsForLoop, the result is ""
		// even when a later group has an image.
		String imgSrc = "";

		try {
			Elements media_thumbnails = docInner.select(TAG_M_THUMBNAIL);
			Elements media_contents = docInner.select(TAG_M_CONTENT);
			Elements thumbnails = docInner.select(TAG_THUMBNAIL);
			Elements enclosures = docInner.select(TAG_ENCLOSURE);
			Elements links = docInner.select("link[type*=image]");
			Elements mash_thumbnail = docInner.select("mash|thumbnail");

			// Atom (image)
			Elements urls = docInner.select(TAG_IMAGE).select("url");

			if (media_thumbnails.size() > 0) {
				imgSrc = getImgElementsForLoop(media_thumbnails);
			} else if (media_contents.size() > 0) {
				imgSrc = getImgElementsForLoop(media_contents);
			} else if (thumbnails.size() > 0) {
				imgSrc = getImgElementsForLoop(thumbnails);
			} else if (enclosures.size() > 0) {
				imgSrc = getImgElementsForLoop(enclosures);
			} else if (links.size() > 0) {
				imgSrc = getImgElementsForLoop(links);
			} else if (urls.size() > 0) {
				imgSrc = getImgElementsForLoop(urls);
			} else if (mash_thumbnail.size() > 0) {
				imgSrc = getImgElementsForLoop(mash_thumbnail);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return imgSrc;
	}

	/**
	 * Get images with loop
	 * 
	 * @param elements
	 * @return
	 */
	private static String getImgElementsForLoop(Elements elements) {

		// Scans the elements in order and returns the first accepted URL, with any ?w= query
		// removed, or "" if none is accepted.
		String result = "";
		String url = "";

		for (Element el : elements) {

			// A media thumbnail needs a width of at least 72, or at least 110 when its URL
			// contains the special-cased substring. A missing or unparseable width accepts the
			// URL.
			if (el.tagName().equals(TAG_MEDIA_THUMBNAIL)) {
				if (el.hasAttr(TAG_WIDTH)) {
					try {
						int width = Integer.parseInt(el.attr(TAG_WIDTH));
						if (el.attr("url").contains("bbc")) {
							if (width >= 110) {
								url = el.attr("url");
							}
						} else {
							if (width >= 72) {
								url = el.attr("url");
							}
						}
					} catch (Exception ex) {
						url = el.attr("url");
					}
				} else {
					url = el.attr("url");
				}
			} else if (el.tagName().equals(TAG_ENCLOSURE)) {
				// An enclosure counts when its type mentions image. Failing that, its lower-cased
				// URL must end in .jpg, .jpeg, .png or .gif, so x.jpg?s=1 is rejected.
				if (el.hasAttr(TAG_TYPE) && el.attr(TAG_TYPE).contains(TAG_IMAGE)) {
					url = el.attr("url");
				} else {
					String u = el.attr("url");
					try {
						u = u.toLowerCase(Locale.getDefault());
					} catch (Exception e) {
					}

					if (u.endsWith(JPG) || u.endsWith(JPEG) || u.endsWith(PNG) || u.endsWith(GIF)) {
						url = el.attr("url");
					}
				}
			} else if (el.tagName().equals(TAG_MEDIA_CONTENT)) {
				// Same test as for enclosures, but media:content is judged by its medium attribute
				// instead of type.
				if (el.hasAttr(TAG_MEDIUM) && el.attr(TAG_MEDIUM).contains(TAG_IMAGE)) {
					url = el.attr("url");
				} else {
					String u = el.attr("url");
					try {
						u = u.toLowerCase(Locale.getDefault());
					} catch (Exception e) {
					}
					if (u.endsWith(JPG) || u.endsWith(JPEG) || u.endsWith(PNG) || u.endsWith(GIF)) {
						url = el.attr("url");
					}
				}
			} else if (el.tagName().equals("link")) {
				// absUrl resolves href against the document's base URI and returns "" when it
				// cannot form an absolute URL.
				url = el.absUrl(TAG_HREF);
			} else if (el.tagName().equals(TAG_THUMBNAIL) || el.tagName().equals("url")) {
				// thumbnail elements and Atom url elements hold the address as text. Blank text
				// falls back to a url attribute.
				url = el.text();
				if (url.trim().length() == 0) {
					url = el.attr("url");
				}
			} else if (el.tagName().equals("mash:thumbnail")) {
				// The text of mash:thumbnail is parsed as HTML, and the src of its first img is
				// taken.
				Document doc = Jsoup.parse(el.text());
				url = doc.select("img").attr(TAG_SRC);
			}

			if (url.trim().length() > 0 && !url.contains(TAG_AVATAR)) {

				if (removeThumbWidth(url).trim().length() > 0) {
					url = removeThumbWidth(url);
				}
				result = url;
				break;
			}
		}

		return result;
	}

	/**
	 * Removes thumb width
	 * 
	 * @param url
	 * @return
	 */
	public static String removeThumbWidth(String url) {
		String separated[];
		if (url.contains(TAG_W)) {
			separated = url.split(TAG_W);
			String s = separated[0];
			if (s.endsWith(TAG_QM)) {
				return s.substring(0, s.length() - 1);
			}
		}
		return "";
	}

	/**
	 * Get images from JSON
	 * 
	 * @param obj
	 * @return
	 */
	public static String getImageFromJson(JSONObject obj) {

		String url = "";

		if (obj != null) {
			try {
				// Each media group is read in order, but only its first content entry and that
				// entry's first thumbnail are looked at.
				JSONArray mG = obj.getJSONArray("mediaGroups");
				for (int i = 0; i < mG.length(); i++) {
					JSONArray conts = mG.getJSONObject(i).getJSONArray("contents");
					for (int j = 0; j < 1; j++) {
						JSONObject contentObj = conts.getJSONObject(j);
						String cont_Url = contentObj.getString("url");
						try {
							JSONArray thumb = contentObj.getJSONArray("thumbnails");
							for (int k = 0; k < 1; k++) {
								String thumbUrl = thumb.getJSONObject(k).getString("url");
								// The thumbnail is returned only when its URL contains the content
								// URL. Otherwise the loop moves on to the next group without using
								// the content URL.
								if (thumbUrl.contains(cont_Url) && !cont_Url.contains(TAG_AVATAR)) {
									if (removeThumbWidth(thumbUrl).trim().length() > 0) {
										thumbUrl = removeThumbWidth(thumbUrl);
									}
									return thumbUrl;
								}
							}
						} catch (Exception e) {
							// This is reached when thumbnails is missing or empty, or when the
							// first thumbnail has no url. In that case the content URL itself is
							// returned, with any ?w= query removed, unless it is blank or contains
							// "avatar".
							if (cont_Url.trim().length() > 0 && !cont_Url.contains(TAG_AVATAR)) {
								if (removeThumbWidth(cont_Url).trim().length() > 0) {
									return removeThumbWidth(cont_Url);
								}
								return cont_Url;
							}
						}
					}
				}
			} catch (Exception e) {
			}
		}

		// Reached when obj is null, when no entry qualifies, or when a key such as mediaGroups,
		// contents or url is missing. url is never reassigned, so the result is "".
		return url;
	}
}
