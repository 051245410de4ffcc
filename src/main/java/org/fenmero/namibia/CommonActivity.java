package org.fenmero.namibia;

import android.app.Activity;
import android.content.SharedPreferences;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.fenmero.namibia.utils.Constants;

/**
 * Base of the app's screens: the theme chosen in the preferences, the screen transitions and the
 * foreground state kept by AppController.
 */
public class CommonActivity extends SherlockFragmentActivity {

	protected SharedPreferences m_prefs;
	private String m_theme;

	/**
	 * Must run before super.onCreate, so that the views inflate with the theme.
	 */
	public void setAppTheme(SharedPreferences prefs) {
		// A missing or unknown value ends at the default theme below.
		String theme = prefs.getString(Constants.Const.KEY_THEME, Constants.Const.THEME_DEFAULT);
		// Kept so that onResume can see whether the preference changed while this screen was away.
		m_theme = theme;

		if (theme.equals(Constants.Const.THEME_DARK)) {
			setTheme(R.style.AppTheme_Dark);
		} else if (theme.equals(Constants.Const.THEME_BLUE)) {
			setTheme(R.style.AppTheme_Blue);
		} else if (theme.equals(Constants.Const.THEME_GREEN)) {
			setTheme(R.style.AppTheme_Green);
		} else if (theme.equals(Constants.Const.THEME_RED)) {
			setTheme(R.style.AppTheme_Red);
		} else if (theme.equals(Constants.Const.THEME_SEPIA)) {
			setTheme(R.style.AppTheme_Sepia);
		} else if (theme.equals(Constants.Const.THEME_DARK_GRAY)) {
			setTheme(R.style.AppTheme_DarkGray);
		} else {
			setTheme(R.style.AppTheme_Default);
		}
	}

	/**
	 * Leaves the screen with the "back" transition.
	 */
	public static void activityAnimationTransitionPrev(Activity activity) {
		activity.finish();
		// The transition must be set after finish to apply to this exit.
		activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	/**
	 * Called right after startActivity, for the "forward" transition.
	 */
	public static void activityAnimationTransitionNext(Activity activity) {
		// Has effect only when called right after startActivity or finish.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Screens that never called setAppTheme have a null m_theme and skip the check below.
		AppController.getInstance().activityResumed();

		// a theme chosen meanwhile, e.g. in the settings, is applied on return
		if (m_theme != null && !m_theme.equals(m_prefs.getString(Constants.Const.KEY_THEME, Constants.Const.THEME_DEFAULT)))
			recreate();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppController.getInstance().activityPaused();
	}

	@Override
	public void onStart() {
		super.onStart();

		// An analytics failure is printed and never stops the screen starting or stopping.
		try {
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		try {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
