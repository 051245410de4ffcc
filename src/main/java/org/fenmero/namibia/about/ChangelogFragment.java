/*
 * Inflates the changelog layout for its tab; false leaves attaching the view to the container to
 * the fragment manager.
 */
package org.fenmero.namibia.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.fenmero.namibia.R;

/**
 * Changelog tab.
 */
public class ChangelogFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.changelog_fragment, container, false);
	}
}
