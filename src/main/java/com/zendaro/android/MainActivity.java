/*
 * Home screen. It extends Practica to reuse its title, subtitle and Up handling, and overrides
 * buttonClick to open the category lists. On creation it asks for a language if none is stored,
 * then loads gallery entries into a ViewPager whose pages overlap through a negative page margin.
 * In each gallery entry, element 0 is the place name sent to Detall and element 1 is passed to
 * Util.getImagen. Returning from settings or the add screen makes it restart by finishing and
 * launching its own intent again.
 */
package com.zendaro.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

public class MainActivity extends Practica {
	
	final int SETTINGS=0;
	final int AFEGIR=1;
	Intent detailIntent;
	Adapterdb db;
	ViewPager pager;
	ImageAdapter pageAdapter;
	ArrayList<String[]> galleryItems;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		SharedPreferences pref=getSharedPreferences("preferences",Context.MODE_PRIVATE);
		String idioma=pref.getString("idioma", "");
		// When no language has been stored, the language dialog is opened before the layout is
		// built.
		if (idioma==""){
			Util.dialegIdioma(MainActivity.this);
    	}
		// Practica.onCreate sets the activity_practica layout and the practical-guide subtitle;
		// the next two lines replace both.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setSubTitle(getString(R.string.t_guia));
		db= new Adapterdb(this);
		db.open();
		galleryItems = db.getGallery();
		db.close();
		
		pageAdapter= new ImageAdapter(this, galleryItems);
		
		
		pager = (ViewPager) findViewById(R.id.viewPagerId);
		// Keeps up to ten pages on each side of the current one alive, so instantiateItem does not
		// rerun, reloading the image, while the user browses nearby pages.
		pager.setOffscreenPageLimit(10);
		
		int pantalla= this.getResources().getConfiguration().orientation;
		if (pantalla== Configuration.ORIENTATION_PORTRAIT) { // Especifica el mode portrait
			// A negative margin pulls the neighbouring pages into view. Landscape gets a larger
			// overlap, -330 against -200.
			pager.setPageMargin(-200); 
		}else{
			pager.setPageMargin(-330); 
		}
		
		// Turning off clipping lets those overlapping neighbours draw outside the pager's own
		// bounds.
		pager.setClipChildren(false);
		pager.setPadding(4, 8, 4, 8);
		pager.setHorizontalFadingEdgeEnabled(true);
		pager.setFadingEdgeLength(30);
		pager.setAdapter(pageAdapter);
		// Starts the pager near the middle of the gallery: 10 items gives page 3, and 5 items
		// gives page 0.
		pager.setCurrentItem(pageAdapter.getCount()/2 -2);
		pager.setSaveEnabled(true);
		// Created once and reused by every gallery click, each of which overwrites "lloc" before
		// starting it.
		detailIntent = new Intent(this, Detall.class);
		
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getSupportMenuInflater().inflate(R.menu.menubar, menu);
	    return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item){
    	Intent i=null;
    	switch (item.getItemId()) {
	    	case android.R.id.home:
	    		finish();
	    		return true;
	    	// After starting CityMap this case falls through to the super call, whose result is
	    	// returned.
	    	case R.id.ab_map:
	    		i= new Intent(this, CityMap.class);
	    		startActivity(i);
	    		break;
	    	case R.id.ab_settings:
	    		i= new Intent(this,Opcions.class);
	    		// Request code SETTINGS makes onActivityResult rebuild this screen once Opcions
	    		// closes.
	    		startActivityForResult(i, SETTINGS);
	    		return true;
	       default:
	    	    break;
        }
    	
        return super.onOptionsItemSelected(item);
    }
	
	public void buttonPractica(View v){
		Intent i =new Intent(MainActivity.this, Practica.class);
		startActivity(i);
	}
	
    @Override
    public void buttonClick(View v){
    	
    	Intent i=null;
		// Each category button sends a one-element array holding one of these names; the index
		// chosen decides the category.
		String[] taula={"Monuments", "Hotels", "Restaurants",
				"Bars", "Botigues", "Altres" };
    	
    	switch (v.getId()){
			case R.id.b_visitar:
				i=new Intent(MainActivity.this, ListaLlocs.class);
				i.putExtra("taula", new String[] {taula[0] });
				
				break;
			case R.id.b_menjar:
				i=new Intent(MainActivity.this, ListaLlocs.class);
				i.putExtra("taula", new String[] {taula[2] });
				break;
			case R.id.b_comprar:
				i=new Intent(MainActivity.this, ListaLlocs.class);
				i.putExtra("taula", new String[] {taula[4] });
			break;
			case R.id.b_copes:
				i=new Intent(MainActivity.this, ListaLlocs.class);i.putExtra("taula", new String[] {taula[3] });
				break;
			case R.id.b_dormir:
				i=new Intent(MainActivity.this, ListaLlocs.class);
				i.putExtra("taula", new String[] {taula[1] });
				break;
			case R.id.b_altres:
				i=new Intent(MainActivity.this, ListaLlocs.class);
				i.putExtra("taula", new String[] {taula[5] });
				break;
			case R.id.b_favorits:
				i=new Intent(MainActivity.this, ListaLlocs.class);
				// An empty array is sent for favourites rather than a category name.
				i.putExtra("taula", new String[0]);
				break;
			case R.id.b_afegir:
				Intent afegirIntent=new Intent(this, Afegir.class);
				// With request code AFEGIR, onActivityResult restarts this activity when Afegir
				// returns.
				startActivityForResult(afegirIntent,AFEGIR);
				break;
			
		}
    	if (i!=null){
    		startActivity(i);
    	}
    }
    
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
      super.onActivityResult(requestCode, resultCode, data);
      // The result code is not checked, so both OK and cancel trigger the restart: finish, then
      // start again with the same intent.
      if(requestCode==SETTINGS || requestCode==AFEGIR){
    	  this.finish();
    	  startActivity(this.getIntent());
    	  
      }
    }
	
	/**
	 * Implements the older View-based PagerAdapter callbacks. Each page is a LinearLayout holding
	 * one ImageView, and that LinearLayout also serves as the page's key object.
	 */
	public class ImageAdapter extends PagerAdapter{
		
		private final Context context;
		private final ArrayList<String[]> llista;
		
		public ImageAdapter(Context context, ArrayList<String[]> llista){
			this.llista=llista;
			this.context=context;

		}
		
		@Override
		public void destroyItem(View container, int position, Object view) {
			((ViewPager) container).removeView((LinearLayout) view);
			
		}

		@Override
		public void finishUpdate(View container) {
			
		}

		@Override
		public int getCount() {
			
			return llista.size();
		}

		@Override
		public Object instantiateItem(View container, final int position) {
			
			LinearLayout linearLayout= new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setPadding(4, 4, 4,4);
			ImageView image = new ImageView(context);
			// The bitmap is decoded each time a page is created; nothing is cached here.
			Bitmap bm =Util.getImagen(llista.get(position)[1]);
			image.setImageBitmap(bm);
			image.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// position is final and captured, so each image opens its own entry, not the
					// current page.
					detailIntent.putExtra("lloc", llista.get(position)[0]);
					startActivity(detailIntent);
					
				}
			});
			linearLayout.addView(image);
			((ViewPager) container).addView(linearLayout,new ViewGroup.LayoutParams(10, 10));
			
			return linearLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			
			// The key object from instantiateItem is the page view itself, so identity is the
			// test.
			if (view == object) return true;
			else return false;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			
		}

		@Override
		public Parcelable saveState() {
			// Returning null means no adapter state is kept across recreation.
			return null;
		}

		@Override
		public void startUpdate(View container) {
			
		}

	}
}
