/*
 * Robolectric tests of the practical-guide screens, using start(), next(), tap() and prefs() from
 * AppTest. Each test starts an activity, drives it with clicks or list taps, and reads the Intent
 * that next() returns, checking its target class and extras. The list tests fill a ListaPractica
 * from a categoria string array, then compare each row's texts and the map point that row sends.
 * The last test removes the saved idioma preference before opening History.
 */
package com.zendaro.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class PracticaTest extends AppTest {

	/**
	 * An intent with no component makes this throw a NullPointerException, so it only suits the
	 * explicit intents these screens fire.
	 */
	private static String className(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/**
	 * The categoria extra is a String array, the same shape the Practica buttons send, such as the
	 * four transport categories.
	 */
	private ListaPractica lista(String... categoria) {
		return start(ListaPractica.class, new Intent(app, ListaPractica.class).putExtra("categoria", categoria));
	}

	/**
	 * Takes one intent from next(), so each call checks the map opened by the latest tap.
	 * Coordinates must match within 1e-9 degrees, and a missing extra reads as 0.
	 */
	private static void assertOpensMapAt(ListaPractica lista, String nom, double latitut, double longitut) {
		Intent map = next(lista);
		assertEquals(CityMap.class.getName(), className(map));
		assertEquals(nom, map.getStringExtra("nom"));
		assertEquals(latitut, map.getDoubleExtra("latitut", 0), 1e-9);
		assertEquals(longitut, map.getDoubleExtra("longitut", 0), 1e-9);
	}

	@Test
	public void practicalGuideButtonsOpenTheirScreens() {
		MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
		tap(main, "Guia pràctica");
		Practica practica = start(Practica.class, next(main));
		assertEquals("Guia pràctica", practica.getSupportActionBar().getSubtitle());

		// Each click is checked straight away, so the intent that is read belongs to that button.
		practica.findViewById(R.id.b_historia).performClick();
		assertEquals(History.class.getName(), className(next(practica)));
		practica.findViewById(R.id.b_mapa_ciutat).performClick();
		assertEquals(CityMap.class.getName(), className(next(practica)));
		practica.findViewById(R.id.b_transport).performClick();
		assertArrayEquals(new String[] {"Aeroport", "Autobus", "Tren", "Taxi"}, next(practica).getStringArrayExtra("categoria"));
		practica.findViewById(R.id.b_emergencies).performClick();
		assertArrayEquals(new String[] {"Emergencies"}, next(practica).getStringArrayExtra("categoria"));
		practica.findViewById(R.id.b_salut).performClick();
		assertArrayEquals(new String[] {"Salut"}, next(practica).getStringArrayExtra("categoria"));
	}

	@Test
	public void practicalListShowsItsRowsAndOpensTheirMap() {
		ListaPractica lista = lista("Aeroport", "Autobus", "Tren", "Taxi");
		ListView rows = lista.getListView();
		// populateItems lays out the adapter's rows under Robolectric, so that getChildCount and
		// getChildAt see them.
		shadowOf(rows).populateItems();
		assertEquals(4, rows.getChildCount());
		View row = rows.getChildAt(2);
		assertEquals("Estació de Tren", ((TextView) row.findViewById(R.id.tNom)).getText().toString());
		assertEquals("Plaça d'Espanya, s/n", ((TextView) row.findViewById(R.id.tAdress)).getText().toString());
		assertEquals("www.renfe.com", ((TextView) row.findViewById(R.id.tWeb)).getText().toString());
		assertEquals("+34 972 000 703", ((TextView) row.findViewById(R.id.tTelefon)).getText().toString());

		// The whole-row click and the tMap view inside a row are both checked, since each opens
		// CityMap with that row's name and point.
		shadowOf(rows).performItemClick(2);
		assertOpensMapAt(lista, "Estació de Tren", 41.9794, 2.8168);
		rows.getChildAt(0).findViewById(R.id.tMap).performClick();
		assertOpensMapAt(lista, "Aeroport", 41.9009, 2.7606);
	}

	@Test
	public void aSingleCategoryListsOnlyItsOwnRows() {
		ListView rows = lista("Emergencies").getListView();
		shadowOf(rows).populateItems();
		assertEquals(1, rows.getChildCount());
		assertEquals("112", ((TextView) rows.getChildAt(0).findViewById(R.id.tTelefon)).getText().toString());
	}

	@Test
	public void historyShowsCatalanWhenNoLanguageIsChosen() {
		// commit writes synchronously, so History starts with no idioma stored and is expected to
		// fall back to Catalan text.
		prefs().edit().remove("idioma").commit();
		History history = start(History.class, new Intent(app, History.class));
		assertEquals("Història", history.getSupportActionBar().getSubtitle());
		WebView web = (WebView) history.findViewById(R.id.web_history);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("ciutat romana, Gerunda"));
	}
}
