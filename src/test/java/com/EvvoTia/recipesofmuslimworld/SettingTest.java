/*
 * Drives the settings screen under Robolectric, opened from an edit button or started directly,
 * and checks what it writes to the app's preferences file and how later screens read it back. The
 * helpers share that file and reuse RecipeBookTest's start, tap and text helpers. Dialogs are
 * fetched as the latest one shown, so each lookup must directly follow the click that opens it.
 */
package com.EvvoTia.recipesofmuslimworld;

import static com.EvvoTia.recipesofmuslimworld.RecipeBookTest.start;
import static com.EvvoTia.recipesofmuslimworld.RecipeBookTest.startNext;
import static com.EvvoTia.recipesofmuslimworld.RecipeBookTest.tap;
import static com.EvvoTia.recipesofmuslimworld.RecipeBookTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.EvvoTia.recipesofmuslimworld.constant.Constant;
import com.obranix.muslim.cooking.recipes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: opening it, the text size, the status bar and restore. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/**
	 * Opens the same private preferences file the screens use, so assertions read exactly what
	 * they saved.
	 */
	private static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SETTING_PREFERENCE, Context.MODE_PRIVATE);
	}

	/**
	 * The label wraps the size in brackets and spaces, so a size of 16 reads "[ 16 ]".
	 */
	private static String sizeLabel(Setting setting) {
		return text(setting.getWindow().getDecorView(), R.id.sizeTextView).getText().toString();
	}

	/**
	 * The click only records an intent; startNext checks it names Setting before starting it.
	 */
	private static Setting openSettingFrom(Activity screen) {
		screen.findViewById(R.id.editButton).performClick();
		return startNext(screen, Setting.class);
	}

	/** Opens the size dialog, moves its bar to {@code size} unless it is 0, and taps {@code button}. */
	private static Dialog sizeDialog(Setting setting, int size, int button) {
		// Bar progress is the size minus 8, so a size of 20 sets progress 12; a size of 0 leaves
		// the bar where it opened.
		setting.findViewById(R.id.sizeLayout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (size != 0) {
			((SeekBar) dialog.findViewById(R.id.sizeSeekBar)).setProgress(size - 8);
		}
		dialog.findViewById(button).performClick();
		return dialog;
	}

	@Test
	public void editButtonsOfTheMainAndCategoryScreensOpenSetting() {
		MainActivity main = start(MainActivity.class, null);
		Setting setting = openSettingFrom(main);
		// With nothing saved, the screen shows size 16 and a checked status-bar box.
		assertEquals("[ 16 ]", sizeLabel(setting));
		assertTrue(((CheckBox) setting.findViewById(R.id.notificationCheckbox)).isChecked());
		// Row 0 opens a category screen, whose edit button must also lead to Setting.
		openSettingFrom(tap(main, 0, Recipe.class));
	}

	@Test
	public void sizeDialogSavesOnlyAMovedSizeOnOk() {
		Setting setting = start(Setting.class, null);
		setting.findViewById(R.id.sizeLayout).performClick();
		// The default size 16 opens the bar at progress 8.
		assertEquals(8, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.sizeSeekBar)).getProgress());
		ShadowDialog.getLatestDialog().dismiss();

		// Cancel and close both dismiss with a moved bar; the check below shows neither saved.
		for (int button : new int[] {R.id.cancelButton, R.id.closeButton}) {
			assertFalse(sizeDialog(setting, 20, button).isShowing());
		}
		// OK with an unmoved bar also closes without saving.
		assertFalse(sizeDialog(setting, 0, R.id.okButton).isShowing());
		assertFalse(preferences().contains(Constant.SETTING_TEXT_SIZE_KEY));
		assertEquals("[ 16 ]", sizeLabel(setting));

		// Size 20 (progress 12) confirmed with OK is saved and shown in the label.
		assertFalse(sizeDialog(setting, 20, R.id.okButton).isShowing());
		assertEquals(20, preferences().getInt(Constant.SETTING_TEXT_SIZE_KEY, 0));
		assertEquals("[ 20 ]", sizeLabel(setting));
	}

	@Test
	public void savedSizeShowsInListsAndRecipeStartedAfterwards() {
		// The size is saved before the main screen starts, so its rows pick up 24.
		sizeDialog(start(Setting.class, null), 24, R.id.okButton);
		MainActivity main = start(MainActivity.class, null);
		assertEquals(24f, text(RecipeBookTest.row(main, 0), R.id.titleTextView).getTextSize(), 0f);
		// Reaches the detail screen through the first category and its first recipe.
		RecipesDetail detail = tap(tap(main, 0, Recipe.class), 0, RecipesDetail.class);
		assertEquals(24f, text(detail.getWindow().getDecorView(), R.id.detailTxt).getTextSize(), 0f);
	}

	@Test
	public void statusBarRowTogglesAndSavesAndLaterScreensAreFullscreen() {
		Setting setting = start(Setting.class, null);
		CheckBox checkbox = setting.findViewById(R.id.notificationCheckbox);
		// the checkbox leaves the tap to its row, whose handler saves it
		assertFalse(checkbox.isClickable());
		setting.findViewById(R.id.notificationLayout).performClick();
		assertFalse(checkbox.isChecked());
		// The read defaults to true, so it passes only if false was actually saved.
		assertFalse(preferences().getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, true));
		// A screen started after the box is cleared gets the fullscreen window flag.
		int flags = start(MainActivity.class, null).getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		setting.findViewById(R.id.notificationLayout).performClick();
		// The default here is false, so only a saved true passes.
		assertTrue(preferences().getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, false));
	}

	@Test
	public void restoreWritesTheDefaultsAndSaysSo() {
		// commit writes before Setting starts, so it opens showing 30 and an unchecked box.
		preferences().edit().putInt(Constant.SETTING_TEXT_SIZE_KEY, 30)
				.putBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, false).commit();
		Setting setting = start(Setting.class, null);
		setting.findViewById(R.id.restoreBtn).performClick();
		assertEquals(16, preferences().getInt(Constant.SETTING_TEXT_SIZE_KEY, 0));
		assertTrue(preferences().getBoolean(Constant.SETTING_NOTIFICATION_CHECK_KEY, false));
		assertEquals("[ 16 ]", sizeLabel(setting));
		assertTrue(((CheckBox) setting.findViewById(R.id.notificationCheckbox)).isChecked());
		// The toast text ends in a space and is matched exactly.
		assertEquals("Setting restored successfully ", ShadowToast.getTextOfLatestToast());
	}
}
