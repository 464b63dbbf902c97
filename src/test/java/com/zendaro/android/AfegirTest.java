/*
 * Drives the add-place screen through a full save, through the validation message listing missing
 * fields, and through the network check before placing on the map. Gallery, camera and map
 * requests are answered by hand: takePhoto writes a real PNG where the activity expects it and
 * delivers the result, and the map answer supplies coordinates and an address. Results are checked
 * in the database and in the stored picture.
 */
package com.zendaro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

public class AfegirTest extends AppTest {

	/** Plays the device's media store, which registers the file the camera is to write. */
	public static class MediaScanner extends ContentProvider {
		/**
		 * Answers every call by handing back the argument path as a file Uri under EXTRA_STREAM,
		 * whatever the method name.
		 */
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return scanned;
		}

		@Override
		public boolean onCreate() {
			// Returning true marks the provider as loaded. The remaining overrides return null or
			// 0, since the test only uses call.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private Afegir afegir() {
		// setup runs create, start and resume, so the views exist and can be clicked.
		return start(Afegir.class, new Intent(app, Afegir.class));
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Fills five text fields with values that pass validation. The category, rating, photo and
	 * position are set by the tests themselves.
	 */
	private static void fill(Afegir afegir) {
		type(afegir, R.id.aNom, "Museu del Cinema");
		type(afegir, R.id.aDescripcio, "Col·lecció d'aparells de cinema.");
		type(afegir, R.id.aAdress, "Carrer de la Sèquia, 1");
		type(afegir, R.id.aTelefon, "+34 972 000 801");
		type(afegir, R.id.aWeb, "www.museudelcinema.cat");
	}

	/** Plays the gallery or the camera: writes a picture and answers the request. */
	private void takePhoto(Afegir afegir, int option) throws Exception {
		afegir.findViewById(R.id.aFoto).performClick();
		shadowOf(dialog()).clickOnItem(option);
		IntentForResult asked = shadowOf(afegir).getNextStartedActivityForResult();
		// Option 0 is the gallery, whose request carries the media store's image Uri as data.
		// Option 1 is the camera, whose request has no data and names its output file in
		// EXTRA_OUTPUT.
		assertEquals(option == 0 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : null, asked.intent.getData());
		Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// A gallery picture is written to the cache and returned as the result's data. A camera
		// picture is written to the path the activity asked for, and its result carries no intent.
		File picture = option == 0 ? new File(app.getCacheDir(), "gallery.png") : new File(output.getPath());
		// The output path may sit in a folder that does not exist yet, and FileOutputStream fails
		// without it.
		picture.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(picture);
		// A 40 by 30 bitmap is enough for a decodable PNG, which the save path and Util.getImagen
		// can read back.
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(afegir).receiveResult(asked.intent, Activity.RESULT_OK,
				option == 0 ? new Intent().setData(Uri.fromFile(picture)) : null);
	}

	/**
	 * Taps Desar and returns the message of the newest alert, the validation list when fields are
	 * missing.
	 */
	private static String missing(Afegir afegir) {
		tap(afegir, "Desar");
		return shadowOf(dialog()).getMessage().toString();
	}

	@Test
	public void addsAPrivatePlaceWithItsPhotoAndPoint() throws Exception {
		Afegir afegir = afegir();
		fill(afegir);
		((Spinner) afegir.findViewById(R.id.aCategoria)).setSelection(5);
		// Lets the spinner's queued selection reach Afegir. Without it the category could still be
		// the default, where the test expects Altres.
		ShadowLooper.idleMainLooper();
		afegir.findViewById(R.id.aFavorit).performClick();
		afegir.findViewById(R.id.aValoracio).performClick();
		((RatingBar) find(dialog().getWindow().getDecorView(), v -> v instanceof RatingBar)).setRating(4);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("4", ((TextView) afegir.findViewById(R.id.aValoracio)).getText().toString());
		takePhoto(afegir, 0);
		assertNotNull(((ImageView) afegir.findViewById(R.id.aFoto)).getDrawable());

		tap(afegir, "Situar al mapa");
		IntentForResult situa = shadowOf(afegir).getNextStartedActivityForResult();
		// The typed address is passed to the map screen to locate.
		assertEquals("Carrer de la Sèquia, 1", situa.intent.getStringExtra("address"));
		// The map's answer gives latitude then longitude in localitzacio, plus a fuller address.
		// The saved place takes that address, as the assert on getAdress shows.
		shadowOf(afegir).receiveResult(situa.intent, Activity.RESULT_OK, new Intent()
				.putExtra("localitzacio", new double[] {41.9860, 2.8250}).putExtra("address", "Carrer de la Sèquia, 1, Girona"));

		tap(afegir, "Desar");
		// Saving reports back later, so the loop idles the main looper until the success message
		// appears.
		waitFor(() -> "El lloc s'ha afegit correctament".equals(String.valueOf(shadowOf(dialog()).getMessage())));
		Adapterdb db = new Adapterdb(app).open();
		Monuments m = db.unLloc("Museu del Cinema");
		db.close();
		assertEquals("Altres", m.getCategoria());
		assertEquals("Carrer de la Sèquia, 1, Girona", m.getAdress());
		assertEquals(41.9860, m.getLatitud(), 1e-9);
		assertEquals(2.8250, m.getLongitud(), 1e-9);
		assertEquals(1, m.getFavorit());
		assertEquals(4, m.getValoracio().intValue());
		assertNotNull(Util.getImagen(m.getFoto()));
		// One private place now exists, the one just saved.
		assertEquals(1, new Adapterdb(app).open().getPrivats().size());
	}

	@Test
	public void desarListsTheMissingFieldsAndNeedsAPhotoAndAPoint() throws Exception {
		Afegir afegir = afegir();
		type(afegir, R.id.aNom, "M");
		type(afegir, R.id.aDescripcio, "Mus");
		type(afegir, R.id.aAdress, "Ca");
		// A one-letter name and a two-letter address are listed, while a three-letter description
		// is not. The position and the photo follow, each on its own line.
		assertEquals("Falten dades:\nNom\nAdreça\nPosició: prem Situar al mapa\nFotografia\n", missing(afegir));

		fill(afegir);
		// Registers MediaScanner under the media store authority before the camera option is
		// chosen.
		Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
		takePhoto(afegir, 1);
		assertNotNull(((ImageView) afegir.findViewById(R.id.aFoto)).getDrawable());
		// With the fields filled and a photo taken, only the position is still missing, and
		// nothing has been written: getPrivats stays empty.
		assertEquals("Falten dades:\nPosició: prem Situar al mapa\n", missing(afegir));
		Adapterdb db = new Adapterdb(app).open();
		assertEquals(0, db.getPrivats().size());
		db.close();
	}

	@Test
	public void situaNeedsTheNetwork() {
		// No active network, so Situar al mapa must stop before starting the map.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Afegir afegir = afegir();
		tap(afegir, "Situar al mapa");
		assertEquals("Cal connexió a Internet per situar el lloc al mapa", shadowOf(dialog()).getMessage().toString());
		// No activity was started, so the check comes before the request.
		assertNull(shadowOf(afegir).getNextStartedActivityForResult());
	}
}
