/*
 * Queues one system download of m_url into the public Downloads folder, named from the URL, with a
 * notification that stays after it completes, and shows a toast; any failure is logged instead.
 */
package org.fenmero.namibia.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

/**
 * Downloads a URL into the device's Downloads folder with the system DownloadManager.
 */
public class FileDownloader {

	private static final String TAG = "FileDownloader";

	private Context m_context;
	private String m_url;

	public FileDownloader(Context context, String url) {
		m_context = context;
		m_url = url;
	}

	public void prepareDownload() {
		try {
			// With no Content-Disposition header or MIME type, the name comes from the URL alone,
			// so ".../report.pdf" gives "report.pdf".
			String fileName = URLUtil.guessFileName(m_url, null, null);

			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(m_url));
			request.setTitle(fileName);
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

			DownloadManager manager = (DownloadManager) m_context.getSystemService(Context.DOWNLOAD_SERVICE);
			manager.enqueue(request);

			Toast.makeText(m_context, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.e(TAG, "prepareDownload:: " + e.getMessage());
		}
	}
}
