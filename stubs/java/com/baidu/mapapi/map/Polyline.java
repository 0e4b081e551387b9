// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: a line on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    final List<LatLng> points = new ArrayList<>();

    public List<LatLng> getPoints() { return points; }
}
