/*
 * Ties an action bar's tabs to a ViewPager. Each tab holds its TabInfo as its tag, and the same
 * object sits at that page's index in m_tabs. Selecting a tab finds that index by identity and
 * turns the pager; swiping to a page selects the tab at the same position. Tabs must be added only
 * through addTab and in order, so tab positions and page positions match.
 */
package org.fenmero.namibia.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.util.ArrayList;

/**
 * Pager adapter that keeps the action bar tabs and the ViewPager in step.
 */
public class FragmentTabPager extends FragmentPagerAdapter implements ActionBar.TabListener,
		ViewPager.OnPageChangeListener {

	private final Context m_context;
	private final ActionBar m_actionBar;
	private final ViewPager m_viewPager;
	private final ArrayList<TabInfo> m_tabs = new ArrayList<TabInfo>();

	static final class TabInfo {
		private final Class<?> clss;
		private final Bundle args;

		TabInfo(Class<?> _class, Bundle _args) {
			clss = _class;
			args = _args;
		}
	}

	public FragmentTabPager(SherlockFragmentActivity activity, ViewPager pager) {
		super(activity.getSupportFragmentManager());
		m_context = activity;
		m_actionBar = activity.getSupportActionBar();
		m_viewPager = pager;
		// Registered in the constructor, so the pager shows each page as soon as its tab is added.
		m_viewPager.setAdapter(this);
		m_viewPager.setOnPageChangeListener(this);
	}

	public void addTab(ActionBar.Tab tab, Class<?> clss, Bundle args) {
		TabInfo info = new TabInfo(clss, args);
		tab.setTag(info);
		tab.setTabListener(this);
		m_tabs.add(info);
		m_actionBar.addTab(tab);
		// Tells the pager the page count has changed.
		notifyDataSetChanged();
		// every page is created with the first one, so each fragment is attached before it shows
		m_viewPager.setOffscreenPageLimit(m_tabs.size());
	}

	@Override
	public int getCount() {
		return m_tabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		TabInfo info = m_tabs.get(position);
		// Makes a new fragment of the tab's class with its arguments; the adapter calls this only
		// when no fragment exists yet for the position.
		return Fragment.instantiate(m_context, info.clss.getName(), info.args);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		m_actionBar.setSelectedNavigationItem(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		Object tag = tab.getTag();
		for (int i = 0; i < m_tabs.size(); i++) {
			// Compares by identity with the TabInfo that addTab set as the tag.
			if (m_tabs.get(i) == tag) {
				m_viewPager.setCurrentItem(i);
			}
		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
