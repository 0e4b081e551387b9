/*
 * Tests the deal-info screens: house-return approval and rejection, review of deal-info
 * modifications, modification requests from the customer detail, and subscription-date changes.
 * Each test registers replies, opens a screen by tile, by ARouter path or directly by intent, taps
 * through it with the shared helpers, and checks the decoded request body. The order/ endpoints
 * are answered in the envelope that re builds, and the Customer/ endpoints through CustHelp.ok.
 * Before each test, CustHelp.up runs and a workbench-count reply is added for the YYZJ start
 * screen.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.host.AppStart;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.manager.customer.mvp.ui.CommissionAdjustListActivity;
import com.meltevik.manager.customer.mvp.ui.SubscriptionDateModifyActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.UpdateDealInfoActivity;
import java.net.URLDecoder;
import com.meltevik.manager.customer.mvp.ui.deal_info.BackHomeActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.BackHomeDetailActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.DealInfoModifyManageActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.DealModifyDetailActivity;
import com.meltevik.standin.StandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deal-info jobs: house returns, deal-info modification review and requests, subscription date changes. */
@RunWith(RobolectricTestRunner.class)
public class DealInfoJobsTest {
  /**
   * The data is inserted as raw JSON, not quoted: re("null") gives
   * {"status":"ok","message":"","data":null}.
   */
  static String re(String data) { return "{\"status\":\"ok\",\"message\":\"\",\"data\":" + data + "}"; }

  @Before public void up() throws Exception {
    CustHelp.up();
    // YYZJ's workbench also reads the task and return counts.
    StandIn.answer("POST", "Workbench/getWorkbenchCount", CustHelp.ok("{\"auditCount\":\"1\",\"invoiceCount\":\"2\",\"refuseCount\":\"3\",\"dynamicCount\":\"4\",\"showTaskTotal\":\"2\",\"showBackHomeTotal\":\"1\"}"));
  }
  @After public void down() { AppStart.reset(); }

