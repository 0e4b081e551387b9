/*
 * Adds one route to the map handed to loadInto. The key "/commonsdk/WebActivity" maps to a
 * RouteMeta for WebActivity, and lookups must match that exact casing, since only the stored path
 * is lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meltevik.commonsdk.ui.WebActivity;

import java.util.Map;

/**
 * Registers every route of the "commonsdk" group.
 */
public class ARouter$$Group$$commonsdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/commonsdk/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/commonsdk/webactivity", "commonsdk", null, -1, Integer.MIN_VALUE));
  }
}
