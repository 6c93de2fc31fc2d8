package com.dalsarex.cvadro;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Text style, colour and size for the solver; GoActivity reads them in onResume from the default
 * shared preferences, where this screen stores them.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
