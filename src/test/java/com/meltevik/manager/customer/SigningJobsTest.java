package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.host.AppStart;
import com.meltevik.manager.customer.mvp.ui.SendRgOrQyActivity;
import com.meltevik.manager.customer.mvp.ui.deal_info.RgQyDealInfoActivity;
import com.meltevik.manager.customer.mvp.ui.rgqy.RgOrQyActivity;
import com.meltevik.standin.StandIn;
import io.github.yavski.fabspeeddial.FabSpeedDial;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Subscription / signing jobs (old flow and new flow), each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SigningJobsTest {
  static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

  @Before public void up() throws Exception {
    CustHelp.up();
    StandIn.answer("POST", "Base/getWosToken", CustHelp.ok("{\"token\":\"wos-token\"}"));
  }
  @After public void down() { AppStart.reset(); }

  /** Opens the detail's speed dial and taps its "状态" item; returns the screen it opens. */
  static Activity statusAction(Activity detail) throws Exception {
    FabSpeedDial fab = detail.findViewById(R.id.fab_speed);
    // The menu is set once the screen's data has come.
    AppStart.waitFor(() -> { fab.openMenu(); return fab.findViewWithTag(R.id.action_status) != null; }, 10000);
    fab.findViewWithTag(R.id.action_status).performClick();
    return AppStart.next(10000);
  }

  /** Picks today in the date picker the tap on `date` opens. */
  static void pickToday(Activity a, int date) {
    a.findViewById(date).performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppStart.idle(java.time.Duration.ofMillis(100));
  }

  /** Taps the sure button and then submit on the confirmation popup. */
  static void submit(Activity a) {
    a.findViewById(R.id.btn_sure).performClick();
    AppStart.idle(java.time.Duration.ofMillis(200));
    Shadows.shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_submit).performClick();
  }

  /** Waits until the screen's list shows `text`. */
  static void shown(Activity a, String text) throws Exception {
    AppStart.waitFor(() -> CustHelp.laidOut(a.findViewById(R.id.recycler)) != null && AppStart.screenText(a).contains(text), 10000);
  }

  static String sent(String method, String path) throws Exception {
    return URLDecoder.decode(CustHelp.sent(method, path), "UTF-8");
  }

  /** Opens customer c1 (status 5, signing) from its detail; the first house and a prize answer `prize` come prefilled. */
  static Activity customerSigning(String prize) throws Exception {
    StandIn.answer("POST", "Customer/customerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"status\":\"5\",\"customer_name\":\"赵六\","
        + "\"customer_phone\":\"13800000000\",\"opt_buttons\":[\"1\",\"4\",\"5\",\"6\"],\"dynamic\":[]}"));
    StandIn.answer("POST", "Customer/preApplyChange", CustHelp.ok("{\"category\":[{\"category_id\":\"k1\",\"label\":\"住宅\"}],\"true_name\":\"赵六\","
        + "\"true_phone\":\"13800000000\",\"list\":[{\"category_id\":\"k1\",\"category_name\":\"住宅\",\"house_type\":\"三室\",\"house_info\":\"3-2-301\","
        + "\"area\":\"90\",\"price\":\"1000000\"}]}"));
    StandIn.answer("POST", "Customer/getActivityPlan", CustHelp.ok("[]"));
    StandIn.answer("POST", "BrokerPrize/findPrize", CustHelp.ok(prize));
    StandIn.answer("POST", "Customer/applyChange", CustHelp.ok("{}"));
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/CustomerDetailActivity").withString("BUNDLE_1", "c1").navigation(main);
    Activity d = AppStart.next(10000);
    CustHelp.waitShown(d, "POST", "Customer/customerDetail", "赵六");
    Activity s = statusAction(d);
    assertEquals(SendRgOrQyActivity.class, s.getClass());
    shown(s, "301");
    return s;
  }

  /** Old flow: a customer in status 5 is signed from its detail with the prefilled house and a voucher photo. */
  @Test public void signingFromCustomerDetailSendsTheHouseWithTheUploadedVoucher() throws Exception {
    Activity s = customerSigning("{\"bpid\":\"\",\"prize\":\"\"}");
    pickToday(s, R.id.tv_date_text);
    assertTrue(sent("POST", "Customer/getActivityPlan").contains("category_id=k1"));
    assertTrue(sent("POST", "BrokerPrize/findPrize").contains("node_date=" + TODAY));
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("POST", "Customer/applyChange");
    assertTrue(body, body.contains("customer_id=c1") && body.contains("from=4") && body.contains("actual_date=" + TODAY)
        && body.contains("\"house_info\":\"3-2-301\"") && body.contains("\"price\":\"1000000\"") && body.contains("\"contract_note\":\"http"));
    AppStart.waitFor(s::isFinishing, 10000);
  }

  /** A deal prize that is offered but not ticked must be confirmed as not given, and is then sent without its id. */
  @Test public void anUntickedPrizeIsConfirmedAndNotSent() throws Exception {
    Activity s = customerSigning("{\"bpid\":\"b5\",\"prize\":\"成交奖500元\"}");
    pickToday(s, R.id.tv_date_text);
    sent("POST", "BrokerPrize/findPrize");
    AppStart.waitFor(() -> AppStart.screenText(s).contains("成交奖500元"), 10000);
    AppStart.givePhoto(s, 188, "voucher");
    s.findViewById(R.id.btn_sure).performClick();
    AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("确认不发放成交奖？", Shadows.shadowOf(ask).getMessage().toString());
    ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppStart.idle(java.time.Duration.ofMillis(200));
    Shadows.shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_submit).performClick();
    String body = sent("POST", "Customer/applyChange");
    assertTrue(body, body.contains("\"bpid\":\"\"") && body.contains("\"isSelect\":false"));
  }

  /** Old flow, deal info: the row's commission plan is changed on RgQyDealInfoActivity, with a reason and a photo, and sent with the house. */
  @Test public void commissionChangedOnTheDealInfoScreenIsSentWithItsReasonAndPhoto() throws Exception {
    Activity s = commissionChangedOnTheDealInfoScreen(true);
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("POST", "Customer/applyChange");
    assertTrue(body, body.contains("\"modify_reason\":\"渠道加价\"") && body.contains("\"normal\":\"2000\"") && body.contains("\"result\":\"12,000.00\"")
        && body.contains("\"modify_voucher\":\"http"));
  }

  /** Signs the house of a plan (1000, +1%), changes the plan's amount to 2000 on RgQyDealInfoActivity with a reason, and a photo if asked, and brings the change back to its row. */
  private Activity commissionChangedOnTheDealInfoScreen(boolean photo) throws Exception {
    Activity s = customerSigning("{\"bpid\":\"\",\"prize\":\"\"}");
    StandIn.answer("POST", "Customer/getActivityPlan", CustHelp.ok("[{\"type\":\"1\",\"normal\":\"1000\",\"extra\":\"1\",\"mode\":\"0\",\"result\":\"11000.00\",\"symbol\":\"+\"}]"));
    pickToday(s, R.id.tv_date_text);
    sent("POST", "Customer/getActivityPlan");
    androidx.recyclerview.widget.RecyclerView r = CustHelp.laidOut(s.findViewById(R.id.recycler));
    // the row's plan is the one to change, so its reply has to have been handled first
    AppStart.waitFor(() -> ((com.meltevik.manager.customer.mvp.ui.adapter.SubscribeConfirmAdapter) r.getAdapter()).getData().get(0).getModify_param() != null, 10000);
    CustHelp.laidOut(r);
    CustHelp.tap(r, r.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivModify));
    Intent asked = Shadows.shadowOf(s).peekNextStartedActivityForResult().intent;
    Activity m = AppStart.next(10000);
    assertEquals(RgQyDealInfoActivity.class, m.getClass());
    androidx.recyclerview.widget.RecyclerView mr = CustHelp.laidOut(m.findViewById(R.id.recycler));
    ((EditText) mr.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etPrice)).setText("2000");
    ((EditText) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) mr.getAdapter()).getFooterLayout().findViewById(R.id.etChangeReason)).setText("渠道加价");
    if (photo) AppStart.givePhoto(m, 188, "voucher");
    m.findViewById(R.id.btnSubmit).performClick();
    Shadows.shadowOf(s).receiveResult(asked, Shadows.shadowOf(m).getResultCode(), Shadows.shadowOf(m).getResultIntent());
    CustHelp.laidOut(r);
    return s;
  }

  /** Opens order o9 in `status` from its detail; the order's prefill and lists answer from the given JSON. */
  static Activity orderAction(String status, String sub, String prefillPath, String prefill) throws Exception {
    StandIn.answer("GET", "order/order-detail-app", "{\"status\":\"ok\",\"data\":{\"order_id\":\"o9\",\"order_ancient_customer_id\":\"a9\","
        + "\"customer_name\":\"周九\",\"intent_buildings_id\":\"b3\",\"order_status\":\"" + status + "\",\"order_sub_status\":\"" + sub + "\","
        + "\"order_need_sign_offline\":\"0\",\"order_flow\":[]}}");
    StandIn.answer("GET", "order/sign-offline-customer-type", "{\"status\":\"ok\",\"data\":{\"data\":[{\"id\":\"t1\",\"name\":\"首付\"}]}}");
    StandIn.answer("GET", "order/sign-offline-customer-pay-status", "{\"status\":\"ok\",\"data\":{\"data\":[]}}");
    StandIn.answer("GET", prefillPath, "{\"status\":\"ok\",\"data\":{\"real_name\":\"周九\",\"real_phone\":\"13700000000\",\"info\":" + prefill + "}}");
    StandIn.answer("GET", "buildings/find-all-buildings-room-format", "{\"status\":\"ok\",\"data\":{\"data\":[{\"brf_id\":\"y1\",\"brf_name\":\"住宅\"}]}}");
    StandIn.answer("POST", "prize/find-prize", "{\"status\":\"ok\",\"data\":{\"bpid\":\"\",\"prize\":\"\"}}");
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/OrderDetailActivity").withString("orderId", "o9").navigation(main);
    Activity d = AppStart.next(10000);
    Activity s = statusAction(d);
    assertEquals(RgOrQyActivity.class, s.getClass());
    shown(s, "1201");
    return s;
  }

  static final String HOUSE = "{\"room_id\":\"5-1-1201\",\"price\":\"2000000\",\"building_area\":\"88\",\"house_model\":\"两室\",\"property_type\":\"y1\","
      + "\"property_type_name\":\"住宅\",\"order_customer_type\":\"t1\"}";

  /** New flow: an order whose subscription passed is signed from its detail with the prefilled house and a voucher. */
  @Test public void signingFromOrderDetailSendsTheSignedHouse() throws Exception {
    StandIn.answer("PUT", "order/sign-issue/o9", "{\"status\":\"ok\",\"data\":{}}");
    Activity s = orderAction("SUBSCRIBED", "PASSED", "manager-app/order/signed/submited/o9", HOUSE);
    assertTrue(AppStart.screenText(s).contains("发起签约"));
    assertTrue(StandIn.last("GET", "buildings/find-all-buildings-room-format").query.contains("buildings_id=b3"));
    pickToday(s, R.id.tvQyDate);
    assertTrue(sent("POST", "prize/find-prize").contains(TODAY));
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("PUT", "order/sign-issue/o9");
    assertTrue(body, body.contains("\"token\":\"tok-13\"") && body.contains("\"real_name\":\"周九\"") && body.contains("\"room_id\":\"5-1-1201\"") && body.contains("\"submit_date\":\"" + TODAY + "\"")
        && body.contains("\"order_customer_type\":\"t1\"") && body.contains("\"property_type\":\"y1\"") && body.contains("\"evidence\":[\"http"));
    AppStart.waitFor(s::isFinishing, 10000);
  }

  /** New flow, subscription: a visited order's house gets its own subscription date in its row. */
  @Test public void subscriptionFromOrderDetailSendsTheHouseWithItsRowDate() throws Exception {
    StandIn.answer("PUT", "order/subscribe-issue/o9", "{\"status\":\"ok\",\"data\":{}}");
    Activity s = orderAction("VISITED", "", "manager-app/order/subscribed/submited/o9", "[" + HOUSE + "]");
    androidx.recyclerview.widget.RecyclerView r = CustHelp.laidOut(s.findViewById(R.id.recycler));
    CustHelp.tap(r, r.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_rg_date));
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    sent("POST", "prize/find-prize");
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("PUT", "order/subscribe-issue/o9");
    assertTrue(body, body.contains("\"info\":[{") && body.contains("\"room_id\":\"5-1-1201\"") && body.contains("\"submit_date\":\"" + TODAY + "\"")
        && body.contains("\"evidence\":[\"http"));
  }

  /** Signing needs a voucher photo: without one nothing is sent. */
  @Test public void signingWithoutAVoucherIsRefused() throws Exception {
    Activity s = orderAction("SUBSCRIBED", "PASSED", "manager-app/order/signed/submited/o9", HOUSE);
    pickToday(s, R.id.tvQyDate);
    s.findViewById(R.id.btn_sure).performClick();
    assertEquals("请上传签约凭证", ShadowToast.getTextOfLatestToast());
    AppStart.idle(java.time.Duration.ofMillis(500));
    assertEquals(null, StandIn.last("PUT", "order/sign-issue/o9"));
  }

  /** Opens the 补传凭证 screen for customer c1 from the customer manager's tab `page` (status `status`) under its filter "待补传". */
  static Activity supplement(int page, String status) throws Exception {
    StandIn.answer("POST", "Customer/customerList", CustHelp.ok("{\"customer_num\":\"共1位\",\"filter_label\":[{\"filter_id\":\"0\",\"filter_name\":\"全部\"},"
        + "{\"filter_id\":\"4\",\"filter_name\":\"待补传\"}],\"list\":[{\"customer_id\":\"c1\",\"customer_name\":\"赵六\",\"project_name\":\"碧桂园\"}]}"));
    StandIn.answer("POST", "Customer/preApplyChange", CustHelp.ok("{\"category\":[],\"true_name\":\"赵六\",\"true_phone\":\"13800000000\",\"rengou_date\":\"2020-05-01\","
        + "\"qianyue_date\":\"2020-06-01\",\"list\":[{\"category_id\":\"k1\",\"category_name\":\"住宅\",\"house_type\":\"三室\",\"house_info\":\"3-2-301\",\"area\":\"90\",\"price\":\"1000000\"}]}"));
    StandIn.answer("POST", "Customer/suppleNote", CustHelp.ok("{}"));
    Activity list = CustHelp.openTile("XMZY", "customer_manage");
    ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(page);
    AppStart.waitFor(() -> AppStart.screenText(list).contains("待补传"), 10000);
    com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment tab = null;
    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments())
      if (f instanceof com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment && status.equals(f.getArguments().getString("BUNDLE_1")))
        tab = (com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment) f;
    com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment f = tab; // taps count only while the list is not refreshing
    AppStart.waitFor(() -> f.getRefreshLayout().getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None, 10000);
    tapItem(f.requireView().findViewById(R.id.recycler_filter), 1, R.id.tv_home_filter);
    AppStart.waitFor(() -> StandIn.last("POST", "Customer/customerList").body.contains("filter_id=4")
        && f.getRefreshLayout().getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None, 10000);
    tapItem(f.requireView().findViewById(R.id.recycler), 0, R.id.rl_customer);
    Shadows.shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_submit).performClick();
    Activity s = AppStart.next(10000);
    assertEquals(SendRgOrQyActivity.class, s.getClass());
    shown(s, "301");
    return s;
  }

  static void tapItem(androidx.recyclerview.widget.RecyclerView r, int pos, int id) {
    android.view.View v = CustHelp.laidOut(r).findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    v.setMinimumHeight(60);
    CustHelp.tap(CustHelp.laidOut(r), v);
  }

  /** Old flow, supplement: a subscription waiting for its voucher gets it uploaded again, without a date. */
  @Test public void subscriptionVoucherIsSupplementedFromTheCustomerManager() throws Exception {
    Activity s = supplement(3, "2");
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("POST", "Customer/suppleNote");
    assertTrue(body, body.contains("customer_id=c1") && body.contains("supple_note=http") && body.contains("qianyue_date=&") && body.contains("house_info=3-2-301")
        && body.contains("subscribe=1000000") && body.contains("area=90") && body.contains("rengou_cid=k1") && body.contains("true_name=赵六"));
    AppStart.waitFor(s::isFinishing, 10000);
  }

  /** Old flow, supplement: a signing's voucher is sent with the signing date the server knows. */
  @Test public void signingVoucherIsSupplementedWithItsSigningDate() throws Exception {
    Activity s = supplement(4, "3");
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("POST", "Customer/suppleNote");
    assertTrue(body, body.contains("customer_id=c1") && body.contains("qianyue_date=2020-06-01") && body.contains("supple_note=http"));
  }

  /** Old flow, deal info: a commission change made without a photo comes back to its row and is sent with its reason. */
  @Test public void commissionChangedWithoutAPhotoIsSentWithItsReason() throws Exception {
    Activity s = commissionChangedOnTheDealInfoScreen(false);
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("POST", "Customer/applyChange");
    assertTrue(body, body.contains("\"modify_reason\":\"渠道加价\"") && body.contains("\"normal\":\"2000\""));
  }

  /** Old flow: a plan's minus share in a mode other than "1" is sent as the share of the price less the plan's amount, as its row shows it. */
  @Test public void aMinusShareIsSentAsTheShareLessTheAmount() throws Exception {
    Activity s = customerSigning("{\"bpid\":\"\",\"prize\":\"\"}");
    StandIn.answer("POST", "Customer/getActivityPlan", CustHelp.ok("[{\"type\":\"1\",\"normal\":\"1000\",\"extra\":\"1\",\"mode\":\"0\",\"result\":\"9000.00\",\"symbol\":\"-\"}]"));
    pickToday(s, R.id.tv_date_text);
    sent("POST", "Customer/getActivityPlan");
    shown(s, "9,000.00");
    AppStart.givePhoto(s, 188, "voucher");
    submit(s);
    String body = sent("POST", "Customer/applyChange");
    assertTrue(body, body.contains("\"result\":\"9,000.00\""));
  }

  /** A row drawn again (here by the voucher switch, twice) keeps the text watchers its fields had, so a keystroke is handled once. */
  @Test public void aRowDrawnAgainPilesUpNoTextWatchers() throws Exception {
    Activity s = customerSigning("{\"bpid\":\"\",\"prize\":\"\"}");
    androidx.recyclerview.widget.RecyclerView r = CustHelp.laidOut(s.findViewById(R.id.recycler));
    int[] fields = {R.id.et_house_price, R.id.et_unit_number, R.id.et_house_number, R.id.et_house_area, R.id.et_house_type};
    String once = watchers(r.findViewHolderForAdapterPosition(1).itemView, fields);
    for (int i = 0; i < 2; i++) {
      CustHelp.tap(r, CustHelp.laidOut(r).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ticketSwitch));
      AppStart.idle(java.time.Duration.ofMillis(500));
    }
    assertEquals(once, watchers(CustHelp.laidOut(r).findViewHolderForAdapterPosition(1).itemView, fields));
  }

  static String watchers(android.view.View row, int[] fields) {
    StringBuilder b = new StringBuilder();
    for (int f : fields) b.append(Shadows.shadowOf((EditText) row.findViewById(f)).getWatchers().size()).append(' ');
    return b.toString();
  }
}
