/*
 * Drives the city map screen in four ways: showing the city and a category's markers, the GPS
 * alert and its do-not-ask box, one place opened zoomed in, and address lookup. TestGeocoder is
 * installed as a shadow, so a test sets its answer first and reads back the query it received.
 * When an address extra is given, the map finishes with a result, and returned waits for that.
 */
package com.zendaro.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.CheckBox;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@Config(shadows = TestGeocoder.class)
public class CityMapTest extends AppTest {

	private CityMap map(Intent intent) {
		return start(CityMap.class, intent);
	}

	private CityMap map() {
		// Setting "gps" to true keeps the GPS alert from showing, the same effect as ticking its
		// box in gpsAlertOffersTheSettingsAndCanBeSilenced.
		prefs().edit().putBoolean("gps", true).commit();
		return map(new Intent(app, CityMap.class));
	}

	private static MapView mapView(Activity map) {
		return (MapView) map.findViewById(R.id.mapView);
	}

	private static GeoPoint centre(MapView view) {
		// The point under the view's middle pixel is where the map is centred.
		return view.getProjection().fromPixels(view.getWidth() / 2, view.getHeight() / 2);
	}

	private static double[] returned(Activity map) throws InterruptedException {
		// Lookup runs in the background: the loop idles until the activity finishes. onMainThread
		// then shows the geocoder was not called on the main thread.
		waitFor(map::isFinishing);
		assertFalse(TestGeocoder.onMainThread);
		assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
		return shadowOf(map).getResultIntent().getDoubleArrayExtra("localitzacio");
	}

	@Test
	public void showsTheCityDrawsACategoryAndTellsAMarkersPlace() {
		CityMap map = map();
		assertEquals("Girona", map.getSupportActionBar().getTitle());
		assertEquals("Mapa de la ciutat", map.getSupportActionBar().getSubtitle());
		// 41.9831, 2.8249 is the centre shown for the city, and also the fallback position
		// returned by the lookup test.
		assertEquals(Util.geopoint(41.9831, 2.8249).toString(), centre(mapView(map)).toString());

		// Menu item 2 draws the Hotels category and names it in a toast.
		shadowOf(map).clickMenuItem(2);
		assertEquals("Hotels", ShadowToast.getTextOfLatestToast());
		tapMarker(mapView(map), Util.geopoint(41.9843, 2.8236));
		// A marker's dialog title is the category, a colon and the place name; its message is the
		// description.
		assertEquals("Hotels: Hotel Plaça", shadowOf(dialog()).getTitle().toString());
		assertEquals("Hotel al centre del barri vell.", shadowOf(dialog()).getMessage().toString());

		shadowOf(map).clickMenuItem(android.R.id.home);
		assertTrue(map.isFinishing());
	}

	@Test
	public void aCategoryWithoutPlacesToastsNoResults() {
		Adapterdb db = new Adapterdb(app).open();
		// Removing these two places leaves the category of menu item 6 with nothing to draw.
		db.deleteLloc("Parc de la Devesa");
		db.deleteLloc("Oficina de Turisme");
		db.close();
		CityMap map = map();
		int layers = mapView(map).getOverlays().size();
		shadowOf(map).clickMenuItem(6);
		assertEquals("No hi ha resultats", ShadowToast.getTextOfLatestToast());
		// An empty category adds no overlay: the count is the same as before the click.
		assertEquals(layers, mapView(map).getOverlays().size());
	}

	@Test
	public void gpsAlertOffersTheSettingsAndCanBeSilenced() {
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		CityMap map = map(new Intent(app, CityMap.class));
		AlertDialog alert = dialog();
		assertEquals("GPS", shadowOf(alert).getTitle().toString());
		// The positive button opens the system location settings.
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(map).getAction());
		((CheckBox) find(alert.getWindow().getDecorView(), v -> v instanceof CheckBox)).performClick();
		// Ticking the dialog's box stores "gps" as true.
		assertTrue(prefs().getBoolean("gps", false));

		map(new Intent(app, CityMap.class));
		// The second map shows no new alert, so the newest dialog is still the first one.
		assertSame(alert, dialog());
	}

	@Test
	public void showsOnePlaceZoomedIn() {
		// The extras are spelled latitut and longitut, and must match what CityMap reads.
		CityMap map = map(new Intent(app, CityMap.class).putExtra("nom", "Hospital").putExtra("desc", "Urgències")
				.putExtra("latitut", 41.9989).putExtra("longitut", 2.8290));
		MapView view = mapView(map);
		assertEquals(Util.geopoint(41.9989, 2.8290).toString(), centre(view).toString());
		// The longitude span of 100 pixels, in microdegrees. Under 1000 means under 0.001 degrees,
		// which shows the map is zoomed in on the place.
		int hundredPixels = view.getProjection().fromPixels(view.getWidth() / 2 + 100, view.getHeight() / 2).getLongitudeE6()
				- centre(view).getLongitudeE6();
		assertTrue(hundredPixels < 1000);
		tapMarker(view, Util.geopoint(41.9989, 2.8290));
		assertEquals("Hospital", shadowOf(dialog()).getTitle().toString());
	}

	@Test
	public void locatesAnAddressOfTheCityElseReturnsTheCentre() throws Exception {
		TestGeocoder.answer("Rambla, 20", "Girona", 41.9838, 2.8240);
		assertArrayEquals(new double[] {41.9838, 2.8240}, returned(map(new Intent(app, CityMap.class).putExtra("address", "Rambla 20"))), 1e-6);
		// The query is the given address followed by the city name.
		assertEquals("Rambla 20 Girona", TestGeocoder.asked);

		TestGeocoder.answer("Rambla, 20", "Figueres", 42.2660, 2.9610);
		// An answer in another city is rejected, and the city centre is returned instead.
		assertArrayEquals(new double[] {41.9831, 2.8249}, returned(map(new Intent(app, CityMap.class).putExtra("address", "Rambla 20"))), 1e-6);

		TestGeocoder.answer = null;
		CityMap failed = map(new Intent(app, CityMap.class).putExtra("address", "Rambla 20"));
		assertArrayEquals(new double[] {41.9831, 2.8249}, returned(failed), 1e-6);
		// A failed lookup still returns the centre, and also shows an Atenció alert.
		assertEquals("Atenció", shadowOf(dialog()).getTitle().toString());
	}
}
