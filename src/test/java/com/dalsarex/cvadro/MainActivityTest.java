/*
 * Exercises the menu screen: each test clicks a view and inspects the next started intent, the
 * latest toast or dialog, or whether the activity is finishing. Feedback links are checked by
 * launching AboutActivity with the intent the menu produced. Exit is tested through each dialog
 * button in turn, and back is tested by pressing it twice.
 */
package com.dalsarex.cvadro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The store page is expected from the image, from the exit dialog's neutral button and as the
	 * first link on the feedback screen.
	 */
	private static final String PLAY = "https://play.google.com/store/apps/details?id=com.dalsarex.cvadro";

	/**
	 * setup() runs create, start and resume; visible() also shows the window.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

	/**
	 * Takes the started intent off the shadow's queue, so each started activity is seen once; the
	 * result is null when the click started nothing.
	 */
	private Intent click(int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void startShowsMenuInArbatFontAndGooglePlayImage() {
		TextView go = main.findViewById(R.id.Go);
		// The Go view must use the very same Typeface instance held in the static field, and that
		// typeface's family must be ARBAT.TTF.
		assertSame(MainActivity.type, go.getTypeface());
		assertEquals("ARBAT.TTF", shadowOf(MainActivity.type).getFontDescription().getFamilyName());
		ImageView gp = main.findViewById(R.id.gp);
		assertEquals(R.drawable.gp, shadowOf(gp.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void goOpensSolver() {
		assertEquals(GoActivity.class.getName(), click(R.id.Go).getComponent().getClassName());
	}

	@Test
	public void osOpensFeedbackWithTappableLinks() {
		Intent intent = click(R.id.os);
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		// Building About from the menu's intent reproduces a real launch, and getSpans lists the
		// link spans in text order. Five links are expected: the store page, a forum thread and
		// three mail addresses.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		TextView tv = about.findViewById(R.id.textView1);
		List<String> urls = new ArrayList<>();
		for (URLSpan span : ((Spanned) tv.getText()).getSpans(0, tv.length(), URLSpan.class)) urls.add(span.getURL());
		assertEquals(Arrays.asList(PLAY, "http://4pda.ru/forum/index.php?showtopic=440167", "mailto:feedback1@mail.example",
				"mailto:feedback2@mail.example", "mailto:feedback3@mail.example"), urls);
	}

	@Test
	public void googlePlayImageOpensStorePage() {
		Intent intent = click(R.id.gp);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(PLAY, intent.getDataString());
	}

	/**
	 * Idling the main looper runs work the button posts, such as dismissing, starting an activity
	 * or finishing, before the caller asserts.
	 */
	private void answerExit(int which) {
		main.findViewById(R.id.Exit).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exitDialogAnswers() {
		// The negative button starts nothing and leaves the screen open.
		answerExit(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		assertNull(shadowOf(main).getNextStartedActivity());

		// The neutral button opens the store page and shows a thank-you toast without closing.
		answerExit(DialogInterface.BUTTON_NEUTRAL);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(PLAY, intent.getDataString());
		assertEquals("Спасибо за использование программы!", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());

		answerExit(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backTwiceCloses() {
		// The first back press only warns with a toast; a second press right after it finishes the
		// activity.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		assertEquals("Нажмите еще раз чтобы выйти из DISKREY ", ShadowToast.getTextOfLatestToast());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
