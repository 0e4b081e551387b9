/*
 * Robolectric tests for the new settlement statement detail and its back-money application,
 * reached from the new invoice screen that SettlementJobsTest.reInvoice opens. openDetail
 * registers the list, detail and preview-link answers, moves to a pager page, optionally taps a
 * status chip and opens the first statement. listed and find locate a list inside nested fragments
 * by polling. Tests then drive the detail's menu through menu() and confirm(), and check the
 * request bodies CustHelp.sent reads back. Some tests also check which activity started next or
 * whether the detail finished or reloaded. A test's own answers must be registered before the
 * navigation that requests them.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meltevik.commonsdk.ui.WebActivity;
import com.meltevik.host.AppStart;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.CommonRefreshInvoiceFragment;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyDetailActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyDetailSearchActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyOrderSubmitActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReSettlementDetailActivity;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReWaitSubmitFragment;
import com.meltevik.standin.StandIn;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** New settlement statement detail and back-money application, reached from the new invoice screen. */
@RunWith(RobolectricTestRunner.class)
public class ReSettlementFlowJobsTest {
  @Before public void up() throws Exception { CustHelp.up(); }
  @After public void down() { AppStart.reset(); }

  /**
   * Answers are wrapped by SettlementJobsTest.re, so they share that test's response format.
   */
  static String re(String data) { return SettlementJobsTest.re(data); }

  /**
   * status fills both invoice_status and transaction_status. `more` is spliced in just before
   * images, so it must be empty or end with a comma to keep the JSON valid.
   */
  static String detail(String status, String more) {
    return re("{\"settlement_id\":\"s7\",\"settlement_no\":\"JS-777\",\"project_name\":\"星河湾\",\"project_id\":\"p7\",\"settlement_need_amount\":\"5000\","
        + "\"invoice_status\":\"" + status + "\",\"transaction_status\":\"" + status + "\",\"order_count\":\"2\"," + more
        + "\"images\":[{\"title\":\"佣金结算单\",\"images\":[]},{\"title\":\"发票\",\"images\":[]},{\"title\":\"回执\",\"images\":[]}]}");
  }

