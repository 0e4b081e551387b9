/*
 * Starts driving directions between two coordinates in an installed map app. showDaoHang checks
 * whether the packages com.baidu.BaiduMap and com.autonavi.minimap are installed. With both it
 * lets the user pick one from a dialog, and with one it opens that app directly. With neither it
 * calls doDaoHang, which opens the Baidu app through a parsed intent URI when it is installed and
 * otherwise falls back to the Baidu SDK route planner.
 */
package com.meltevik.commonsdk.utils.overlayutil

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan
import com.baidu.mapapi.utils.route.RouteParaOption
import com.meltevik.commonsdk.utils.UtilTools
import com.wuba.wmda.autobury.WmdaAgent

import java.net.URISyntaxException

class DaoHangTools {

    companion object {
        /**
         * Callers should pass an Activity context, because the AppCompat AlertDialog needs one and
         * startActivity is called without a new-task flag. The labels in list also serve as the
         * choice keys, so the dialog text and the string comparisons below must stay identical.
         */
        fun showDaoHang(context: Context, start_latitude: Double, start_longitude: Double, end_latitude: Double, end_longitude: Double) {
            var list: ArrayList<String> = arrayListOf()
            if (UtilTools.isAppInstalled(context, "com.baidu.BaiduMap")) {
                list.add("百度地图")
            }
            if (UtilTools.isAppInstalled(context, "com.autonavi.minimap")) {
                list.add("高德地图")
            }

            // The size is 2 only when both apps are installed; otherwise the list holds zero or
            // one label, handled by the branches below.
            if (list.size == 2) {
                AlertDialog.Builder(context)
                        .setTitle("请选择地图")
                        .setItems(list.toTypedArray(), DialogInterface.OnClickListener { dialog, which ->
                            WmdaAgent.onDialogClick(dialog, which)
                            // which is the tapped row's index into list, and list was filled with
                            // the Baidu label first, so which 0 selects doDaoHang and which 1
                            // selects the other app.
                            if (list[which]
                                    == "百度地图") {
                                doDaoHang(context, start_latitude, start_longitude, end_latitude, end_longitude)
                            } else {
                                //调用高德地图app

                                val intent = Intent("android.intent.action.VIEW",Uri.parse("androidamap://route?sourceApplication=softname" +
                                        "&slat=" + start_latitude + "&slon=" + start_longitude + "&sname=当前位置" +
                                        "&dlat=" + end_latitude + "&dlon=" + end_longitude + "&dname=目的地&dev=0&t=0"))
                                // Doubles are appended in their default string form, so a start of
                                // 1.5, 2.5 yields &slat=1.5&slon=2.5; setPackage limits resolution
                                // of the VIEW intent to that one package.
                                intent.setPackage("com.autonavi.minimap")
                                context.startActivity(intent)
                            }


                        }
                        ).show()
            } else if (list.isEmpty()) {
                // With neither app found, doDaoHang still runs, and its install check then sends
                // it to the SDK fallback branch.
                doDaoHang(context, start_latitude, start_longitude, end_latitude, end_longitude)
            } else if (list[0] == "百度地图") {
                doDaoHang(context, start_latitude, start_longitude, end_latitude, end_longitude)
            } else if (list[0] == "高德地图") {
                //调用高德地图app
                val intent = Intent("android.intent.action.VIEW",Uri.parse("androidamap://route?sourceApplication=softname" +
                        "&slat=" + start_latitude + "&slon=" + start_longitude + "&sname=当前位置" +
                        "&dlat=" + end_latitude + "&dlon=" + end_longitude + "&dname=目的地&dev=0&t=0"))
                intent.setPackage("com.autonavi.minimap")
                context.startActivity(intent)

            }
        }

        fun doDaoHang(context: Context, start_latitude: Double, start_longitude: Double, end_latitude: Double, end_longitude: Double) {

            //调用百度地图app
            try {
                // The URI is parsed before the install check, so a URISyntaxException here skips
                // both the direct launch and the SDK fallback and only prints the trace. The
                // #Intent;...;end suffix sets the bdapp scheme and the Baidu package on the parsed
                // intent.
                val intent = Intent.parseUri("intent://map/direction?" +
                        "origin=latlng:" + start_latitude + "," + start_longitude + "|name:起点&" +
                        "destination=latlng:" + end_latitude + "," + end_longitude + "|name:终点&" +
                        "mode=driving&" +
                        "referer=Autohome|带客通#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
                        , 0)
                // If the Baidu map app is installed it is opened; otherwise the
                // SDK opens a transit route with a bus strategy, not a driving route.
                if (UtilTools.isAppInstalled(context, "com.baidu.BaiduMap")) {
                    context.startActivity(intent)
                } else {
                    //----------------------- 使用sdk Utils 启动百度导航-----------------------------------------------------------------------

                    val para = RouteParaOption()
                            .startPoint(LatLng(start_latitude, start_longitude))
                            .endPoint(LatLng(end_latitude, end_longitude))
                            .startName("起点")
                            .endName("终点").busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way)
                    try {
                        // Only BaiduMapAppNotSupportNaviException is caught here and turned into a
                        // short toast; any other exception from the SDK propagates to the caller.
                        BaiduMapRoutePlan.openBaiduMapTransitRoute(para, context)
                    } catch (e: BaiduMapAppNotSupportNaviException) {
                        e.printStackTrace()
                        Toast.makeText(context, "地址解析错误", Toast.LENGTH_SHORT).show()
                    }

                    //----------------------**********使用sdk Utils 启动百度导航*****************----------------------------------------------------
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

        }

    }
}
