/*
 * Shows the places of the categories passed in the string array extra "taula" as a list that can
 * be filtered. Tapping a row opens Detall with that row's name. The action bar title is the city
 * name read from the database. A search view in the action bar feeds its text to the adapter's
 * filter. The database adapter is opened and closed around each single query rather than held
 * open.
 */
package com.zendaro.android;

import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;

import java.util.ArrayList;

public class ListaLlocs extends SherlockListActivity{
	
	ListView lv;
	private MonumentsAdapter mA;
	/**
	 * Built with this activity as its context at field setup; setTitle and getMonuments each open
	 * it and close it again around one call.
	 */
	private Adapterdb dbAdapter = new Adapterdb(this);
	
	protected void setTitle(){
		dbAdapter.open();
		getSupportActionBar().setTitle(dbAdapter.getCityName());
		dbAdapter.close();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	protected void setSubTitle(String subtitle){
		getSupportActionBar().setSubtitle(subtitle);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setTitle();
		setSubTitle(getString(R.string.t_guia));
		Bundle param = getIntent().getExtras(); 
		// The array holds category names. MainActivity sends one name per button, or an empty
		// array for its favourites button.
		String[] categoria=(String[])param.get("taula");
		setContentView(R.layout.listview);
		
		// This same list object goes to the adapter, which keeps it as the full list that an empty
		// filter query restores.
		final ArrayList<Monuments> lm = getMonuments(categoria);
		lv = getListView();
	    lv.setDividerHeight(2);
	    mA = new MonumentsAdapter(this, android.R.id.list, lm);
	    lv.setAdapter(mA);
	    lv.setTextFilterEnabled(true);
	    
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		 {
			 public void onItemClick(AdapterView<?> parent, View view, int pos, long id){
					Intent i = new Intent(ListaLlocs.this,Detall.class);
					// Only the name of the row shown is passed on, so Detall has to find the
					// place again by its name.
					String nom=mA.getItem(pos).getNom();
					i.putExtra("lloc", nom);
					startActivity(i);
			 }
		 });
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
		searchView.setQueryHint(getString(R.string.ab_cerca));

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
		    public boolean onQueryTextSubmit(String query) {
		    	Util.showAlertDialogOk(ListaLlocs.this, "titol", "missatge");
		        // Submit and change run the same filter. Returning false lets the SearchView carry
		        // out its default handling as well.
		        mA.getFilter().filter(query);
		        return false;
		    }
		    public boolean onQueryTextChange(String newText) {
		    	// The filter runs off the UI thread and matches whole names exactly, so typing
		    	// "Cat" hides every row until a full name such as "Catedral" is typed; clearing
		    	// the text restores every row.
		    	mA.getFilter().filter(newText);
		        return false;
		    }
		});
		menu.add(R.string.ab_cerca).setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	
    	switch (item.getItemId()) {
	    	// The Up arrow enabled in setTitle just closes this screen and returns to whichever
	    	// screen started it.
	    	case android.R.id.home:
	    		finish();
	    		return true;
	    	default:
	    		return super.onOptionsItemSelected(item);
        }
    }
	
	/**
	 * Returns null when the query throws SQLException; the error is only logged.
	 */
	public ArrayList<Monuments> getMonuments(String[] categoria){
		
		ArrayList<Monuments> lm = null;
		
		try{
			dbAdapter.open();
			lm =dbAdapter.llista(categoria);
			dbAdapter.close();
		}catch (SQLException e){
			Log.e("SQLite", e.toString());
		}
		return lm;
	}
}
