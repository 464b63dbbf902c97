/*
 * Stand-in for Google Maps v1 (com.google.android.maps), which no registry serves. It keeps the
 * map's centre, zoom and overlays and hands touches to the overlays; it draws no map.
 */
package com.google.android.maps;

import android.view.MotionEvent;

public abstract class Overlay {
    /** Returns true when the touch is handled, so that the map passes it on no further. */
    public boolean onTouchEvent(MotionEvent event, MapView mapView) {
        return false;
    }

    /** Called with the map point of a tap; returns true when the tap is handled. */
    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
