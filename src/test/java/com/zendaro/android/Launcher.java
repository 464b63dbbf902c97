/*
 * Runs the app from its manifest launch intent without the AppTest setup: the splash activity,
 * then the main screen it starts. It prints the main screen's action bar titles, every visible
 * button, and any dialog still open.
 */
package com.zendaro.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android does (README: mvn test -Dtest=Launcher) and prints the screen it
 * lands on. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, so it is the activity the manifest
		// marks as the launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(ZendaRo.class, launch).setup().get();
		// Advances the main looper clock by 3 seconds so that delayed work posted by the splash
		// screen runs and starts the next activity.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// MainActivity is built from the intent the splash started, with whatever extras that
		// carries.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		StringBuilder screen = new StringBuilder("\n=== " + main.getClass().getSimpleName() + " ===\n");
		screen.append("Title:    ").append(main.getSupportActionBar().getTitle()).append('\n');
		screen.append("Subtitle: ").append(main.getSupportActionBar().getSubtitle()).append('\n');
		buttons(main.getWindow().getDecorView(), screen);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog still showing, such as the language list when no language is stored, is printed
		// with its title and items.
		if (dialog != null && dialog.isShowing()) {
			screen.append("Dialog:   ").append(shadowOf(dialog).getTitle()).append(' ')
					.append(Arrays.toString(shadowOf(dialog).getItems())).append('\n');
		}
		System.out.println(screen);
	}

	/**
	 * Walks the view tree depth first and prints only buttons that are shown. A button's own
	 * children are not visited.
	 */
	private static void buttons(View view, StringBuilder screen) {
		if (view instanceof Button && view.isShown()) {
			screen.append("[ ").append(((Button) view).getText()).append(" ]\n");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttons(((ViewGroup) view).getChildAt(i), screen);
			}
		}
	}
}
