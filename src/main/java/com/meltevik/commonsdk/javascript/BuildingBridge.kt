/*
 * Lets JavaScript on a web page call buildingDetail, which passes its three strings unchanged to
 * the IBuilding callback given at construction.
 */
package com.meltevik.commonsdk.javascript

import android.webkit.JavascriptInterface

/**
 * <p> 楼盘详情跳转
 */
class BuildingBridge(private val iBuilding: IBuilding) {

    companion object {
        private const val TAG = "BuildingBridge"
    }

    /**
     * Since Android 4.2, JavaScript can call only methods that carry this annotation.
     */
    @JavascriptInterface
    fun buildingDetail(buildName: String, housePosition: String, houseList: String) {
        iBuilding.buildingDetail(buildName, housePosition, houseList)
    }

    interface IBuilding {
        fun buildingDetail(buildName: String, housePosition: String, houseList: String)
    }

}
