/*
 * Lists the places from Adapterdb.getPrivats with a checkbox on each row, and deletes the ticked
 * ones when the borrarOK menu item is chosen. Each row's checkbox writes straight into its
 * Monuments object. On a worker thread, esborra reads those same objects from lm and deletes each
 * ticked place by name, along with its picture file. When the thread ends, a Handler on the UI
 * thread closes the progress dialog and restarts the activity with its own intent, so the list is
 * read again.
 */
package com.zendaro.android;

import android.app.Activity;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.io.File;
import java.util.ArrayList;

public class GestioPrivats extends SherlockListActivity {
    private Adapterdb dbAdapter = new Adapterdb( this );
    private PrivatsAdapter mA;
    private ListView lv;
    /**
     * The same list object is given to the adapter, so the flags set by the row checkboxes are the
     * ones esborra reads.
     */
    private ArrayList<Monuments> lm;

	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Window features have to be requested before setContentView, which is why this comes
		// first.
		this.requestWindowFeature((long) Window.FEATURE_PROGRESS);
		setTitle();
		setSubTitle(getString(R.string.t_guia));
		setContentView( R.layout.listview );
		// Shows the delete hint text that the layout keeps hidden otherwise.
		findViewById(R.id.TextEsborraPrivats).setVisibility(View.VISIBLE);
		lm = getPrivats();
		lv = getListView();
		lv.setDividerHeight(2);
        mA = new PrivatsAdapter(this, android.R.id.list, lm);
        lv.setAdapter(mA);
        lv.setTextFilterEnabled(true);
	}
	
	protected void setTitle(){
		dbAdapter.open();
		getSupportActionBar().setTitle(dbAdapter.getCityName());
		dbAdapter.close();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	protected void setSubTitle(String subtitle){
		getSupportActionBar().setSubtitle(subtitle);
	}
		
	public boolean onCreateOptionsMenu (Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.ok, menu);
        return true;
    }
	
    public boolean onOptionsItemSelected (MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: 
            finish();
            return true;
            case R.id.borrarOK:
            	Util.showProgressDialog(this, getString(R.string.Actualitzant));
            	// Built on the UI thread, so handleMessage runs there and can close the dialog and
            	// restart the activity after the worker thread sends its message.
            	final Handler h = new Handler() {
                    public void handleMessage(Message msg) {
						Util.dismissProgressDialog();
						finish();
                        // Finishing and restarting with the same intent rebuilds the screen from
                        // the database, without the deleted rows.
                        startActivity(getIntent());
                    }
                };
            	Thread th = new Thread() {
                    public void run() {

                        esborra();
                        h.sendEmptyMessage(0);
                    }
                };
                th.start();
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    
	/**
	 * Returns null if the query throws SQLException; the error is logged under the tag "SQLite".
	 */
	public ArrayList<Monuments> getPrivats(){
		ArrayList<Monuments> lm = null;
		try {
			dbAdapter.open();
			lm = dbAdapter.getPrivats();
			dbAdapter.close();
			
		} catch (SQLException e){
			Log.e("SQLite", e.toString());
		}
		return lm;
	}
	
	/**
	 * Runs on the worker thread and keeps one database connection open for every deletion.
	 */
	private void esborra() {
		dbAdapter.open();
		for ( Monuments m : lm ) {
			if ( m.getIsChecked() ) {
				dbAdapter.deleteLloc(m.getNom());
				// For a photo named a.jpg, the file removed is <external
				// storage>/Android/data/<package>/Pics/a.jpg.
				String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + getPackageName() + "/" + "Pics";
				File pictureFile = new File(filepath, m.getFoto());
				// File.delete returns false for a missing file instead of throwing, so the loop
				// goes on.
				pictureFile.delete();
			}
		}
		dbAdapter.close();
	}
	
	/**
	 * Holds the list it was given, not a copy, and getCount reads that list's current size.
	 */
	public class PrivatsAdapter extends ArrayAdapter<Monuments> {
		protected Activity activity;
		protected ArrayList<Monuments> items;
		protected ArrayList<Monuments> itemsF;

		public PrivatsAdapter(Activity activity, int resourceId, ArrayList<Monuments> items) {
			super(activity, resourceId, items);
			this.activity = activity;
			this.items = items;
		}

		class ViewHolder {
			protected TextView tNom;
			protected TextView tDesc;
			protected ImageView tImage;
			protected CheckBox checked;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = null;
			// Final so the checkbox listener below can update this row's object.
			final Monuments monument = items.get(position);
			
			// Inflates and caches the row's views in a ViewHolder only when there is no recycled
			// row to reuse.
			if (convertView == null) {
				LayoutInflater inflate = activity.getLayoutInflater();
				view = inflate.inflate(R.layout.list_row_privats, null);

				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.tNom = (TextView) view.findViewById(R.id.t_list_nom);
				viewHolder.tDesc = (TextView) view.findViewById(R.id.t_list_desc);
				viewHolder.tImage = (ImageView) view.findViewById(R.id.i_list_lloc);
				viewHolder.checked = (CheckBox) view.findViewById(R.id.private_checker);
				view.setTag(viewHolder);

			} else
				view = convertView;

			ViewHolder holder = (ViewHolder) view.getTag();
			holder.tNom.setText(monument.getNom());
			holder.tDesc.setText(monument.getDescripcio());
			holder.tImage.setImageBitmap(Util.getImagen(monument.getFoto()));
			// A recycled row still carries the listener of its previous item
			holder.checked.setOnCheckedChangeListener(null);
			// Restores the tick from the model; the listener is set only after this, so it does
			// not fire for the restored value.
			holder.checked.setChecked(monument.getIsChecked());
			holder.checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						monument.setIsChecked(true);
					} else {
						monument.setIsChecked(false);
					}
				}
			});

			return view;
		}
		
		public int getCount() {
			return this.items.size();

		}
	}
}
