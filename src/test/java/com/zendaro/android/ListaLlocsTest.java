package com.zendaro.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;

import org.junit.Test;

public class ListaLlocsTest extends AppTest {

	private ListaLlocs list(String... taula) {
		return start(ListaLlocs.class, new Intent(app, ListaLlocs.class).putExtra("taula", taula));
	}

	@Test
	public void searchShowsTheExactNameAndClearingBringsTheListBack() throws Exception {
		ListaLlocs list = list("Monuments");
		ListView rows = list.getListView();
		SearchView search = (SearchView) find(list.getWindow().getDecorView(), v -> v instanceof SearchView);

		search.setQuery("Banys", false);
		waitFor(() -> rows.getAdapter().getCount() == 0);
		search.setQuery("Banys Àrabs", false);
		waitFor(() -> rows.getAdapter().getCount() == 1);
		shadowOf(rows).populateItems();
		assertEquals("Banys Àrabs", ((TextView) rows.getChildAt(0).findViewById(R.id.t_list_nom)).getText().toString());
		shadowOf(rows).performItemClick(0);
		assertEquals("Banys Àrabs", next(list).getStringExtra("lloc"));

		search.setQuery("", false);
		waitFor(() -> rows.getAdapter().getCount() == 3);
	}
}
