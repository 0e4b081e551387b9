/*
 * Fills the route map passed to loadInto with fifteen activity routes taken from the business,
 * man_manager, outside_ranking, sale_control and task_my subpackages. All of them sit directly
 * under the single segment "man_manager". Each put maps a mixed-case key to a RouteMeta holding
 * the class, its lowercased path and the group. Nothing is read or kept between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessActivity;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.business.ApprovalActivity;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessBindActivity;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessBrokerActivity;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessActivity;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.man_manager.ManManagerActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideRankingActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideSigningActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowListActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowPhoneActivity;
import com.meltevik.module_man_manager.mvp.ui.sale_control.SaleControlActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingListActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskKaOrFollowListActivity;

import java.util.Map;

/**
 * Registers every route of the "man_manager" group. Each key must start with "/man_manager/" so that a lookup by
 * path reaches this group; the stored path is lowercased, as ARouter's compiler writes it.
 */
public class ARouter$$Group$$man_manager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The seven business screens come first, then the rest, grouped by subpackage. The map ignores
    // this order, so rows may be moved freely. Keys compare case-sensitively:
    // "/man_manager/AgencyBusinessActivity" matches, while "/man_manager/agencybusinessactivity"
    // does not.
    atlas.put("/man_manager/AgencyBusinessActivity", RouteMeta.build(RouteType.ACTIVITY, AgencyBusinessActivity.class, "/man_manager/agencybusinessactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/AgencyBusinessDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AgencyBusinessDetailActivity.class, "/man_manager/agencybusinessdetailactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/ApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovalActivity.class, "/man_manager/approvalactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/BusinessBindActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessBindActivity.class, "/man_manager/businessbindactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/BusinessBrokerActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessBrokerActivity.class, "/man_manager/businessbrokeractivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/StoreBusinessActivity", RouteMeta.build(RouteType.ACTIVITY, StoreBusinessActivity.class, "/man_manager/storebusinessactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/StoreBusinessDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StoreBusinessDetailActivity.class, "/man_manager/storebusinessdetailactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    // The group name appears twice in this key, once as the segment and once inside the class
    // name, giving "/man_manager/ManManagerActivity". The row is otherwise like every other one.
    atlas.put("/man_manager/ManManagerActivity", RouteMeta.build(RouteType.ACTIVITY, ManManagerActivity.class, "/man_manager/manmanageractivity", "man_manager", null, -1, Integer.MIN_VALUE));
    // The four outside_ranking screens follow. Like every row, they end with null, -1 and
    // Integer.MIN_VALUE, so none declares parameter types or a priority of its own.
    atlas.put("/man_manager/OutsideRankingActivity", RouteMeta.build(RouteType.ACTIVITY, OutsideRankingActivity.class, "/man_manager/outsiderankingactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/OutsideSigningActivity", RouteMeta.build(RouteType.ACTIVITY, OutsideSigningActivity.class, "/man_manager/outsidesigningactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/StoreFollowListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreFollowListActivity.class, "/man_manager/storefollowlistactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/StoreFollowPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, StoreFollowPhoneActivity.class, "/man_manager/storefollowphoneactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_manager/SaleControlActivity", RouteMeta.build(RouteType.ACTIVITY, SaleControlActivity.class, "/man_manager/salecontrolactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    // The key keeps "Ka" exactly as written, while the stored path reads
    // "taskkaorfollowlistactivity". Callers must copy the casing of the key, not of the path.
    atlas.put("/man_manager/TaskBuildingListActivity", RouteMeta.build(RouteType.ACTIVITY, TaskBuildingListActivity.class, "/man_manager/taskbuildinglistactivity", "man_manager", null, -1, Integer.MIN_VALUE));
    // Last of the fifteen rows. An added screen needs a fresh key, because putting an existing key
    // replaces the earlier class without any error.
    atlas.put("/man_manager/TaskKaOrFollowListActivity", RouteMeta.build(RouteType.ACTIVITY, TaskKaOrFollowListActivity.class, "/man_manager/taskkaorfollowlistactivity", "man_manager", null, -1, Integer.MIN_VALUE));
  }
}
