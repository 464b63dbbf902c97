/*
 * Drives the settings screen's buttons (language, GPS settings, own places, credits) and the
 * private-places manager. The second test puts two private places and their picture files in
 * place, ticks one, deletes it, and checks that only that row and its picture are gone.
 */
package com.zendaro.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;

public class OpcionsTest extends AppTest {

	@Test
	public void settingsOfferLanguageGpsOwnPlacesAndCredits() {
		Opcions opcions = start(Opcions.class, new Intent(app, Opcions.class));
		assertEquals("Opcions", opcions.getSupportActionBar().getSubtitle());
		opcions.findViewById(R.id.b_language).performClick();
		assertArrayEquals(new String[] {"Català", "Castellano", "English"}, shadowOf(dialog()).getItems());
		opcions.findViewById(R.id.b_gps).performClick();
		// The GPS button opens the system location settings.
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(opcions).getAction());
		opcions.findViewById(R.id.b_Privats).performClick();
		assertEquals(GestioPrivats.class.getName(), next(opcions).getComponent().getClassName());
		opcions.findViewById(R.id.b_informacio).performClick();
		assertEquals("Crèdits", shadowOf(dialog()).getTitle().toString());
		WebView credits = (WebView) find(dialog().getWindow().getDecorView(), v -> v instanceof WebView);
		// The credits dialog loads a page bundled in the app's assets.
		assertEquals("file:///android_asset/credits.html", shadowOf(credits).getLastLoadedUrl());

		shadowOf(opcions).clickMenuItem(android.R.id.home);
		// Going up returns RESULT_OK, which MainActivity answers by restarting, as
		// MainActivityTest checks.
		assertEquals(Activity.RESULT_OK, shadowOf(opcions).getResultCode());
		assertTrue(opcions.isFinishing());
	}

	@Test
	public void deletesOnlyTheTickedOwnPlacesAndTheirPictures() throws Exception {
		// The same Pics folder that Util.getImagen reads from.
		String pics = ZendaRo.APP_PATH + app.getPackageName() + "/Pics/";
		Adapterdb db = new Adapterdb(app).open();
		// Private flag 1 makes the place one of getPrivats. Longitude comes before latitude in
		// this order.
		db.createLloc("Casa Meva", "On visc.", "Carrer Nou, 1", "", 2.82, 41.98, 0, 1, 3, "casa.png", "Altres", "");
		db.createLloc("Hort", "L'hort dels avis.", "Camí Vell, 2", "", 2.81, 41.97, 0, 1, 4, "hort.png", "Altres", "");
		db.close();
		// Empty files are enough, since only their deletion is checked.
		assertTrue(new File(pics, "casa.png").createNewFile() && new File(pics, "hort.png").createNewFile());

		GestioPrivats privats = start(GestioPrivats.class, new Intent(app, GestioPrivats.class));
		assertTrue(privats.findViewById(R.id.TextEsborraPrivats).isShown());
		ListView rows = privats.getListView();
		shadowOf(rows).populateItems();
		assertEquals(2, rows.getChildCount());
		assertEquals("Hort", ((TextView) rows.getChildAt(1).findViewById(R.id.t_list_nom)).getText().toString());
		// Ticks only the second row, Hort.
		rows.getChildAt(1).findViewById(R.id.private_checker).performClick();
		shadowOf(privats).clickMenuItem(R.id.borrarOK);
		// Deletion finishes in the background, and the screen finishes when it is done.
		waitFor(privats::isFinishing);

		// After deleting, the screen starts a fresh GestioPrivats.
		assertEquals(GestioPrivats.class.getName(), next(privats).getComponent().getClassName());
		db = new Adapterdb(app).open();
		assertEquals(1, db.getPrivats().size());
		assertEquals("Casa Meva", db.getPrivats().get(0).getNom());
		db.close();
		assertTrue(new File(pics, "casa.png").exists());
		// Only the ticked place's picture is removed. Casa Meva's stays.
		assertFalse(new File(pics, "hort.png").exists());
	}
}
