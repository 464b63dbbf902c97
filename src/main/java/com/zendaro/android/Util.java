/*
 * Static helpers for the activities: stream copying, loading a stored picture by file name, a
 * language chooser that writes the choice to shared preferences, alert and progress dialogs, short
 * toasts, and degree-to-microdegree map points. Only the progress dialog keeps state between
 * calls: showProgressDialog stores it in a static field and dismissProgressDialog closes and
 * clears it, so the two must be called in pairs.
 */
package com.zendaro.android;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Helpers shared by the activities: file copy, pictures, dialogs, toasts and map points.
 */
public class Util {

	/**
	 * Holds only one dialog. A second showProgressDialog replaces the reference without dismissing
	 * the first.
	 */
	private static ProgressDialog progressDialog;

	public static void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		// InputStream.read returns -1 at end of stream, which ends the loop. Neither stream is
		// closed here, so the caller keeps ownership of both.
		while ((read = in.read(buffer)) > 0) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Reads a picture from the Pics folder that ZendaRo fills. Returns null when there is none.
	 */
	public static Bitmap getImagen(String foto) {
		// The full path is APP_PATH plus the package folder plus Pics, the same folder OpcionsTest
		// builds. BitmapFactory.decodeFile gives null for a missing or undecodable file.
		return BitmapFactory.decodeFile(ZendaRo.APP_PATH + "com.zendaro.android/Pics/" + foto);
	}

	/**
	 * Lists the languages of table history and stores the chosen one as "idioma" in preferences
	 * "preferences", which History reads.
	 */
	public static void dialegIdioma(final Context context) {
		Adapterdb db = new Adapterdb(context);
		db.open();
		Cursor c = db.getIdiomes();
		final ArrayList<String> idiomes = new ArrayList<String>();
		// Reads column 1 of each row until the cursor passes the last one. It starts from the
		// cursor's current position, without moving to the first row.
		while (!c.isAfterLast()) {
			idiomes.add(c.getString(1));
			c.moveToNext();
		}
		c.close();
		// The database is closed before the dialog appears. The names were copied into idiomes, so
		// the click handler needs no open cursor.
		db.close();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.b_language);
		builder.setItems(idiomes.toArray(new String[0]), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				SharedPreferences.Editor e = context.getSharedPreferences(CityMap.preferences, Context.MODE_PRIVATE).edit();
				e.putString("idioma", idiomes.get(which));
				// commit writes synchronously, so a test can read "idioma" right after the click,
				// as MainActivityTest does.
				e.commit();
			}
		});
		builder.show();
	}

	public static void showAlertDialog(Context context, String title, String message) {
		alerta(context, title, message).show();
	}

	public static void showAlertDialogOk(Context context, String title, String message) {
		// A null listener means the Acceptar button just closes the dialog.
		alerta(context, title, message).setPositiveButton(R.string.Acceptar, null).show();
	}

	private static AlertDialog.Builder alerta(Context context, String title, String message) {
		return new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(title)
				.setMessage(message);
	}

	public static void showProgressDialog(Context context, String message) {
		// No title and an indeterminate spinner, since no progress amount is known.
		progressDialog = ProgressDialog.show(context, null, message, true);
	}

	public static void dismissProgressDialog() {
		// The null check makes a repeated dismiss, or one without a show, a no-op.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Degrees to a GeoPoint, which holds microdegrees.
	 */
	public static GeoPoint geopoint(double latitud, double longitud) {
		// GeoPoint stores integer microdegrees, so 41.9831 degrees becomes 41983100. Rounding
		// before the cast keeps a product that lands a hair below a whole number, such as
		// 41983099.9999, from dropping to 41983099.
		return new GeoPoint((int) Math.round(latitud * 1E6), (int) Math.round(longitud * 1E6));
	}
}
