/*
 * Drives the main screen: the first-run language prompt and its effect on History, the picture
 * gallery opening details, the category buttons, the menu, and the restart after Afegir or the
 * settings return. Each test starts MainActivity fresh and reads the activity it tried to start.
 */
package com.zendaro.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Arrays;
import java.util.HashSet;

public class MainActivityTest extends AppTest {

	private MainActivity main() {
		return start(MainActivity.class, new Intent(app, MainActivity.class));
	}

	@Test
	public void firstRunAsksTheLanguageThatHistoryThenShows() throws Exception {
		// Without a stored language, opening the main screen asks for one.
		prefs().edit().remove("idioma").commit();
		main();
		assertArrayEquals(new String[] {"Català", "Castellano", "English"}, shadowOf(dialog()).getItems());
		// Item 2 is English, saved as "idioma". History then loads its English text.
		shadowOf(dialog()).clickOnItem(2);
		assertEquals("English", prefs().getString("idioma", ""));

		History history = start(History.class, new Intent(app, History.class));
		WebView web = (WebView) history.findViewById(R.id.web_history);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Roman town of Gerunda"));
	}

	@Test
	public void mainScreenShowsTheCityAndTheMonumentsGallery() {
		MainActivity main = main();
		assertEquals("Girona", main.getSupportActionBar().getTitle());
		assertEquals("Guia de la ciutat", main.getSupportActionBar().getSubtitle());
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewPagerId);
		// Three gallery pages. The loop checks only the pages the pager has created as children.
		assertEquals(3, pager.getAdapter().getCount());

		HashSet<String> opened = new HashSet<String>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			// Each page's first child is the picture. Tapping it opens Detall with that place as
			// "lloc".
			ImageView picture = (ImageView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
			assertNotNull(picture.getDrawable());
			picture.performClick();
			Intent detall = next(main);
			assertEquals(Detall.class.getName(), detall.getComponent().getClassName());
			opened.add(detall.getStringExtra("lloc"));
		}
		assertEquals(new HashSet<String>(Arrays.asList("Catedral", "Banys Àrabs", "Passeig de la Muralla")), opened);
	}

	@Test
	public void eachPlaceButtonListsItsOwnCategory() {
		MainActivity main = main();
		int[] buttons = {R.id.b_visitar, R.id.b_dormir, R.id.b_menjar, R.id.b_copes, R.id.b_comprar, R.id.b_altres};
		// Buttons and categories pair by index, each button sending a one-element "taula" array.
		String[] categories = {"Monuments", "Hotels", "Restaurants", "Bars", "Botigues", "Altres"};
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertArrayEquals(new String[] {categories[i]}, next(main).getStringArrayExtra("taula"));
		}
		main.findViewById(R.id.b_favorits).performClick();
		// The favourites button sends an empty array, which ListaLlocs reads as every category's
		// favourites.
		assertEquals(0, next(main).getStringArrayExtra("taula").length);
	}

	@Test
	public void menuOpensTheMapAndTheSettingsAndUpFinishes() {
		MainActivity main = main();
		shadowOf(main).clickMenuItem(R.id.ab_map);
		assertEquals(CityMap.class.getName(), next(main).getComponent().getClassName());
		shadowOf(main).clickMenuItem(R.id.ab_settings);
		// The settings are started for a result, and that result triggers the restart checked
		// below.
		assertEquals(Opcions.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
		shadowOf(main).clickMenuItem(android.R.id.home);
		assertTrue(main.isFinishing());
	}

	@Test
	public void restartsWhenAfegirOrTheSettingsReturn() {
		// 0 stands for the settings menu path instead of a button id.
		for (int button : new int[] {R.id.b_afegir, 0}) {
			MainActivity main = main();
			if (button == 0) {
				shadowOf(main).clickMenuItem(R.id.ab_settings);
			} else {
				main.findViewById(button).performClick();
			}
			IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
			// Even a cancelled result makes the main screen finish and start itself again.
			shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
			assertTrue(main.isFinishing());
			assertEquals(MainActivity.class.getName(), next(main).getComponent().getClassName());
		}
	}
}
