/*
 * Tests customer jobs that upload photos: submitting a visit, sending a signed customer to audit,
 * and uploading an order's evidence again. Before each test CustHelp.up runs and Base/getWosToken
 * is answered with an upload token; the test that must run without a token clears the answers with
 * StandIn.reset. fromDetail opens customer c1's detail through ARouter and taps the status action
 * in the speed dial, which opens a screen that depends on the status: "1" opens SendVisitActivity
 * and "6" opens ToAuditActivity. Photos are supplied with AppStart.givePhoto, and each test then
 * checks the submitted form body for the generated photo names.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.host.AppStart;
import com.meltevik.manager.customer.mvp.ui.SendVisitActivity;
import com.meltevik.manager.customer.mvp.ui.ToAuditActivity;
import com.meltevik.manager.customer.mvp.ui.UpLoadAgainEvidenceActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderListFragment;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer jobs that send photos, each reached the way the app opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomerPhotoJobsTest {
  @Before public void up() throws Exception {
    CustHelp.up();
    // The token answer is registered for every test so that photo uploads can proceed before the
    // form is sent.
    StandIn.answer("POST", "Base/getWosToken", CustHelp.ok("{\"token\":\"wos-token\"}"));
  }
  @After public void down() { AppStart.reset(); }

  /** Opens customer c1's detail (status `status`, all speed-dial buttons) and taps the status action. */
  static Activity fromDetail(String status) throws Exception {
    // The detail reply offers speed-dial buttons "1", "4", "5" and "6"; the status passed in
    // decides which screen the status action opens.
    StandIn.answer("POST", "Customer/customerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"status\":\"" + status + "\",\"customer_name\":\"赵六\","
        + "\"customer_phone\":\"13800000000\",\"project_name\":\"碧桂园\",\"opt_buttons\":[\"1\",\"4\",\"5\",\"6\"],\"dynamic\":[]}"));
    Activity main = CustHelp.start("XMZY");
    // Opens the detail by its ARouter path with BUNDLE_1 set to c1, the same way the app opens it.
    ARouter.getInstance().build("/man_customer/CustomerDetailActivity").withString("BUNDLE_1", "c1").navigation(main);
    Activity d = AppStart.next(10000);
    CustHelp.waitShown(d, "POST", "Customer/customerDetail", "赵六");
    ViewGroup dial = d.findViewById(R.id.fab_speed);
    // The dial's last child opens the dial; only after that is the action tagged
    // R.id.action_status tapped.
    dial.getChildAt(dial.getChildCount() - 1).performClick();
    dial.findViewWithTag(R.id.action_status).performClick();
    Activity next = AppStart.next(10000);
    // Fails at this point if the status action started no screen, instead of failing later on a
    // null activity.
    if (next == null) throw new AssertionError("status action opened nothing");
    return next;
  }

  static void confirm(String message) {
    AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
    // The latest dialog's message must match exactly before its positive button is pressed.
    assertEquals(message, org.robolectric.Shadows.shadowOf(dlg).getMessage().toString());
    dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  /** Opens the visit date picker and takes the date it offers (today). */
  static void pickToday(Activity a) {
    a.findViewById(R.id.tv_date_text).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Gives work posted by the date pick 100 ms to run, so the prize lookup the date starts has
    // been made.
    AppStart.idle(java.time.Duration.ofMillis(100));
  }

  @Test public void visitWithAConfirmationPhotoIsSubmitted() throws Exception {
    StandIn.answer("POST", "BrokerPrize/findPrize", CustHelp.ok("{\"prize\":\"到访红包50元\",\"bpid\":\"b3\"}"));
    StandIn.answer("POST", "Customer/applyChange", CustHelp.ok("{}"));
    Activity a = fromDetail("1");
    assertEquals(SendVisitActivity.class, a.getClass());
    pickToday(a);
    CustHelp.waitShown(a, "POST", "BrokerPrize/findPrize", "到访红包50元");
    // Picking the date asks BrokerPrize/findPrize for c1's visit prize.
    assertTrue(StandIn.last("POST", "BrokerPrize/findPrize").body.contains("customer_id=c1"));
    AppStart.givePhoto(a, 188, "visit");
    a.findViewById(R.id.btn_sure).performClick();
    // The prize was offered but not ticked, so the confirmation asks whether to submit without
    // sending the visit prize.
    confirm("确认提交且不发放到访奖？");
    String body = CustHelp.sent("POST", "Customer/applyChange");
    // from=2 marks a visit, and the daofang_note carries the uploaded photo's generated name. bpid
    // is absent because the prize was not ticked.
    assertTrue(body, body.contains("customer_id=c1") && body.contains("from=2") && body.contains("daofang_note=") && body.contains("android_manager_daofang_note_")
        && body.contains("actual_date=") && !body.contains("bpid="));
    AppStart.waitFor(a::isFinishing, 10000);
    assertTrue(a.isFinishing());
  }

  /** One tap ticks the offered visit prize; a later date without a prize leaves none to send. */
  @Test public void aVisitPrizeIsTickedByOneTapAndDroppedWithItsDate() throws Exception {
    StandIn.answer("POST", "BrokerPrize/findPrize", CustHelp.ok("{\"prize\":\"到访红包50元\",\"bpid\":\"b3\"}"));
    StandIn.answer("POST", "Customer/applyChange", CustHelp.ok("{}"));
    Activity a = fromDetail("1");
    pickToday(a);
    CustHelp.waitShown(a, "POST", "BrokerPrize/findPrize", "到访红包50元");
    // One tap ticks the offered prize, so the confirmation that follows is the plain
    // check-your-data message instead of the no-prize question.
    a.findViewById(R.id.ll_prize_send).performClick();
    AppStart.givePhoto(a, 188, "visit");
    a.findViewById(R.id.btn_sure).performClick();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("请核实所填信息，确保准确无误，一经提交不可修改！", org.robolectric.Shadows.shadowOf(ask).getMessage().toString());
    // The negative button cancels, leaving the screen open to pick the date again.
    ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // The next findPrize reply has an empty prize, so picking the date again should hide the prize
    // row.
    StandIn.answer("POST", "BrokerPrize/findPrize", CustHelp.ok("{\"prize\":\"\",\"bpid\":\"\"}"));
    Thread.sleep(2100); // the date field and the button take one tap each 2 s
    pickToday(a);
    AppStart.waitFor(() -> a.findViewById(R.id.ll_prize_send).getVisibility() == android.view.View.GONE, 10000);
    a.findViewById(R.id.btn_sure).performClick();
    confirm("请核实所填信息，确保准确无误，一经提交不可修改！");
    String body = CustHelp.sent("POST", "Customer/applyChange");
    // The prize ticked before the date change is not sent.
    assertTrue(body, body.contains("customer_id=c1") && !body.contains("bpid="));
  }

  @Test public void visitNeedsADateAndAnUploadToken() throws Exception {
    // The reset removes the upload token answered in up(), and only the city reply is registered
    // again.
    StandIn.reset();
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":false}}");
    Activity a = fromDetail("1");
    AppStart.givePhoto(a, 188, "visit");
    a.findViewById(R.id.btn_sure).performClick();
    // Submitting before a date has been picked shows this toast.
    assertEquals("请选择到访日期", ShadowToast.getTextOfLatestToast());
    pickToday(a);
    Thread.sleep(2100); // the button takes one tap each 2 s
    a.findViewById(R.id.btn_sure).performClick();
    // No prize was found, so no prize question is asked.
    confirm("请核实所填信息，确保准确无误，一经提交不可修改！");
    // No upload token (the stand-in answers 404): the user is told, and nothing is submitted.
    AppStart.waitFor(() -> "上传Token获取失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
    // A null result means no applyChange request was recorded.
    assertEquals(null, StandIn.last("POST", "Customer/applyChange"));
  }

  @Test public void toAuditSendsVisitAndContractPhotos() throws Exception {
    StandIn.answer("POST", "Customer/subCustomerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"customer_name\":\"赵六\",\"house_info\":\"3-2-301\"}"));
    StandIn.answer("POST", "Customer/signToAudit", CustHelp.ok("{}"));
    // Status "6" makes the status action open ToAuditActivity.
    Activity a = fromDetail("6");
    assertEquals(ToAuditActivity.class, a.getClass());
    CustHelp.waitShown(a, "POST", "Customer/subCustomerDetail", "3-2-301");
    assertTrue(StandIn.last("POST", "Customer/subCustomerDetail").body.contains("customer_id=c1"));
    // Request code 1 carries the visit photo. The audit button stays disabled until the contract
    // photo, under request code 2, has been given too.
    AppStart.givePhoto(a, 1, "daofang");
    assertTrue(!a.findViewById(R.id.bt_reference_audit).isEnabled());
    AppStart.givePhoto(a, 2, "contract");
    a.findViewById(R.id.bt_reference_audit).performClick();
    String body = CustHelp.sent("POST", "Customer/signToAudit");
    // Both photos' generated names appear in the body.
    assertTrue(body, body.contains("customer_id=c1") && body.contains("android_manager_daofang_note_") && body.contains("android_manager_contract_note_"));
    AppStart.waitFor(a::isFinishing, 10000);
    assertTrue(a.isFinishing());
  }

  /** The 认购 tab of an open city, filter "4", a row, the popup's button. */
  @Test public void evidenceIsUploadedAgainForAnOrder() throws Exception {
    // With city_is_open true, OrderSearchJobsTest.manager opens the order-based manager.
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":true}}");
    // The order list reply has a "new" part with one order, o5, and an "ancient" part whose
    // filter_label supplies the chips 全部 and 待补传.
    StandIn.answer("GET", "order/order-list-app", "{\"status\":\"ok\",\"data\":{\"new\":{\"data\":{\"total\":1,\"per_page\":20,\"data\":[{\"order_id\":\"o5\","
        + "\"intent_buildings\":\"星河湾\",\"customer_information\":{\"customer_name\":\"周九\"}}]}},"
        + "\"ancient\":{\"total\":0,\"data\":[],\"filter_label\":[{\"filter_id\":\"0\",\"filter_name\":\"全部\"},{\"filter_id\":\"4\",\"filter_name\":\"待补传\"}]}}}");
    StandIn.answer("POST", "order/evidence/add-complement", "{\"status\":\"ok\",\"data\":null}");
    Activity list = OrderSearchJobsTest.manager(); // once the city is known to be open
    ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(3);
    AppStart.waitFor(() -> AppStart.screenText(list).contains("待补传"), 10000);
    OrderListFragment page = null;
    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments())
      if (f instanceof OrderListFragment && "2".equals(f.getArguments().getString("BUNDLE_1"))) page = (OrderListFragment) f;
    // The loop reassigns page, so the lambdas below need this effectively final copy.
    OrderListFragment f = page; // taps count only while the list is not refreshing
    AppStart.waitFor(() -> f.getRefreshLayout().getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None, 10000);
    // Chip 1 is the filter with id 4, which the request sends as old_filter_id=4.
    tapItem(f.requireView().findViewById(R.id.recycler_filter), 1, R.id.tv_home_filter);
    AppStart.waitFor(() -> StandIn.last("GET", "order/order-list-app").query.contains("old_filter_id=4")
        && f.getRefreshLayout().getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None, 10000);
    tapItem(f.requireView().findViewById(R.id.recycler), 0, R.id.rl_customer);
    // Tapping the row opens a popup; its submit button starts the evidence upload screen.
    org.robolectric.Shadows.shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_submit).performClick();
    Activity a = AppStart.next(10000);
    assertEquals(UpLoadAgainEvidenceActivity.class, a.getClass());
    assertTrue(AppStart.screenText(a).contains("认购凭证"));
    AppStart.givePhoto(a, 188, "evidence");
    a.findViewById(R.id.btn_sure).performClick();
    String body = CustHelp.sent("POST", "order/evidence/add-complement");
    // The body is JSON here, so order_id is matched with its quotes.
    assertTrue(body, body.contains("\"order_id\":\"o5\"") && body.contains("android_manager_contract_note_"));
    AppStart.waitFor(a::isFinishing, 10000);
    assertTrue(a.isFinishing());
  }

  /** Taps view `id` of row `pos` of a list with a finger's down and up (the lists read touches). */
  static void tapItem(androidx.recyclerview.widget.RecyclerView r, int pos, int id) {
    // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the list is laid
    // out first; it is laid out again after the height change so the tap uses the new size.
    android.view.View v = CustHelp.laidOut(r).findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    v.setMinimumHeight(60);
    CustHelp.tap(CustHelp.laidOut(r), v);
  }
}
