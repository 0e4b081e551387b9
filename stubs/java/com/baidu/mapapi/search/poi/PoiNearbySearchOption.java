// Stand-in for the Baidu map SDK (com.baidu.mapapi), no search service here: a search for places near a point.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    String keyword;
    LatLng location;
    int pageCapacity = 10, pageNum, radius;

    public PoiNearbySearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public PoiNearbySearchOption location(LatLng location) { this.location = location; return this; }
    public PoiNearbySearchOption pageCapacity(int capacity) { this.pageCapacity = capacity; return this; }
    public PoiNearbySearchOption pageNum(int num) { this.pageNum = num; return this; }
    public PoiNearbySearchOption radius(int radius) { this.radius = radius; return this; }
}
