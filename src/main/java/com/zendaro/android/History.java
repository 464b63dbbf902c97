package com.zendaro.android;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class History extends Practica{
	Adapterdb db = new Adapterdb( this );
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		setSubTitle(getString(R.string.t_historia));
		SharedPreferences pref = getSharedPreferences(CityMap.preferences, MODE_PRIVATE);
		// The chosen language selects the history text. It defaults to "Català" when no preference
		// is stored.
		String idioma = pref.getString("idioma", "Català");
		Log.e(idioma,idioma);
		db.open();
		// The page is handed over as it is, with no URL decoding, and the charset meta tag and the
		// "UTF-8" passed with it keep accented text readable.
		String page = "<html><head><meta charset=utf-8></head><body>" + 
				   "<div style=text-align:justify>" + db.getHistory(idioma) + "</div></body></html>";
		db.close();
		WebView webView = (WebView) findViewById(R.id.web_history);
		
		webView.setVerticalScrollBarEnabled(true);
		webView.setVerticalFadingEdgeEnabled(true);
		webView.setVerticalScrollbarOverlay(true);
		
		webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
	}
}
