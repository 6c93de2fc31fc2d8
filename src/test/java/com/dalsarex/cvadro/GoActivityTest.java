/*
 * Drives the quadratic solver screen under Robolectric: each test types coefficients into fields
 * a, b and c and presses Start, Clean, Undo or Enter. It then checks the result view, the latest
 * toast, or the DISKREY.txt file the solver writes. The solve and result helpers share the one
 * activity, so later calls in a test see what earlier ones left on screen.
 */
package com.dalsarex.cvadro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GoActivityTest {

	/**
	 * JUnit makes a new test instance for each method, so each test starts with its own freshly
	 * set-up activity.
	 */
	private final GoActivity go = open();

	private static GoActivity open() {
		return Robolectric.buildActivity(GoActivity.class).setup().get();
	}

	/**
	 * Returns whatever the result view holds after the click, even when Start only raises a toast
	 * and leaves the previous text in place.
	 */
	private String solve(String a, String b, String c) {
		((EditText) go.findViewById(R.id.a)).setText(a);
		((EditText) go.findViewById(R.id.b)).setText(b);
		((EditText) go.findViewById(R.id.c)).setText(c);
		go.findViewById(R.id.Start).performClick();
		return result(go);
	}

	private static String result(GoActivity activity) {
		return ((TextView) activity.findViewById(R.id.tvResult)).getText().toString();
	}

	@Test
	public void solveShowsWorkingAndRootsAndSavesIt() throws Exception {
		// a=1, b=-3, c=2 gives D=9-8=1 and roots (3±1)/2, which are 2 and 1; the whole shown text
		// must equal the saved file's contents.
		String text = solve("1", "-3", "2");
		assertTrue(text, text.contains("D =9-4*1*2=1"));
		assertTrue(text, text.contains("x1=(3+1)/2*1 = 2"));
		assertTrue(text, text.endsWith("x2=(3-1)/2*1 = 1"));
		assertEquals(text, new String(Files.readAllBytes(new File(go.getFilesDir(), "DISKREY.txt").toPath())));
	}

	@Test
	public void solveRuleBranches() {
		// D=4-4=0 takes the single-root branch, giving x=-2/2=-1.
		String one = solve("1", "2", "1");
		assertTrue(one, one.endsWith("D =4-4*1*1=0\nx = -b / 2 * a\nx=-2/2 *1=-1"));
		// D=0.49-0.489999996=0.000000004, so √D≈0.0000632 is shown rounded; the roots
		// -0.35±0.0000316 print as -0.34997 and -0.35003, so even this tiny positive D takes the
		// two-root branch.
		String close = solve("1", "0.7", "0.122499999");
		assertTrue(close, close.endsWith("= -0.34997\nx2 = (-b - √D) / (2*a) \nx2=(-0.7-0.00006)/2*1 = -0.35003"));
		// D=0-4=-4 gives the no-roots message.
		String none = solve("1", "0", "1");
		assertTrue(none, none.endsWith("=-4\nНет корней т.к. D < 0"));
		assertEquals("Ошибка!\nКоэффициент a не должен равняться нулю!", solve("0", "2", "1"));
		solve("", "2", "1");
		assertEquals("Заполните все поля!", ShadowToast.getTextOfLatestToast());
		// Text that does not parse as a number only raises a toast, so the result view still holds
		// the a=0 error from the earlier call.
		solve("-", "2", "1");
		assertEquals("Неверное число!", ShadowToast.getTextOfLatestToast());
		assertEquals("Ошибка!\nКоэффициент a не должен равняться нулю!", result(go));
	}

	@Test
	public void enterInAMakesBFocusable() {
		EditText b = go.findViewById(R.id.b);
		b.setFocusable(false);
		go.findViewById(R.id.a).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertTrue(b.isFocusable());
	}

	@Test
	public void cleanEmptiesFieldsAndResult() {
		solve("1", "-3", "2");
		go.findViewById(R.id.Clean).performClick();
		for (int id : new int[] {R.id.a, R.id.b, R.id.c}) assertEquals("", ((EditText) go.findViewById(id)).getText().toString());
		assertEquals("Результат:", result(go));
		assertEquals("Очищено!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void undoRestoresLastResultInANewScreen() {
		// No result has been saved yet in this test, so Undo reports an exception in a toast.
		go.findViewById(R.id.Undo).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Exception: "));
		String text = solve("1", "-3", "2");
		// A second screen restores the first screen's text with one trailing newline added.
		GoActivity again = open();
		again.findViewById(R.id.Undo).performClick();
		assertEquals(text + "\n", result(again));
	}
}
