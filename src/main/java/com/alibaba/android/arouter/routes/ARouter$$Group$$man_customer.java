/*
 * Fills the route map passed to loadInto with seventeen activity routes under the first segment
 * "man_customer", so a path string alone can open any of these screens. Each put pairs a
 * mixed-case key with a RouteMeta carrying the class, the lowercased path and the group name. The
 * method keeps no state of its own between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.meltevik.manager.customer.mvp.ui.CommissionAdjustListActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerDetailActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerDynamicActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerManagerActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerSearchByProjectActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerVerifyActivity;
import com.meltevik.manager.customer.mvp.ui.PrizeSendActivity;
import com.meltevik.manager.customer.mvp.ui.PrizeSendDetailActivity;
import com.meltevik.manager.customer.mvp.ui.ScanCodeActivity;
import com.meltevik.manager.customer.mvp.ui.SettlementDetailActivity;
import com.meltevik.manager.customer.mvp.ui.SubscriptionDateModifyActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.BackHomeActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.DealInfoModifyManageActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.DealModifyDetailActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceManageActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceManageActivity;

import java.util.Map;

/**
 * Registers every route of the "man_customer" group: the customer package's screens that other
 * packages (workbench tiles, message links) and its own adapters navigate to by path. Keys keep
 * their case; the stored path is lowercased, as in the other group tables.
 */
public class ARouter$$Group$$man_customer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Rows run in alphabetical order of class name, but the order has no effect on lookups: with
    // distinct keys the map ends up holding the same seventeen entries in any order. Every row
    // ends with null, -1 and Integer.MIN_VALUE, so no screen here declares parameter types or a
    // priority of its own.
    atlas.put("/man_customer/BackHomeActivity", RouteMeta.build(RouteType.ACTIVITY, BackHomeActivity.class, "/man_customer/backhomeactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/CommissionAdjustListActivity", RouteMeta.build(RouteType.ACTIVITY, CommissionAdjustListActivity.class, "/man_customer/commissionadjustlistactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/CustomerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerDetailActivity.class, "/man_customer/customerdetailactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/CustomerDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerDynamicActivity.class, "/man_customer/customerdynamicactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/CustomerManagerActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerManagerActivity.class, "/man_customer/customermanageractivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/CustomerSearchByProjectActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerSearchByProjectActivity.class, "/man_customer/customersearchbyprojectactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/CustomerVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerVerifyActivity.class, "/man_customer/customerverifyactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    // Classes from the deal_info subpackage get no extra path segment: the key is
    // "/man_customer/DealInfoModifyManageActivity", with nothing naming deal_info. Moving such a
    // class to another package needs only its import changed here, and its route stays the same.
    atlas.put("/man_customer/DealInfoModifyManageActivity", RouteMeta.build(RouteType.ACTIVITY, DealInfoModifyManageActivity.class, "/man_customer/dealinfomodifymanageactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/DealModifyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DealModifyDetailActivity.class, "/man_customer/dealmodifydetailactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/InvoiceManageActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceManageActivity.class, "/man_customer/invoicemanageactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    // OrderDetailActivity comes from the customer_manager subpackage but still sits directly under
    // "/man_customer/". A caller that builds the path from the package name would miss this key.
    atlas.put("/man_customer/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/man_customer/orderdetailactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/PrizeSendActivity", RouteMeta.build(RouteType.ACTIVITY, PrizeSendActivity.class, "/man_customer/prizesendactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/PrizeSendDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PrizeSendDetailActivity.class, "/man_customer/prizesenddetailactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    // ReInvoiceManageActivity and InvoiceManageActivity come from different subpackages and are
    // told apart only by their keys. Their lowercased paths,
    // "/man_customer/reinvoicemanageactivity" and "/man_customer/invoicemanageactivity", also
    // differ, so neither row overwrites the other.
    atlas.put("/man_customer/ReInvoiceManageActivity", RouteMeta.build(RouteType.ACTIVITY, ReInvoiceManageActivity.class, "/man_customer/reinvoicemanageactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/ScanCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/man_customer/scancodeactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    atlas.put("/man_customer/SettlementDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SettlementDetailActivity.class, "/man_customer/settlementdetailactivity", "man_customer", null, -1, Integer.MIN_VALUE));
    // Last row. An added screen needs a key not yet used in this method, because put on an
    // existing key silently swaps that screen's class for the new one.
    atlas.put("/man_customer/SubscriptionDateModifyActivity", RouteMeta.build(RouteType.ACTIVITY, SubscriptionDateModifyActivity.class, "/man_customer/subscriptiondatemodifyactivity", "man_customer", null, -1, Integer.MIN_VALUE));
  }
}
