/*
 * Lists the entries of the categories passed in the string array extra "categoria". Each row shows
 * a name, address, web, phone and a map button. A row tap and the map button both open CityMap
 * with the same four extras: name, description, longitude and latitude. The entries are read once
 * in onCreate between db.open and db.close and kept in monuments, the same list the inner adapter
 * indexes.
 */
package com.zendaro.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

public class ListaPractica extends SherlockListActivity{

	private ArrayList<Monuments> monuments;
	ListView lv;
	PracticaAdapter mA;
	private Adapterdb db= new Adapterdb(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		setTitle();
		setSubTitle(getString(R.string.t_guia_practica));
		Bundle param = getIntent().getExtras(); 
		// The key is "categoria" here but "taula" in ListaLlocs, so callers must use this one, as
		// Practica does.
		String[] categoria=(String[])param.get("categoria");
		db.open();
		// The adapter below gets this same list and nothing replaces it, so a click position
		// indexes monuments and the adapter's rows alike.
		monuments = db.getPractica(categoria);
		db.close();
		lv = getListView();
	    lv.setDividerHeight(2);
	    mA = new PracticaAdapter(this, android.R.id.list, monuments);
	    lv.setAdapter(mA);
	    lv.setTextFilterEnabled(true);
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(ListaPractica.this, CityMap.class);
				// CityMap must read these exact key names, including the spellings "longitut" and
				// "latitut".
				i.putExtra("nom", monuments.get(position).getNom());
				i.putExtra("desc", monuments.get(position).getDescripcio());
				i.putExtra("longitut", monuments.get(position).getLongitud());
				i.putExtra("latitut", monuments.get(position).getLatitud());
				startActivity(i);
				
			}
		});
		
	}
	
	protected void setTitle(){
		db.open();
		getSupportActionBar().setTitle(db.getCityName());
		db.close();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	protected void setSubTitle(String subtitle){
		getSupportActionBar().setSubtitle(subtitle);
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	
    	switch (item.getItemId()) {
	    	case android.R.id.home:
	    		finish();
	    		return true;
	    	default:
	    		return super.onOptionsItemSelected(item);
        }
    }
	
	 /**
	  * Declared as an inner class so its row buttons can start CityMap through ListaPractica.this.
	  * It reads items directly and, unlike MonumentsAdapter, keeps no second filtered list.
	  */
	 public class PracticaAdapter extends ArrayAdapter<Monuments> {
		protected Activity activity;
		protected ArrayList<Monuments> items;
		public MonumentsAdapter.FilterM filter;
		protected ArrayList<Monuments> itemsF;

		public PracticaAdapter(Activity activity, int resourceId, ArrayList<Monuments> items) {
			super(activity, resourceId, items);
			this.activity = activity;
			this.items = items;
		}

		/**
		 * Caches the five child views of a row so findViewById runs only when a row is first
		 * inflated, not on every bind.
		 */
		class ViewHolder {
			protected TextView tNom;
			protected TextView tAdress;
			protected TextView tWeb;
			protected TextView tTelefon;
			protected ImageButton tMap;
			
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = null;
			final Monuments monument = items.get(position);

			// A null convertView means no row is free for reuse, so a new one is inflated and
			// tagged with its holder; otherwise the recycled row already carries one.
			if (convertView == null) {
				LayoutInflater inflate = activity.getLayoutInflater();
				view = inflate.inflate(R.layout.list_row_practica, null);
				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.tNom = (TextView) view.findViewById(R.id.tNom);
				viewHolder.tAdress = (TextView) view.findViewById(R.id.tAdress);
				viewHolder.tWeb = (TextView) view.findViewById(R.id.tWeb);
				viewHolder.tTelefon = (TextView) view.findViewById(R.id.tTelefon);
				viewHolder.tMap = (ImageButton) view.findViewById(R.id.tMap);
				view.setTag(viewHolder);
			}
			else {view = convertView;}

			final ViewHolder holder = (ViewHolder) view.getTag();
			holder.tNom.setText(monument.getNom());
			holder.tAdress.setText(monument.getAdress());
			holder.tWeb.setText(monument.getWeb());
			holder.tTelefon.setText(monument.getTelefon());
			// The listener is set again on every bind; otherwise a recycled row's button would
			// still open the entry it showed before.
			holder.tMap.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(ListaPractica.this, CityMap.class);
					i.putExtra("nom", monument.getNom());
					i.putExtra("desc", monument.getDescripcio());
					i.putExtra("longitut", monument.getLongitud());
					i.putExtra("latitut", monument.getLatitud());
					startActivity(i);
					
				}
			});
			return view;
		}

		/**
		 * The count is taken from items, the same list getView indexes.
		 */
		public int getCount() {
			return items.size();
		}
	}

	
}
