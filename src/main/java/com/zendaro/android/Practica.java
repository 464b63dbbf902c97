/*
 * Practical guide menu whose buttons go through buttonClick to History, CityMap, or ListaPractica
 * with category names under "categoria". MainActivity extends it, reusing setTitle, setSubTitle
 * and Up handling while replacing its layout and buttonClick.
 */
package com.zendaro.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Practica extends SherlockActivity {

	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_practica);
		setTitle();
		setSubTitle(getString(R.string.t_guia_practica));
	}
	
	protected void setTitle(){
		// A fresh adapter is opened and closed just to read the city name.
		Adapterdb db= new Adapterdb(this);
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
    
	public void buttonClick(View v){
		
		Intent i = null;
	    switch(v.getId()){
	    	case R.id.b_historia:
	    		i= new Intent(Practica.this, History.class);
	    		break;
	    	case R.id.b_mapa_ciutat:
	    		i= new Intent(Practica.this, CityMap.class);
	    		break;
	    	case R.id.b_transport:
	    		i=new Intent(Practica.this, ListaPractica.class);
	    		// The four transport categories go together so they appear in one list.
	    		i.putExtra("categoria", new String[] {"Aeroport","Autobus","Tren","Taxi" });
	    		break;
	    	case R.id.b_emergencies:
	    		i=new Intent(Practica.this, ListaPractica.class);
	    		i.putExtra("categoria", new String[] {"Emergencies" });
	    		break;
	    	case R.id.b_salut:
	    		i=new Intent(Practica.this, ListaPractica.class);
	    		i.putExtra("categoria", new String[] {"Salut" });
	    		break;
	    		
	    }
	    // An id not handled above leaves i null, so nothing starts.
	    if (i!=null){startActivity(i);}	
		}
}
