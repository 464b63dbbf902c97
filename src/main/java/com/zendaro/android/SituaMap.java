/*
 * Lets the user pick a point in the city held in the database and returns it to the activity that
 * opened this one. The point can come from tapping Marcar, which drops a marker at the map centre
 * and looks up its address, or from an address passed in the intent, which is searched by name.
 * Both lookups run on worker threads and write their results into the shared pRetorn and address
 * fields on the UI thread. The Situa button returns those fields through setResult, but only once
 * the overlay holds one marker.
 */
package com.zendaro.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockMapActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class SituaMap extends SherlockMapActivity {
	
	private MapView mV;
	private OverlayItem oI;
	private List<Overlay> capa;
	private Drawable drawable;
	private MapOverlay mo;
	private GeoPoint pRetorn;
	private double latitutCity;
	private double longitutCity;	
	private String cityname;	
	private String address;
	private double latLloc;
	private double lonLloc;
	private Button bMarcar;
	private Button bSitua;
	private TextView tSitua;
	private ProgressBar pB;
	public static final String preferences = "preferences";
	public CheckBox dontShow;
	SharedPreferences settings;
	Adapterdb db = new Adapterdb(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city_map);
		setTitle();
		setSubTitle(getString(R.string.t_mapa_ciutat));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Alerta si el GPS està desactivat / Alert if GPS is off
				settings = getSharedPreferences(preferences, MODE_PRIVATE);
				// The alert is skipped when the "gps" preference is true, which happens only after
				// the user ticks the checkbox shown inside that alert.
				Boolean gps = settings.getBoolean("gps", false);
				LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && !gps) {
					activacioGPS();
				}
		
		// Obtenim les coordenades de la ciutat de la base de dades
		// Obtain the city coordinates from the database.
		db.open();
		// Index 0 holds the latitude and index 1 the longitude, and both are read while the
		// database is open.
		latitutCity = db.getCityGeo()[0];
		longitutCity = db.getCityGeo()[1];
		db.close();
		
		// Adquirim el mapview i activem els botons de zoom.
		// Acquire MapView and activate Zoom items
		mV = (MapView) findViewById(R.id.mapView);
		mV.setClickable(true);
		mV.setBuiltInZoomControls(true);
		mV.getZoomButtonsController().setAutoDismissed(false);
		// The map starts centred on the stored city at zoom level 14, with no marker yet.
		mV.getController().animateTo(Util.geopoint(latitutCity, longitutCity));
		mV.getController().setZoom(14);
					
		// Mostrem les linies del centre del mapa.
		// Show the center lines on the map.
		
		findViewById(R.id.lineaX).setVisibility(View.VISIBLE);
		findViewById(R.id.lineaY).setVisibility(View.VISIBLE);
		findViewById(R.id.mostrarSituacio).setVisibility(View.VISIBLE);
		bSitua = (Button) findViewById(R.id.bsitua);
		bMarcar = (Button) findViewById(R.id.bMarcar);
		tSitua = (TextView) findViewById(R.id.tsitua);
		pB = (ProgressBar)findViewById(R.id.pB1);
		
		bMarcar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Agafem les coordenades del centre
				// Obtain the centered coordinates
				int x = mV.getWidth()/2;
				// The point taken is the horizontal centre of the map view and 34 pixels above its
				// vertical centre, and fromPixels turns it into a GeoPoint in the current
				// projection.
				int y = (mV.getHeight()/2)-34; 
				pRetorn = mV.getProjection().fromPixels(x, y);
				// The marker moves at once, and the address text is filled in later when the
				// reverse lookup returns; pRetorn is kept so that retornalloc can use it.
				dibuixalloc(pRetorn);
				pB.setVisibility(View.VISIBLE);
				cerca(pRetorn);
				
			}
		});
		
		bSitua.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Returning needs exactly one item in the overlay, that is, a marker drawn by
				// dibuixalloc; otherwise the user is asked to mark a point first.
				if(mo.size()==1){
				retornalloc();
				}
				else
					Util.showAlertDialogOk(SituaMap.this, getString(R.string.Atencio), getString(R.string.HasDeMarcar));
				
				
			}
		});
		
		
		// capa is the MapView's own overlay list, so adding mo to it makes the map draw the
		// marker.
		capa = mV.getOverlays();	
		
		drawable = this.getResources().getDrawable(R.drawable.marcador_google_maps);
		// MapLoc anchors the drawable at its bottom centre, so the tip of the pin sits on the
		// point.
		mo = new MapLoc(drawable);
		capa.add(mo);
		
		// Adquirim la direcció / Obtain the address
		
		Bundle param = getIntent().getExtras(); 
		address = param.getString("address");
		
		Util.showToast(this, getString(R.string.sellecionapunt));
		// An address of one character or less starts no search; a longer one is shown at once and
		// moves the marker only if the search finds a match.
		if ((address.length() > 1)){
			pB.setVisibility(View.VISIBLE);
			tSitua.setText(address);
			cerca(address);
		}
		
	}
	
	/**
	 * cityname is also used by cerca(String), which appends it to each query and requires it in
	 * the locality of the match.
	 */
	protected void setTitle() {
		
		db.open();
		cityname = db.getCityName();
		getSupportActionBar().setTitle(cityname);
		db.close();
			
	}
	
	protected void setSubTitle(String subtitle) {
		getSupportActionBar().setSubtitle(subtitle);
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	
	/**
	 * The dialog can't be dismissed with Back, so the user must choose Cancel, which only closes
	 * it, or Continuar, which opens the location settings.
	 */
	public void activacioGPS() {
		CheckBox cB = new CheckBox(this);
		cB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			 public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
		            // Only ticking writes to preferences; unticking leaves an earlier true value
		            // as it is.
		            if (isChecked) {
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

				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setPositiveButton(getString(R.string.Continuar), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int id) {
					final Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(i);
				}
			}).setView(cB);
		builder.create();
		builder.show();	
	}
	
	/**
	 * The previous item is removed before the new one is added, so the overlay carries one marker
	 * that follows the latest point.
	 */
	public void dibuixalloc(GeoPoint point) {
		mo.removeOverlay(oI);
		oI = new OverlayItem(point, null, null);
		mo.addOverlay(oI);
		// mo is added back to the map only if it is no longer in the overlay list.
		if (!capa.contains(mo)) capa.add(mo);
		mV.getController().animateTo(point);
	}
	
	/**
	 * Shown on the UI thread when a lookup fails, unless the user has left the screen.
	 */
	private final Runnable avisError = new Runnable() {
		public void run() {
			if (!isFinishing()) Util.showAlertDialog(SituaMap.this, getString(R.string.Atencio),
					getString(R.string.Error));
		}
	};
	
	/**
	 * The query is the given text followed by the city name, so "Major 5" in a city named Vic
	 * becomes "Major 5 Vic", and only the first match is requested.
	 */
	private void cerca(final String donada) {
		final Geocoder gc = new Geocoder(this);
		// The lookup waits on the network, so it runs on a thread of its own, and what it finds is
		// shown on the UI thread.
		new Thread() {
			@Override
			public void run() {
				List<Address> trobat = null;
				try {
					trobat = gc.getFromLocationName (donada +  " " + cityname, 1);
				} catch (IOException e) {
					runOnUiThread(avisError);
					e.printStackTrace();
				} finally {
					// After an IOException both avisError and this runnable are queued, so the
					// progress bar still hides and the error alert appears.
					final List<Address> list = trobat;
					runOnUiThread(new Runnable() {
						public void run() {
							// list may be null after an IOException. The search is over, so the
							// progress bar stops; a match outside the city is ignored, and the
							// marker and text stay as they were.
							pB.setVisibility(View.INVISIBLE);
							if(list != null && (list.size() > 0) && list.get(0).getLocality() != null
									&& list.get(0).getLocality().contains(cityname)){
								// Storing the match in pRetorn makes Situa return the place that
								// was found, not the earlier centre point.
								latLloc = list.get(0).getLatitude();
								lonLloc = list.get(0).getLongitude();
								pRetorn = Util.geopoint(latLloc, lonLloc);
								address = list.get(0).getAddressLine(0);
								tSitua.setText(address);
								dibuixalloc(pRetorn);
							}
						}
					});
				}
			}
		}.start();
	}
	
	private void cerca(final GeoPoint point) {
		final Geocoder gc = new Geocoder(this);
		// Like the address search, the lookup runs off the UI thread.
		new Thread() {
			@Override
			public void run() {
				List<Address> trobat = null;
				try {
					// Microdegrees are divided by 1e6 to give degrees, so 41385064 becomes
					// 41.385064.
					trobat = gc.getFromLocation (point.getLatitudeE6()/1e6, point.getLongitudeE6()/1e6, 1);
				} catch (IOException e) {
					runOnUiThread(avisError);
					e.printStackTrace();
				} finally {
					final List<Address> list = trobat;
					runOnUiThread(new Runnable() {
						public void run() {
							pB.setVisibility(View.INVISIBLE);
							// With no result the earlier address and text stay in place, even
							// though the marker has already moved.
							if(list != null && list.size() > 0){
								address = list.get(0).getAddressLine(0);
								tSitua.setText(address);
							}
						}
					});
				}
			}
		}.start();
	}
	
	private void retornalloc() {
		Intent intent = new Intent(this, Afegir.class);
		double[] point = new double[2];
		// The caller receives {latitude, longitude} in degrees under "localitzacio" along with the
		// address string, and the toast shows the pair as, for example, "[41.385064, 2.173403]".
		point[0] = pRetorn.getLatitudeE6()/1e6;
		point[1] = pRetorn.getLongitudeE6()/1e6;
		Util.showToast(this, Arrays.toString(point));
	    intent.putExtra("localitzacio", point);
	    intent.putExtra("address", address);
	    setResult(RESULT_OK, intent);
	    finish();
		}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
	
	public class MapLoc extends MapOverlay {
		public MapLoc(Drawable defaultMarker) {
			// boundCenterBottom sets the drawable's bounds so that the pin is drawn above the
			// point, with its tip on it.
			super(boundCenterBottom(defaultMarker));		
		}

		@Override
		public boolean onTap(int index) {		
			// Returning false leaves the tap on a marker unconsumed, so nothing happens here.
			return false;
		}	
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
          switch (item.getItemId()) {
               case android.R.id.home:
            	   // Up finishes without calling setResult, so the caller gets RESULT_CANCELED
            	   // unless a result was already set.
            	   finish();
                   return true;
               default:
                   return super.onOptionsItemSelected(item);
          }
    }
}
