/*
 * Stores and reads the guide's places and lookup data in SQLite through a Handlerdb connection
 * helper. Callers must call open() or openWrite() before any query and close() afterwards, except
 * setFavorit, which opens for writing itself. Places live in the llocs table keyed by their name
 * in the _id column. Other methods read the guia, categoria, history and practica tables. List
 * methods copy cursor rows into Monuments objects and close the cursor. The Cursor-returning
 * methods hand an open cursor, already on its first row, to the caller, who must close it.
 */
package com.zendaro.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class Adapterdb {
    /**
     * Holds the place name rather than a number: createContentValues stores nom here, and update,
     * delete and lookups all match on it.
     */
    public static final String KEY_ROWID = "_id";
    public static final String KEY_DESCRIPCIO = "descripcio";
    public static final String KEY_ADRESS = "adress";
    public static final String KEY_TELEFON = "telefon";
    public static final String KEY_LONGITUD = "longitud";
    public static final String KEY_LATITUD = "latitud";
    public static final String KEY_FAVORIT = "favorit";
    public static final String KEY_PRIVAT = "privat";
    public static final String KEY_VALORACIO = "valoracio";
    public static final String KEY_FOTO = "foto";
    public static final String KEY_CATEGORIA = "categoria";
    public static final String KEY_WEB = "web";
    public static final String KEY_UPDATED = "updated";
    //table llocs
    private static final String TABLE_NAME = "llocs";
	private static final String TABLE_GUIA = "guia";
	private static final String TABLE_CATEGORIA = "categoria";
	private final String TABLE_HISTORY = "history";
     
    /**
     * Kept so that each open call can build a fresh Handlerdb.
     */
    private Context context;
    private SQLiteDatabase database;
    private Handlerdb dbHandler;

    public Adapterdb(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier handler and database, so a second open without close leaves the first
     * handler unclosed.
     */
    public Adapterdb open() throws SQLException {
        dbHandler = new Handlerdb(context);
        database = dbHandler.getReadableDatabase();
        return this;
    }

    public Adapterdb openWrite() throws SQLException {
        dbHandler = new Handlerdb(context);
        database = dbHandler.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHandler.close();
    }

    /**
     * Returns the SQLiteDatabase.insert result, which is -1 when the row could not be added;
     * Afegir checks for that value.
     */
    public long createLloc(String nom, 
    		String descripcio, String adress, String telefon,
    		double longitud,double latitud,int favorit, int privat,Integer valoracio,
    		String foto,String categoria,String web) {
        ContentValues initialValues = createContentValues(nom,descripcio, adress,telefon,
        		longitud,latitud,favorit,privat,
        		valoracio, foto, categoria,web);
        return database.insert(TABLE_NAME, null, initialValues);
    }

    /**
     * Matches the row by nom in _id and reports true when at least one row changed.
     */
    public boolean updateLloc(String nom, String descripcio, String adress, String telefon,
    		double longitud,double latitud,int favorit, int privat,int valoracio,
    		String foto,String categoria,String web) {
        ContentValues updateValues = createContentValues(
        		nom,descripcio, adress,telefon,
        		longitud,latitud,favorit,privat,
        		valoracio, foto, categoria,web);

       
        if(database.update(TABLE_NAME, updateValues, KEY_ROWID + "=?", new String[] {nom})
           > 0) {
            return true;
        }
        return false;
    }

    public boolean deleteLloc(String nom) {
        if(database.delete(TABLE_NAME,
                KEY_ROWID + "=?", new String[]{nom}) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Lists every place with all columns except web, in the order given here.
     */
    public Cursor allLlocs() {
        return this.database.query(TABLE_NAME,
                new String[] {KEY_ROWID,KEY_DESCRIPCIO,
        		KEY_ADRESS,KEY_TELEFON,
                KEY_LONGITUD,KEY_LATITUD,
                KEY_FAVORIT,KEY_PRIVAT,
                KEY_VALORACIO,KEY_FOTO,
                KEY_CATEGORIA}, 
                null, null, null, null, null);
    }
    /**
     * An empty array selects the favourites (favorit = 1); otherwise the array is bound to the
     * single categoria placeholder, so it should hold exactly one category. Column 0 is the _id,
     * which becomes the Monuments name.
     */
    public ArrayList<Monuments> llista(String[]categoria){
    	ArrayList<Monuments> al = new ArrayList<Monuments>();
    	Cursor c = null;
    	if(categoria.length<1){
    		c = database.query(TABLE_NAME, 
                new String[]{KEY_ROWID,KEY_DESCRIPCIO,
                KEY_FOTO,KEY_CATEGORIA}, 
                KEY_FAVORIT + "=?", 
                new String[] {Integer.toString(1)}, 
                null, null, null);
    	}
    	else{
    	 c = database.query(TABLE_NAME, 
                new String[]{KEY_ROWID,KEY_DESCRIPCIO,
                KEY_FOTO,KEY_CATEGORIA}, 
                KEY_CATEGORIA + "=?", 
                categoria, 
                null, null, null);
    	}
    	 // moveToFirst on an empty result leaves isAfterLast true, so the loop is skipped and an
    	 // empty list comes back.
    	 c.moveToFirst();
		 
         while (!c.isAfterLast()) {
        	 Monuments m = new Monuments();
        	  m.setNom(c.getString(0));
        	  m.setDescripcio(c.getString(1));
        	  m.setFoto(c.getString(2));
        	  m.setCategoria(c.getString(3));
        	al.add(m);
        	c.moveToNext();
         	}
         c.close();
    	return al;
    }
    /**
     * Reads one place by name, taking columns by position in the order requested: 4 is longitud, 5
     * is latitud and 11 is web.
     */
    public Monuments unLloc(String nom) throws SQLException {
		Monuments m = null ;
		Cursor c = database.query(
				TABLE_NAME,
				new String[]{KEY_ROWID,
						KEY_DESCRIPCIO,
		        		KEY_ADRESS,KEY_TELEFON,
		                KEY_LONGITUD,KEY_LATITUD,
		                KEY_FAVORIT,KEY_PRIVAT,
		                KEY_VALORACIO,KEY_FOTO,
		                KEY_CATEGORIA,
		                KEY_WEB}, 
				KEY_ROWID + "=?",
				new String[]{nom},
				null, null, null, null);
			if(c != null){
			c.moveToFirst();	
			 m = new Monuments(
						c.getString(0),
						c.getString(1),
						c.getString(2),
						c.getString(3),
						c.getDouble(4),
						c.getDouble(5),
						c.getInt(6),
						c.getInt(7),
						c.getInt(8),
						c.getString(9),
						c.getString(10),
						c.getString(11)
					);   
				c.close();
				}
			return m;
	}
    /**
     * Takes the name from the first row of guia, so that table needs at least one row.
     */
    public String getCityName(){
		String[]camps = {"name"};
		Cursor c = database.query(TABLE_GUIA,camps,null, null, null,  null,null);
		c.moveToFirst();		
		String strCiutat  = c.getString(0);
		c.close();
		return strCiutat;
	}
    /**
     * Returns the pair as {latitude, longitude}, the order of the requested columns.
     */
    public double[]getCityGeo(){
    	String[]camps={KEY_LATITUD,KEY_LONGITUD};
		Cursor c = database.query(TABLE_GUIA,camps,null, null, null,  null,null);
		c.moveToFirst();
		double[]pos={c.getDouble(0),c.getDouble(1)};
		c.close();
		return pos;
	}
    /**
     * Looks up a single place by name, read from the first matching row.
     */
    public double getLatitut(String name){
    	String[]camps={KEY_LATITUD};
    	String[]args={name};
    	Cursor c = database.query(
    			TABLE_NAME,
    			camps,	
    			KEY_ROWID + "=?",
    			args,
    			null, null, null);
    	c.moveToFirst();
    	double valor = c.getDouble(0);
    	c.close();
    	return valor;
    	
    }
    public double getLongitut(String name){
    	String[]camps={KEY_LONGITUD};
    	String[]args={name};
    	Cursor c = database.query(
    			TABLE_NAME,
    			camps,	
    			KEY_ROWID + "=?",
    			args,
    			null, null, null);
    	c.moveToFirst();
    	double valor = c.getDouble(0);
    	c.close();
    	return valor;
    	
    }
    /**
     * The caller closes this cursor; Afegir keeps it open for its spinner until onDestroy.
     */
    public Cursor getCategories(){
    	Cursor c = database.query(TABLE_CATEGORIA,
        		new String[]{KEY_ROWID},
        		null,
        		null,
        		null, null, null);
	    				c.moveToFirst();
	    					return c;
    }
    /**
     * Returns every history row's language and descripcio column; the descripcio value is the key
     * getHistory takes.
     */
    public Cursor getIdiomes(){
    	Cursor c = database.query(TABLE_HISTORY,
        		new String[]{"llengua","descripcio"},
        		null,
        		null,
        		null, null, null);
	    				c.moveToFirst();
	    	return c;
    }
    /**
     * Reads the text column of the first history row whose descripcio equals idioma.
     */
    public String getHistory(String idioma){
    	String []args={idioma};
    	Cursor c = database.query(TABLE_HISTORY,
        		new String[]{"text"},
        		"descripcio=?",
        		args,
        		null, null, null);
	    			c.moveToFirst();
	    		String text = c.getString(0);
	    		c.close();
	    		return text;
    }
    /**
     * Same split as llista: an empty string gives the favourites, otherwise the places of that
     * category, with lat/long at columns 2 and 3.
     */
    public Cursor getMarkers(String categoria){
    	Cursor c = null;
    	if(categoria.length()<1){
    		c = database.query(TABLE_NAME, 
                new String[]{KEY_ROWID,KEY_DESCRIPCIO,
                KEY_LATITUD,KEY_LONGITUD,
                KEY_CATEGORIA}, 
                KEY_FAVORIT + "=?", 
                new String[] {Integer.toString(1)}, 
                null, null, null);
    	}
    	else{
    		String[]categories={categoria};
    		String[]columns = {KEY_ROWID,KEY_DESCRIPCIO,
                    KEY_LATITUD,KEY_LONGITUD,
                    KEY_CATEGORIA};
    	 c = database.query(TABLE_NAME, 
                columns, 
                KEY_CATEGORIA + "=?",
                categories,
                null, null, null);
    	}
    	c.moveToFirst();
    	return c;
    }
    /**
     * Opens its own writable connection, so callers need not open first. It closes only the
     * database afterwards, not the handler.
     */
    public void setFavorit(String name,int estat){
    	openWrite();
    	ContentValues cv = new ContentValues();
    	cv.put(KEY_FAVORIT,estat);
    	database.update(TABLE_NAME, cv, KEY_ROWID + "=?", new String[]{name});
    	database.close();
    }
    /**
     * valoracio is boxed so a caller can pass a rating that was never set; Afegir's iValoracio
     * stays null until the rating dialog is accepted.
     */
    private ContentValues createContentValues(String nom,
    		String descripcio, String adress, String telefon,
    		double longitud,double latitud,int favorit, int privat,Integer valoracio,
    		String foto,String categoria,String web) {
        ContentValues values = new ContentValues();
        values.put(KEY_ROWID, nom);
        values.put(KEY_DESCRIPCIO, descripcio);
        values.put(KEY_ADRESS, adress);
        values.put(KEY_TELEFON, telefon);
        values.put(KEY_LATITUD, latitud);
        values.put(KEY_LONGITUD, longitud);
        values.put(KEY_FAVORIT, favorit);
        values.put(KEY_PRIVAT, privat);
        values.put(KEY_VALORACIO, valoracio);
        values.put(KEY_FOTO, foto);
        values.put(KEY_CATEGORIA, categoria);
        values.put(KEY_WEB, web);
        return values;
    }
    /**
     * Fixed to the "Monuments" category. Each entry is {name, photo file name}.
     */
    public ArrayList<String[]>getGallery(){
    	ArrayList<String[]>gallery = new ArrayList<String[]>();
    	String[]categories={"Monuments"};
    	String[]columns = {KEY_ROWID,KEY_FOTO};
    	 Cursor c = database.query(TABLE_NAME, 
                columns, 
                KEY_CATEGORIA + "=?",
                categories,
                null, null,null, null);
    	 c.moveToFirst();
    	 while (!c.isAfterLast()) {
    		 gallery.add(new String[]{c.getString(0),c.getString(1) });
         	c.moveToNext();
    	 }
    	 c.close();
    	 return gallery;
    }
    /**
     * The selection has four placeholders, so categoria must hold exactly four values. To ask for
     * fewer categories, repeat one, for example {"a","b","b","b"}.
     */
    public ArrayList<Monuments> getPractica(String[]categoria){
    	Cursor c = database.query("practica",
        		new String[]{KEY_ROWID,KEY_DESCRIPCIO,
        		KEY_ADRESS,KEY_TELEFON,
        		KEY_LATITUD,KEY_LONGITUD,
        		KEY_FOTO,KEY_CATEGORIA,KEY_WEB},
        		KEY_CATEGORIA + "=? OR " + KEY_CATEGORIA + "=? OR " +
        		KEY_CATEGORIA + "=? OR " + KEY_CATEGORIA + "=?",
        		categoria,
        		null, null, null, null);
	    				c.moveToFirst();
	    					ArrayList<Monuments>al = new ArrayList<Monuments>();
	    while (!c.isAfterLast()) {
	        	 Monuments m = new Monuments();
	        	 m.setNom(c.getString(0));
	        	 m.setDescripcio(c.getString(1));
	        	 m.setAdress(c.getString(2));
	        	 m.setTelefon(c.getString(3));
	        	 m.setLatitud(c.getDouble(4));
	        	 m.setLongitud(c.getDouble(5));
	        	 m.setFoto(c.getString(6));
	        	 m.setCategoria(c.getString(7));
	        	 m.setWeb(c.getString(8));
	        	 al.add(m);
	        	c.moveToNext();
	    }
	    c.close();
	    	return al;
    }
    /**
     * Lists places with privat = 1, which is what Afegir writes for every place it adds, each
     * starting unchecked.
     */
    public ArrayList<Monuments> getPrivats(){
    	ArrayList<Monuments> al = new ArrayList<Monuments>();
    	Cursor c = database.query(TABLE_NAME, 
                new String[]{KEY_ROWID,KEY_DESCRIPCIO,
                KEY_FOTO,KEY_CATEGORIA}, 
                KEY_PRIVAT + "=?",
                new String[] {Integer.toString(1)}, 
                null, null, null);
    	    c.moveToFirst();
    while (!c.isAfterLast()) {
		  Monuments m = new Monuments();
		  m.setNom(c.getString(0));
		  m.setDescripcio(c.getString(1));
		  m.setFoto(c.getString(2));
		  m.setCategoria(c.getString(3));
		  m.setIsChecked(false);
		  al.add(m);
	  	  c.moveToNext();		  
    }
    c.close();
    	return al;
    }
}
