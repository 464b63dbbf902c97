/*
 * Robolectric tests of the start-up activity ZendaRo and its database helper. The first test
 * points APP_PATH at emulated external storage, sets gps to true and launches ZendaRo as the
 * launcher would. It then checks that the guiaR database and a picture exist and that gps is
 * false. It also checks that, after three seconds of main-looper time, ZendaRo has finished and
 * started MainActivity. The second test checks that onUpgrade deletes the database file and that a
 * new ZendaRo restores data readable through Adapterdb.
 */
package com.zendaro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ZendaRoTest {

	@Test
	public void startCopiesDataAndHandsOverToMainActivity() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// APP_PATH is static, so this value stays for later tests in the same process.
		ZendaRo.APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/";
		app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("gps", true).commit();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity zendaro = Robolectric.buildActivity(ZendaRo.class, launch).setup().get();

		assertTrue(app.getDatabasePath("guiaR").exists());
		assertTrue(new File(ZendaRo.APP_PATH + app.getPackageName() + "/Pics/catedral.png").exists());
		assertFalse(app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("gps", true));

		// The hand-over to MainActivity is only checked after the main looper has advanced three
		// seconds.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertTrue(zendaro.isFinishing());
		Intent next = shadowOf(zendaro).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals("Girona", main.getSupportActionBar().getTitle());
	}

	@Test
	public void anUpgradeDropsTheDatabaseSoTheNextStartCopiesItAgain() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Handlerdb handler = new Handlerdb(app);
		handler.crearDataBase();
		handler.onUpgrade(handler.getWritableDatabase(), 1, 2);
		handler.close();
		assertFalse(app.getDatabasePath("guiaR").exists());

		Robolectric.buildActivity(ZendaRo.class).create();
		assertEquals("Girona", new Adapterdb(app).open().getCityName());
	}
}
