/*
 * Stand-in for Google Maps v1 (com.google.android.maps), which no registry serves. It keeps the
 * map's centre, zoom and overlays and hands touches to the overlays; it draws no map.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();
}
