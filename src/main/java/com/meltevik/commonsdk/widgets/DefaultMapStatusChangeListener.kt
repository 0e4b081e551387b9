/*
 * Implements every Baidu map status-change callback as a no-op, including both
 * onMapStatusChangeStart overloads, so subclasses override only the ones they need.
 */
package com.meltevik.commonsdk.widgets

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

open class DefaultMapStatusChangeListener : BaiduMap.OnMapStatusChangeListener {
    override fun onMapStatusChangeFinish(mapStatus: MapStatus) {

    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus) {

    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {

    }

    override fun onMapStatusChange(mapStatus: MapStatus) {

    }

}
