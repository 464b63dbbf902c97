/*
 * Shows the city on a map centred on coordinates from Adapterdb, with a my-location layer on top,
 * and picks its mode from the launching intent's extras. Without an "address" extra it draws one
 * marker at the "latitut"/"longitut" extras, labelled with "nom" and "desc". With an "address" it
 * geocodes that address plus the city name on a background thread, then retornalloc returns the
 * found point, or the city centre, as a result and finishes. The options menu loads a category's
 * markers from Adapterdb into a MapOverlay layer held in mo. setTitle must run first, because it
 * fills cityname, which the geocoding needs.
 */
package com.zendaro.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.actionbarsherlock.app.SherlockMapActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CityMap extends SherlockMapActivity {
	/**
	 * Built with the activity before onCreate runs; every use below opens it just before its query
	 * and closes it right after.
	 */
	Adapterdb db = new Adapterdb( this );
	/**
	 * Cursor of the latest category query; reset to null on each menu choice and closed once its
	 * rows are copied into a layer.
	 */
	Cursor cMarkers;
	/**
	 * Assigned in onCreate and also read by the checkbox listener in activacioGPS, so it must be
	 * set before that dialog is shown.
	 */
	SharedPreferences settings;
	public CheckBox dontShow;
	/**
	 * Name of the shared preferences file; History reads its "idioma" key from the same file
	 * through this constant.
	 */
	public final static String preferences = "preferences";
	private MapView mV;
	/**
	 * City centre from getCityGeo; it is also the point returned when geocoding fails or finds
	 * nothing in this city.
	 */
	private double latitude;
	private double longitude;
	/**
	 * The marker layer added most recently; a category choice removes this one layer before adding
	 * its own.
	 */
	private MapOverlay mo;
	private GeoPoint pRetorn;
	private MyLocationOverlay mlo;
	/**
	 * Filled by setTitle; it is appended to the geocoder query and must appear in the result's
	 * locality for a match.
	 */
	private String nom, desc, cityname;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_map);
        // Runs before the geocoding branch below, which reads cityname.
        setTitle();
        setSubTitle(getString(R.string.t_mapa_ciutat));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settings = getSharedPreferences(preferences, MODE_PRIVATE);
	   	 // Becomes true once the user ticks the checkbox in the GPS dialog, and from then on the
	   	 // dialog stays hidden even with GPS off.
	   	 Boolean gps = settings.getBoolean("gps", false);
	   	 LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);

   		 // The dialog appears only when the GPS provider is off and the user has not turned the
   		 // alert off.
   		 if ( !lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && gps == false){
	   		 activacioGPS();
	   	 }
        db.open();
        // getCityGeo returns latitude at index 0 and longitude at index 1; both reads happen
        // before close.
        latitude = db.getCityGeo()[0];
        longitude =  db.getCityGeo()[1];
        db.close();
        
        mV = (MapView) findViewById(R.id.mapView);
        
        mV.setClickable(true);
    	mV.setBuiltInZoomControls(true);
    	mV.getController().animateTo(Util.geopoint(latitude,longitude));
    	mV.getController().setZoom(14);
    	
    	// Location updates and the compass are switched on here and again in onResume, and
    	// switched off in onPause.
    	mlo = new MyLocationOverlay( this, mV );
    	mlo.enableMyLocation();
    	mlo.enableCompass();
    	mlo.runOnFirstFix( new Runnable(){
				@Override
				public void run(){
					mlo.getMyLocation();
				}
			});
    	// Index 0 puts the my-location layer first in the list, so it is drawn beneath the marker
    	// layers added later.
    	mV.getOverlays().add( 0, mlo );
    	
        Bundle param = getIntent().getExtras();
        if(param != null){
        	// The presence of this extra picks the mode: null means show a given place, non-null
        	// means geocode and return a point.
        	final String address = param.getString( "address" );
        	if( address == null ){
        		nom = param.getString("nom");
	        	desc = param.getString("desc");
	        	// Bundle.getDouble gives 0.0 for a missing key, so a caller that sends no
	        	// coordinates gets a marker at 0,0.
	        	Double lat = param.getDouble("latitut");
	        	Double lon = param.getDouble("longitut");
	        	dibuixalloc( R.drawable.marcador_google_maps, Util.geopoint(lat, lon) );
        	}        		
    		else{
    			final Geocoder gc = new Geocoder(this);
    			// The lookup waits on the network, so it runs on a thread of its own, and the point
    			// is returned from the UI thread.
    			new Thread() {
    				@Override
    				public void run() {
    					Address trobat = null;
    					try {
    						// Asks for at most one result for the address followed by a space and
    						// the city name.
    						List<Address> list = gc.getFromLocationName(address + " " + cityname, 1);
    						// An empty list, or a first result whose locality is missing or does
    						// not contain cityname, leaves trobat null, so the city centre is
    						// returned.
    						if (list.size() > 0 && list.get(0).getLocality() != null
    								&& list.get(0).getLocality().contains(cityname))
    							trobat = list.get(0);
    					} catch (IOException e) {
    						// On IOException nothing is found, so the city centre is returned.
    						runOnUiThread(new Runnable() {
    							public void run() {
    								// no alert once the user has left the screen
    								if (!isFinishing()) Util.showAlertDialog( CityMap.this, getString(R.string.Atencio) ,getString(R.string.Error));
    							}
    						});
    						e.printStackTrace();
    					}
    					// A final copy, so the UI-thread Runnable can capture the result.
    					final Address point = trobat;
    					runOnUiThread(new Runnable() {
    						public void run() {
    							if (point != null) {
    								retornalloc( point.getLatitude(), point.getLongitude() );
    							}
    							else
    								retornalloc( latitude, longitude );
    						}
    					});
    				}
    			}.start();
    		}
        }
	}
	
	@Override
    public boolean onCreateOptionsMenu ( Menu menu ) { 
        // Item ids 1 to 7 are the cases that onOptionsItemSelected switches on, and each item's
        // order equals its id.
        SubMenu sub1 = menu.addSubMenu (getString(R.string.Categoria) ); 
        sub1.setHeaderIcon (R.drawable.ic_next);
        sub1.add(0, 1, 1, R.string.Monuments); 
        sub1.add(0, 2, 2, R.string.Hotels); 
        sub1.add(0, 3, 3, R.string.Restaurants); 
        sub1.add(0, 4, 4, R.string.Bars); 
        sub1.add(0, 5, 5, R.string.Botigues); 
        sub1.add(0, 6, 6, R.string.Altres); 
        sub1.add(0, 7, 7, R.string.t_favorits); 
        // The submenu appears in the action bar as a search icon that is always shown.
        MenuItem sub1Item = sub1.getItem().setIcon(R.drawable.ic_action_search); 
        sub1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS); 
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		Drawable draw = null;
		// Case 7 never sets consulta, so getMarkers is called with an empty string for favourites.
		String consulta = "";
		cMarkers = null;
		switch ( item.getItemId() ) {
			case 1: 
				draw = getResources().getDrawable(R.drawable.monument);
				consulta = "Monuments";
				Util.showToast(this, getString(R.string.Monuments));
				break;
			case 2:
				draw = getResources().getDrawable(R.drawable.hotel);
				consulta = "Hotels";
				Util.showToast(this, getString(R.string.Hotels));
				break;
			case 3: 
				draw = getResources().getDrawable(R.drawable.restaurant);
				consulta = "Restaurants";
				Util.showToast(this, getString(R.string.Restaurants));
				break;
			case 4: 
				draw = getResources().getDrawable(R.drawable.bar);
				consulta = "Bars";
				Util.showToast(this, getString(R.string.Bars));
				break;
			case 5: 
				draw = getResources().getDrawable(R.drawable.botigues);
				consulta = "Botigues";
				Util.showToast(this, getString(R.string.Botigues));
				break;
			case 6: 
				draw = getResources().getDrawable(R.drawable.other);
				consulta = "Altres";
				Util.showToast(this, getString(R.string.Altres));
				break;
			case 7: 
				draw = getResources().getDrawable(R.drawable.preferit);
				Util.showToast(this, getString(R.string.t_favorits));
				break;
			case android.R.id.home: 
				finish();
				return true;
			default: 
				return super.onOptionsItemSelected(item);
		}
		// Every case that reaches this point has set draw, since home and unknown ids return from
		// the switch.
		if ( draw != null ) {
			db.open();
			cMarkers = db.getMarkers(consulta);
			db.close();
			// Only the layer held in mo is removed; the my-location layer and any layer added
			// before it stay.
			mV.getOverlays().remove(mo);
			// Scrolling one pixel and back leaves the map where it was, but makes the view redraw
			// without the removed layer.
			mV.getController().scrollBy(1, 1);
			mV.getController().scrollBy(-1, -1);
			// With no rows, a toast is shown and no layer is added, and mo still refers to the
			// layer that was just removed.
			if ( cMarkers.getCount() > 0 )
				dibuixalloc(draw, cMarkers);
			else
				Util.showToast( this, getString(R.string.t_no_resultats) );
			// The markers are read into the layer, so the cursor is done with.
			cMarkers.close();
		}
		return true;
	}
	
	protected void setTitle(){
		db.open();
		cityname = db.getCityName();
		getSupportActionBar().setTitle(cityname);
		db.close();
	}
	
	protected void setSubTitle(String subtitle){
		getSupportActionBar().setSubtitle(subtitle);
	}
    
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	
	/**
	 * Ticking the checkbox stores "gps" true at once, even if the user then cancels; unticking it
	 * does not clear the flag. Continuar opens the system location settings, and because the
	 * dialog cannot be cancelled, only its two buttons close it.
	 */
	public void activacioGPS(){
						
		CheckBox cB = new CheckBox(this);

		cB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
		        if ( isChecked ) {
		        	SharedPreferences.Editor e = settings.edit();
		       	 	e.putBoolean("gps", true);
		       	 	e.commit();
		        }
		    }
    	});
		
		cB.setText(getString(R.string.noMostrarAlertaGPS));
		 
 		AlertDialog.Builder builder = new AlertDialog.Builder(this);
 		builder.setMessage(getString(R.string.text_GPS_desactivat))
 		       .setTitle(getString(R.string.t_gps))
 		       .setCancelable(false)
 		       .setNegativeButton(getString(R.string.Cancel_lar), new DialogInterface.OnClickListener() {
 		           public void onClick(DialogInterface dialog, int id) {
 		                dialog.cancel();
 		           }
 		       })
 		       .setPositiveButton(getString(R.string.Continuar), new DialogInterface.OnClickListener() {
 		           public void onClick(DialogInterface dialog, int id) {
 		               Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
 		               startActivity(i);
 		           }
 		       })
 		       .setView(cB);
 		builder.create();
 		builder.show();
	}
	
	/**
	 * Iterates dMarkers, a cursor from getMarkers. Columns 2 and 3 are latitude and longitude.
	 * The title is column 4, ": ", column 0. The snippet is column 1.
	 */
	public void dibuixalloc( Drawable draw, Cursor dMarkers ) {
		List<Overlay> capa = mV.getOverlays();
		mo = new MapOverlay( draw, this );
		 // We create an overlay and place all the items on this
         dMarkers.moveToFirst();
         while( !dMarkers.isAfterLast() ) {
        	 OverlayItem oI = new OverlayItem( 
        			 Util.geopoint(dMarkers.getDouble(2),
        			               dMarkers.getDouble(3)), 
        			               	dMarkers.getString(4) + ": " + dMarkers.getString(0),
        			               		dMarkers.getString(1));
        	 mo.addOverlay(oI);
        	 dMarkers.moveToNext();
        	 
         }
         capa.add(mo);
	}

	/**
	 * Labels the marker with the nom and desc fields, which are set only from the intent extras,
	 * then centres on the point at zoom 18.
	 */
	public void dibuixalloc( int draw, GeoPoint point ) {
		List<Overlay> capa = mV.getOverlays();
		Drawable drawable = getResources().getDrawable(draw);
		mo = new MapOverlay( drawable, this );
		
		 // We create an overlay and place all the items on this
	       OverlayItem oI = new OverlayItem(point, nom, desc);
	       mo.addOverlay(oI);
	       
	       capa.add(mo);
	       mV.getController().animateTo(point);
	       mV.getController().setZoom(18);

	}
	
	/**
	 * Centres on the point at zoom 19 and adds a touch layer. It then sets a RESULT_OK result
	 * holding the point under "localitzacio" and finishes the activity.
	 */
	private void retornalloc(Double lat, Double lon) {
		pRetorn = Util.geopoint(lat, lon);
		mV.getController().animateTo(pRetorn);
		mV.getController().setZoom(19);
		
		// On a finger lift, converts the touched pixel to a GeoPoint, shows it in a toast and
		// draws a marker there through dibuixalloc.
		class mapLoc extends MapOverlay {
			public mapLoc( Drawable defaultMarker, Context context) {
				super(defaultMarker, context);
			}

			@Override
			public boolean onTouchEvent(MotionEvent event, MapView mapView) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					GeoPoint p = mapView.getProjection().fromPixels((int) event.getX(),(int) event.getY());
					Util.showToast(getBaseContext(), p.toString());
					dibuixalloc(R.drawable.marcador_google_maps, p);
					break;
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					GeoPoint p = mapView.getProjection().fromPixels((int) event.getX(),(int) event.getY());
					Util.showToast(getBaseContext(), p.toString());
					dibuixalloc(R.drawable.marcador_google_maps, p);
					return true;
				} else
					return false;
			}
		}
		
		List<Overlay> capaActual = mV.getOverlays();
		mapLoc mO = new mapLoc( getResources().getDrawable(
				R.drawable.marcador_google_maps), this);
		capaActual.add(mO);
		
		Intent intent = new Intent(this, Afegir.class);
		// Converts the point's microdegree integers back to degrees, for example a latitudeE6 of
		// 41385064 becomes 41.385064; the array holds latitude then longitude.
		double[] point = {
				pRetorn.getLatitudeE6() / 1E6, 
				pRetorn.getLongitudeE6() / 1E6 
		};
		Util.showToast(this, Arrays.toString(point));
		intent.putExtra("localitzacio", point);
		setResult(RESULT_OK, intent);
		finish();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mlo.enableMyLocation();
		mlo.enableCompass();
	 }
	
	@Override
	public void onPause() {
		super.onPause();
		mlo.disableMyLocation();
		mlo.disableCompass();
	 }
	 
	@Override
	 public void onConfigurationChanged(Configuration newConfig) {
	  super.onConfigurationChanged(newConfig);
	}
}
