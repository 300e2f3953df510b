package com.EvvoTia.recipesofmuslimworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obranix.muslim.cooking.recipes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reading the shipped assets: the main list, a category's recipes, one recipe. */
@RunWith(RobolectricTestRunner.class)
public class RecipeBookTest {

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the screen that {@code screen} asked for, which must be a {@code next}. */
	static <T extends Activity> T startNext(Activity screen, Class<T> next) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return start(next, intent);
	}

	/** Taps row {@code position} of the screen's list and starts the screen it asks for. */
	static <T extends Activity> T tap(Activity screen, int position, Class<T> next) {
		ListView list = screen.findViewById(R.id.listView);
		list.performItemClick(null, position, 0);
		return startNext(screen, next);
	}

	static View row(Activity screen, int position) {
		ListView list = screen.findViewById(R.id.listView);
		return list.getAdapter().getView(position, null, list);
	}

	static TextView text(View view, int id) {
		return view.findViewById(id);
	}

	static int imageWidth(View view, int id) {
		ImageView image = view.findViewById(id);
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void mainScreenListsEachCategoryWithItsDescriptionAndImage() {
		MainActivity main = start(MainActivity.class, null);
		assertEquals("Recipe Book", text(main.getWindow().getDecorView(), R.id.headerTextView).getText().toString());
		// the blank line between the two pairs makes no row
		assertEquals(2, ((ListView) main.findViewById(R.id.listView)).getCount());
		View sweets = row(main, 1);
		assertEquals("Sweets", text(sweets, R.id.titleTextView).getText().toString());
		assertEquals("Desserts for feasts and family tables.", text(sweets, R.id.description).getText().toString());
		assertEquals(64, imageWidth(sweets, R.id.imageView));
		// the ad stand-ins serve no ad, so the banner stays hidden
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void tappingACategoryListsOneRowPerRecipeText() {
		Recipe sweets = tap(start(MainActivity.class, null), 1, Recipe.class);
		assertEquals("Sweets", text(sweets.getWindow().getDecorView(), R.id.headerTextView).getText().toString());
		// the folder also holds a .png and a .jpg per recipe; only the .txt files become rows
		assertEquals(2, ((ListView) sweets.findViewById(R.id.listView)).getCount());
		View dateBalls = row(sweets, 0);
		assertEquals("Date Balls", text(dateBalls, R.id.titleTextView).getText().toString());
		assertEquals(48, imageWidth(dateBalls, R.id.imageView));
	}

	@Test
	public void tappingARecipeShowsItsNameTextAndPhoto() {
		Recipe sweets = tap(start(MainActivity.class, null), 1, Recipe.class);
		RecipesDetail detail = tap(sweets, 0, RecipesDetail.class);
		assertEquals("Date Balls", text(detail.getWindow().getDecorView(), R.id.headerTextView).getText().toString());
		assertTrue(text(detail.getWindow().getDecorView(), R.id.detailTxt).getText().toString()
				.startsWith("Ingredients\n250 g pitted dates\n"));
		assertEquals(320, imageWidth(detail.getWindow().getDecorView(), R.id.imageView));
	}

	@Test
	public void backOnTheMainScreenFinishesIt() {
		MainActivity main = start(MainActivity.class, null);
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
