/*
 * Fills the route map passed to loadInto with seven activity routes under "performance", each
 * mapping a mixed-case key to a RouteMeta for one screen of the performance package. The rows are
 * independent puts in alphabetical order of class name. The method keeps no state, so a repeated
 * call only replaces the same seven keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meltevik.module_performance.mvp.ui.DepartmentPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.ExpandCommissionerPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.ExpandPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.PerformanceOverViewActivity;
import com.meltevik.module_performance.mvp.ui.PerformanceRankingActivity;
import com.meltevik.module_performance.mvp.ui.RegionManagerPerformanceDetailActivity;
import com.meltevik.module_performance.mvp.ui.TopFiftyActivity;

import java.util.Map;

/**
 * Registers every route of the "performance" group that the code base navigates to; each key starts with "/performance/".
 */
public class ARouter$$Group$$performance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "performance" must equal the key's first segment. The stored path is the
    // key lowercased: "/performance/DepartmentPerformanceActivity" becomes
    // "/performance/departmentperformanceactivity". Only the mixed-case key finds the entry in
    // this map.
    atlas.put("/performance/DepartmentPerformanceActivity", RouteMeta.build(RouteType.ACTIVITY, DepartmentPerformanceActivity.class, "/performance/departmentperformanceactivity", "performance", null, -1, Integer.MIN_VALUE));
    atlas.put("/performance/ExpandCommissionerPerformanceActivity", RouteMeta.build(RouteType.ACTIVITY, ExpandCommissionerPerformanceActivity.class, "/performance/expandcommissionerperformanceactivity", "performance", null, -1, Integer.MIN_VALUE));
    atlas.put("/performance/ExpandPerformanceActivity", RouteMeta.build(RouteType.ACTIVITY, ExpandPerformanceActivity.class, "/performance/expandperformanceactivity", "performance", null, -1, Integer.MIN_VALUE));
    atlas.put("/performance/PerformanceOverViewActivity", RouteMeta.build(RouteType.ACTIVITY, PerformanceOverViewActivity.class, "/performance/performanceoverviewactivity", "performance", null, -1, Integer.MIN_VALUE));
    atlas.put("/performance/PerformanceRankingActivity", RouteMeta.build(RouteType.ACTIVITY, PerformanceRankingActivity.class, "/performance/performancerankingactivity", "performance", null, -1, Integer.MIN_VALUE));
    atlas.put("/performance/RegionManagerPerformanceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RegionManagerPerformanceDetailActivity.class, "/performance/regionmanagerperformancedetailactivity", "performance", null, -1, Integer.MIN_VALUE));
    // Last row. A screen added here needs a new key, since a put under an existing key replaces
    // the earlier class.
    atlas.put("/performance/TopFiftyActivity", RouteMeta.build(RouteType.ACTIVITY, TopFiftyActivity.class, "/performance/topfiftyactivity", "performance", null, -1, Integer.MIN_VALUE));
  }
}
