package com.drabeno.gomistore.ui.widgets.wheel;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.region.Region;
import app.wheel.WheelView;

/**
 * The province / district wheel of the address dialogs (layout wheel_view): shows the names of
 * the regions, and its index is the index in that list.
 */
public class LocationView extends WheelView {

    public LocationView(Context context) {
        super(context);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocations(List<Region> list) {
        List<String> names = new ArrayList<>();
        for (Region region : list) {
            names.add(region.getName());
        }
        setItems(names);
    }
}
