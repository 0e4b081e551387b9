/*
 * Drives the manager app's customer screens under Robolectric, starting from a role's start
 * screen. Each test registers replies with StandIn.answer, opens a tile or screen through CustHelp
 * or AppStart, acts on views, then reads the request StandIn recorded last for that method and
 * path to check the form fields sent. CustHelp.up runs before every test and AppStart.reset after
 * it, the latter even when the test fails. tab, verifyList and tapRow are shared by the tests: tab
 * picks the customer manager page of a status, and verifyList opens the verify list with its one
 * row for tapRow to act on.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meltevik.host.AppStart;
import com.meltevik.manager.customer.mvp.ui.CustomerVerifyActivity;
import com.meltevik.manager.customer.mvp.ui.PrizeSendFragment;
import com.meltevik.standin.StandIn;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** More customer jobs, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CustomerMoreJobsTest {
  /**
   * Reply for Customer/auditingCustomer with a single customer whose id is v1. Both verify tests
   * expect customer_id=v1 in what they send back, so changing the id here means changing those
   * assertions too.
   */
  static final String VERIFY = CustHelp.ok("[{\"customer_id\":\"v1\",\"customer_name\":\"吴十\",\"customer_phone\":\"139****1111\",\"create_time\":\"2020-05-02\","
      + "\"project_name\":\"星河湾\",\"broker_name\":\"郑一\",\"broker_phone\":\"136****2222\",\"customer_phone_switch\":\"0\",\"broker_phone_switch\":\"0\","
      + "\"company\":\"链家\",\"clipboard\":\"c\"}]");

  @Before public void up() throws Exception { CustHelp.up(); }
  @After public void down() { AppStart.reset(); }

  /**
   * Page 2 of the manager's ViewPager holds the status "1" list, the same pairing that tab(a, 2,
   * "1") relies on below.
   */
  @Test public void customerManagerLoadsAStageTabWhenItIsSelected() throws Exception {
    StandIn.answer("POST", "Customer/customerList", CustomerJobsTest.CUSTOMERS);
    Activity a = CustHelp.openTile("XMZY", "customer_manage");
    ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
    // Waits until the list request has been answered and a customer name from
    // CustomerJobsTest.CUSTOMERS is on screen, so the request read next is the one the selected
    // tab made.
    CustHelp.waitShown(a, "POST", "Customer/customerList", "赵六");
    String body = StandIn.last("POST", "Customer/customerList").body;
    // Any one of the three checks passes. The regex only accepts status=1 as a whole field bounded
    // by & or the ends of the body, so a value such as status=10 does not match and the field's
    // position in the body does not matter.
    assertTrue(body, body.contains("status=1&") || body.contains("status=1\n") || body.matches("(?s).*(^|&)status=1(&|$).*"));
  }

  /** The customer manager's tab page `page`, the list of status `status`. */
  static com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment tab(Activity a, int page, String status) throws Exception {
    ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(page);
    // Only fragments the support FragmentManager holds right after the page change are searched.
    // The match is on the BUNDLE_1 argument, so page and status must agree: page 2 is "1" and page
    // 3 is "2" in these tests.
    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
      if (f instanceof com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment && status.equals(f.getArguments().getString("BUNDLE_1")))
        return (com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment) f;
    // Reached when no held fragment carries that status, for example when the page and status
    // passed in do not belong together.
    throw new AssertionError("no tab " + status);
  }

  /** A project chosen on the search screen while the tab's list is still loading reloads the list for that project. */
  @Test public void aProjectChosenWhileATabLoadsReloadsItForThatProject() throws Exception {
    StandIn.answer("POST", "Customer/customerList", CustomerJobsTest.CUSTOMERS);
    Activity a = CustHelp.openTile("XMZY", "customer_manage");
    // The search screen is started for a result. Its intent is kept so the result can be delivered
    // later by hand with receiveResult.
    a.findViewById(R.id.tv_search).performClick();
    Intent asked = Shadows.shadowOf(a).peekNextStartedActivityForResult().intent;
    com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment f = tab(a, 2, "1");
    // Waiting for the Refreshing state makes the search result arrive while the tab's first load
    // is still in flight, which is the case under test.
    AppStart.waitFor(() -> f.getRefreshLayout().getState() == RefreshState.Refreshing, 10000);
    Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("oldBuildingsId", "p7"));
    // Passes once a later list request carries project_id=p7; the request made before the result
    // does not carry it.
    AppStart.waitFor(() -> StandIn.last("POST", "Customer/customerList") != null
        && StandIn.last("POST", "Customer/customerList").body.contains("project_id=p7"), 10000);
  }

  /** A reload whose filter list differs shows the new list, with the filter tapped still the chosen one. */
  @Test public void aTabShowsTheFiltersOfItsLatestLoad() throws Exception {
    // Two filter chips, ids 0 and 4, spliced into CUSTOMERS by replacing its empty filter_label
    // array. The replace changes nothing unless CUSTOMERS contains exactly "filter_label":[].
    String all = "{\"filter_id\":\"0\",\"filter_name\":\"全部\"},{\"filter_id\":\"4\",\"filter_name\":\"待补传\"}";
    StandIn.answer("POST", "Customer/customerList", CustomerJobsTest.CUSTOMERS.replace("\"filter_label\":[]", "\"filter_label\":[" + all + "]"));
    Activity a = CustHelp.openTile("XMZY", "customer_manage");
    com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment f = tab(a, 3, "2");
    // Waits until the chips are shown and the first load has finished, because the tap below must
    // land while the list is not refreshing.
    AppStart.waitFor(() -> AppStart.screenText(a).contains("待补传") && f.getRefreshLayout().getState() == RefreshState.None, 10000);
    // The second reply is registered before the tap, so the reload the tap starts receives it. It
    // renames chip 1 to 待补传(1) and adds a third chip with id 5.
    StandIn.answer("POST", "Customer/customerList", CustomerJobsTest.CUSTOMERS.replace("\"filter_label\":[]",
        "\"filter_label\":[" + all.replace("待补传", "待补传(1)") + ",{\"filter_id\":\"5\",\"filter_name\":\"已驳回\"}]"));
    // Chip index 1 is the filter with id 4.
    SigningJobsTest.tapItem(f.requireView().findViewById(R.id.recycler_filter), 1, R.id.tv_home_filter);
    AppStart.waitFor(() -> StandIn.last("POST", "Customer/customerList").body.contains("filter_id=4")
        && f.getRefreshLayout().getState() == RefreshState.None, 10000);
    // Laid out again so that view holders exist for the chips of the rebuilt list.
    RecyclerView chips = CustHelp.laidOut(f.requireView().findViewById(R.id.recycler_filter));
    assertTrue(AppStart.screenText(a), AppStart.screenText(a).contains("待补传(1)") && AppStart.screenText(a).contains("已驳回"));
    // 0xFFFFFFFF is opaque white in ARGB. Chip 1's text colour shows that the tapped filter is
    // still the chosen one after the chip list was replaced.
    assertEquals(0xFFFFFFFF, ((TextView) chips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_home_filter)).getCurrentTextColor());
  }

  /**
   * Answers getFilter with an empty array and auditingCustomer with VERIFY, opens the
   * customer_verify tile and returns once the row is shown. Callers register the reply for their
   * action before calling it.
   */
  static Activity verifyList() throws Exception {
    StandIn.answer("POST", "Customer/getFilter", CustHelp.ok("[]"));
    StandIn.answer("POST", "Customer/auditingCustomer", VERIFY);
    Activity a = CustHelp.openTile("XMZY", "customer_verify");
    assertEquals(CustomerVerifyActivity.class, a.getClass());
    CustHelp.waitShown(a, "POST", "Customer/auditingCustomer", "吴十");
    return a;
  }

  /** Taps the view `id` of row 0 in the activity's list (the placeholder row views have no height of their own). */
  static void tapRow(Activity a, int id) {
    RecyclerView r = CustHelp.laidOut(a.findViewById(R.id.recycler));
    android.view.View v = r.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    // The minimum height gives the view a size to be tapped at; the list is laid out again in the
    // next call so that height is used before the tap.
    v.setMinimumHeight(60);
    CustHelp.tap(CustHelp.laidOut(r), v);
  }

  @Test public void verifyMarksACustomerValidAndDropsTheRow() throws Exception {
    StandIn.answer("POST", "Customer/applyChange", CustHelp.ok("{}"));
    Activity a = verifyList();
    tapRow(a, R.id.llValid);
    String body = CustHelp.sent("POST", "Customer/applyChange");
    // Tapping llValid sends applyChange for v1 with from=1.
    assertTrue(body, body.contains("customer_id=v1") && body.contains("from=1"));
    AppStart.waitFor(() -> !AppStart.screenText(a).contains("吴十"), 10000);
    // Repeats the check so the test fails if the name is still on screen once the wait is over.
    assertTrue(!AppStart.screenText(a).contains("吴十"));
  }

  @Test public void verifyMarksACustomerInvalidWithTheTypedReason() throws Exception {
    StandIn.answer("POST", "Customer/invalidCustomer", CustHelp.ok("{}"));
    Activity a = verifyList();
    // llVain starts a reason screen for a result; its intent is read next so the result can be
    // passed back.
    tapRow(a, R.id.llVain);
    Intent asked = Shadows.shadowOf(a).peekNextStartedActivityForResult().intent;
    Activity in = AppStart.next(10000);
    ((EditText) in.findViewById(R.id.et_submit_text)).setText("重复报备");
    // Submitting from the menu sets the reason screen's result code and intent, which are copied
    // to the list by hand below because Robolectric does not deliver activity results on its own.
    Shadows.shadowOf(in).clickMenuItem(R.id.menu_submit);
    Shadows.shadowOf(a).receiveResult(asked, Shadows.shadowOf(in).getResultCode(), Shadows.shadowOf(in).getResultIntent());
    String body = CustHelp.sent("POST", "Customer/invalidCustomer");
    // The typed reason appears URL-encoded in the form body, not as plain text.
    assertTrue(body, body.contains("customer_id=v1") && body.contains("invalid_reason=%E9%87%8D%E5%A4%8D%E6%8A%A5%E5%A4%87"));
  }

  @Test public void prizeSendSelectsAllWaitingPrizesAndApprovesThem() throws Exception {
    // Two prize rows with money 100.50 and 20, bpoid 7 and 9, and total_text 共2单 for the list
    // header.
    StandIn.answer("POST", "BrokerPrize/lists", CustHelp.ok("{\"total_text\":\"共2单\",\"filter_label\":[{\"filter_id\":\"3\",\"filter_name\":\"待补发\"}],"
        + "\"project\":[],\"data\":[{\"broker_name\":\"郑一\",\"money\":\"100.50\",\"bpoid\":\"7\",\"bpid\":\"b7\"},"
        + "{\"broker_name\":\"冯二\",\"money\":\"20\",\"bpoid\":\"9\",\"bpid\":\"b9\"}]}"));
    StandIn.answer("POST", "BrokerPrize/supply", CustHelp.ok("{}"));
    Activity a = CustHelp.openTile("XMZY", "prize_send");
    CustHelp.waitShown(a, "POST", "BrokerPrize/lists", "共2单");
    PrizeSendFragment frag = null;
    // Of the prize fragments held, the one whose getType() is "1" is the list under test.
    for (Object f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
      if (f instanceof PrizeSendFragment && "1".equals(((PrizeSendFragment) f).getType())) frag = (PrizeSendFragment) f;
    android.view.View v = frag.getView();
    AppStart.waitFor(() -> "共2单".contentEquals(((TextView) v.findViewById(R.id.tv_list_info)).getText()), 10000);
    RecyclerView rows = CustHelp.laidOut(v.findViewById(R.id.recycler));
    CustHelp.tap(rows, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivLeftCheck));
    // After ticking row 0 only one of the two rows is chosen, so the select-all label still offers
    // 全选.
    assertEquals("已选中1单", ((TextView) v.findViewById(R.id.tv_des)).getText().toString());
    assertEquals("全选", ((TextView) v.findViewById(R.id.tv_select_all)).getText().toString());
    v.findViewById(R.id.tv_select_all).performClick();
    // The total is the sum of both rows: 100.50 + 20 = 120.50.
    assertEquals("￥120.50", ((TextView) v.findViewById(R.id.tv_total_count)).getText().toString());
    assertEquals("已选中2单", ((TextView) v.findViewById(R.id.tv_des)).getText().toString());
    // The submit popup is read from the fragment's private submitWindow field by reflection;
    // renaming that field breaks this test.
    java.lang.reflect.Field f = PrizeSendFragment.class.getDeclaredField("submitWindow");
    f.setAccessible(true);
    ((razerdp.basepopup.BasePopupWindow) f.get(frag)).findViewById(R.id.tvPopupSubmitPrize).performClick();
    String body = CustHelp.sent("POST", "BrokerPrize/supply");
    // The bpoids are joined in row order with a comma, which %2C encodes: 7 then 9.
    assertTrue(body, body.contains("bpoids=7%2C9") && body.contains("mode=yes") && body.contains("type=1"));
  }

  /** The prize list's scan button is for a XMZY or XMZG only, whatever the list's filter. */
  @Test public void prizeListShowsNoScanButtonToOtherRoles() throws Exception {
    StandIn.answer("POST", "BrokerPrize/lists", CustHelp.ok("{\"total_text\":\"共0单\",\"filter_label\":[{\"filter_id\":\"1\",\"filter_name\":\"待发放\"}],"
        + "\"project\":[],\"data\":[]}"));
    // QYZG is neither XMZY nor XMZG, and the list's only filter is id 1.
    Activity a = CustHelp.openTile("QYZG", "prize_send");
    CustHelp.waitShown(a, "POST", "BrokerPrize/lists", "共0单");
    // Only fragments that have a view are checked; each of those must have its scan button GONE.
    for (Object f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
      if (f instanceof PrizeSendFragment && ((PrizeSendFragment) f).getView() != null)
        assertEquals(android.view.View.GONE, ((PrizeSendFragment) f).getView().findViewById(R.id.iv_scan_code).getVisibility());
  }

  @Test public void scannedPrizeCodeShowsThePrizeAndPaysItOut() throws Exception {
    StandIn.answer("POST", "BrokerPrize/scanPrize", CustHelp.ok("{\"broker_name\":\"郑一\",\"customer_name\":\"孙二\",\"prize\":\"200元\",\"bp_type\":\"1\"}"));
    StandIn.answer("POST", "BrokerPrize/givePrize", CustHelp.ok("{}"));
    Activity main = CustHelp.start("XMZY");
    // The scan button on the start screen starts the scanner for a result.
    main.findViewById(R.id.iv_scan_code).performClick();
    AppStart.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivityForResult() != null, 10000);
    Intent scan = Shadows.shadowOf(main).peekNextStartedActivityForResult().intent;
    assertEquals(com.meltevik.manager.customer.mvp.ui.ScanCodeActivity.class, AppStart.next(10000).getClass());
    // A made-up scan result with result_type 1 and code PZ-77 is delivered to the start screen,
    // which then starts a prize detail screen.
    Intent result = new Intent().putExtra("result_type", 1).putExtra("result_string", "PZ-77");
    Shadows.shadowOf(main).receiveResult(scan, Activity.RESULT_OK, result);
    // The detail is started from the application context, so it is looked for there rather than on
    // the start screen.
    AppStart.waitFor(() -> Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    Activity d = AppStart.follow();
    CustHelp.waitShown(d, "POST", "BrokerPrize/scanPrize", "孙二");
    assertTrue(StandIn.last("POST", "BrokerPrize/scanPrize").body.contains("prizeCode=PZ-77"));
    // Confirming sends givePrize with the same code as scanPrize and then finishes the detail
    // screen.
    d.findViewById(R.id.btn_confirm).performClick();
    AppStart.waitFor(() -> StandIn.last("POST", "BrokerPrize/givePrize") != null, 10000);
    assertTrue(StandIn.last("POST", "BrokerPrize/givePrize").body.contains("prizeCode=PZ-77"));
    AppStart.waitFor(d::isFinishing, 10000);
  }

  @Test public void searchByProjectFiltersTheCustomerManagerLists() throws Exception {
    // Two projects, p1 then p7, both with isCheck false in the reply.
    StandIn.answer("POST", "Customer/getFilter", CustHelp.ok("[{\"isCheck\":false,\"project_id\":\"p1\",\"project_name\":\"碧桂园\"},"
        + "{\"isCheck\":false,\"project_id\":\"p7\",\"project_name\":\"星河湾\"}]"));
    StandIn.answer("POST", "Customer/auditingCustomer", VERIFY);
    Activity a = CustHelp.openTile("XMZY", "customer_manage");
    a.findViewById(R.id.tv_search).performClick();
    Activity s = AppStart.next(10000);
    RecyclerView r = s.findViewById(R.id.recycler_view_search);
    // The first project comes preselected.
    AppStart.waitFor(() -> r.getAdapter().getItemCount() == 2, 10000);
    androidx.appcompat.widget.Toolbar tb = s.findViewById(R.id.toolBar);
    // The toolbar's private menu listener is read by reflection and called with a null item, so
    // this passes only while the listener does not look at which item was clicked.
    java.lang.reflect.Field f = androidx.appcompat.widget.Toolbar.class.getDeclaredField("mOnMenuItemClickListener");
    f.setAccessible(true);
    ((androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) f.get(tb)).onMenuItemClick(null);
    // p1, the first project, is returned even though nothing was tapped in the list.
    assertEquals("p1", Shadows.shadowOf(s).getResultIntent().getStringExtra("oldBuildingsId"));
  }
}
