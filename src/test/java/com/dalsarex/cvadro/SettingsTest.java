/*
 * Covers the settings round trip: Set on the solver opens SettingsActivity, a style, colour and
 * size are chosen there, and on resume the solver's fields show them. An empty size falls back to
 * 20 sp.
 */
package com.dalsarex.cvadro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@SuppressWarnings("deprecation")
	@Test
	public void chosenStyleColourAndSizeApplyToSolver() {
		// The controller is kept so the same activity can be paused and resumed around each
		// preference change, just like leaving the screen and returning to it.
		ActivityController<GoActivity> controller = Robolectric.buildActivity(GoActivity.class).setup();
		GoActivity go = controller.get();
		go.findViewById(R.id.Set).performClick();
		Intent intent = shadowOf(go).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
		controller.pause();

		// ListPreference.setValue and EditTextPreference.setText persist the values to shared
		// preferences. The strings given are the list values for bold italic and red.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		((ListPreference) settings.findPreference(go.getString(R.string.pref_style))).setValue("Полужирный Курсив");
		((ListPreference) settings.findPreference(go.getString(R.string.pref_color))).setValue("Красный");
		((EditTextPreference) settings.findPreference(go.getString(R.string.pref_size))).setText("28");
		settings.finish();

		controller.resume();
		// An input field, a label and the result view are each checked, so every kind of text view
		// gets the style.
		for (int id : new int[] {R.id.a, R.id.tvA, R.id.tvResult}) {
			TextView view = go.findViewById(id);
			assertEquals(Typeface.BOLD_ITALIC, view.getTypeface().getStyle());
			assertEquals(Color.RED, view.getCurrentTextColor());
			// Sizes are in sp, so 28 sp becomes 28 times scaledDensity pixels.
			assertEquals(28 * go.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01);
		}
		controller.pause();
		((EditTextPreference) settings.findPreference(go.getString(R.string.pref_size))).setText("");
		controller.resume();
		assertEquals(20 * go.getResources().getDisplayMetrics().scaledDensity, ((TextView) go.findViewById(R.id.a)).getTextSize(), 0.01);
	}
}
