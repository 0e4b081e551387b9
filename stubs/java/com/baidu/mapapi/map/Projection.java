// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: screen pixels to coordinates and back, a flat projection around the map centre (256 px for 360 degrees at zoom 0).
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final LatLng center;
    private final double degreesPerPixel;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.center = status.target;
        this.degreesPerPixel = 360.0 / (256.0 * Math.pow(2, status.zoom));
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        if (point == null) return null;
        return new LatLng(center.latitude - (point.y - height / 2.0) * degreesPerPixel,
                center.longitude + (point.x - width / 2.0) * degreesPerPixel);
    }

    public Point toScreenLocation(LatLng latLng) {
        if (latLng == null) return null;
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - center.longitude) / degreesPerPixel),
                (int) Math.round(height / 2.0 - (latLng.latitude - center.latitude) / degreesPerPixel));
    }
}
