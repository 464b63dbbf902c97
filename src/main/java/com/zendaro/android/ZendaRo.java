package com.zendaro.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZendaRo extends Activity {
	
	/**
	 * Time in milliseconds the splash screen stays up before MainActivity opens.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 3000; // 3 Segons
	
	static String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_zendaro);
		
		// Crear la base de dades
		Handlerdb db = new Handlerdb(this);
	
		try {
			db.crearDataBase();
		} catch (IOException ioe) {
			// The app cannot run without its database, so startup is aborted here.
			finish();
			throw new Error("No podem crear la base de dades");
		}
		// Comprovar si existeixen les fotografies, si no ho fan les importem.
		final String ruta = APP_PATH + getPackageName() + "/Pics/";
		File file =new File(ruta);
		// Pictures are copied only when the Pics folder does not exist yet. Once it exists, later
		// launches skip the copy even if some files failed to copy.
		if(!file.exists()){
			file.mkdirs();
		
			AssetManager am = getAssets();
			String files[] = null;

			try {
				 // buscar fotografies a /assets/Pics
	            files = am.list("Pics");
	        } catch (IOException e) {
	        	 Log.e("Pics", "No es troba la carpeta Pics", e);
	        }
			
			 for (String filename : files) {
				 
				    InputStream in = null;
				    OutputStream out = null;
				    try {
				      in = am.open("Pics/" + filename);
	
				      out = new FileOutputStream(ruta + filename);
				      Util.copyFile(in, out);
				      
				      in.close();
				      in = null;
				      out.flush();
				      out.close();
				      out = null;
				    } catch(IOException e) {
				      Log.e("Pics", "Error copiant fotografia: " + ruta + filename, e);
				    } finally {
				      // after an error the streams that are still open are closed here
				      try {
				        if (in != null) in.close();
				        if (out != null) out.close();
				      } catch(IOException e) {
				        // a stream that fails to close is left to the system
				      }
				    }
			  }
		}
		
		// Quan s'inicialitza l'activity l'opció de no mostrar l'alerta del GPS sempre sera false
		SharedPreferences pref = getApplicationContext().getSharedPreferences("preferences", MODE_PRIVATE);
		SharedPreferences.Editor editPref = pref.edit();
		// Because the flag is reset at every start, the "don't show again" choice in the GPS alert
		// lasts only until the next launch.
		editPref.putBoolean("gps", false);
		editPref.commit();
		
		// Obrim l'activitat principal un cop passat el temps de la pantalla inicial.
		new Handler().postDelayed(new Runnable(){
	 
			@Override
			public void run() {
				// Inici del intent
				Intent intent = new Intent(ZendaRo.this, MainActivity.class);
				ZendaRo.this.startActivity(intent);
				// Finishing keeps the splash screen out of the back stack.
				ZendaRo.this.finish();
			}
		}, SPLASH_DISPLAY_LENGTH);
	}
}
