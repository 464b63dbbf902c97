package com.zendaro.android;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uses a prebuilt SQLite file shipped in assets, copied into the app's databases folder on first
 * run.
 */
public class Handlerdb extends SQLiteOpenHelper {
 
    //La vocació d’aquesta classe és utilitzar d’una forma fàcil les bases de dades SQLite.
	private static String DB_PATH = "/data/data/com.zendaro.android/databases/";
	/**
	 * The same name is used for the asset, the file under DB_PATH and the helper's database.
	 */
	private static String DB_NAME = "guiaR";
	
    private SQLiteDatabase myDataBase; 
    private final Context DB_context;
 
    /**
     * Constructor
     * Es crea un objecte (this.DB_context) per tenir accés a la base de dades de l’aplicació.
     */
	public Handlerdb( Context context ) {
		// Version 1. onUpgrade runs only when this number is raised above the installed one.
		super( context, DB_NAME, null, 1 );
		this.DB_context = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}	
 
    //Aquest mètode crea la base de dades buida i escriu per sobre la generada en tmps de compilació des de
    //assets.
    public void crearDataBase() throws IOException {
        // Any failure to open the file read-only counts as "absent" and triggers a fresh copy from
        // assets.
        boolean isDB = comprovaDB();
 
        if ( !isDB ) {
            //Es crea una base de dades buida que després se sobreescriu amb la còpia d'assets.
            this.getReadableDatabase();
            this.close();
 
            // getReadableDatabase above creates the databases folder and an empty file, so the
            // copy below has a path to write to. It is closed first, so no connection is left on
            // the file that the copy replaces.
            try {
                //Es copia la nostra pròpia base de dades.
                copiaDB();
            } catch (IOException e) {
                // Rethrown as Error, which a caller catching IOException or Exception will not
                // catch.
                throw new Error( "Error copiant la Base de Dades" );
            }
        }

    }
 
    //Serveix per veure si ja existeix la base de dades/ S’obre mitjançant un SQlite
    //i en cas de que no existeixi, perquè no s’hagi copiat des d’assets, llavors sortirà excepció
    private boolean comprovaDB() {
    	SQLiteDatabase provaDB = null;
        try {
        	//Path a la base de dades
            String ruta = DB_PATH + DB_NAME;
            //Es crea un objecte SQLite al obrir el fitxer mitjançant ruta       
            provaDB = SQLiteDatabase.openDatabase(ruta, null, SQLiteDatabase.OPEN_READONLY);
     
        } catch (SQLiteException e) {
            //La base de dades encara no existeix
        }
        if ( provaDB != null ) {
        	//Es tanca la connexió provaDB
        	provaDB.close();
        	return true;
            }
     
        return false;
    }
 
    /**
     * Copia la base de dades des de la carpeta dins el directori assets de la nostra app a una 
     * carpeta local de databases al dispositiu
     *
     */
    private void copiaDB() throws IOException {
    	//obrim el fitxer com un inputstream
        InputStream input = DB_context.getAssets().open(DB_NAME);
        //path a la nova database
        String sortida = DB_PATH + DB_NAME;
        //obrim el fitxer com a outputstream
        OutputStream output = new FileOutputStream(sortida);
        //copiem el fitxer de DB local
        Util.copyFile(input, output );
        //tanquem streams	
        output.flush();
        output.close();
        input.close();
    }
 
    public void obreDB() throws SQLException {
        //Path a la base de dades
        String ruta = DB_PATH + DB_NAME;
        // Opened read-only, so writes through myDataBase fail.
        myDataBase = SQLiteDatabase.openDatabase(ruta, null, SQLiteDatabase.OPEN_READONLY); 
    }
 
    @Override
	public synchronized void close() {
	        // myDataBase is null if obreDB was never called.
	        if( myDataBase != null )
	        	myDataBase.close();
	        super.close();
	}
 
    /**
     * Empty, because the schema and data come from the copied asset.
     */
    @Override
	public void onCreate(SQLiteDatabase db) {
 
	}
 
    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {	
        Log.w(Handlerdb.class.getName(),
        "Actualitzant base de dades desde la versió " + oldVersion + " a "
                        + newVersion + ". Es destruiran les dades existents.");
        // With the file gone, comprovaDB reports it absent and crearDataBase copies the asset
        // again.
        DB_context.deleteDatabase(DB_NAME);
        db.execSQL("DROP TABLE IF EXISTS llocs");
        onCreate(db);
	}	
        
}