  /** Opens statement JS-777 from the list inside the fragment `which` picks, on page `page` of the new invoice screen, after tapping its status chip `chip` (0: the default). */
  static Activity openDetail(int page, Predicate<Fragment> which, int chip, String status, String more) throws Exception {
    // The list holds one statement, s7 / JS-777. openDetail taps row 0, so this is the statement
    // opened.
    StandIn.answer("POST", "constructor-settlement/settlements", re("{\"project_id\":\"p7\",\"total\":1,\"per_page\":20,\"list\":[{\"settlement_no\":\"JS-777\","
        + "\"settlement_id\":\"s7\",\"settlement_need_amount\":\"5000\",\"time_tag\":\"创建时间\",\"time\":\"2020-05-01\"}]}"));
    StandIn.answer("POST", "settlement/detail", detail(status, more));
    // The link is URL-encoded in the answer. The preview test expects it decoded when it reaches
    // the web screen.
    StandIn.answer("POST", "settlement/show", re("{\"settlement_link\":\"https%3A%2F%2Fapi.example%2Fs7%3Fa%3D1\"}"));
    Activity a = SettlementJobsTest.reInvoice();
    ((ViewPager) a.findViewById(R.id.reInvoiceManageViewPage)).setCurrentItem(page);
    // This is a one-element holder, because the lambda inside listed cannot assign a local
    // variable; it hands back the found recycler.
    RecyclerView[] rv = new RecyclerView[1];
    // Page 1 takes its chips from the activity's recyclerApplyTab, and `chip` is tapped there even
    // when it is 0.
    if (page == 1) { // the apply page: its second chip shows the statements waiting to be submitted
      RecyclerView tabs = CustHelp.laidOut(a.findViewById(R.id.recyclerApplyTab));
      CustHelp.tap(tabs, tabs.findViewHolderForAdapterPosition(chip).itemView.findViewById(R.id.tv_home_filter));
    } else if (chip > 0) { // a status chip of the page, tapped once its first list is shown
      // The page's first list must be shown before its chips are used.
      listed(a, which, rv);
      CommonRefreshInvoiceFragment f = (CommonRefreshInvoiceFragment) find(((FragmentActivity) a).getSupportFragmentManager().getFragments(), which);
      // The chip is tapped only once the refresh layout is idle. A tap during a refresh could be
      // lost or overwritten by the earlier load.
      AppStart.waitFor(() -> f.getRefreshLayout().getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None, 10000); // chips wait for the list to settle
      RecyclerView tabs = CustHelp.laidOut(f.requireView().findViewById(R.id.recyclerFilterCommon));
      CustHelp.tap(tabs, tabs.findViewHolderForAdapterPosition(chip).itemView.findViewById(R.id.tv_home_filter));
      // The status passed in must equal the chip's status. The wait holds until a list request
      // body contains it.
      AppStart.waitFor(() -> StandIn.last("POST", "constructor-settlement/settlements").body.contains(status), 10000);
    }
    // The list is looked up again because the chip tap may have replaced its contents.
    listed(a, which, rv);
    RecyclerView r = CustHelp.laidOut(rv[0]);
    CustHelp.tap(r, r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_invoice_order));
    Activity d = AppStart.next(10000);
    assertEquals(ReSettlementDetailActivity.class, d.getClass());
    // The wait lasts until the statement number from the detail answer is on screen.
    CustHelp.waitShown(d, "POST", "settlement/detail", "JS-777");
    return d;
  }

  /**
   * The wait is met only when the fragment `which` picks exists, has a recycler with an adapter,
   * and that adapter has at least one row. Until then rv[0] may hold null.
   */
  static void listed(Activity a, Predicate<Fragment> which, RecyclerView[] rv) throws Exception {
    AppStart.waitFor(() -> {
      Fragment f = find(((FragmentActivity) a).getSupportFragmentManager().getFragments(), which);
      rv[0] = f == null ? null : f.requireView().findViewById(R.id.recycler);
      return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0;
    }, 10000);
  }

  /**
   * This is a depth-first search that returns the first match, testing a fragment before its
   * children, or null when none matches.
   */
  static Fragment find(List<Fragment> fs, Predicate<Fragment> p) {
    for (Fragment f : fs) {
      if (p.test(f)) return f;
      // Fragments that are not added are skipped, because asking a detached fragment for its child
      // manager throws.
      Fragment c = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), p) : null;
      if (c != null) return c;
    }
    return null;
  }

  /**
   * Matches CommonRefreshInvoiceFragment by its tab string, so page fragments of another type
   * never match.
   */
  static Predicate<Fragment> tab(String t) { return f -> f instanceof CommonRefreshInvoiceFragment && t.equals(((CommonRefreshInvoiceFragment) f).getTab()); }

  /** Row `pos` of the detail list, scrolled into view. */
  static View row(Activity d, int pos) {
    RecyclerView rv = CustHelp.laidOut(d.findViewById(R.id.rv_settlement_detail));
    // The list is laid out a second time after scrolling, so the holder for `pos` exists.
    rv.scrollToPosition(pos);
    return CustHelp.laidOut(rv).findViewHolderForAdapterPosition(pos).itemView;
  }

  /** Picks the toolbar item `id` of the menu the screen builds, as a tap on it does. */
  static void menu(Activity d, int id) {
    // A PopupMenu only supplies an empty Menu. The activity fills it with its own creation code
    // and handles the item its own way, so the items reflect the statement's state.
    PopupMenu p = new PopupMenu(d, d.getWindow().getDecorView());
    d.onCreateOptionsMenu(p.getMenu());
    // findItem returns null when the statement's state does not put `id` in the menu.
    d.onOptionsItemSelected(p.getMenu().findItem(id));
  }

  static void confirm() {
    // This presses the positive button of the most recent alert dialog, the confirmation the last
    // menu action opened.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  /** A statement opened from the invoice tab shows its number, amount and project; its deal row opens the statement preview. */
  @Test public void statementDetailShowsTheStatementAndOpensItsPreview() throws Exception {
    // This opens page 2 through the fragment with tab "2", at its default chip.
    Activity d = openDetail(2, tab("2"), 0, "WAIT_INVOICE", "");
    assertTrue(CustHelp.sent("POST", "settlement/detail").contains("\"settlement_id\":\"s7\""));
    assertTrue(CustHelp.sent("POST", "settlement/show").contains("\"settlement_id\":\"s7\""));
    String text = AppStart.screenText(d);
    // 5000 is shown with a thousands separator and two decimals.
    assertTrue(text, text.contains("星河湾") && text.contains("5,000.00"));
    RecyclerView rv = d.findViewById(R.id.rv_settlement_detail);
    // settlement/show's answer (the link) may land after the detail's.
    java.lang.reflect.Field link = d.getClass().getDeclaredField("mSettlementLink");
    link.setAccessible(true);
    AppStart.waitFor(() -> {
      try {
        return !((String) link.get(d)).isEmpty();
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
    }, 10000);
    // The deal row is the last row of the detail list.
    View deal = row(d, rv.getAdapter().getItemCount() - 1);
    // The count 2 comes from order_count in the detail answer.
    assertEquals("成交明细（2笔）", ((TextView) deal.findViewById(R.id.tv_charge_list)).getText().toString());
    CustHelp.tap(rv, deal.findViewById(R.id.ll_charge));
    Intent web = Shadows.shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    // The web screen gets the decoded form of the link from settlement/show.
    assertEquals("https://api.example/s7?a=1", web.getStringExtra("WEB_URL"));
  }

  /** A statement waiting to be submitted is sent with its developer, invoice form and the uploaded photo. */
  @Test public void waitingStatementIsSubmittedWithInvoiceFormAndPhoto() throws Exception {
    // A single constructor, c9, is offered. The body below must name it even though the test never
    // picks one.
    StandIn.answer("POST", "settlement/submit-config", re("{\"constructor\":[{\"id\":\"c9\",\"name\":\"星河地产\"}],\"invoice_category\":[],"
        + "\"invoice_num\":[],\"invoice_subject\":[],\"invoice_unit\":[],\"invoice_urgency\":[]}"));
    StandIn.answer("POST", "Base/getWosToken", CustHelp.ok("{\"token\":\"wos-token\"}"));
    StandIn.answer("POST", "settlement/submit", re("{}"));
    // Page 1, chip 1, is the waiting-to-submit list. `more` fills in the invoice form fields that
    // the submit body must echo.
    Activity d = openDetail(1, f -> f instanceof ReWaitSubmitFragment, 1, "WAIT_SUBMIT", "\"invoice_subject\":\"s1\",\"invoice_unit\":\"u1\",\"invoice_num\":\"1\","
        + "\"invoice_category\":\"k1\",\"invoice_urgency\":\"0\",\"invoice_predict_transaction_date\":\"2020-06-01\",\"invoice_note\":\"备注\",");
    // The submit config is requested for this statement when the detail opens.
    assertTrue(CustHelp.sent("POST", "settlement/submit-config").contains("\"settlement_id\":\"s7\""));
    AppStart.givePhoto(d, 188, "statement");
    menu(d, R.id.menu_submit);
    confirm();
    String body = CustHelp.sent("POST", "settlement/submit");
    // The body must hold the statement, the offered constructor, the form fields and one file_url
    // entry. That entry's single field is an uploaded .jpg URL under the upload host, which needs
    // the Base/getWosToken answer.
    assertTrue(body, body.contains("\"settlement_id\":\"s7\"") && body.contains("\"constructor_id\":\"c9\"") && body.contains("\"invoice_subject\":\"s1\"")
        && body.contains("\"invoice_note\":\"备注\"") && body.matches(".*\"file_url\":\\[\\{\"[a-z_]+\":\"http://wos-static\\.example/[^\"]+\\.jpg\"\\}\\].*"));
  }

  /** Cancelling a waiting statement sends its id and closes the detail. */
  @Test public void cancellingAWaitingStatementClosesTheDetail() throws Exception {
    // Empty config lists are enough for the cancel path.
    StandIn.answer("POST", "settlement/submit-config", re("{\"constructor\":[],\"invoice_category\":[],\"invoice_num\":[],\"invoice_subject\":[],\"invoice_unit\":[],\"invoice_urgency\":[]}"));
    StandIn.answer("POST", "settlement/cancel", re("{}"));
    Activity d = openDetail(1, f -> f instanceof ReWaitSubmitFragment, 1, "WAIT_SUBMIT", "");
    menu(d, R.id.menu_cancel);
    confirm();
    // The cancel body is exactly the statement id.
    assertEquals("{\"settlement_id\":\"s7\"}", CustHelp.sent("POST", "settlement/cancel"));
    AppStart.waitFor(d::isFinishing, 10000);
    assertTrue(d.isFinishing());
  }

  /** Opens the back-money application of statement JS-777 (waiting for its money) with orders o1 (3-2-301) and o2 (cancelled). */
  static Activity backMoney() throws Exception {
    // o2 is marked order_cancel 1, so only o1 can be selected. Its amounts 1000 and 200.5 add up
    // to 1200.5.
    StandIn.answer("POST", "settlement/settlement/orders", re("{\"project_id\":\"p7\",\"project_name\":\"星河湾\",\"order_list\":["
        + "{\"order_id\":\"o1\",\"oc_name\":\"赵六\",\"or_no\":\"3-2-301\",\"st_base_amount\":\"1000\",\"st_step_amount\":\"200.5\"},"
        + "{\"order_id\":\"o2\",\"oc_name\":\"孙八\",\"or_no\":\"3-2-302\",\"st_base_amount\":\"300\",\"st_step_amount\":\"0\",\"order_cancel\":\"1\"}]}"));
    // Page 4, tab "4", at its default chip, lists statements waiting for their money.
    Activity d = openDetail(4, tab("4"), 0, "WAIT_BACK", "");
    d.findViewById(R.id.iv_wait_money_back_detail).performClick();
    Activity b = AppStart.next(10000);
    assertEquals(ReBackMoneyDetailActivity.class, b.getClass());
    assertTrue(CustHelp.sent("POST", "settlement/settlement/orders").contains("\"settlement_id\":\"s7\""));
    RecyclerView list = b.findViewById(R.id.recycler);
    // Both orders, cancelled or not, are rows of the list.
    AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);
    return b;
  }

  /** From a statement waiting for its money, select-all takes the open orders, previews them with a remark and submits. */
  @Test public void backMoneyApplicationPreviewsAndSubmitsTheSelectedOrders() throws Exception {
    StandIn.answer("POST", "settlement-transaction/preview", re("{\"settlement_link\":\"https%3A%2F%2Fapi.example%2Fback%2Fs7\"}"));
    StandIn.answer("POST", "settlement-transaction/create", re("{}"));
    Activity b = backMoney();
    // Preview stays disabled while nothing is selected.
    assertTrue(!b.findViewById(R.id.btn_preview).isEnabled());
    b.findViewById(R.id.tv_select_all).performClick();
    assertTrue(b.findViewById(R.id.btn_preview).isEnabled());
    // Select-all takes one order, because the cancelled o2 is left out.
    assertEquals("已选中1笔", ((TextView) b.findViewById(R.id.tv_des)).getText().toString());
    // The total is 1000 + 200.5 = 1200.50, with a grouping comma and a point before the cents.
    assertEquals("￥1,200.50", ((TextView) b.findViewById(R.id.tv_total_count)).getText().toString());
    b.findViewById(R.id.btn_preview).performClick();
    // The latest dialog is the remark dialog that preview opens.
    android.app.Dialog remark = ShadowDialog.getLatestDialog();
    ((EditText) remark.findViewById(R.id.etRemark)).setText("月底前");
    remark.findViewById(R.id.btConfirm).performClick();
    String preview = CustHelp.sent("POST", "settlement-transaction/preview");
    // transaction_date is today's date in yyyy-MM-dd, computed the same way the body is expected
    // to carry it.
    String date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
    String expected = "{\"settlement_id\":\"s7\",\"transaction_date\":\"" + date + "\",\"note\":\"月底前\","
        + "\"data\":[{\"order_id\":\"o1\",\"st_base_amount\":\"1000.00\",\"st_step_amount\":\"200.50\"}]}";
    assertEquals(expected, preview);
    Activity s = AppStart.next(10000);
    assertEquals(ReBackMoneyOrderSubmitActivity.class, s.getClass());
    // Submit sends the same body the preview sent.
    Shadows.shadowOf(s).clickMenuItem(R.id.menu_submit);
    assertEquals(expected, CustHelp.sent("POST", "settlement-transaction/create"));
    // Both the submit screen and the application finish after the create answer.
    AppStart.waitFor(() -> s.isFinishing() && b.isFinishing(), 10000);
    assertTrue(s.isFinishing() && b.isFinishing());
  }

  /** Back-money application on a device whose locale writes a decimal comma: the total and the amounts sent keep their decimal point. */
  @Test public void backMoneyAmountsKeepTheirDecimalPointUnderACommaLocale() throws Exception {
    java.util.Locale before = java.util.Locale.getDefault();
    // GERMANY formats numbers with a decimal comma, so any locale-dependent formatting would
    // change the strings checked below.
    java.util.Locale.setDefault(java.util.Locale.GERMANY);
    try {
      StandIn.answer("POST", "settlement-transaction/preview", re("{\"settlement_link\":\"https%3A%2F%2Fapi.example%2Fback%2Fs7\"}"));
      Activity b = backMoney();
      b.findViewById(R.id.tv_select_all).performClick();
      // The total shows the same separators as under the default locale.
      assertEquals("￥1,200.50", ((TextView) b.findViewById(R.id.tv_total_count)).getText().toString());
      b.findViewById(R.id.btn_preview).performClick();
      ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
      String preview = CustHelp.sent("POST", "settlement-transaction/preview");
      // The sent amounts still use a decimal point.
      assertTrue(preview, preview.contains("{\"order_id\":\"o1\",\"st_base_amount\":\"1000.00\",\"st_step_amount\":\"200.50\"}"));
    } finally {
      // The default locale is restored even on failure, so later tests are not affected.
      java.util.Locale.setDefault(before);
    }
  }

  /** A back-money application waiting for audit (back-money tab, chip 待审核) is withdrawn, and the detail reloads. */
  @Test public void withdrawingABackMoneyApplicationReloadsTheDetail() throws Exception {
    StandIn.answer("POST", "settlement-transaction/cancel", re("{}"));
    // Chip 1 of page 4 lists applications waiting for audit.
    Activity d = openDetail(4, tab("4"), 1, "WAIT_AUDIT", "");
    menu(d, R.id.menu_cancel);
    // Withdrawing asks for confirmation with this message before anything is sent.
    assertEquals("确认撤销回款申请吗？", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    confirm();
    assertEquals("{\"settlement_id\":\"s7\"}", CustHelp.sent("POST", "settlement-transaction/cancel"));
    // The first detail request came from opening the statement, so a count of 2 means the detail
    // reloaded after the withdraw.
    AppStart.waitFor(() -> StandIn.requests().stream().filter(r -> r.path.endsWith("settlement/detail")).count() == 2, 10000);
    assertEquals(2, StandIn.requests().stream().filter(r -> r.path.endsWith("settlement/detail")).count());
  }

  /** A reject reason shown before the detail reloads (here on withdrawing the back-money application) goes once the reloaded statement has none. */
  @Test public void aReloadedDetailNoLongerShowsARejectReasonItLost() throws Exception {
    StandIn.answer("POST", "settlement-transaction/cancel", re("{}"));
    // The first detail answer carries a reject reason and a time list.
    Activity d = openDetail(4, tab("4"), 1, "WAIT_AUDIT", "\"reject_reason\":\"回款金额有误\",\"time_list\":[{\"time_tag\":\"提交时间\",\"time\":\"2020-06-01\"}],");
    assertTrue(AppStart.screenText(d).contains("回款金额有误"));
    // The answer is swapped before withdrawing, so the reload returns a statement with no reject
    // reason and a different time entry.
    StandIn.answer("POST", "settlement/detail", detail("WAIT_AUDIT", "\"time_list\":[{\"time_tag\":\"撤销时间\",\"time\":\"2020-06-02\"}],"));
    menu(d, R.id.menu_cancel);
    confirm();
    // The new time entry on screen shows that the reloaded detail has been drawn.
    AppStart.waitFor(() -> row(d, 0) != null && AppStart.screenText(d).contains("撤销时间"), 10000);
    assertTrue(!AppStart.screenText(d).contains("回款金额有误"));
  }

  /** Back-money search: an order found by its house number and picked on the search screen comes back selected. */
  @Test public void anOrderPickedOnTheSearchScreenIsSelectedOnTheApplication() throws Exception {
    Activity b = backMoney();
    b.findViewById(R.id.tvReBackSearch).performClick();
    Activity s = AppStart.next(10000);
    assertEquals(ReBackMoneyDetailSearchActivity.class, s.getClass());
    // The name field is hidden on this search, so only the house number is typed.
    assertTrue(!s.findViewById(R.id.et_customer_name).isShown());
    ((EditText) s.findViewById(R.id.et_house_number_third)).setText("30");
    RecyclerView r = CustHelp.laidOut(s.findViewById(R.id.rv_invoice_search));
    assertEquals(1, r.getAdapter().getItemCount()); // o2 is cancelled, so not offered
    // Tapping the label picks the order.
    CustHelp.tap(r, r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_label_back));
    s.findViewById(R.id.btn_ok).performClick();
    assertTrue(s.isFinishing());
    // A short idle lets the returned result update the application.
    AppStart.idle(java.time.Duration.ofMillis(200));
    // The picked order shows up as selected, with the same count and total as select-all gives.
    assertEquals("已选中1笔", ((TextView) b.findViewById(R.id.tv_des)).getText().toString());
    assertEquals("￥1,200.50", ((TextView) b.findViewById(R.id.tv_total_count)).getText().toString());
  }

  /** Back-money search: when the application's orders did not load, its search opens with nothing to pick instead of crashing. */
  @Test public void searchOpensWhenTheOrdersDidNotLoad() throws Exception {
    Activity d = openDetail(4, tab("4"), 0, "WAIT_BACK", "");
    d.findViewById(R.id.iv_wait_money_back_detail).performClick();
    Activity b = AppStart.next(10000);
    assertEquals(ReBackMoneyDetailActivity.class, b.getClass());
    // The returned body is not used; the call stands only for the orders request having been made.
    CustHelp.sent("POST", "settlement/settlement/orders"); // no answer given: the stand-in says 404
    b.findViewById(R.id.tvReBackSearch).performClick();
    // The search opens even though the orders did not load.
    assertEquals(ReBackMoneyDetailSearchActivity.class, AppStart.next(10000).getClass());
  }

  /** 补传发票: a paid statement that allows it asks for a supplementary invoice, and the detail closes. */
  @Test public void supplementaryInvoiceIsAskedForFromAPaidStatement() throws Exception {
    StandIn.answer("POST", "settlement/supplement", re("{}"));
    // can_add_upload_invoice 1 turns the submit item of a WAIT_BACK statement into the supplement
    // request.
    Activity d = openDetail(4, tab("4"), 0, "WAIT_BACK", "\"can_add_upload_invoice\":\"1\",");
    menu(d, R.id.menu_submit);
    confirm();
    // The supplement body is exactly the statement id.
    assertEquals("{\"settlement_id\":\"s7\"}", CustHelp.sent("POST", "settlement/supplement"));
    AppStart.waitFor(d::isFinishing, 10000);
    assertTrue(d.isFinishing());
  }

  /** Upload only: an invoiced statement sends just the uploaded invoice photo, then reloads. */
  @Test public void invoicedStatementUploadsOnlyTheInvoicePhoto() throws Exception {
    StandIn.answer("POST", "Base/getWosToken", CustHelp.ok("{\"token\":\"wos-token\"}"));
    StandIn.answer("POST", "settlement/handle", re("{}"));
    // GIVEN_INVOICE on page 2 makes the submit item an invoice upload. bc_id is given in the
    // detail.
    Activity d = openDetail(2, tab("2"), 0, "GIVEN_INVOICE", "\"bc_id\":\"c9\",");
    AppStart.givePhoto(d, 188, "voucher");
    menu(d, R.id.menu_submit);
    confirm();
    String body = CustHelp.sent("POST", "settlement/handle");
    // The whole body must match: the statement id, handle_type INVOICE_UPLOAD and one image_url
    // holding an uploaded .jpg URL, with nothing else.
    assertTrue(body, body.matches("\\{\"settlement_id\":\"s7\",\"handle_type\":\"INVOICE_UPLOAD\",\"handle_upload_info\":\\[\\{\"image_url\":\"http://wos-static\\.example/[^\"]+\\.jpg\"\\}\\]\\}"));
    // A second detail request shows that the detail reloaded after the upload.
    AppStart.waitFor(() -> StandIn.requests().stream().filter(r -> r.path.endsWith("settlement/detail")).count() == 2, 10000);
  }

  /** An application waiting for audit opens its pending back-money confirmation. */
  @Test public void pendingBackMoneyConfirmationOpensFromTheDetail() throws Exception {
    StandIn.answer("POST", "settlement-transaction/show", re("{\"settlement_link\":\"https%3A%2F%2Fapi.example%2Fback%2Fs7\"}"));
    Activity d = openDetail(4, tab("4"), 1, "WAIT_AUDIT", "");
    d.findViewById(R.id.iv_wait_money_back_detail).performClick();
    // The confirmation's link is fetched by statement id when the icon is tapped.
    assertEquals("{\"settlement_id\":\"s7\"}", CustHelp.sent("POST", "settlement-transaction/show"));
    Activity c = AppStart.next(10000);
    assertEquals(ReBackMoneyOrderSubmitActivity.class, c.getClass());
    // The confirmation screen gets the decoded link.
    assertEquals("https://api.example/back/s7", c.getIntent().getStringExtra("WEB_URL"));
    // BUNDLE_4 is set to CURRENT for this path.
    assertEquals("CURRENT", c.getIntent().getStringExtra("BUNDLE_4"));
  }

  /** A pending back-money confirmation whose link is not there yet opens nothing, and the detail stays. */
  @Test public void pendingBackMoneyConfirmationWithoutALinkKeepsTheDetail() throws Exception {
    // The answer carries no settlement_link.
    StandIn.answer("POST", "settlement-transaction/show", re("{}"));
    Activity d = openDetail(4, tab("4"), 1, "WAIT_AUDIT", "");
    d.findViewById(R.id.iv_wait_money_back_detail).performClick();
    assertEquals("{\"settlement_id\":\"s7\"}", CustHelp.sent("POST", "settlement-transaction/show"));
    // No activity starts within two seconds.
    assertEquals(null, AppStart.next(2000));
    assertTrue(!d.isFinishing());
  }

  /** An invoice of the statement with a code but no number shows its code, and no blank number. */
  @Test public void anInvoiceWithOnlyACodeShowsItsCode() throws Exception {
    // The invoice has a code and an empty number.
    Activity d = openDetail(2, tab("2"), 0, "WAIT_INVOICE", "\"invoices\":[{\"invoice_code\":\"044001900111\",\"invoice_number\":\"\",\"total_amount\":\"5000\"}],");
    // Row 2 of the detail holds the statement's invoices in their own list.
    RecyclerView invoices = CustHelp.laidOut(row(d, 2).findViewById(R.id.rv_receipt));
    View invoice = invoices.findViewHolderForAdapterPosition(0).itemView;
    // The code is shown in tv_operation_region.
    assertEquals("044001900111", ((TextView) invoice.findViewById(R.id.tv_operation_region)).getText().toString());
    assertEquals(View.VISIBLE, invoice.findViewById(R.id.tv_operation_region).getVisibility());
    // The empty number's view is hidden rather than shown blank.
    assertEquals(View.GONE, invoice.findViewById(R.id.tv_operation_preparation).getVisibility());
  }
}
