/*
 * Form screen that adds a place to the local database. The user fills the text fields, picks a
 * category, a rating, a photo from the gallery or camera, and a map position returned by SituaMap.
 * desar validates the input, then runs afegir on a worker thread. afegir inserts the row through
 * Adapterdb and, only if that worked, writes the bitmap as a JPEG under the app's Pics folder. A
 * Handler then reports the result back on the UI thread. bitmap, tria, uri and point carry state
 * from the result callbacks to the save.
 */
package com.zendaro.android;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Afegir extends Practica{

	/**
	 * Filled by onActivityResult and compressed to disk by afegir.
	 */
	Bitmap bitmap = null;
    /**
     * Set in the choice dialog and read back in onActivityResult to pick the camera or gallery
     * branch.
     */
    Integer tria;
	/**
	 * GALERIA is the request code for both gallery and camera. tria, GALERIA or CAM, tells the
	 * two apart when the result comes back.
	 */
	public final int GALERIA = 0;
	public final int CAM = 1;
	/**
	 * Request code for the SituaMap position picker.
	 */
	public final int MAPA = 2;
	/**
	 * Written by the worker thread before it sends the message that makes the handler read it.
	 */
	int resultInsert;	
	Intent intent;
	String adress;
	/**
	 * Updated by the spinner listener with the selected category's _id.
	 */
	String categoria;
	/**
	 * From SituaMap; index 0 is latitude and 1 is longitude, as afegir passes them.
	 */
	double []point;
	/**
	 * Fixed file the camera is told to write to, under Android/data/<package>.
	 */
	File photo;
	String filename;
	
	EditText iName,iAddress,iDesc,iTelefon,iWeb;
	
	
	Integer iValoracio;
	Button bValoracio;
	Spinner iSp;
	Uri uri;
	ImageView iFoto;
	CheckBox iPreferit;

	Boolean isFoto;
	Boolean isPoint;
	Cursor cCategories;
	
	/**
	 * Built at field initialisation; each use opens and closes it around a single query.
	 */
	Adapterdb db = new Adapterdb(this);
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubTitle(getString(R.string.title_activity_afegir));
		setContentView(R.layout.activity_afegir);
		
		isFoto = false;
		isPoint = false;
		iName = (EditText)findViewById(R.id.aNom);
		iDesc = (EditText)findViewById(R.id.aDescripcio);
		iAddress = (EditText)findViewById(R.id.aAdress);
		iTelefon = (EditText)findViewById(R.id.aTelefon);
		iWeb = (EditText)findViewById(R.id.aWeb);
		iFoto = (ImageButton)findViewById(R.id.aFoto);
		iPreferit = (CheckBox)findViewById(R.id.aFavorit);
		bValoracio = (Button)findViewById(R.id.aValoracio);
		// The categories are read once. The connection is closed right away, but the cursor stays
		// in use.
		db.open();
		cCategories = db.getCategories();
		db.close();
		iSp = (Spinner)findViewById(R.id.aCategoria);
	     iSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	         public void onItemSelected(AdapterView<?> parent, View view,
	                 int position, long id) {
	        	 
	        	 // Treats the spinner position as the cursor row index, so the spinner entries
	        	 // must be in the same order as the categoria rows.
	        	 cCategories.moveToPosition(parent.getSelectedItemPosition());
	             categoria = cCategories.getString(0);
	         }
	         public void onNothingSelected(AdapterView<?> parent) {
	         }
	 });	  
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The spinner reads the categories until the form is gone.
		cCategories.close();
	}
	/**
	 * Sends the typed address to SituaMap to start the search. Without a connection it shows an
	 * alert instead.
	 */
	public void situa(View v){
		String address = iAddress.getText().toString();
		if(address != null){
		 intent = new Intent(this, SituaMap.class);
		 intent.putExtra("address",address);
		}
		else{
			 intent.putExtra("address","");
		}
		if(isOnline()){
		startActivityForResult(intent,MAPA);
		}
		else{
			Util.showAlertDialogOk(this, 
            		getString(R.string.Atencio),							
            		getString(R.string.RequereixConnexio)
            );
		}
	}
	/**
	 * Whole stars from 0 to 5. Accepting casts the float rating to int, for example 3.0 to 3, and
	 * shows it on the button.
	 */
	public void valorar(View v){
		final RatingBar rBar = new RatingBar(this,null);
		rBar.setRating(0F);
		rBar.setStepSize(1F);
		rBar.setMax(5);
		LinearLayout layout = new LinearLayout(this);
		layout.setGravity(Gravity.CENTER);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.addView(rBar);
		AlertDialog.Builder rankD=new AlertDialog.Builder(this);
		rankD.setTitle(R.string.t_valoracio);
		rankD.setView(layout);
		rankD.setPositiveButton(getString(R.string.Acceptar), new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int id) {
		    	 iValoracio = (int) rBar.getRating();
		    	 bValoracio.setText(String.valueOf(iValoracio));
		         dialog.cancel();
		     }
		});	
		rankD.show();
	}
	/**
	 * Item 0 of triaFoto means the gallery; any other item means the camera.
	 */
	public void tria(View v){
		final CharSequence[] items =getResources().getStringArray(R.array.triaFoto);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.title_tria_foto);
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	if(which==0){
		    	tria = GALERIA;
		    	}
		    	else{
		    		tria = CAM;
		    	}
		    		fesFoto(tria);
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();
		
	}
	public void fesFoto(Integer tria) {

		if(tria==GALERIA){
		intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		 else{
		intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		 }

		// Both intents get EXTRA_OUTPUT pointing at Pic.jpg, and uri keeps that location for the
		// camera branch of onActivityResult.
		photo = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+ getPackageName()+"/"
					      , "Pic.jpg");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
	
			uri = Uri.fromFile(photo);
			
	
			startActivityForResult(intent,GALERIA);
		}
	@SuppressWarnings("deprecation")
	@Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data ) { 
        super.onActivityResult(requestCode, resultCode, data); 

        switch (requestCode) {
        case GALERIA:
        	if(resultCode==RESULT_OK){
        		
        		// The camera writes to uri, so the bitmap is read back from there. A gallery pick
        		// instead returns its image through data.getData().
        		if(tria==CAM){
          	      getContentResolver().notifyChange(uri, null);
          	      ContentResolver cr = getContentResolver();
          	      
          	      try {
          	        bitmap = MediaStore.Images.Media
          	        .getBitmap(cr, uri);
         	        Toast.makeText(this, uri.toString(),
          	        Toast.LENGTH_LONG).show();
         	       } catch (Exception e) {
         	        Toast.makeText(this, "Failed to load", Toast.LENGTH_SHORT).show();
          	        Log.e("Camera", e.toString());
          	       }
        		}
        		else{
        		 Uri selectedImage = data.getData();

        	       // If the stream fails, the exception is ignored and bitmap keeps its earlier
        	       // value.
        	       try {
        	           InputStream is = getContentResolver().openInputStream(selectedImage);
        	           BufferedInputStream bis = new BufferedInputStream(is);
        	           bitmap = BitmapFactory.decodeStream(bis);
        	           bis.close();
        	       } catch (IOException e) {
        	       }
        	}
        	 iFoto.setImageBitmap(bitmap);
        	 // desar refuses to save until a picture has been read.
        	 isFoto = bitmap != null;	 
        		
        	}
        break;
        case MAPA:
        	if(resultCode==RESULT_OK){
        		// Also replaces the typed address with the one the map returns.
        		point=data.getDoubleArrayExtra("localitzacio");
        		isPoint = true;
        		iAddress.setText(data.getStringExtra("address"));
        	}
        }
	}
	/**
	 * A name needs at least 2 characters, but description and address need at least 3: "ab" passes
	 * the name check and fails the other two. Each missing item adds a line to missatge, so any
	 * text there blocks the save.
	 */
	public void desar(View v){
		
		String missatge="";	
		if(iName.getText().length()<2){
			missatge +=getString(R.string.detall_nom)+"\n";
		}
		if(iDesc.getText().length()<=2){
			missatge +=getString(R.string.t_descripcio)+"\n";
		}
		if(iAddress.getText().length()<=2){
			missatge +=getString(R.string.t_adress)+"\n";
		}
		if(point == null){
			missatge +=getString(R.string.t_posicio)+getString(R.string.PulsaMapa)+"\n";
		}
		if(!isFoto){
			missatge +=getString(R.string.Foto)+"\n";
		}
		if(missatge.length() > 1){
			Util.showAlertDialogOk(this, 
            		getString(R.string.Atencio),							
            		getString(R.string.Falten_dades) + missatge
            );
		}
		else{
			Util.showProgressDialog(this, getString(R.string.Actualitzant));
			final AlertDialog.Builder afegitOk=new AlertDialog.Builder(this);
			// Created on the UI thread, so handleMessage can dismiss the progress dialog and show
			// dialogs.
			final Handler h = new Handler(){
  					@Override
            	public void handleMessage(final Message msg) {
            		Util.dismissProgressDialog();
            	// -1 is what afegir returns when the insert failed or threw.
            	if(resultInsert == -1){
            		Util.showAlertDialogOk(Afegir.this, 
                    		getString(R.string.Atencio),							
                    		getString(R.string.Afegir_error)
                    );
            	}
            	else{
                	afegitOk.setIcon(android.R.drawable.ic_dialog_info);
            		afegitOk.setTitle(R.string.Atencio);			
            		afegitOk.setMessage(getString(R.string.Afegir_correcte));
            		afegitOk.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            			public void onClick(DialogInterface dialog, int id) {
            				dialog.cancel();
            				// Restarts the activity with its own intent to present an empty form.
            				finish();
            		   		startActivity(getIntent());
   				}
            		});	
                afegitOk.show();             		
            	}
            	}};
            	// the insert runs off the UI thread; the handler reports the result
            	final Thread th = new Thread(){
  					@Override
            	public void run() {
            		resultInsert = afegir();
            		h.sendEmptyMessage(0);
            	}
            };
            th.start();
		}
	}	
	/**
	 * Every added place is stored as private (priv = 1), and favourite follows the checkbox. The
	 * photo name is "Pic_" plus a 14-digit yyyyMMddHHmmss timestamp and ".jpg".
	 */
	private int afegir(){
		int resultDb = -1;
		try {
			int pref = iPreferit.isChecked()==false?0:1;
			int priv = 1;
		    SimpleDateFormat dateFormat = new SimpleDateFormat(
	                "yyyyMMddHHmmss");
			String date = dateFormat.format(Calendar.getInstance().getTimeInMillis());
			
			filename = "Pic_"+date+".jpg";
			db.open();
			// createLloc takes longitude before latitude, hence point[1] then point[0]. The
			// insert's row id is cast to int.
			resultDb = (int) db.createLloc(
		    		iName.getText().toString(),
		    	    iDesc.getText().toString(), 
		    	    iAddress.getText().toString(), 
		    	    iTelefon.getText().toString(),
		    	    point[1], 
		    	    point[0], 
		    	    pref, 
		    	    priv, 
		    	    iValoracio, 
		    	    filename, 
		    	    categoria,
		    	    iWeb.getText().toString());	    
			db.close();
			
		} catch (SQLiteException exception) {
			Log.e("SQLite", exception.toString());
			exception.printStackTrace();
		}
		// The picture is saved only after a successful insert. A failed file write is only logged,
		// and the insert is still reported as successful.
		if(resultDb!= -1){
			try{
			String filepath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+ getPackageName()+"/"+"Pics";
			// Creates the Pics folder, and any missing parent folders, before the file is opened.
			new File(filepath).mkdirs();
			File pictureFile = new File(filepath,filename); 
			FileOutputStream fout = new FileOutputStream(pictureFile);
			try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.flush();
			} finally {
			fout.close();
			}
		}
		catch(Exception ex){
			Log.e("Fitxer:", ex.toString());
			}
		}
		return resultDb;
	}
	/**
	 * Counts a network that is still connecting as online.
	 */
	public boolean isOnline() {
		ConnectivityManager cm =
		        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
		    return true;
		}
		return false;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
