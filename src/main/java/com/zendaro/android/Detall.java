/*
 * Loads one place through Adapterdb.unLloc, using the name in the "lloc" extra, and fills the
 * detail layout with its category, photo, text fields and rating. cridaMap opens CityMap with the
 * place's name, description and coordinates but no "address", so CityMap shows that single place.
 * onClickView saves the favourite checkbox to the database as 1 or 0.
 */
package com.zendaro.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public class Detall extends Practica {
	Monuments m;
	Adapterdb db;
	ImageView ivFoto;
	Bitmap bM;
	CheckBox cbFavorit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detall);
        setSubTitle(getString(R.string.title_activity_detall));
        Bundle param = getIntent().getExtras();
        String lloc = param.getString("lloc");
        db = new Adapterdb( this );
        db.open();
        m = db.unLloc(lloc);
        db.close();
        TextView tvCategoria = (TextView)findViewById(R.id.detall_titol);
        ivFoto = (ImageView) findViewById(R.id.detall_image);
        TextView tvNom = (TextView)findViewById(R.id.detall_nom);
        TextView tvDesc = (TextView)findViewById(R.id.detall_desc);
         cbFavorit = (CheckBox)findViewById(R.id.detall_cB_favorit);
         RatingBar rB = (RatingBar) findViewById(R.id.detall_ratingBar);
         TextView tvAdress = (TextView)findViewById(R.id.detall_adress);
         TextView tvTelef = (TextView)findViewById(R.id.detall_telefon);
         TextView tvWeb = (TextView)findViewById(R.id.detall_web);
 
        // The category value is used as the name of a string resource; if no such resource exists,
        // getIdentifier returns 0 and getString then throws.
        int categoriaId = getResources().getIdentifier(m.getCategoria(),"string", getPackageName());
    	tvCategoria.setText(getString(categoriaId));
        tvNom.setText(lloc);
        bM = Util.getImagen(m.getFoto());
        ivFoto.setImageBitmap(bM);
        tvDesc.setText(m.getDescripcio());
        tvAdress.setText(m.getAdress());
        tvTelef.setText(m.getTelefon());
        tvWeb.setText(m.getWeb());
        // The rating is cut to a whole number before it is shown, so 3.7 gives 3 stars.
        rB.setRating(m.getValoracio().intValue());
        // Only a stored value of 1 ticks the box; any other value leaves it unticked.
        if ( m.getFavorit() == 1 )
        	cbFavorit.setChecked(true);
        // Runs after setText, so the web address and the phone number already shown become
        // tappable links.
        Linkify.addLinks( tvWeb, Linkify.WEB_URLS );
        Linkify.addLinks( tvTelef, Linkify.PHONE_NUMBERS );
    }

	public void cridaMap (View v ) {
		Intent i=new Intent(this, CityMap.class);
		i.putExtra("nom", m.getNom());
		i.putExtra("desc", m.getDescripcio());
		i.putExtra("longitut", m.getLongitud());
		i.putExtra("latitut", m.getLatitud());
		startActivity(i);
	}
	
    public void onClickView( View v ) {
		switch( v.getId() ) {
			case R.id.detall_cB_favorit:
			//Si apretem sobre el checkBox
				int estat = (cbFavorit.isChecked()) ? 1:0;
				db.setFavorit(m.getNom(), estat);
				break;
		}
	}
}
