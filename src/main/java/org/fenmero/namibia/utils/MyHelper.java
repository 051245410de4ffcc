/*
 * Static helpers used across the app: a download filter that reads a URL's file extension, share
 * and clipboard helpers for plain text, in-app video playback through SiteWebView, a pixel hash
 * for bitmaps, and a favicon fetch that writes to disk. None of them keep state between calls.
 * getMd5 and getFaviconB log their failures and return null or false instead of throwing, and
 * inAppYouTube ignores a feed id it cannot parse.
 */
package org.fenmero.namibia.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.fenmero.namibia.SiteWebView;
import org.fenmero.namibia.parser.MyParserHelper;

public class MyHelper {

	private static final String TAG = "MyHelper";

	// file types offered for download
	private static final List<String> ALLOWED_FILES = Arrays.asList("pdf", "doc", "docx", "txt", "zip", "rar",
			"mp3", "mp4", "m4a", "3gp", "aac", "wav", "avi", "mkv", "mov", "mpeg", "mpg", "jpg", "jpeg", "png", "gif");

	/**
	 * Whether the URL names a file type that may be downloaded; query and fragment are ignored.
	 */
	public static boolean isFileAllowed(String url) {
		String path = url.trim().split("[?#]")[0].toLowerCase(Locale.US);
		int dot = path.lastIndexOf('.');
		if (dot < 0 || dot < path.lastIndexOf('/'))
			return false;
		return ALLOWED_FILES.contains(path.substring(dot + 1));
	}

	public static Intent createShareIntent(String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		return intent;
	}

	/**
	 * Plays the video inside the app: SiteWebView on the embed page.
	 */
	public static void inAppYouTube(Context context, String feedId, String videoId, String title, String url) {
		// A feed id that is not a number leaves 0 in the extra.
		int id = 0;
		try {
			id = Integer.parseInt(feedId);
		} catch (Exception e) {
		}
		Intent intent = new Intent(context, SiteWebView.class);
		intent.putExtra(Constants.Const.TAG_FEED_ID, id);
		// The video id is appended to the embed URL, so "dQw4w9WgXcQ" opens the embed page for
		// that video.
		intent.putExtra("link", Constants.Const.YOUTUBE_EMBED_URL + videoId);
		context.startActivity(intent);
	}

	public static void copyToClipboard(String text, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
	}

	/**
	 * MD5 (lower-case hex) of the bitmap's pixels, or null on failure.
	 */
	public static String getMd5(Bitmap bmp) {
		try {
			// Row bytes times height covers the whole pixel area, which is the size
			// copyPixelsToBuffer needs; a smaller buffer would throw and end in null.
			ByteBuffer buffer = ByteBuffer.allocate(bmp.getRowBytes() * bmp.getHeight());
			bmp.copyPixelsToBuffer(buffer);
			byte[] digest = MessageDigest.getInstance("MD5").digest(buffer.array());
			// Signum 1 reads the digest as positive and %032x pads with zeros, so the result is
			// always 32 hex digits even when the digest starts with zero bytes.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			Log.e(TAG, "getMd5:: " + e.getMessage());
			return null;
		}
	}

	public static boolean hasUrl(String text) {
		// matches needs the whole text to fit the pattern, so a URL inside longer text does not
		// count.
		return text.matches(Constants.Const.URL_PATTERN);
	}

	/**
	 * Downloads the icon at url into path; true when one came.
	 */
	public static boolean getFaviconB(String url, String path) {
		File file = new File(path);
		InputStream inputstream = null;
		try {
			HttpURLConnection connection = MyParserHelper.setupConnection(url);
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				inputstream = connection.getInputStream();
				byte[] data = IOUtils.toByteArray(inputstream);
				// An empty body writes nothing and falls through to false, just like a status
				// other than 200.
				if (data.length > 0) {
					FileUtils.writeByteArrayToFile(file, data);
					return true;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "getFaviconB:: " + e.getMessage());
			// Removes any partly written file so a failed download leaves no broken icon behind.
			file.delete();
		} finally {
			IOUtils.closeQuietly(inputstream);
		}
		return false;
	}
}
