/*
 * A WebView subclass that configures itself on construction: JavaScript, DOM storage, wide
 * viewport, overview mode and built-in zoom are enabled, and form data is not saved. Each of the
 * three constructors skips init() in the layout editor, where edit mode is on. The touch override
 * nudges the scroll position on every press before normal handling.
 */
package org.fenmero.namibia;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressLint("SetJavaScriptEnabled")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class VideoEnabledWebView extends WebView 
{	
	/**
	 * Constructor called from XML. This is needed otherwise the webview wont work
	 * inside the xml.
	 * @param context
	 * @param attrs
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public VideoEnabledWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if(!isInEditMode())
			init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if(!isInEditMode())
			init();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public VideoEnabledWebView(Context context)
	{
		super(context);
		if(!isInEditMode())
			init();
	}

	/**
	 * Initialize the VideoEnabledWebView's settings.
	 */
	public void init()
	{	
		WebSettings webSettings = getSettings();
		webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);		
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(false);
        
		// On Honeycomb and newer, pinch zoom stays on while the on-screen zoom buttons are hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// hide built-in zoom control
			webSettings.setDisplayZoomControls(false);
		}
	}
	

	@Override 
	public boolean onTouchEvent(MotionEvent ev) {
	   // Scrolling down by one pixel and straight back leaves the position unchanged but makes the
	   // view register the press.
	   if (ev.getAction() == MotionEvent.ACTION_DOWN) {
	      // Hack to pump WebView to acknowledge touch:

	      final int temp_ScrollY = getScrollY();
	      this.scrollTo(getScrollX(), getScrollY() + 1);
	      this.scrollTo(getScrollX(), temp_ScrollY);
	   }
	   return super.onTouchEvent(ev);
	}	
}
