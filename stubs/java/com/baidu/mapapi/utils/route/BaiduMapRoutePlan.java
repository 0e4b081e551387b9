// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: route plans for the Baidu map app, which is not on this device: nothing is opened.
package com.baidu.mapapi.utils.route;

import android.content.Context;

public class BaiduMapRoutePlan {
    /** Would open a transit route in the Baidu map app; there is none, so nothing opens. */
    public static boolean openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        return false;
    }

    public static void finish(Context context) {
    }
}
