package com.zendaro.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Each test starts as after the app's first run: ZendaRo has copied the database and the
 * pictures, and the language is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected Context app;

	@Before
	public void firstRun() {
		app = RuntimeEnvironment.getApplication();
		// a fresh process computes the path again for each test's external storage
		ZendaRo.APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/";
		Robolectric.buildActivity(ZendaRo.class).create();
		prefs().edit().putString("idioma", "Català").commit();
	}

	protected SharedPreferences prefs() {
		return app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that the intent names, as Android would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
		return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
	}

	protected static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	protected static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static View find(View view, Predicate<View> match) {
		if (match.test(view)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), match);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the view that shows the text, as a user does. */
	protected static void tap(Activity activity, String text) {
		find(activity.getWindow().getDecorView(),
				v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).performClick();
	}

	/** Taps just above a marker's point, inside the pin that stands on it. */
	protected static void tapMarker(MapView view, GeoPoint point) {
		Point at = view.getProjection().toPixels(point, null);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y - 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
	}

	/** Runs the main looper until the background work has reported back. */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}
}
