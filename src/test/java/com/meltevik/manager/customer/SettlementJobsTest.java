/*
 * Robolectric tests that drive the customer module's invoice, settlement and
 * performance-confirmation screens. Each test registers canned JSON replies with StandIn by HTTP
 * method and path, then opens a screen the way the app would, waits for expected text, and checks
 * both the screen and the requests StandIn recorded. reInvoice() is the shared route into
 * ReInvoiceManageActivity and gives default replies for its paths. Tests that need other replies
 * register them before calling it, some under a leading-slash path so the key differs from the
 * default. CustHelp.up() prepares each test and AppStart.reset() clears state after it.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import com.meltevik.commonsdk.ManagerApplication;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meltevik.host.AppStart;
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean;
import com.meltevik.manager.customer.mvp.ui.CustomerIndexActivity;
import com.meltevik.manager.customer.mvp.ui.SettlementDetailActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceManageActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceWaitConfirmSearchActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceManageActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceSearchByHouseNumberActivity;
import com.meltevik.standin.StandIn;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Invoice, settlement and performance-confirmation jobs, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {
  /**
   * Wraps raw JSON in an ok envelope with an empty message, so re("[]") gives
   * {"status":"ok","message":"","data":[]}. The data is pasted in unchanged, so it must already be
   * valid JSON.
   */
  static String re(String data) { return "{\"status\":\"ok\",\"message\":\"\",\"data\":" + data + "}"; }

  /**
   * Runs before every test, so each one starts from CustHelp's common setup.
   */
  @Before public void up() throws Exception { CustHelp.up(); }
  /**
   * Resets AppStart after every test, so started activities and state do not carry into the next
   * test.
   */
  @After public void down() { AppStart.reset(); }

  /** Opens the new invoice screen through the chooser of an open city and lets it lay out before the projects arrive. */
  static Activity reInvoice() throws Exception {
    // Marks the user's city as open. The tile tap then takes the path that shows the chooser
    // dialog instead of going straight to a screen.
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":true}}");
    // Default pending-confirmation reply: one order in project p7 with 1000 still to confirm.
    // Other tests reuse this to get their one-order list.
    StandIn.answer("GET", "performance-confirm/to-confirm-orders", re("{\"project_id\":\"p7\",\"project_name\":\"星河湾\",\"count\":1,\"order_list\":["
        + "{\"order_id\":\"o1\",\"oc_name\":\"赵六\",\"oc_telephone\":\"138****0000\",\"or_no\":\"3-2-301\",\"to_confirm_standard_amount\":\"1000\","
        + "\"confirmed_standard_amount\":\"0\",\"this_confirm_standard_amount\":\"1000\",\"project_id\":\"p7\",\"confirm_fu_id_list\":[],\"data\":[]}]}"));
    // Empty default for the apply tab's orders. It keeps that page from waiting on a path with no
    // reply.
    StandIn.answer("POST", "constructor-settlement/orders", re("{\"order_list\":[],\"total\":0,\"per_page\":20}"));
    Activity main = CustHelp.start("XMZY");
    // The tile's behaviour depends on the city info, so the tap must wait until the city reply has
    // been stored on the application.
    AppStart.waitFor(() -> ManagerApplication.Companion.getOurInstance().getUserCityInfo() != null, 10000);
    CustHelp.tapTile(main, "invoice_manage");
    // The latest dialog is the chooser. Its positive button leads to the new invoice screen, which
    // the assertion below checks.
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // peek leaves the intent queued, so getNextStartedActivity below still returns it.
    AppStart.waitFor(() -> Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    // Registered only once the intent exists and before the activity is built, so the projects
    // reply is ready for the screen's first request.
    StandIn.answer("GET", "constructor-settlement/new/projects", re("{\"list\":[{\"type\":\"\",\"project_name\":\"星河湾\",\"project_id\":\"p7\"}]}"));
    Intent next = Shadows.shadowOf(AppStart.app()).getNextStartedActivity();
    // Only the intent's target class is checked here. The activity itself is built below from this
    // same intent.
    assertEquals(ReInvoiceManageActivity.class.getName(), next.getComponent().getClassName());
    // The pages exist only once the screen is laid out, as on a device before the project list arrives.
    // Holding the stand-in's lock keeps its answers back (a slow network) until the first layout is done.
    Activity a;
    synchronized (StandIn.class) {
      a = Robolectric.buildActivity(ReInvoiceManageActivity.class, next).setup().get();
      View v = a.getWindow().getDecorView();
      // EXACTLY specs force the decor view to 1080 by 1920 pixels. This gives the view pager a
      // real size, so its pages are created while the lock is still held.
      v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      v.layout(0, 0, 1080, 1920);
    }
    // Once the lock is released the projects reply can arrive. The project name appearing shows
    // the list has been applied.
    AppStart.waitFor(() -> AppStart.screenText(a).contains("星河湾"), 10000);
    return a;
  }

  @Test public void oldInvoiceManagementListsTheApplyTabOrders() throws Exception {
    // The old endpoint's reply goes through CustHelp.ok rather than re. It holds one customer with
    // amount 1200 in project p7.
    StandIn.answer("POST", "settlement/lists", CustHelp.ok("{\"cur_pid\":\"p7\",\"filter_label\":[],\"project\":[{\"type\":\"p7\",\"project_name\":\"星河湾\"}],"
        + "\"list\":[{\"customer_id\":\"k1\",\"customer_name\":\"赵六\",\"cur_amount\":\"1200\",\"house_info\":\"3-2-301\",\"isSelect\":false}]}"));
    Activity a = CustHelp.openTile("XMZY", "invoice_manage");
    assertEquals(InvoiceManageActivity.class, a.getClass());
    // Waits for the POST to settlement/lists and for the count line matching the single list
    // entry.
    CustHelp.waitShown(a, "POST", "settlement/lists", "共计1笔");
    // The apply page asks for status 0 of tab 1 (the other pages load beside it).
    assertTrue(StandIn.requests().stream().anyMatch(r -> r.path.endsWith("settlement/lists") && r.body.contains("tab=1&") && r.body.contains("status=0")));
    // The bill button waits for a selection.
    View apply = ((ViewPager) a.findViewById(R.id.vpInvoiceManage)).getChildAt(0);
    // The preview button starts disabled because no row is selected yet.
    assertTrue(!apply.findViewById(R.id.btn_preview).isEnabled());
    // laidOut lays the list out so view holders exist. Without layout,
    // findViewHolderForAdapterPosition would have no holder to return.
    RecyclerView rows = CustHelp.laidOut(apply.findViewById(R.id.recycler));
    CustHelp.tap(rows, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_label));
    assertTrue(apply.findViewById(R.id.btn_preview).isEnabled());
  }

  @Test public void newInvoiceManagementListsStatementsOfTheInvoiceTab() throws Exception {
    // Registered before reInvoice() so the reply is ready whenever the third page asks for it. It
    // holds one statement, JS-777, of 5000.
    StandIn.answer("POST", "constructor-settlement/settlements", re("{\"project_id\":\"p7\",\"total\":1,\"per_page\":20,\"list\":[{\"settlement_no\":\"JS-777\","
        + "\"settlement_id\":\"s7\",\"settlement_need_amount\":\"5000\",\"time_tag\":\"创建时间\",\"time\":\"2020-05-01\"}]}"));
    Activity a = reInvoice();
    ((ViewPager) a.findViewById(R.id.reInvoiceManageViewPage)).setCurrentItem(2);
    // Page index 2 is the invoice tab. The statement number appears only after its POST is
    // answered.
    CustHelp.waitShown(a, "POST", "constructor-settlement/settlements", "JS-777");
    String body = StandIn.last("POST", "constructor-settlement/settlements").body;
    // This body is JSON (quoted keys), unlike the form body of the old screen. It must carry the
    // WAIT_INVOICE status and the project taken from the projects reply.
    assertTrue(body, body.contains("\"status\":\"WAIT_INVOICE\"") && body.contains("\"project_id\":\"p7\""));
    assertTrue(AppStart.screenText(a).contains("共计1笔结算单"));
  }

  @Test public void performanceConfirmListsPendingOrdersOfTheProject() throws Exception {
    Activity a = reInvoice();
    // Relies on reInvoice()'s default one-order reply for this path.
    CustHelp.waitShown(a, "GET", "performance-confirm/to-confirm-orders", "共计1笔订单");
    assertTrue(StandIn.last("GET", "performance-confirm/to-confirm-orders").query.contains("project_id=p7"));
  }

  /** Wait-confirm search: a found order's step amount opens its dialog; its shown amount "1,000.00" made the cap unreadable and crashed the screen. */
  @Test public void waitConfirmSearchOpensTheStepAmountOfAFoundOrder() throws Exception {
    // Adds step amounts of 500 next to the standard 1000. This lets the dialog's cap be told apart
    // from the basic amount.
    StandIn.answer("GET", "/performance-confirm/to-confirm-orders", re("{\"project_id\":\"p7\",\"count\":1,\"order_list\":[{\"order_id\":\"o1\",\"oc_name\":\"赵六\","
        + "\"or_no\":\"3-2-301\",\"to_confirm_standard_amount\":\"1000\",\"this_confirm_standard_amount\":\"1000\",\"to_confirm_step_amount\":\"500\","
        + "\"this_confirm_step_amount\":\"500\",\"project_id\":\"p7\",\"confirm_fu_id_list\":[],\"data\":[]}]}"));
    Activity a = reInvoice();
    CustHelp.waitShown(a, "GET", "performance-confirm/to-confirm-orders", "共计1笔订单");
    // Opens the search screen for the orders already loaded.
    a.findViewById(R.id.tvSearch).performClick();
    Activity s = AppStart.next(10000);
    assertEquals(PerformanceWaitConfirmSearchActivity.class, s.getClass());
    ((EditText) s.findViewById(R.id.et_house_number_third)).setText("301");
    RecyclerView r = CustHelp.laidOut(s.findViewById(R.id.rv_performance_search));
    CustHelp.tap(r, r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvThisConfirmStep));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // the dialog takes at most the order's step amount (500), not its basic amount (1000)
    EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.et_message);
    // 500 equals the cap, so the text is kept as typed.
    amount.setText("500");
    assertEquals("500", amount.getText().toString());
    // 800 is above the 500 cap, so the field ends up empty instead of holding the typed value.
    amount.setText("800");
    assertEquals("", amount.getText().toString());
  }

  @Test public void alreadyConfirmedTabListsConfirmedPerformance() throws Exception {
    // One confirmed submission, QR-9001 for 3000, registered before reInvoice() so it is ready
    // when the tab loads.
    StandIn.answer("GET", "performance-confirm/confirmed-orders", re("{\"project_id\":\"p7\",\"count\":1,\"total\":1,\"per_page\":20,"
        + "\"order_list\":[{\"submit_id\":\"QR-9001\",\"confirm_amount\":\"3000\",\"confirm_at\":\"2020-06-01\",\"created_at\":\"2020-05-30\"}]}"));
    Activity a = reInvoice();
    RecyclerView tabs = CustHelp.laidOut(a.findViewById(R.id.recyclerPerformanceTab));
    // Item 1 of the tab strip switches the screen to the confirmed list, which sends the
    // confirmed-orders request.
    CustHelp.tap(tabs, tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_home_filter));
    CustHelp.waitShown(a, "GET", "performance-confirm/confirmed-orders", "共计1笔业绩确认单");
    String q = StandIn.last("GET", "performance-confirm/confirmed-orders").query;
    // A fresh tab asks for the first page, for the current project.
    assertTrue(q, q.contains("project_id=p7") && q.contains("page=1"));
    // Tapping the row opens its detail, whose header shows the confirmation's numbers.
    StandIn.answer("GET", "performance-confirm/confirmed-detail", re("{\"submit_id\":\"QR-9001\",\"confirm_amount\":\"3000\",\"confirm_at\":\"2020-06-01\","
        + "\"created_at\":\"2020-05-30\",\"confirm_fu_id_list\":[\"https://img.example/1.jpg\"],\"order_list\":[{\"oc_name\":\"赵六\",\"or_no\":\"3-2-301\"}]}"));
    // Child 1 of the tab frame is the confirmed page's view, which holds its own recycler.
    RecyclerView rows = CustHelp.laidOut(((ViewGroup) a.findViewById(R.id.flPerformanceTab)).getChildAt(1).findViewById(R.id.recycler));
    CustHelp.tap(rows, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llAlreadyConfirm));
    Activity d = AppStart.next(10000);
    // 3000 is shown with a thousands separator and two decimals, as 3,000.00.
    CustHelp.waitShown(d, "GET", "performance-confirm/confirmed-detail", "3,000.00");
    assertTrue(StandIn.last("GET", "performance-confirm/confirmed-detail").query.contains("submit_id=QR-9001"));
    // (?s) lets .* cross line breaks. The header must read, in order: submission id, amount,
    // confirm date, 1, creation date, and later the customer's name.
    assertTrue(AppStart.screenText(d).matches("(?s).*QR-9001\n3,000.00\n2020-06-01\n1\n2020-05-30\n.*赵六.*"));
  }

  @Test public void applyTabListsOrdersThatCanGoOnAStatement() throws Exception {
    // The leading slash makes this the longer, winning match over reInvoice()'s empty default.
    StandIn.answer("POST", "/constructor-settlement/orders", re("{\"project_id\":\"p7\",\"total\":1,\"per_page\":20,\"order_list\":[{\"order_id\":\"o5\","
        + "\"oc_name\":\"孙八\",\"or_no\":\"5-1-101\",\"oprbcf_pfcbcf_buildings_constructor_need_amount\":\"800\",\"performance_confirm\":1}]}"));
    Activity a = reInvoice();
    ((ViewPager) a.findViewById(R.id.reInvoiceManageViewPage)).setCurrentItem(1);
    // Waits on the count view itself. contentEquals compares the expected String with the view's
    // CharSequence.
    AppStart.waitFor(() -> "共计1笔订单".contentEquals(((TextView) a.findViewById(R.id.tvListInfoApply)).getText()), 10000);
    String body = StandIn.last("POST", "constructor-settlement/orders").body;
    // The page number is sent as the string "1", not as a number.
    assertTrue(body, body.contains("\"project_id\":\"p7\"") && body.contains("\"page\":\"1\""));
  }

  /** While the apply tab's orders have not loaded, its search opens with nothing to pick instead of crashing. */
  @Test public void applyTabSearchOpensWhenItsOrdersDidNotLoad() throws Exception {
    // An error status with null data, so the apply page ends up with no orders.
    StandIn.answer("POST", "/constructor-settlement/orders", "{\"status\":\"error\",\"message\":\"系统繁忙\",\"data\":null}");
    Activity a = reInvoice();
    ((ViewPager) a.findViewById(R.id.reInvoiceManageViewPage)).setCurrentItem(1);
    // The search is tapped only after the failing orders request has been sent, so it meets the
    // page after its error reply.
    CustHelp.sent("POST", "constructor-settlement/orders");
    a.findViewById(R.id.tvApplySearch).performClick();
    // Only the started intent's target is checked, so the search screen is requested without being
    // built.
    assertEquals(ReInvoiceSearchByHouseNumberActivity.class.getName(), Shadows.shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void customerIndexOpensASettlement() throws Exception {
    // Reuses InvoiceJobsTest's detail reply, which contains the settlement number JS-20200501
    // waited for below.
    StandIn.answer("POST", "settlement/detail", InvoiceJobsTest.DETAIL_41);
    // Starts the customer index screen directly from an intent, not through a tile.
    Activity i = AppStart.start(new Intent(AppStart.app(), CustomerIndexActivity.class));
    i.findViewById(R.id.btnSettlementDetail).performClick();
    Activity d = AppStart.next(10000);
    assertEquals(SettlementDetailActivity.class, d.getClass());
    CustHelp.waitShown(d, "POST", "settlement/detail", "JS-20200501");
    assertTrue(StandIn.last("POST", "settlement/detail").body.contains("order=742019073000000158"));
  }

  /** The wait-confirm orders go to their search with their confirm entries, written to a parcel as a device hands an intent on. */
  @Test public void waitConfirmSearchGetsTheOrdersWithTheirConfirmEntries() throws Exception {
    // The order carries one nested data entry with order_id o1. The check below reads that nested
    // entry back.
    StandIn.answer("GET", "/performance-confirm/to-confirm-orders", re("{\"project_id\":\"p7\",\"count\":1,\"order_list\":[{\"order_id\":\"o1\",\"oc_name\":\"赵六\","
        + "\"or_no\":\"3-2-301\",\"this_confirm_standard_amount\":\"1000\",\"project_id\":\"p7\",\"confirm_fu_id_list\":[],"
        + "\"data\":[{\"this_confirm_standard_amount\":\"1000\",\"this_confirm_step_amount\":\"0\",\"order_id\":\"o1\"}]}]}"));
    Activity a = reInvoice();
    CustHelp.waitShown(a, "GET", "performance-confirm/to-confirm-orders", "共计1笔订单");
    a.findViewById(R.id.tvSearch).performClick();
    // A Parcel round trip, which makes the extras go through the same serialization as on a
    // device.
    Parcel p = Parcel.obtain();
    Shadows.shadowOf(AppStart.app()).getNextStartedActivity().writeToParcel(p, 0);
    // Rewinds to the start; otherwise reading would begin at the end of what was just written.
    p.setDataPosition(0);
    // BUNDLE_1 is read back through serialization, so the nested data entry must survive it to
    // pass the check below.
    ArrayList<?> orders = (ArrayList<?>) Intent.CREATOR.createFromParcel(p).getSerializableExtra("BUNDLE_1");
    assertEquals("o1", ((PerformanceWaitConfirmBean) orders.get(0)).getData().get(0).getOrder_id());
  }
}
