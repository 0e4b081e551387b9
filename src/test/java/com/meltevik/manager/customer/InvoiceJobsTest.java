/*
 * Drives the settlement detail screen and the money-back screen it opens, with each test starting
 * at the app's main screen and routing to the detail by order number and status. settlementDetail
 * registers the detail reply first, navigates, and waits until the order number is shown, so
 * callers begin with a loaded screen. The tests then check three things: the request body the
 * detail sent, the totals and count as rows on the money-back screen are selected, and how an
 * invoice with no code is laid out. Teardown resets the app so the next test's navigation starts
 * fresh.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.meltevik.host.AppStart;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.manager.customer.mvp.ui.SettlementDetailActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.BackMoneyDetailActivity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.standin.StandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invoice and settlement jobs, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
  /**
   * Detail data for order JS-20200501 in status 41 with no invoices. The invoice test swaps in an
   * invoice by plain string replacement, so the text "\"tickets\":[]" must stay exactly as written
   * here.
   */
  static final String DETAIL_41 = CustHelp.ok("{\"order_number\":\"JS-20200501\",\"project_name\":\"星河湾\",\"project_id\":\"p7\","
      + "\"status\":\"41\",\"total_amount\":\"12,000.00\",\"order_count\":\"2\",\"tickets\":[],\"developers\":[],"
      + "\"images\":[{\"images\":[]},{\"images\":[]},{\"images\":[]}]}");

  /**
   * The reply is registered before any navigation because the screen requests its detail as it
   * opens. The activity AppStart.next returns within 10000 ms must be the settlement detail, or
   * the class check fails.
   */
  static Activity settlementDetail() throws Exception {
    StandIn.answer("POST", "settlement/detail", DETAIL_41);
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/SettlementDetailActivity").withString("BUNDLE_1", "JS-20200501").withString("BUNDLE_3", "41").navigation(main);
    Activity d = AppStart.next(10000);
    assertEquals(SettlementDetailActivity.class, d.getClass());
    CustHelp.waitShown(d, "POST", "settlement/detail", "JS-20200501");
    return d;
  }

  @Before public void up() throws Exception { CustHelp.up(); }
  @After public void down() { AppStart.reset(); }

  @Test public void invoiceDetailShowsTheStatementItWasOpenedFor() throws Exception {
    settlementDetail();
    String body = StandIn.last("POST", "settlement/detail").body;
    // The form body must carry the route's order number, the route's status and a token. If the
    // check fails, its message is the whole body.
    assertTrue(body, body.contains("order=JS-20200501") && body.contains("status=41") && body.contains("token=tok-13"));
  }

  @Test public void backMoneyApplicationTotalsTheSelectedOrders() throws Exception {
    // Two customers. The first has an open amount of 1,200.50, and the second has 300 with no
    // received or backed amounts.
    StandIn.answer("POST", "settlement/backCustomer", CustHelp.ok("[{\"customer_id\":\"k1\",\"customer_name\":\"赵六\",\"cur_max_back\":\"1,200.50\","
        + "\"recv_amount\":\"2000\",\"backed_amount\":\"799.50\",\"house_info\":\"3-2-301\"},"
        + "{\"customer_id\":\"k2\",\"customer_name\":\"孙八\",\"cur_max_back\":\"300\",\"house_info\":\"3-2-302\"}]"));
    Activity d = settlementDetail();
    // This icon opens the money-back screen, which then requests its customers for the same order
    // number, as checked below.
    d.findViewById(R.id.iv_wait_money_back_detail).performClick();
    Activity b = AppStart.next(10000);
    assertEquals(BackMoneyDetailActivity.class, b.getClass());
    AppStart.waitFor(() -> StandIn.last("POST", "settlement/backCustomer") != null, 10000);
    assertTrue(StandIn.last("POST", "settlement/backCustomer").body.contains("order=JS-20200501"));
    RecyclerView r = b.findViewById(R.id.recycler);
    // Select-all acts only on rows already in the adapter, so the test waits until both rows are
    // there.
    AppStart.waitFor(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == 2, 10000);
    // Select-all takes every row; the total is the sum of the open amounts, with separators.
    b.findViewById(R.id.tv_select_all).performClick();
    // The open amounts 1,200.50 + 300 give 1,500.50, shown after the currency sign with comma
    // grouping.
    assertEquals("￥1,500.50", ((TextView) b.findViewById(R.id.tv_total_count)).getText().toString());
    assertEquals("已选中2笔", ((TextView) b.findViewById(R.id.tv_des)).getText().toString());
    assertTrue(b.findViewById(R.id.btn_preview).isEnabled());
    // A second tap on select-all clears every row, which drops the count to zero and disables
    // preview.
    b.findViewById(R.id.tv_select_all).performClick();
    assertEquals("已选中0笔", ((TextView) b.findViewById(R.id.tv_des)).getText().toString());
    assertTrue(!b.findViewById(R.id.btn_preview).isEnabled());
  }

  /** A settlement's invoice with a number but no code shows its number, and no blank code. */
  @Test public void anInvoiceWithOnlyANumberShowsItsNumber() throws Exception {
    // The one invoice has an empty code and the number 12345678.
    StandIn.answer("POST", "settlement/detail", DETAIL_41.replace("\"tickets\":[]", "\"tickets\":[{\"invoice_code\":\"\",\"invoice_number\":\"12345678\",\"total_amount\":\"5000\"}]"));
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/SettlementDetailActivity").withString("BUNDLE_1", "JS-20200501").withString("BUNDLE_3", "41").navigation(main);
    Activity d = AppStart.next(10000);
    CustHelp.waitShown(d, "POST", "settlement/detail", "JS-20200501");
    // The invoices sit in a nested list inside row 2 of the detail list. Both lists are laid out
    // first so that their view holders exist.
    RecyclerView rows = CustHelp.laidOut(d.findViewById(R.id.rv_settlement_detail));
    RecyclerView invoices = CustHelp.laidOut(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rv_receipt));
    View invoice = invoices.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("12345678", ((TextView) invoice.findViewById(R.id.tv_operation_preparation)).getText().toString());
    assertEquals(View.VISIBLE, invoice.findViewById(R.id.tv_operation_preparation).getVisibility());
    assertEquals(View.GONE, invoice.findViewById(R.id.tv_operation_region).getVisibility());
  }
}
