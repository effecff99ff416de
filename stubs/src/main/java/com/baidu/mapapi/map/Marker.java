// Stand-in for the Baidu map SDK (not served): a marker kept by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final BaiduMap map;
    private final LatLng position;
    BitmapDescriptor icon;
    float alpha = 1f;
    boolean draggable;
    boolean flat;
    private float scale = 1f;

    Marker(BaiduMap map, LatLng position) {
        this.map = map;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    /** Draws this marker above the others. */
    public void setToTop() {
        map.moveToTop(this);
    }
}
