/*
 * Groups map marker state with a helper that buckets a float zoom into three integer levels.
 */
package com.meltevik.module_list.mvp.model.entity

import com.baidu.mapapi.model.LatLng

class MarkerMapInfo {
    var showMakerLatLngList: HashMap<String, MapDataInfo> = HashMap()
    var mMapDataInfoList: ArrayList<MapDataInfo> = ArrayList()
    var mScreenLatLng: ArrayList<LatLng> = ArrayList()
    var mZoom: Int = 1
    var isCanvas: Boolean = false

    //根据缩放级别返回缩放类型
    fun zoomType(zoom: Float): Int {
        // Boundaries traced: 15.0 gives 2, 15.1 gives 3, 13.0 gives 2, and 12.9 gives 1.
        if (zoom > 15) {
            return 3
        } else if (zoom >= 13) {
            return 2
        } else {
            return 1
        }
    }
}
