/*
 * Fills the route map passed to loadInto with nine activity routes. Each is one put that maps a
 * mixed-case key to a RouteMeta naming the target class, the lowercased path and the group "list".
 * The method reads and keeps no state, so a second call only puts entries of the same content
 * under the same nine keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meltevik.module_list.mvp.ui.broker.BrokerListActivity;
import com.meltevik.module_list.mvp.ui.company.CompanyListActivity;
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity;
import com.meltevik.module_list.mvp.ui.project.ProjectDetailActivity;
import com.meltevik.module_list.mvp.ui.project.ProjectLocationActivity;
import com.meltevik.module_list.mvp.ui.store.ExpandCommissionCooperationActivity;
import com.meltevik.module_list.mvp.ui.store.StoreDetailActivity;
import com.meltevik.module_list.mvp.ui.store.StoreListActivity;
import com.meltevik.module_list.mvp.ui.store.WaitingOperationStoreActivity;

import java.util.Map;

/**
 * Registers every route of the "list" group that the code base navigates to; each key starts with "/list/".
 */
public class ARouter$$Group$$list implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys are compared case-sensitively, so a lookup must ask for "/list/BrokerListActivity"
    // exactly. "/list/brokerlistactivity" is only the path stored inside the RouteMeta and finds
    // nothing in this map. The fifth argument, null, gives no parameter-type map. Every row passes
    // the same -1 and Integer.MIN_VALUE as priority and extra, so rows differ only in key, class
    // and path.
    atlas.put("/list/BrokerListActivity", RouteMeta.build(RouteType.ACTIVITY, BrokerListActivity.class, "/list/brokerlistactivity", "list", null, -1, Integer.MIN_VALUE));
    atlas.put("/list/CompanyListActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyListActivity.class, "/list/companylistactivity", "list", null, -1, Integer.MIN_VALUE));
    atlas.put("/list/CooperationProjectsListActivity", RouteMeta.build(RouteType.ACTIVITY, CooperationProjectsListActivity.class, "/list/cooperationprojectslistactivity", "list", null, -1, Integer.MIN_VALUE));
    atlas.put("/list/ExpandCommissionCooperationActivity", RouteMeta.build(RouteType.ACTIVITY, ExpandCommissionCooperationActivity.class, "/list/expandcommissioncooperationactivity", "list", null, -1, Integer.MIN_VALUE));
    atlas.put("/list/ProjectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectDetailActivity.class, "/list/projectdetailactivity", "list", null, -1, Integer.MIN_VALUE));
    atlas.put("/list/ProjectLocationActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectLocationActivity.class, "/list/projectlocationactivity", "list", null, -1, Integer.MIN_VALUE));
    atlas.put("/list/StoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDetailActivity.class, "/list/storedetailactivity", "list", null, -1, Integer.MIN_VALUE));
    atlas.put("/list/StoreListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreListActivity.class, "/list/storelistactivity", "list", null, -1, Integer.MIN_VALUE));
    // A new screen needs one more put of this shape, with "list" as both the key's first segment
    // and the group argument. A repeated key would replace the earlier row, since put keeps the
    // last value.
    atlas.put("/list/WaitingOperationStoreActivity", RouteMeta.build(RouteType.ACTIVITY, WaitingOperationStoreActivity.class, "/list/waitingoperationstoreactivity", "list", null, -1, Integer.MIN_VALUE));
  }
}