  /** Taps the row view `id` of the first row of the screen's list; returns the screen it opens. */
  static Activity openRow(Activity a, int listId, int id) throws Exception {
    RecyclerView rv = CustHelp.laidOut(a.findViewById(listId));
    // The list is laid out first so that row 0 has a view holder to tap.
    CustHelp.tap(rv, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id));
    Activity next = AppStart.next(10000);
    // Fails at this point if the tap started no screen, instead of failing later on a null
    // activity.
    if (next == null) throw new AssertionError("row opened nothing");
    return next;
  }

  /** Waits until the screen's list (whose header holds the texts) shows `text`. */
  static void listShows(Activity a, int listId, String text) throws Exception {
    AppStart.waitFor(() -> {
      // The list is laid out again on each poll, so rows bound from a reply that arrives during
      // the wait are included in what screenText reads.
      CustHelp.laidOut(a.findViewById(listId));
      return AppStart.screenText(a).contains(text);
    }, 10000);
  }

  /** Taps tab `pos` of the list's tab row once the list has settled (taps during a refresh are ignored). */
  static void tapTab(Activity list, int pos) throws Exception {
    // Waits until the refresh layout is idle, because a tap during a refresh is ignored.
    AppStart.waitFor(() -> ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).getState() == RefreshState.None, 10000);
    RecyclerView tabs = CustHelp.laidOut(list.findViewById(R.id.recycler_filter));
    CustHelp.tap(tabs, tabs.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.rl_deal_info_tab));
  }

  /**
   * Screens use both the androidx and the framework AlertDialog, so the latest dialog is read
   * through the matching class. Only the positive and negative buttons are checked, and the text
   * must match the label exactly.
   */
  static void tapDialogButton(String text) {
    Dialog d = ShadowDialog.getLatestDialog();
    for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
      Button b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((android.app.AlertDialog) d).getButton(which);
      if (b != null && text.contentEquals(b.getText())) {
        b.performClick();
        return;
      }
    }
    // Reached when neither button carries the text.
    throw new AssertionError("no button " + text);
  }

  /** A YYZJ of an open city approves a house return from the list's detail. */
  @Test public void backHomeApprovalPassesAPendingReturn() throws Exception {
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":true}}");
    // One refund row for order o31 with status PRIMARY_PASSED.
    StandIn.answer("GET", "order/order-refund-list", re("{\"current_page\":\"1\",\"total\":\"1\",\"data\":[{\"order_id\":\"o31\",\"customer_id\":\"c31\","
        + "\"customer_name\":\"赵六\",\"customer_phone\":\"138****0000\",\"buildings_name\":\"星河湾\",\"refund_status\":\"PRIMARY_PASSED\"}]}"));
    StandIn.answer("GET", "order/order-refund-detail", re("{\"order_id\":\"o31\",\"customer_name\":\"赵六\",\"building_name\":\"星河湾\","
        + "\"refund_status\":\"PRIMARY_PASSED\",\"total_price\":\"1234567.5\",\"examine_record\":[]}"));
    StandIn.answer("POST", "order/order-refund-audit", re("null"));
    Activity main = CustHelp.start("YYZJ");
    // The tile is tapped only after the user's city info has been stored in the application.
    AppStart.waitFor(() -> ManagerApplication.Companion.getOurInstance().getUserCityInfo() != null, 10000);
    CustHelp.tapTile(main, "back_home_approval");
    Activity list = AppStart.next(10000);
    assertEquals(BackHomeActivity.class, list.getClass());
    CustHelp.waitShown(list, "GET", "order/order-refund-list", "赵六");
    String q = StandIn.last("GET", "order/order-refund-list").query;
    // The first load asks for the PRIMARY_PASSED tab, page 1.
    assertTrue(q, q.contains("refund_status=PRIMARY_PASSED") && q.contains("page=1"));
    // Every tab shows in the tab row: the last one can be tapped.
    tapTab(list, 2);
    // Tab 2 is FINAL_REJECTED. The same list reply still answers it, so the o31 row is there to
    // open.
    AppStart.waitFor(() -> StandIn.last("GET", "order/order-refund-list").query.contains("refund_status=FINAL_REJECTED"), 10000);
    Activity d = openRow(list, R.id.recycler, R.id.ly_back_home_info);
    assertEquals(BackHomeDetailActivity.class, d.getClass());
    AppStart.waitFor(() -> StandIn.last("GET", "order/order-refund-detail") != null, 10000);
    assertTrue(StandIn.last("GET", "order/order-refund-detail").query.contains("order_id=o31"));
    // A total_price of 1234567.5 is shown with digit grouping and two decimals: 1,234,567.50元.
    listShows(d, R.id.recycler_deal, "1,234,567.50元");
    // The PRIMARY_PASSED status is shown as 待审核.
    assertTrue(AppStart.screenText(d).contains("待审核"));
    d.findViewById(R.id.bt_across_deal).performClick();
    tapDialogButton("确认");
    String body = CustHelp.sent("POST", "order/order-refund-audit");
    // Approving sends issue_type=pass and no reject_remark.
    assertTrue(body, body.contains("order_id=o31") && body.contains("issue_type=pass") && !body.contains("reject_remark"));
    AppStart.waitFor(d::isFinishing, 10000);
  }

  /** A XMZG approves a waiting deal-info modification from the approval tile. */
  @Test public void dealModificationApprovalPassesAWaitingRequest() throws Exception {
    // Tab 0, 全部, has an empty filter_id and tab 1 has id 5; the one row is a commission
    // adjustment.
    StandIn.answer("POST", "Customer/dealModifyList", CustHelp.ok("{\"total_count\":\"1\",\"tab_list\":[{\"filter_id\":\"\",\"filter_name\":\"全部\"},"
        + "{\"filter_id\":\"5\",\"filter_name\":\"待审核\"}],\"list\":[{\"customer_id\":\"c32\",\"dm_id\":\"dm32\",\"customer_name\":\"孙八\","
        + "\"project_name\":\"星河湾\",\"customer_phone\":\"139****1111\",\"modify_type\":\"佣金应收调整\"}]}"));
    StandIn.answer("POST", "Customer/dealModifyDetail", CustHelp.ok("{\"status\":\"成交\",\"customer_id\":\"c32\",\"customer_name\":\"孙八\","
        + "\"project_name\":\"星河湾\",\"deal_price\":\"880000\",\"modify_status\":\"5\",\"modify_type\":\"2\",\"deal_info\":[],\"record\":[]}"));
    StandIn.answer("POST", "Customer/dealModifyAudit", CustHelp.ok("null"));
    Activity list = CustHelp.openTile("XMZG", "order_modification_approval");
    assertEquals(DealInfoModifyManageActivity.class, list.getClass());
    CustHelp.waitShown(list, "POST", "Customer/dealModifyList", "孙八");
    String q = StandIn.last("POST", "Customer/dealModifyList").body;
    // The first load uses the 全部 tab, and its empty filter_id leaves the status field out of the
    // request.
    assertTrue(q, q.contains("page=1") && q.contains("page_size=30") && q.contains("token=tok-13") && !q.contains("status="));
    tapTab(list, 1);
    // Tapping tab 1 reloads the list with its filter_id as status=5.
    AppStart.waitFor(() -> StandIn.last("POST", "Customer/dealModifyList").body.contains("status=5"), 10000);
    Activity d = openRow(list, R.id.recycler, R.id.rl_deal_info);
    assertEquals(DealModifyDetailActivity.class, d.getClass());
    String dq = CustHelp.sent("POST", "Customer/dealModifyDetail");
    // The review screen asks for the detail with mode=2.
    assertTrue(dq, dq.contains("dm_id=dm32") && dq.contains("mode=2"));
    listShows(d, R.id.recycler_deal, "880000");
    assertTrue(AppStart.screenText(d).contains("佣金应收调整"));
    // A commission adjustment has no dates to compare.
    assertFalse(AppStart.screenText(d).contains("(调整前)"));
    d.findViewById(R.id.bt_across_deal).performClick();
    tapDialogButton("确认");
    String body = CustHelp.sent("POST", "Customer/dealModifyAudit");
    // Approving sends state=1 and no refuse_reason.
    assertTrue(body, body.contains("dm_id=dm32") && body.contains("state=1") && !body.contains("refuse_reason"));
    AppStart.waitFor(d::isFinishing, 10000);
  }

  /** Opens the detail of customer c1 (as the customer lists do) with the given extra detail fields. */
  static Activity customerDetail(String extra) throws Exception {
    // Status "2" with no speed-dial buttons. The extra fields are appended inside the same JSON
    // object, so the extra argument must be comma-separated fields without braces.
    StandIn.answer("POST", "Customer/customerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"status\":\"2\",\"customer_name\":\"赵六\","
        + "\"customer_phone\":\"13800000000\",\"project_name\":\"碧桂园\",\"house_info\":\"3-2-301\",\"opt_buttons\":[]," + extra + "}"));
    // The screens opened from this detail upload photos, so an upload token is answered here.
    StandIn.answer("POST", "Base/getWosToken", CustHelp.ok("{\"token\":\"wos-token\"}"));
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/CustomerDetailActivity").withString("BUNDLE_1", "c1").navigation(main);
    Activity d = AppStart.next(10000);
    listShows(d, R.id.recycler, "赵六");
    return d;
  }

  static View row(Activity a, int position, int id) {
    RecyclerView rv = CustHelp.laidOut(a.findViewById(R.id.recycler));
    // Scrolling first makes rows below the visible part get view holders before the list is laid
    // out again.
    rv.scrollToPosition(position);
    return CustHelp.laidOut(rv).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  static String sent(String path) throws Exception {
    // Decoding the form body lets the assertions compare Chinese text and JSON fragments directly;
    // URLDecoder also turns + into a space.
    return URLDecoder.decode(CustHelp.sent("POST", path), "UTF-8");
  }

  /** From the customer detail, request a commission change by price and percent, with a reason and a photo. */
  @Test public void updateDealInfoSendsTheChangedCommissionWithPhoto() throws Exception {
    // The first deal_info item is marked modify 1 with original 3000; the second, marked modify 0,
    // has original 9000.
    StandIn.answer("POST", "Customer/dealModifyDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"customer_name\":\"赵六\",\"deal_price\":\"1000000\","
        + "\"status\":\"认购\",\"project_name\":\"碧桂园\",\"deal_info\":[{\"modify\":\"1\",\"mode\":\"1\",\"type\":\"1\",\"original\":\"3000\"},"
        + "{\"modify\":\"0\",\"type\":\"5\",\"original\":\"9000\"}]}"));
    StandIn.answer("POST", "Customer/applyDealModify", CustHelp.ok("null"));
    // deal_plan_modify "1" puts the iv_modify button on the detail.
    Activity c = customerDetail("\"deal_plan_modify\":\"1\",\"dynamic\":[]");
    c.findViewById(R.id.iv_modify).performClick();
    Activity u = AppStart.next(10000);
    assertEquals(UpdateDealInfoActivity.class, u.getClass());
    listShows(u, R.id.recycler, "1000000元");
    String q = sent("Customer/dealModifyDetail");
    // The modification screen asks for the detail with mode=1.
    assertTrue(q, q.contains("customer_id=c1") && q.contains("mode=1"));
    assertEquals("原正常佣金", ((TextView) row(u, 1, R.id.tvPriceLabel)).getText().toString());
    ((EditText) row(u, 1, R.id.etPricePrice)).setText("3000");
    ((EditText) row(u, 1, R.id.etPricePercent)).setText("2.5");
    // The figures fit deal_price × percent + price: 1000000 × 2.5% = 25,000, plus 3000 gives
    // 28,000.00.
    assertEquals("28,000.00", ((TextView) row(u, 1, R.id.tvPriceResult)).getText().toString());
    ((EditText) row(u, 3, R.id.etChangeReason)).setText("价格调整");
    AppStart.givePhoto(u, 188, "deal");
    u.findViewById(R.id.btnSubmit).performClick();
    tapDialogButton("确认");
    String body = sent("Customer/applyDealModify");
    // type=2 is sent with the reason, the uploaded voucher's address, and a JSON entry that holds
    // the typed price, percent, computed result and a + sign.
    assertTrue(body, body.contains("customer_id=c1") && body.contains("type=2") && body.contains("modify_reason=价格调整")
        && body.contains("modify_voucher=http://wos-static.example/ifang/android_manager_material_")
        && body.contains("\"normal\":\"3000\"") && body.contains("\"extra\":\"2.5\"") && body.contains("\"result\":\"28,000.00\"") && body.contains("\"symbol\":\"+\""));
    AppStart.waitFor(u::isFinishing, 10000);
  }

  /** From the customer detail, pick a new subscription date, see the commission changes it brings, and submit it with a photo. */
  @Test public void subscriptionDateModifyShowsEarlierChangesAndSendsTheDate() throws Exception {
    // changed "1" with one commission item going from 3000 to 3500.
    StandIn.answer("POST", "Customer/prevDealDate", CustHelp.ok("{\"changed\":\"1\",\"deal_info\":[{\"type\":\"1\",\"original\":\"3000\",\"latest\":\"3500\"}]}"));
    StandIn.answer("POST", "Customer/modifyDealDate", CustHelp.ok("null"));
    // support_deal_date "1" and the three dynamic stages give the detail's list the row that holds
    // tv_date_modify.
    Activity c = customerDetail("\"support_deal_date\":\"1\",\"rengou_date\":\"2020-05-01\",\"dynamic\":[{\"label\":\"报备\",\"flow\":[\"a\"],\"remarks\":[]},"
        + "{\"label\":\"到访\",\"flow\":[\"b\"],\"remarks\":[]},{\"label\":\"认购\",\"flow\":[\"c\"],\"remarks\":[]}]");
    row(c, 3, R.id.tv_date_modify).performClick();
    Activity s = AppStart.next(10000);
    assertEquals(SubscriptionDateModifyActivity.class, s.getClass());
    listShows(s, R.id.recycler, "3-2-301");
    assertTrue(AppStart.screenText(s).contains("2020-05-01"));
    TextView changed = (TextView) row(s, 1, R.id.date_change);
    changed.performClick();
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The date actually picked depends on the day the test runs, so it is read back from the view
    // and used in the later checks.
    String date = changed.getText().toString();
    String q = sent("Customer/prevDealDate");
    // Picking the date asks prevDealDate for the commission changes the new date brings.
    assertTrue(q, q.contains("customer_id=c1") && q.contains("rengou_date=" + date));
    View link = row(s, 0, R.id.tv_commission_adjust);
    // The commission link appears once the reply says the new date changes commissions.
    AppStart.waitFor(() -> link.getVisibility() == View.VISIBLE, 10000);
    // The reset clears the answers, so the three replies the rest of the test needs are registered
    // again.
    StandIn.reset();
    StandIn.answer("POST", "Customer/prevDealDate", CustHelp.ok("{\"changed\":\"1\",\"deal_info\":[{\"type\":\"1\",\"original\":\"3000\",\"latest\":\"3500\"}]}"));
    StandIn.answer("POST", "Base/getWosToken", CustHelp.ok("{\"token\":\"wos-token\"}"));
    StandIn.answer("POST", "Customer/modifyDealDate", CustHelp.ok("null"));
    link.performClick();
    Activity l = AppStart.next(10000);
    assertEquals(CommissionAdjustListActivity.class, l.getClass());
    // The latest value of 3500 is shown with two decimals.
    listShows(l, R.id.recycler, "3500.00元");
    // The commission list screen asks for the same new date.
    assertTrue(sent("Customer/prevDealDate").contains("rengou_date=" + date));
    ((EditText) row(s, 2, R.id.etChangeReason)).setText("客户改期");
    // The photo and reason are given to the date change screen, which is still open under the
    // commission list.
    AppStart.givePhoto(s, 188, "deal");
    s.findViewById(R.id.btnSubmit).performClick();
    tapDialogButton("确认");
    String body = sent("Customer/modifyDealDate");
    // The new date, the reason and the uploaded photo's address are all sent with modifyDealDate.
    assertTrue(body, body.contains("customer_id=c1") && body.contains("rengou_date=" + date) && body.contains("modify_reason=客户改期")
        && body.contains("modify_contact=http://wos-static.example/ifang/android_manager_material_"));
    AppStart.waitFor(s::isFinishing, 10000);
  }

  /** House return rule: a reject needs a reason of at least 2 characters, which is sent with the reject. */
  @Test public void backHomeRejectSendsTheTypedReason() throws Exception {
    StandIn.answer("GET", "order/order-refund-detail", re("{\"order_id\":\"o31\",\"customer_name\":\"赵六\",\"refund_status\":\"PRIMARY_PASSED\"}"));
    StandIn.answer("POST", "order/order-refund-audit", re("null"));
    CustHelp.start("YYZJ");
    // The detail is started directly with BUNDLE_1 set to o31, without going through the list.
    Activity d = AppStart.start(new Intent(AppStart.app(), BackHomeDetailActivity.class).putExtra("BUNDLE_1", "o31"));
    listShows(d, R.id.recycler_deal, "赵六");
    d.findViewById(R.id.bt_rejected_deal).performClick();
    Dialog in = ShadowDialog.getLatestDialog();
    ((EditText) in.findViewById(R.id.etDialogContent)).setText("否");
    // A one-character reason is shorter than the 2-character minimum, so a toast is shown and no
    // request is made.
    in.findViewById(R.id.tvSure).performClick();
    assertEquals("驳回原因输入限制在2～500内", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertEquals(null, StandIn.last("POST", "order/order-refund-audit"));
    ((EditText) in.findViewById(R.id.etDialogContent)).setText("资料不全");
    // A four-character reason is within the allowed range and is sent with issue_type=reject.
    in.findViewById(R.id.tvSure).performClick();
    String body = sent("order/order-refund-audit");
    assertTrue(body, body.contains("order_id=o31") && body.contains("issue_type=reject") && body.contains("reject_remark=资料不全"));
  }

  /** From review back to the date change: a rejected date change offers the XMZY "再次提交", which reopens the date change with the original date. */
  @Test public void rejectedDateChangeCanBeSubmittedAgain() throws Exception {
    StandIn.answer("POST", "Customer/dealModifyDetail", CustHelp.ok("{\"status\":\"认购\",\"customer_id\":\"c1\",\"customer_name\":\"孙八\","
        + "\"house_info\":\"5-1-101\",\"modify_status\":\"3\",\"modify_type\":\"3\",\"rengou_date_original\":\"2020-04-01\",\"deal_info\":[],\"record\":[]}"));
    CustHelp.start("XMZY");
    // The detail is started directly with the id dm9.
    Activity d = AppStart.start(new Intent(AppStart.app(), DealModifyDetailActivity.class).putExtra("BUNDLE_1", "dm9"));
    // Modification type "3" is shown under the label 成交日期调整.
    listShows(d, R.id.recycler_deal, "成交日期调整");
    assertTrue(AppStart.screenText(d).contains("2020-04-01  (调整前)"));
    // In this state the approve button is hidden, and only the menu offers the next step.
    assertFalse(d.findViewById(R.id.bt_across_deal).isShown());
    // The screen's options menu, built as the framework does once the detail has arrived.
    android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(d);
    d.onCreateOptionsMenu(menu);
    d.onPrepareOptionsMenu(menu);
    assertTrue(menu.findItem(R.id.menu_submit).isVisible());
    assertEquals("再次提交", menu.findItem(R.id.menu_submit).getTitle().toString());
    // Choosing 再次提交 opens the date change screen again.
    d.onOptionsItemSelected(menu.findItem(R.id.menu_submit));
    Activity s = AppStart.next(10000);
    assertEquals(SubscriptionDateModifyActivity.class, s.getClass());
    listShows(s, R.id.recycler, "5-1-101");
    // The date change screen shows the original date taken from the rejected request.
    assertEquals("2020-04-01", ((TextView) row(s, 1, R.id.date_original)).getText().toString());
  }
}
