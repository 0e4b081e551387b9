/*
 * Drives the order detail screen and the screens its buttons open: the follow-up remark, copy and
 * share, the over-time application, the payment type change, and refunds in both the order flow
 * and the older customer flow. detail registers replies for the order and its customer types,
 * routes to order o9, and waits until the customer name is shown. tapMenu, dialogButton and tapRow
 * then drive the toolbar submit item, the latest alert dialog and a list row. Each test registers
 * its endpoint replies before the tap that sends a request, then reads the sent body to check its
 * fields. Setup also registers the Base/getWosToken reply for every test, and teardown resets the
 * app.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.commonsdk.widgets.IconWithTwoTextView;
import com.meltevik.host.AppStart;
import com.meltevik.manager.R;
import com.meltevik.manager.customer.mvp.model.entity.OverTimeApplyHouse;
import com.meltevik.manager.customer.mvp.ui.InputAndSubmitActivity;
import com.meltevik.manager.customer.mvp.ui.ReturnHouseActivity;
import com.meltevik.manager.customer.mvp.ui.adapter.OverTimeApplyAdapter;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderOverTimeApplyActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.UpdateCustomerTypeActivity;
import com.meltevik.standin.StandIn;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order detail, its copy and share and the order actions it launches, each reached from the detail's buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionJobsTest {
  @Before public void up() throws Exception {
    CustHelp.up();
    StandIn.answer("POST", "Base/getWosToken", CustHelp.ok("{\"token\":\"wos-token\"}"));
  }

  @After public void down() { AppStart.reset(); }

  /**
   * Wraps data as {"status":"ok","data":...}. The order endpoints here take this envelope, while
   * the customer, settlement and token endpoints take CustHelp.ok's.
   */
  static String ok(String data) {
    return "{\"status\":\"ok\",\"data\":" + data + "}";
  }

  /** Opens order o9 (in `status`/`sub`) by its route as a project clerk, and waits for its header. */
  static Activity detail(String status, String sub) throws Exception {
    // By default the data ends with one payment date, node n1 on 2020-01-02, which the
    // payment-type test looks for on screen. The leading comma joins it to the field before it.
    return detail(status, sub, ",\"ocp_payment_mode_explain\":[{\"node\":\"n1\",\"date\":\"2020-01-02\"}]");
  }

  /** The same, with `dates` (the order's payment dates, or nothing) ending its data. */
  static Activity detail(String status, String sub, String dates) throws Exception {
    // dates is appended right after ocp_payment_mode, so it must be empty or begin with a comma.
    // ocp_payment_mode 2 is the value the payment screen later queries as customer_type=2.
    StandIn.answer("GET", "order/order-detail-app", ok("{\"order_id\":\"o9\",\"order_ancient_customer_id\":\"a9\",\"customer_name\":\"周九\","
        + "\"customer_telephone\":\"13700000000\",\"intent_buildings\":\"星河湾\",\"order_status\":\"" + status + "\",\"order_sub_status\":\"" + sub + "\","
        + "\"order_flow\":[],\"clipboard_context\":\"周九 13700000000\",\"ocp_payment_mode\":\"2\"" + dates + "}"));
    StandIn.answer("GET", "order/sign-offline-customer-type/o9", ok("{\"data\":[{\"id\":\"1\",\"name\":\"全款\"},{\"id\":\"2\",\"name\":\"贷款\"}]}"));
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/OrderDetailActivity").withString("orderId", "o9").navigation(main);
    Activity d = AppStart.next(10000);
    assertEquals(OrderDetailActivity.class, d.getClass());
    // The header fills in only after the order reply is handled. So each poll lays out the list
    // and compares the name row's right-hand text.
    AppStart.waitFor(() -> {
      CustHelp.laidOut(d.findViewById(R.id.recycler));
      IconWithTwoTextView name = d.findViewById(R.id.ittCustomerName);
      return name != null && "周九".contentEquals(name.getRightTextView().getText());
    }, 10000);
    return d;
  }

  /** Taps the submit button of the screen's toolbar, which must be shown with `title`. */
  static Activity tapMenu(Activity a, String title) throws Exception {
    // The submit item is waited on until it is visible before its title is checked, because the
    // screen shows or retitles it by order state: 超时申请 for a VISITED order, 退户 for a SUBSCRIBED
    // one.
    Menu m = ((Toolbar) a.findViewById(R.id.tool_bar)).getMenu();
    AppStart.waitFor(() -> m.findItem(R.id.menu_submit) != null && m.findItem(R.id.menu_submit).isVisible(), 5000);
    assertEquals(title, m.findItem(R.id.menu_submit).getTitle().toString());
    m.performIdentifierAction(R.id.menu_submit, 0);
    // Returns the activity the item starts, waiting up to 10000 ms. Callers that submit a form
    // ignore this value.
    return AppStart.next(10000);
  }

  /**
   * which is one of DialogInterface's BUTTON_ constants, for the latest dialog shown.
   */
  static void dialogButton(int which) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    AppStart.idle(java.time.Duration.ofMillis(10)); // the dialog hands the click on through the main looper
  }

  /**
   * A list has no view holders until it is laid out, so the test lays it out and waits for the
   * holder at position before tapping that holder's child view with id.
   */
  static void tapRow(RecyclerView r, int position, int id) throws Exception {
    CustHelp.laidOut(r);
    AppStart.waitFor(() -> r.findViewHolderForAdapterPosition(position) != null, 10000);
    CustHelp.tap(r, r.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
  }

  @Test public void orderDetailShowsCommissionAndSendsAFollowUpRemark() throws Exception {
    // 500 and 800 show as 500.00元 and 800.00元. 1234.567 shows as 1,234.56元, cut to two decimals
    // rather than rounded to .57, with the step amount 100 shown as 100.00元 in the parentheses.
    StandIn.answer("GET", "manager-app/order/commission-and-fund/o9", ok("{\"total_commission_paid\":\"500\",\"total_received_paid\":\"800\","
        + "\"normal_commission_amount\":\"1234.567\",\"normal_step_commission_amount\":\"100\"}"));
    StandIn.answer("POST", "order/remark", ok("null"));
    Activity d = detail("SUBSCRIBED", "PASSED");
    View block = d.findViewById(R.id.llCommission);
    // The commission is loaded after the order, so the test waits for the paid amount before it
    // checks the block.
    AppStart.waitFor(() -> "500.00元".contentEquals(((IconWithTwoTextView) d.findViewById(R.id.tv_commission_yf)).getRightTextView().getText()), 10000);
    assertEquals(View.VISIBLE, block.getVisibility());
    assertEquals("800.00元", ((IconWithTwoTextView) d.findViewById(R.id.tv_commission_ys)).getRightTextView().getText().toString());
    IconWithTwoTextView normal = d.findViewById(R.id.tv_normal_commission);
    assertEquals("1,234.56元(含跳点100.00元)", normal.getRightTextView().getText().toString());
    assertEquals(View.VISIBLE, normal.getVisibility());
    assertEquals(View.GONE, d.findViewById(R.id.tv_advance_commission).getVisibility());

    ViewGroup fab = d.findViewById(R.id.fab_speed);
    assertEquals(View.VISIBLE, fab.getVisibility());
    // Child 1 of the speed dial opens its actions, and each action is then found by its tag.
    fab.getChildAt(1).performClick();
    fab.findViewWithTag(R.id.action_gen_jin).performClick();
    // The remark screen is started for a result. Its intent is kept so that the result can be
    // handed back to the detail below.
    Intent asked = Shadows.shadowOf(d).peekNextStartedActivityForResult().intent;
    Activity in = AppStart.next(10000);
    assertEquals(InputAndSubmitActivity.class, in.getClass());
    ((EditText) in.findViewById(R.id.et_submit_text)).setText("客户已付定金");
    Shadows.shadowOf(in).clickMenuItem(R.id.menu_submit);
    // The result code and intent of the finished input screen are delivered to the detail
    // explicitly. The detail then posts the remark as JSON.
    Shadows.shadowOf(d).receiveResult(asked, Shadows.shadowOf(in).getResultCode(), Shadows.shadowOf(in).getResultIntent());
    assertEquals("{\"order_id\":\"o9\",\"text\":\"客户已付定金\"}", CustHelp.sent("POST", "order/remark"));
    // success reloads the order
    AppStart.waitFor(() -> StandIn.requests().stream().filter(q -> q.path.contains("order-detail-app")).count() == 2, 10000);
  }

  @Test public void copyPutsTheOrderOnTheClipboardAndSharesItToWeChat() throws Exception {
    // Installing a package named com.tencent.mm lets the copy action go on to start that package's
    // share screen.
    PackageInfo weChat = new PackageInfo();
    weChat.packageName = "com.tencent.mm";
    Shadows.shadowOf(AppStart.app().getPackageManager()).installPackage(weChat);
    Activity d = detail("SUBSCRIBED", "PASSED");
    ViewGroup fab = d.findViewById(R.id.fab_speed);
    fab.getChildAt(1).performClick();
    fab.findViewWithTag(R.id.action_copy).performClick();
    ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
    // The clipboard gets the order's clipboard_context text as sent.
    assertEquals("周九 13700000000", clip.getPrimaryClip().getItemAt(0).getText().toString());
    // The share intent names the package's ShareImgUI class and carries the same text as
    // EXTRA_TEXT.
    Intent share = Shadows.shadowOf(d).getNextStartedActivity();
    assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
    assertEquals("周九 13700000000", share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test public void visitedOrderWithoutSubStatusHidesCommission() throws Exception {
    Activity d = detail("VISITED", "");
    assertEquals(View.GONE, d.findViewById(R.id.llCommission).getVisibility());
    assertEquals(View.GONE, d.findViewById(R.id.llCustomerType).getVisibility());
  }

  @Test public void overTimeApplicationIsSentWithUploadedProofAndHouse() throws Exception {
    // The over-time submit is a PUT on the order's path; setup registers only the token reply
    // besides it.
    StandIn.answer("PUT", "order/subscribe-overdue/issue/o9", ok("null"));
    Activity d = detail("VISITED", "");
    Activity a = tapMenu(d, "超时申请");
    assertEquals(OrderOverTimeApplyActivity.class, a.getClass());
    String shown = AppStart.screenText(a);
    assertTrue(shown, shown.contains("a9") && shown.contains("周九") && shown.contains("13700000000"));
    RecyclerView rv = a.findViewById(R.id.rvOverTimeApply);
    // Submit checks run in order: with nothing filled in, the reason prompt comes first; with a
    // reason but no photo, the proof prompt follows.
    a.findViewById(R.id.btnOverTimeSubmit).performClick();
    assertEquals("请输入超时原因", ShadowToast.getTextOfLatestToast());
    ((EditText) a.findViewById(R.id.etOverTimeApply)).setText("开发商系统故障");
    a.findViewById(R.id.btnOverTimeSubmit).performClick();
    assertEquals("请选择超时凭证", ShadowToast.getTextOfLatestToast());
    // Hands the form a photo named proof. Once it is uploaded, the sent body contains a name with
    // android_manager_over_time_.
    AppStart.givePhoto(a, 188, "proof");
    // Row 1 holds the first house. Tapping its date opens a date dialog, and its positive button
    // accepts the preset date.
    tapRow(rv, 1, R.id.tvOverTimeDate);
    dialogButton(DialogInterface.BUTTON_POSITIVE);
    // Today's date in the default locale, which is the date the dialog's preset yields.
    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    View row = CustHelp.laidOut(rv).findViewHolderForAdapterPosition(1).itemView;
    ((EditText) row.findViewById(R.id.etOverTimeDong)).setText("3");
    ((EditText) row.findViewById(R.id.etOverTimeNumber)).setText("301");
    a.findViewById(R.id.btnOverTimeSubmit).performClick();
    // This positive button confirms the submit dialog, and only then is the PUT sent.
    dialogButton(DialogInterface.BUTTON_POSITIVE);
    String body = CustHelp.sent("PUT", "order/subscribe-overdue/issue/o9");
    // The date, block and house fields must appear side by side in this order, for example
    // subscribe_date today, then block_number 3, then house_number 301.
    assertTrue(body, body.contains("\"overdue_reason\":\"开发商系统故障\"") && body.contains("android_manager_over_time_")
        && body.contains("\"subscribe_date\":\"" + today + "\",\"block_number\":\"3\",\"house_number\":\"301\""));
    AppStart.waitFor(a::isFinishing, 10000);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
  }

  @Test public void paymentTypeIsShownWithItsDatesAndChanged() throws Exception {
    // Node n1 is also the node of the order's default payment date, so its date 2020-01-02 is
    // expected on the screen.
    StandIn.answer("GET", "order/sign-offline-customer-pay-status/o9", ok("{\"data\":[{\"id\":\"n1\",\"name\":\"首付\"},{\"id\":\"n2\",\"name\":\"尾款\"}]}"));
    StandIn.answer("POST", "order/customer-payment-change", ok("null"));
    Activity d = detail("SUBSCRIBED", "PASSED");
    d.findViewById(R.id.ivUpdateCustomerType).performClick();
    Activity a = AppStart.next(10000);
    assertEquals(UpdateCustomerTypeActivity.class, a.getClass());
    RecyclerView rows = a.findViewById(R.id.rvUpdateCustomerType);
    AppStart.waitFor(() -> CustHelp.laidOut(rows) != null && AppStart.screenText(a).contains("2020-01-02"), 10000);
    assertTrue(AppStart.screenText(a).contains("贷款"));
    // The first query passes the order's ocp_payment_mode 2 as customer_type.
    assertTrue(StandIn.last("GET", "sign-offline-customer-pay-status/o9").query.contains("customer_type=2"));
    // After the reset both replies are registered again, so the later checks of the last request
    // see only what follows the type change.
    StandIn.reset();
    StandIn.answer("GET", "order/sign-offline-customer-pay-status/o9", ok("{\"data\":[{\"id\":\"n1\",\"name\":\"首付\"}]}"));
    StandIn.answer("POST", "order/customer-payment-change", ok("null"));
    a.findViewById(R.id.tvUpdateCustomerType).performClick();
    // Row 0 of the popup's bottom list is the type that the next query sends as customer_type=1.
    tapRow(Shadows.shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rvBottom), 0, R.id.llBottom2Top);
    AppStart.waitFor(() -> StandIn.last("GET", "sign-offline-customer-pay-status/o9") != null, 10000);
    assertTrue(StandIn.last("GET", "sign-offline-customer-pay-status/o9").query.contains("customer_type=1"));
    // After the type change, the row dated 2020-01-02 must be gone before submitting.
    AppStart.waitFor(() -> CustHelp.laidOut(rows) != null && !AppStart.screenText(a).contains("2020-01-02"), 10000);
    a.findViewById(R.id.btnUpdateCustomerType).performClick();
    // payment is an empty array after the switch, so the earlier date is not sent.
    assertEquals("{\"order_id\":\"o9\",\"customer_type\":\"1\",\"payment\":[]}", CustHelp.sent("POST", "order/customer-payment-change"));
    AppStart.waitFor(a::isFinishing, 10000);
    assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
  }

  /** An order that has no payment dates yet opens the payment type change too. */
  @Test public void paymentTypeOfAnOrderWithoutPaymentDatesOpens() throws Exception {
    // An empty payment-node list, together with order data that has no payment dates, still lets
    // the screen open and show the type name.
    StandIn.answer("GET", "order/sign-offline-customer-pay-status/o9", ok("{\"data\":[]}"));
    Activity d = detail("SUBSCRIBED", "PASSED", "");
    d.findViewById(R.id.ivUpdateCustomerType).performClick();
    Activity a = AppStart.next(10000);
    assertEquals(UpdateCustomerTypeActivity.class, a.getClass());
    AppStart.waitFor(() -> AppStart.screenText(a).contains("贷款"), 10000);
  }

  /** Refund, new flow. */
  @Test public void refundIsAppliedWithTheChosenReasonAndUploadedProof() throws Exception {
    // Two refund types. Picking row 0 sends R1 along with its label.
    StandIn.answer("GET", "order/order-refund-type", ok("{\"data\":[{\"refund_type\":\"R1\",\"refund_type_str\":\"客户资金问题\"},{\"refund_type\":\"R2\",\"refund_type_str\":\"其他\"}]}"));
    StandIn.answer("POST", "order/order-refund-apply", ok("null"));
    Activity d = detail("SUBSCRIBED", "PASSED");
    Activity a = tapMenu(d, "退户");
    assertEquals(ReturnHouseActivity.class, a.getClass());
    // a tap shows the reasons only once their reply has been handled (not merely sent)
    AppStart.waitFor(() -> !((ReturnHouseActivity) a).getRefundTypeStrList().isEmpty(), 10000);
    a.findViewById(R.id.tvChooseBackHomeReason).performClick();
    tapRow(Shadows.shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rvBottom), 0, R.id.llBottom2Top);
    ((EditText) a.findViewById(R.id.et_reason)).setText("首付凑不齐");
    AppStart.givePhoto(a, 188, "proof");
    // The finish item sends the application, and the activity it returns is not used.
    tapMenu(a, "完成");
    String body = CustHelp.sent("POST", "order/order-refund-apply");
    // The fields must come in exactly this order, with refund_imgs a JSON array whose first entry
    // contains an android_manager_refund_ name.
    assertTrue(body, body.startsWith("{\"order_id\":\"o9\",\"refund_reason\":\"首付凑不齐\",\"refund_type\":\"R1\",\"refund_type_str\":\"客户资金问题\",\"refund_imgs\":[\"")
        && body.contains("android_manager_refund_"));
    AppStart.waitFor(a::isFinishing, 10000);
    // The refund screen returns SUCCESS under BUNDLE_1 to its caller.
    assertEquals("SUCCESS", Shadows.shadowOf(a).getResultIntent().getStringExtra("BUNDLE_1"));
  }

  /** Refund, old flow, from a customer's detail: no reason type, the photo URLs go as one field. */
  @Test public void customerRefundIsAppliedTheOldWay() throws Exception {
    // The customer endpoints use CustHelp.ok's envelope and take form bodies rather than JSON.
    StandIn.answer("POST", "Customer/customerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"status\":\"2\",\"customer_name\":\"赵六\","
        + "\"customer_phone\":\"13800000000\",\"project_name\":\"碧桂园\",\"opt_buttons\":[\"7\"],\"dynamic\":[]}"));
    StandIn.answer("POST", "Customer/applyRefund", CustHelp.ok("{}"));
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/CustomerDetailActivity").withString("BUNDLE_1", "c1").navigation(main);
    Activity d = AppStart.next(10000);
    CustHelp.waitShown(d, "POST", "Customer/customerDetail", "赵六");
    Activity a = tapMenu(d, "退户");
    assertEquals(ReturnHouseActivity.class, a.getClass());
    // From the customer detail the reason-type chooser is hidden. The final check confirms that no
    // type list was requested.
    assertEquals(View.GONE, a.findViewById(R.id.tvChooseBackHomeReason).getVisibility());
    ((EditText) a.findViewById(R.id.et_reason)).setText("不买了");
    AppStart.givePhoto(a, 188, "proof");
    tapMenu(a, "完成");
    // The form body is URL-decoded so that the non-ASCII reason and the image URL can be matched
    // as text.
    String body = java.net.URLDecoder.decode(CustHelp.sent("POST", "Customer/applyRefund"), "UTF-8");
    // invalid_img must be a single URL under the storage host ending in .jpg, with no comma,
    // followed by & or the end of the body.
    assertTrue(body, body.contains("customer_id=c1") && body.contains("invalid_reason=不买了")
        && body.matches(".*invalid_img=http://wos-static\\.example/ifang/android_manager_refund_[^,&]*\\.jpg(&.*|$)") && body.contains("token=tok-13"));
    AppStart.waitFor(a::isFinishing, 10000);
    assertTrue(StandIn.last("GET", "order/order-refund-type") == null);
  }

  /** Over-time application with two houses: after the second is deleted, a house added anew starts blank, not with the deleted one's numbers. */
  @Test public void aHouseAddedAfterADeleteStartsBlank() throws Exception {
    Activity d = detail("VISITED", "");
    OrderOverTimeApplyActivity a = (OrderOverTimeApplyActivity) tapMenu(d, "超时申请");
    RecyclerView rv = a.findViewById(R.id.rvOverTimeApply);
    // The adapter is taken through the screen's getter so the test can add houses to its data
    // directly.
    OverTimeApplyAdapter houses = a.getOverTimeApplyAdapter();
    houses.getData().add(new OverTimeApplyHouse()); // as the add button's handler does
    // Passing the same list to setNewData redraws every row. Row 1 is the first house and row 2
    // the added one.
    houses.setNewData(houses.getData());
    ((EditText) CustHelp.laidOut(rv).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etOverTimeDong)).setText("3");
    ((EditText) rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.etOverTimeDong)).setText("5");
    // Deletes the second house, whose block field holds 5, using its row's delete control.
    tapRow(rv, 2, R.id.llOverTimeDelete);
    AppStart.idle(java.time.Duration.ofSeconds(1)); // the removed row's animation ends
    CustHelp.laidOut(rv);
    houses.getData().add(new OverTimeApplyHouse());
    // The new house lands at position 2, where the deleted row was. A row that still showed 5
    // there would fail the blank check below.
    houses.setNewData(houses.getData());
    View added = CustHelp.laidOut(rv).findViewHolderForAdapterPosition(2).itemView;
    // The first house keeps its 3 through the delete and the re-add.
    assertEquals("3", ((EditText) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etOverTimeDong)).getText().toString());
    assertEquals("", ((EditText) added.findViewById(R.id.etOverTimeDong)).getText().toString());
  }
}
