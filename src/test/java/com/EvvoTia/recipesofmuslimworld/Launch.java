package com.EvvoTia.recipesofmuslimworld;

import static com.EvvoTia.recipesofmuslimworld.RecipeBookTest.row;
import static com.EvvoTia.recipesofmuslimworld.RecipeBookTest.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.obranix.muslim.cooking.recipes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the manifest's launcher activity under Robolectric and prints
 * what its first screen shows. It tests nothing and the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = RecipeBookTest.start(launcher, launch);
		System.out.println(text(screen.getWindow().getDecorView(), R.id.headerTextView).getText());
		ListView list = screen.findViewById(R.id.listView);
		for (int i = 0; i < list.getCount(); i++) {
			View row = row(screen, i);
			System.out.println("  " + text(row, R.id.titleTextView).getText()
					+ ": " + text(row, R.id.description).getText());
		}
	}
}
