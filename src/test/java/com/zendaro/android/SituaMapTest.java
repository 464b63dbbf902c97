/*
 * Robolectric tests of SituaMap, which looks up an address within the city and returns a chosen
 * point to its caller. The Config annotation installs TestGeocoder as the Geocoder shadow; it
 * gives the answer each test sets and records the query and whether it ran on the main thread.
 * Each test turns gps on and starts the activity with an address extra. It waits for the found
 * address to show in tsitua, presses bsitua, and reads the result code, the localitzacio pair and
 * the address.
 */
package com.zendaro.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@Config(shadows = TestGeocoder.class)
public class SituaMapTest extends AppTest {

	/**
	 * gps is committed before start, so it is already stored when SituaMap is created.
	 */
	private SituaMap situa(String address) {
		prefs().edit().putBoolean("gps", true).commit();
		return start(SituaMap.class, new Intent(app, SituaMap.class).putExtra("address", address));
	}

	private static String shown(SituaMap situa) {
		return ((TextView) situa.findViewById(R.id.tsitua)).getText().toString();
	}

	/**
	 * A successful return means RESULT_OK, a latitude and longitude pair within 1e-6 degrees, the
	 * address line, and an activity that is finishing.
	 */
	private static void assertReturned(Activity activity, double[] point, String address) {
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertArrayEquals(point, shadow.getResultIntent().getDoubleArrayExtra("localitzacio"), 1e-6);
		assertEquals(address, shadow.getResultIntent().getStringExtra("address"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void findsTheAddressInTheCityAndReturnsIt() throws Exception {
		// The answer sits in a static field, so each test sets its own before starting.
		TestGeocoder.answer("Carrer Major, 8", "Girona", 41.985, 2.8245);
		SituaMap situa = situa("Carrer Major 8");
		assertEquals("Girona", situa.getSupportActionBar().getTitle());
		// The lookup runs off the main thread, so the test polls the screen. The query is the
		// typed address followed by the city title, giving "Carrer Major 8 Girona".
		waitFor(() -> "Carrer Major, 8".equals(shown(situa)));
		assertEquals("Carrer Major 8 Girona", TestGeocoder.asked);
		assertFalse(TestGeocoder.onMainThread);

		situa.findViewById(R.id.bsitua).performClick();
		assertReturned(situa, new double[] {41.985, 2.8245}, "Carrer Major, 8");
	}

	@Test
	public void tapOnTheMarkerLeavesItInPlace() throws Exception {
		TestGeocoder.answer("Carrer Major, 8", "Girona", 41.985, 2.8245);
		SituaMap situa = situa("Carrer Major 8");
		waitFor(() -> "Carrer Major, 8".equals(shown(situa)));
		tapMarker((MapView) situa.findViewById(R.id.mapView), Util.geopoint(41.985, 2.8245));
		assertNull(dialog());
		assertFalse(situa.isFinishing());
	}

	@Test
	public void marksTheCentreAndReadsItsAddress() throws Exception {
		TestGeocoder.answer("Plaça del Vi, 1", "Girona", 0, 0);
		SituaMap situa = situa("");
		MapView map = (MapView) situa.findViewById(R.id.mapView);
		// The expected point is 34 pixels above the view's centre and is taken before the click.
		// It is compared in degrees by dividing its E6 values by 1e6.
		GeoPoint centre = map.getProjection().fromPixels(map.getWidth() / 2, map.getHeight() / 2 - 34);
		situa.findViewById(R.id.bMarcar).performClick();
		waitFor(() -> "Plaça del Vi, 1".equals(shown(situa)));
		assertFalse(TestGeocoder.onMainThread);

		situa.findViewById(R.id.bsitua).performClick();
		assertReturned(situa, new double[] {centre.getLatitudeE6() / 1e6, centre.getLongitudeE6() / 1e6}, "Plaça del Vi, 1");
	}

	@Test
	public void refusesToReturnWithoutAMarkerAndUpCancels() {
		TestGeocoder.answer("Rambla, 20", "Figueres", 42.2660, 2.9610);
		SituaMap situa = situa("Rambla 20");
		// Pressed before waiting for the lookup, bsitua shows the message dialog and the activity
		// stays open.
		situa.findViewById(R.id.bsitua).performClick();
		assertEquals("Has de marcar un punt al mapa", shadowOf(dialog()).getMessage().toString());
		assertFalse(situa.isFinishing());

		// The action bar's home item finishes the activity with RESULT_CANCELED.
		shadowOf(situa).clickMenuItem(android.R.id.home);
		assertTrue(situa.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(situa).getResultCode());
	}
}
