/*
 * Adapter for place rows (name, description, photo) that holds two lists: items, the full list,
 * and itemsF, the list shown. getView, getCount and getItem all read itemsF. FilterM builds its
 * result from items, and publishResults swaps that result into itemsF and refreshes the list view.
 */
package com.zendaro.android;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MonumentsAdapter extends ArrayAdapter<Monuments> {
	protected Activity activity;
	public FilterM filter;
	protected ArrayList<Monuments> items;
	protected ArrayList<Monuments> itemsF;

	public MonumentsAdapter(Activity activity, int resourceId, ArrayList<Monuments> items) {
		super(activity, resourceId, items);
		this.activity = activity;
		this.items = items;
		// Both lists start as the same object, so before any filtering every row is shown.
		this.itemsF = items;
	}

	static class ViewHolder {
		protected TextView tNom;
		protected TextView tDesc;
		protected ImageView tImage;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;
		// The position indexes the filtered list, as does getItem, so ListaLlocs' click handler
		// gets the row actually displayed.
		final Monuments monument = itemsF.get(position);

		if (convertView == null) {
			LayoutInflater inflate = activity.getLayoutInflater();
			view = inflate.inflate(R.layout.list_row, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.tNom = (TextView) view.findViewById(R.id.t_list_nom);
			viewHolder.tDesc = (TextView) view.findViewById(R.id.t_list_desc);
			viewHolder.tImage = (ImageView) view.findViewById(R.id.i_list_lloc);
			view.setTag(viewHolder);
		}
		else {view = convertView;}

		final ViewHolder holder = (ViewHolder) view.getTag();
		holder.tNom.setText(monument.getNom());
		holder.tDesc.setText(monument.getDescripcio());
		// The photo is decoded on every bind, including for recycled rows.
		holder.tImage.setImageBitmap(Util.getImagen(monument.getFoto()));

		return view;
	}

	public int getCount() {
		return itemsF.size();
	}

	@Override
	public Monuments getItem(int position) {
		return itemsF.get(position);
	}

	public Filter getFilter() {
		// Created lazily, and the one instance is reused by every later call.
		if (filter == null) {filter = new FilterM();}
		return filter;
	}
	
	public class FilterM extends Filter {
		
		protected FilterResults performFiltering(CharSequence constraint) {
			
			FilterResults results = new FilterResults();
			ArrayList<Monuments> trobats = new ArrayList<Monuments>();
			if (constraint != null && constraint.toString().length() > 0) {

				for (int i = 0; i < items.size(); i++) {
					Monuments monument = items.get(i);
					// compareTo returning 0 means exact, case-sensitive equality: "Catedral"
					// matches only "Catedral", not "cat" or "Cat".
					if (monument.getNom().compareTo(constraint.toString()) == 0)
						trobats.add(monument);
				}
				results.values = trobats;  // Filtra per el ArrayList auxiliar
				results.count = trobats.size(); //Mida del ArrayList auxiliar
			
			} else {
				// A null or empty query returns the full list object itself, so itemsF goes back
				// to being items.
				synchronized(items) {  // sincronitza perquè altre thread no el pugui usar a la vegada
					results.values = items;
					results.count = items.size();
				}//fi synchronized
			}//fi else
			return results;
		}//fi performFiltering


		protected void publishResults(CharSequence constraint, FilterResults results) {
			// actualitza la llista de resultats
			itemsF = (ArrayList<Monuments>) results.values;
			notifyDataSetChanged(); //notifica els canvis al adapter
		}

    }
}
