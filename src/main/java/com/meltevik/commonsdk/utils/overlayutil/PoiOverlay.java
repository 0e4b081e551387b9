/*
 * Turns a POI search result into marker options for OverlayManager.addToMap and maps taps back to
 * entries of that result. setData stores the result, and addToMap then calls getOverlayOptions,
 * which builds at most MAX_POI_SIZE markers. Each marker carries its place's index in getAllPoi()
 * in its extra Bundle, and onMarkerClick reads that index back and passes it to onPoiClick, which
 * subclasses override. setData must come before addToMap, because the options are read only during
 * that call.
 */
package com.meltevik.commonsdk.utils.overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.meltevik.commonsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the places of a POI search as markers (at most ten); a tap on one calls onPoiClick with
 * its index in the result. type is the kind of place searched (0 bus ... 6 shopping).
 */
public class PoiOverlay extends OverlayManager {

    private static final int MAX_POI_SIZE = 10;

    private PoiResult mPoiResult = null;
    private final int type;

    public PoiOverlay(BaiduMap baiduMap, int type) {
        super(baiduMap);
        this.type = type;
    }

    public void setData(PoiResult poiResult) {
        this.mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    public int getType() {
        return type;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // With no result or no place list, null is returned and addToMap puts nothing on the map.
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        int markerSize = 0;
        // The loop stops once ten markers are made, not after ten places, so places skipped for
        // lacking a location do not use up the limit.
        for (int i = 0; i < mPoiResult.getAllPoi().size() && markerSize < MAX_POI_SIZE; i++) {
            PoiInfo info = mPoiResult.getAllPoi().get(i);
            if (info.location == null) {
                continue;
            }
            markerSize++;
            Bundle bundle = new Bundle();
            // The stored index is i, the place's position in getAllPoi(), not the marker count: if
            // places 0 and 1 have no location, the first marker holds 2.
            bundle.putInt("index", i);
            markerList.add(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_poi_mark))
                    .extraInfo(bundle)
                    .position(info.location));
        }
        return markerList;
    }

    /** Called with the tapped place's index in getPoiResult().getAllPoi(). */
    public boolean onPoiClick(int i) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers this overlay did not add are not handled here; mOverlayList holds only the
        // overlays that addToMap created.
        if (!mOverlayList.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
