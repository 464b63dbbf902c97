/*
 * Drives the place list: a category listing with opening a tapped place, the favourites of all
 * categories when the category array is empty, and the search box. Search matches only a whole
 * name, and an empty query brings the list back. Filtering finishes later, so each search waits on
 * the adapter's count.
 */
package com.zendaro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;

import org.junit.Test;

public class ListaLlocsTest extends AppTest {

	private ListaLlocs list(String... taula) {
		// The "taula" extra is an array of category names. Calling with no arguments sends an
		// empty array.
		return start(ListaLlocs.class, new Intent(app, ListaLlocs.class).putExtra("taula", taula));
	}

	private static String nom(ListView rows, int row) {
		return ((TextView) rows.getChildAt(row).findViewById(R.id.t_list_nom)).getText().toString();
	}

	@Test
	public void listsTheCategoryAndOpensTheTappedPlace() {
		ListaLlocs list = list("Restaurants");
		assertEquals("Girona", list.getSupportActionBar().getTitle());
		ListView rows = list.getListView();
		// populateItems lays out the rows so that getChildAt can return them.
		shadowOf(rows).populateItems();
		assertEquals(2, rows.getChildCount());
		assertEquals("La Fonda", nom(rows, 1));
		assertEquals("Plats de temporada i menú diari.",
				((TextView) rows.getChildAt(1).findViewById(R.id.t_list_desc)).getText().toString());
		assertNotNull(((ImageView) rows.getChildAt(1).findViewById(R.id.i_list_lloc)).getDrawable());
		shadowOf(rows).performItemClick(1);
		// A tapped row sends the place name as "lloc" to the next screen.
		assertEquals("La Fonda", next(list).getStringExtra("lloc"));
	}

	@Test
	public void anEmptyTaulaListsTheFavouritesOfEveryCategory() {
		ListView rows = list().getListView();
		shadowOf(rows).populateItems();
		// Four favourites across categories, in the order shown: Catedral first, Hostal del Riu
		// second, Mercat del Lleó fourth.
		assertEquals(4, rows.getChildCount());
		assertEquals("Catedral", nom(rows, 0));
		assertEquals("Hostal del Riu", nom(rows, 1));
		assertEquals("Mercat del Lleó", nom(rows, 3));
	}

	@Test
	public void searchShowsTheExactNameAndClearingBringsTheListBack() throws Exception {
		ListaLlocs list = list("Monuments");
		ListView rows = list.getListView();
		SearchView search = (SearchView) find(list.getWindow().getDecorView(), v -> v instanceof SearchView);

		// A name prefix finds nothing: only the exact name Banys Àrabs gives one row.
		search.setQuery("Banys", false);
		waitFor(() -> rows.getAdapter().getCount() == 0);
		search.setQuery("Banys Àrabs", false);
		waitFor(() -> rows.getAdapter().getCount() == 1);
		shadowOf(rows).populateItems();
		assertEquals("Banys Àrabs", nom(rows, 0));
		shadowOf(rows).performItemClick(0);
		assertEquals("Banys Àrabs", next(list).getStringExtra("lloc"));

		search.setQuery("", false);
		// Clearing the query restores all three monuments.
		waitFor(() -> rows.getAdapter().getCount() == 3);
	}
}
