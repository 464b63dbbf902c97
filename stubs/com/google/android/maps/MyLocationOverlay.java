/*
 * Stand-in for Google Maps v1 (com.google.android.maps), which no registry serves. It keeps the
 * map's centre, zoom and overlays and hands touches to the overlays; it draws no map.
 */
package com.google.android.maps;

import android.content.Context;

/** The device's own position: this stand-in gets no fix, so it has no location to show. */
public class MyLocationOverlay extends Overlay {
    public MyLocationOverlay(Context context, MapView mapView) {
    }

    public boolean enableMyLocation() {
        return false;
    }

    public void disableMyLocation() {
    }

    public boolean enableCompass() {
        return false;
    }

    public void disableCompass() {
    }

    /** Without a fix the runnable is never run. */
    public boolean runOnFirstFix(Runnable runnable) {
        return false;
    }

    public GeoPoint getMyLocation() {
        return null;
    }
}
