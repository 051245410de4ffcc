/*
 * Puts the web view in a frame layout with two children: a content frame holding the web view, and
 * a hidden container for a page's full-screen view. The chrome client swaps which child is visible
 * when a page enters or leaves full screen. m_customView records whether a full-screen view is
 * shown, and inCustomView and hideCustomView read and end that state. Callers place getLayout() in
 * their views, not the web view itself.
 */
package org.fenmero.namibia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Page view inside a layout that also holds a container for a page's full-screen (custom) view,
 * e.g. a video.
 */
public class HTML5WebView extends VideoEnabledWebView {

	private FrameLayout m_layout;
	private FrameLayout m_contentView;
	private FrameLayout m_customViewContainer;
	private View m_customView;
	private WebChromeClient.CustomViewCallback m_customViewCallback;
	private WebChromeClient m_chromeClient;

	public HTML5WebView(Context context) {
		super(context);

		int match = ViewGroup.LayoutParams.MATCH_PARENT;

		m_layout = new FrameLayout(context);
		m_contentView = new FrameLayout(context);
		m_customViewContainer = new FrameLayout(context);
		m_customViewContainer.setVisibility(View.GONE);
		// The web view gets its own parent here, so it cannot be added to another view group.
		m_contentView.addView(this, match, match);
		m_layout.addView(m_contentView, match, match);
		m_layout.addView(m_customViewContainer, match, match);

		m_chromeClient = new MyWebChromeClient();
		setWebChromeClient(m_chromeClient);
	}

	public FrameLayout getLayout() {
		return m_layout;
	}

	public boolean inCustomView() {
		return m_customView != null;
	}

	/**
	 * Does nothing when no full-screen view is shown.
	 */
	public void hideCustomView() {
		m_chromeClient.onHideCustomView();
	}

	private class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// only one full-screen view at a time
			if (m_customView != null) {
				// A second request is refused by telling the page its view is already hidden.
				callback.onCustomViewHidden();
				return;
			}
			m_customViewContainer.addView(view);
			m_customView = view;
			m_customViewCallback = callback;
			m_contentView.setVisibility(View.GONE);
			m_customViewContainer.setVisibility(View.VISIBLE);
		}

		@Override
		public void onHideCustomView() {
			if (m_customView == null)
				return;

			m_customViewContainer.removeView(m_customView);
			m_customView = null;
			m_customViewContainer.setVisibility(View.GONE);
			m_contentView.setVisibility(View.VISIBLE);
			// The page is told its view is gone only after the layout has been restored.
			m_customViewCallback.onCustomViewHidden();
		}
	}
}
