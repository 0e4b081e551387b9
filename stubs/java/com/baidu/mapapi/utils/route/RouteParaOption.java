// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: the start and end of a route to open in the Baidu map app.
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {
    public enum EBusStrategyType { bus_time_first, bus_transfer_little, bus_walk_little, bus_no_subway, bus_recommend_way }

    LatLng startPoint, endPoint;
    String startName, endName;
    EBusStrategyType busStrategyType = EBusStrategyType.bus_recommend_way;

    public RouteParaOption startPoint(LatLng point) { startPoint = point; return this; }
    public RouteParaOption endPoint(LatLng point) { endPoint = point; return this; }
    public RouteParaOption startName(String name) { startName = name; return this; }
    public RouteParaOption endName(String name) { endName = name; return this; }
    public RouteParaOption busStrategyType(EBusStrategyType type) { busStrategyType = type; return this; }
}
