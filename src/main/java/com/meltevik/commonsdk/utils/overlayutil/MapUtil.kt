/*
 * Computes the great-circle distance between two LatLng points by the haversine formula on a
 * sphere of radius EARTH_RADIUS_KM.
 */
package com.meltevik.commonsdk.utils.overlayutil

import com.baidu.mapapi.model.LatLng
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Map helpers.
 */
object MapUtil {
    private const val EARTH_RADIUS_KM = 6378.137

    /**
     * Straight-line distance between two points in kilometres, two decimals; "" when a point is
     * missing.
     */
    @JvmStatic
    fun getDistanceWithTwoPoint(start: LatLng?, end: LatLng?): String {
        if (start == null || end == null) return ""
        val lat1 = Math.toRadians(start.latitude)
        val lat2 = Math.toRadians(end.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(end.longitude) - Math.toRadians(start.longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        // Two points 0.01° of latitude apart on one meridian give 6378.137 × 0.000174533 ≈ 1.1132
        // km, returned as "1.11". HALF_UP rounds to two decimals, and toPlainString never uses
        // exponent notation.
        val km = 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a))
        return BigDecimal(km).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
