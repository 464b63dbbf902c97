/*
 * Settings screen whose buttons all route through opcionClick. They open the language dialog, the
 * system location settings, GestioPrivats, or a credits dialog that shows a bundled HTML page in a
 * WebView. The title is the city name from the database. Leaving through Up returns RESULT_OK to
 * the caller.
 */
package com.zendaro.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Opcions extends SherlockActivity{

	private Adapterdb db= new Adapterdb(this);
	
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_opcions);
		setTitle();
		setSubTitle(getString(R.string.menu_settings));
		
	}
	
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item){
    	
    	switch (item.getItemId()) {
	    	case android.R.id.home:
	    		// Only Up sets a result; the back key leaves the default RESULT_CANCELED.
	    		// MainActivity restarts on either one.
	    		this.setResult(Activity.RESULT_OK, new Intent(Opcions.this, MainActivity.class));
	    		finish();
	    		return true;
	    	default:
	    		return super.onOptionsItemSelected(item);
        }
    }
	
	public void opcionClick(View v){
		Intent intent = null;

		switch(v.getId()){
		
		 case R.id.b_language:
			 // The dialog cases leave intent null, so nothing is started after the switch.
			 Util.dialegIdioma(Opcions.this);
			 break;
		 case R.id.b_gps:
			 intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			 break;
		 case R.id.b_Privats:
			 intent = new Intent(this, GestioPrivats.class);
			 break;
		 case R.id.b_informacio:
			 AlertDialog.Builder ad = new AlertDialog.Builder(this);
				 ad.setTitle(getString(R.string.Credits));
	             WebView wv = new WebView(this);
	             wv.loadUrl("file:///android_asset/credits.html");
	              ad.setView(wv);
	              // Not cancelable, so only the Accept button closes it.
	              ad.setCancelable(false);
	              ad.setIcon(android.R.drawable.ic_dialog_info);
	                 ad.setPositiveButton(R.string.Acceptar, new DialogInterface.OnClickListener()
	                 {                     
	                     public void onClick(DialogInterface dialog, int id) 
	                     {
	                     dialog.cancel();
	                     }
	                 });
	                 ad.show();
			 
		 
		 }
		if(intent != null){
			startActivity(intent);
		}
	}
	
}
