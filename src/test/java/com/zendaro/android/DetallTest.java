/*
 * Opens the detail screen for one place by name and checks every field it fills, that the
 * favourite box writes straight to the database in both directions, and that its map button starts
 * the city map with just that place as a marker.
 */
package com.zendaro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.maps.MapView;

import org.junit.Test;

public class DetallTest extends AppTest {

	private static String text(Detall detall, int id) {
		return ((TextView) detall.findViewById(id)).getText().toString();
	}

	@Test
	public void showsThePlaceStoresTheFavouriteAndOpensItsMap() throws Exception {
		// The place is chosen by name through the "lloc" extra.
		Detall detall = start(Detall.class, new Intent(app, Detall.class).putExtra("lloc", "Can Pere"));
		assertEquals("Restaurants", text(detall, R.id.detall_titol));
		assertEquals("Can Pere", text(detall, R.id.detall_nom));
		assertEquals("Cuina catalana de mercat.", text(detall, R.id.detall_desc));
		assertEquals("Carrer Major, 8", text(detall, R.id.detall_adress));
		// One link each shows that the web address and the phone are made clickable.
		assertEquals(1, ((TextView) detall.findViewById(R.id.detall_web)).getUrls().length);
		assertEquals(1, ((TextView) detall.findViewById(R.id.detall_telefon)).getUrls().length);
		assertEquals(5, ((RatingBar) detall.findViewById(R.id.detall_ratingBar)).getRating(), 0);
		assertNotNull(((ImageView) detall.findViewById(R.id.detall_image)).getDrawable());
		CheckBox favorit = (CheckBox) detall.findViewById(R.id.detall_cB_favorit);
		assertTrue(favorit.isChecked());

		// Each click writes the new favourite value at once: 0 after unticking, 1 after ticking
		// again, read through one open Adapterdb.
		favorit.performClick();
		Adapterdb db = new Adapterdb(app).open();
		assertEquals(0, db.unLloc("Can Pere").getFavorit());
		favorit.performClick();
		assertEquals(1, db.unLloc("Can Pere").getFavorit());
		db.close();

		tap(detall, "Mapa de la ciutat");
		// start(Intent) launches the class the intent names, here CityMap, carrying Detall's
		// extras.
		CityMap map = start(next(detall));
		MapView mapView = (MapView) map.findViewById(R.id.mapView);
		// Overlay 1 holds the place markers, and it has exactly one item at the place's position.
		MapOverlay marker = (MapOverlay) mapView.getOverlays().get(1);
		assertEquals(1, marker.size());
		assertEquals("Can Pere", marker.createItem(0).getTitle());
		assertEquals(Util.geopoint(41.9850, 2.8245).toString(), marker.createItem(0).getPoint().toString());
	}
}
