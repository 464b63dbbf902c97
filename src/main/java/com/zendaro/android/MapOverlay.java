/*
 * Keeps a list of map markers for an ItemizedOverlay and shows a marker's title and snippet in an
 * OK dialog when it is tapped. Every change to the list is followed by populate(), so the overlay
 * rereads size() and createItem() and stays in step with the list.
 */
package com.zendaro.android;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class MapOverlay extends ItemizedOverlay<OverlayItem> 
{
    private ArrayList<OverlayItem> listOverlays = new ArrayList<OverlayItem>();
    private Context context;
 
    public MapOverlay(Drawable defaultMarker) 
    {
        // boundCenterBottom anchors the marker image by its bottom centre on the map point.
        super(boundCenterBottom(defaultMarker));
        this.populate();
    }
 
    /**
     * Only this constructor sets the context that onTap passes to the dialog.
     */
    public MapOverlay(Drawable defaultMarker, Context context) 
    {
        this(defaultMarker);
        this.context = context;
        this.populate();
    }
 
    @Override
    protected OverlayItem createItem(int i) {
        return listOverlays.get(i);
    }
 
    @Override
    public int size() {
        return listOverlays.size();
    }
    
    @Override
    public boolean onTap(int index)
    {
    	// The index follows the order createItem served from listOverlays.
    	OverlayItem item = listOverlays.get(index);
    	Util.showAlertDialogOk(context, item.getTitle(), item.getSnippet());
    	return true;
    }
 
    public void addOverlay(OverlayItem overlay) 
    {
        listOverlays.add(overlay);
        this.populate();
    }
 
    public void removeOverlay(OverlayItem overlay) 
    {
    	listOverlays.remove(overlay);
        this.populate();
    }
}
