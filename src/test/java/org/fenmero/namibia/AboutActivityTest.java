/*
 * Opens the about screen and checks its two tabs by their titles. It then clicks the mail and
 * feedback buttons in turn and checks that each starts a VIEW intent for its own address.
 */
package org.fenmero.namibia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.fenmero.namibia.about.AboutActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsCreditsAndChangelogTabsAndOpensMailAndFeedback() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(2, activity.getSupportActionBar().getTabCount());
		assertEquals(activity.getString(R.string.about_credits), activity.getSupportActionBar().getTabAt(0).getText());
		assertEquals(activity.getString(R.string.changelog_title), activity.getSupportActionBar().getTabAt(1).getText());

		// buttons[i] pairs with uris[i]: the mail button must open the developer address, and the
		// feedback button the market page.
		int[] buttons = { R.string.mail_developer, R.string.feedback };
		String[] uris = { activity.getString(R.string.developer_email), activity.getString(R.string.app_market_url) };
		for (int i = 0; i < 2; i++) {
			ArrayList<View> found = new ArrayList<View>();
			// Buttons are found by their visible text, and the first match is clicked.
			activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(buttons[i]), View.FIND_VIEWS_WITH_TEXT);
			found.get(0).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(uris[i], intent.getDataString());
		}
	}
}
