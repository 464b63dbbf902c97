/*
 * Stand-in for Google Maps v1 (com.google.android.maps), which no registry serves. It keeps the
 * map's centre, zoom and overlays and hands touches to the overlays; it draws no map.
 */
package com.google.android.maps;

public class MapController {
    private final MapView mapView;
    GeoPoint center = new GeoPoint(0, 0);
    int zoom = 1;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void animateTo(GeoPoint point) {
        center = point;
        mapView.invalidate();
    }

    /** Zoom levels run from 1 (the whole world) to 21. */
    public int setZoom(int zoomLevel) {
        zoom = Math.max(1, Math.min(21, zoomLevel));
        mapView.invalidate();
        return zoom;
    }

    public void scrollBy(int x, int y) {
        animateTo(mapView.getProjection().fromPixels(mapView.getWidth() / 2 + x, mapView.getHeight() / 2 + y));
    }
}
