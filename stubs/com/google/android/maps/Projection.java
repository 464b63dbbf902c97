/*
 * Stand-in for Google Maps v1 (com.google.android.maps), which no registry serves. It keeps the
 * map's centre, zoom and overlays and hands touches to the overlays; it draws no map.
 */
package com.google.android.maps;

import android.graphics.Point;

/** Pixels to points and back around the map's centre: 256 pixels span the world at zoom 0. */
public class Projection {
    private final MapView mapView;

    Projection(MapView mapView) {
        this.mapView = mapView;
    }

    private double microdegreesPerPixel() {
        return 360e6 / (256.0 * (1L << mapView.getController().zoom));
    }

    public GeoPoint fromPixels(int x, int y) {
        GeoPoint center = mapView.getController().center;
        double scale = microdegreesPerPixel();
        return new GeoPoint((int) Math.round(center.getLatitudeE6() - (y - mapView.getHeight() / 2) * scale),
                (int) Math.round(center.getLongitudeE6() + (x - mapView.getWidth() / 2) * scale));
    }

    public Point toPixels(GeoPoint point, Point out) {
        GeoPoint center = mapView.getController().center;
        double scale = microdegreesPerPixel();
        if (out == null) {
            out = new Point();
        }
        out.set((int) Math.round(mapView.getWidth() / 2 + (point.getLongitudeE6() - center.getLongitudeE6()) / scale),
                (int) Math.round(mapView.getHeight() / 2 - (point.getLatitudeE6() - center.getLatitudeE6()) / scale));
        return out;
    }
}
