/*
 * Exercises the sales-control screens and the application list and detail screens. Each test
 * registers canned replies with StandIn.answer, drives views and dialogs, and checks the bodies
 * read back with ManHelp.sent. The static tapDialogButton confirms dialogs here and in
 * MoreJobsTest. detail builds a detail reply for a given status and opens the screen for the
 * approve and reject tests.
 */
package com.meltevik.module_man_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyActivity;
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.ApplyDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.sale_control.EditHouseTypeActivity;
import com.meltevik.module_man_manager.mvp.ui.sale_control.SaleControlActivity;
import com.meltevik.module_man_manager.mvp.ui.sale_control.SaleControlSearchActivity;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Project sales control, the application lists, an application's detail. */
@RunWith(RobolectricTestRunner.class)
public class SalesAndApplyJobsTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    ManHelp.down();
  }

  /** Taps the button of the shown dialog that reads `text`. */
  static void tapDialogButton(String text) {
    // Only the most recent dialog is searched, and it must be an androidx AlertDialog or the cast
    // fails.
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    // Checks the positive button, then the negative one; a neutral button is never matched.
    for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
      Button b = ((AlertDialog) d).getButton(which);
      // contentEquals compares characters, so a styled button text still matches.
      if (b != null && text.contentEquals(b.getText())) {
        b.performClick();
        return;
      }
    }
    throw new AssertionError("no button " + text);
  }

  @Test public void salesControlListOpensAProjectAndSavesItsHouseCounts() throws Exception {
    // The single house type h1 with count 5 must be saved back unchanged.
    StandIn.answer("POST", "Project/saleList", ManHelp.ok("[{\"project_id\":\"p1\",\"project_name\":\"滨江花园\",\"modified\":\"2026-12-01\",\"modified_name\":\"周九\"}]"));
    StandIn.answer("POST", "Project/saleDetail", ManHelp.ok("{\"modified\":\"2026-12-02\",\"modified_name\":\"吴十\","
        + "\"list\":[{\"huxing_id\":\"h1\",\"huxing_name\":\"三室两厅\",\"huxing_num\":\"5\"}]}"));
    StandIn.answer("POST", "Project/saveSaleDetail", ManHelp.ok("null"));
    Activity list = ManHelp.openTile("XMZG", "project_sales_control");
    assertEquals(SaleControlActivity.class, list.getClass());
    ManHelp.shows(list, "滨江花园");
    ManHelp.tapChild((RecyclerView) list.findViewById(R.id.recycler), 0, R.id.rlSaleControl);
    Activity edit = ManHelp.next();
    assertEquals(EditHouseTypeActivity.class, edit.getClass());
    assertTrue(ManHelp.sent("Project/saleDetail").contains("p1"));
    ManHelp.shows(edit, "三室两厅");
    edit.findViewById(R.id.btnSubmit).performClick();
    tapDialogButton("确认");
    String body = java.net.URLDecoder.decode(ManHelp.sent("Project/saveSaleDetail"), "UTF-8");
    // The house list travels as JSON inside a form field, so the decoded body is searched for
    // quoted pairs.
    assertTrue(body, body.contains("\"huxing_id\":\"h1\"") && body.contains("\"huxing_num\":\"5\""));
  }

  @Test public void salesControlProjectWithoutAHouseListShowsItIsEmpty() throws Exception {
    // The list is null rather than an empty array, and the screen must still show its empty state.
    StandIn.answer("POST", "Project/saleDetail", ManHelp.ok("{\"modified\":\"2026-12-02\",\"modified_name\":\"吴十\",\"list\":null}"));
    ManHelp.logIn("XMZG");
    Activity edit = AppStart.start(new Intent(AppStart.app(), EditHouseTypeActivity.class).putExtra("BUNDLE_1", "p1").putExtra("TITLE_INFO", "滨江花园"));
    ManHelp.shows(edit, "暂无数据");
  }

  /** Sales control for a region manager (QYJL), the one role with the list's search: it sends what is typed and shows the matches. */
  @Test public void regionManagerSearchesTheSalesControlProjects() throws Exception {
    StandIn.answer("POST", "Project/saleList", ManHelp.ok("[]"));
    StandIn.answer("POST", "Project/saleSearch", ManHelp.ok("[{\"search_id\":\"p1\",\"search_name\":\"滨江花园\"}]"));
    Activity list = ManHelp.openTile("QYJL", "project_sales_control");
    assertEquals(SaleControlActivity.class, list.getClass());
    // The toolbar menu can still lack the item when the screen first shows, so the test polls for
    // it for up to five seconds.
    android.view.Menu m = ((androidx.appcompat.widget.Toolbar) list.findViewById(R.id.tool_bar)).getMenu();
    AppStart.waitFor(() -> m.findItem(R.id.menu_submit) != null, 5000);
    m.performIdentifierAction(R.id.menu_submit, 0);
    Activity search = ManHelp.next();
    assertEquals(SaleControlSearchActivity.class, search.getClass());
    ((android.widget.EditText) search.findViewById(R.id.etSearch)).setText("滨江");
    String body = java.net.URLDecoder.decode(ManHelp.sent("Project/saleSearch"), "UTF-8");
    assertTrue(body, body.contains("type=2") && body.contains("keyword=滨江"));
    ManHelp.shows(search, "滨江花园");
  }

  @Test public void myApplicationsListShowsTheProjects() throws Exception {
    StandIn.answer("POST", "projectDynamic/auditList", ManHelp.ok("{\"filter_label\":[],\"list\":[{\"pdid\":\"d1\",\"project_name\":\"湖畔雅苑\",\"status\":\"2\",\"type\":\"1\",\"time\":\"12-01\"}],\"page\":{\"total_page\":1}}"));
    Activity a = ManHelp.openTile("XMZG", "wb_apply");
    assertEquals(ApplyActivity.class, a.getClass());
    assertTrue(ManHelp.sent("projectDynamic/auditList").contains("token=tok-15"));
    ManHelp.shows(a, "湖畔雅苑");
  }

  @Test public void myApplicationsListWithoutRecordsShowsItIsEmpty() throws Exception {
    // A null list with total_page 0 must still reach the empty-state text.
    StandIn.answer("POST", "projectDynamic/auditList", ManHelp.ok("{\"filter_label\":[],\"list\":null,\"page\":{\"total_page\":0}}"));
    Activity a = ManHelp.openTile("XMZG", "wb_apply");
    assertEquals(ApplyActivity.class, a.getClass());
    ManHelp.shows(a, "暂无数据");
  }

  private Activity detail(String status) throws Exception {
    // The content is Base64 over UTF-8, so showing the plain text proves the screen decodes it.
    // The status goes into both the reply and the intent's BUNDLE_2.
    StandIn.answer("POST", "projectDynamic/detail", ManHelp.ok("{\"pdid\":\"d1\",\"project_name\":\"湖畔雅苑\",\"status\":\"" + status
        + "\",\"type\":\"1\",\"content\":\"" + java.util.Base64.getEncoder().encodeToString("周末团购".getBytes("UTF-8")) + "\",\"reject_reason\":\"资料不全\",\"url\":[]}"));
    ManHelp.logIn("XMZG");
    Intent i = new Intent(AppStart.app(), ApplyDetailActivity.class).putExtra("BUNDLE_1", "d1").putExtra("BUNDLE_2", status)
        .putExtra("TITLE_INFO", "推广审批");
    Activity a = AppStart.start(i);
    ManHelp.shows(a, "周末团购");
    return a;
  }

  @Test public void approvingAnApplicationSendsItsIdAfterConfirming() throws Exception {
    StandIn.answer("POST", "projectDynamic/pass", ManHelp.ok("null"));
    // Status 2 is the state in which the pass button shows.
    Activity a = detail("2");
    Button pass = a.findViewById(R.id.btnPass);
    assertTrue(pass.isShown() && "通过".contentEquals(pass.getText()));
    pass.performClick();
    tapDialogButton("确认");
    // The request is sent only after the confirm dialog, and it must carry the application id.
    assertTrue(ManHelp.sent("projectDynamic/pass").contains("pdid=d1"));
  }

  @Test public void rejectedApplicationShowsItsReasonAndNoApproveButtons() throws Exception {
    // Status 3 with a reject reason: the reason shows and the options row is gone.
    Activity a = detail("3");
    assertEquals(View.VISIBLE, a.findViewById(R.id.tvRejectInfo).getVisibility());
    assertTrue(AppStart.screenText(a).contains("资料不全"));
    assertEquals(View.GONE, a.findViewById(R.id.rlApplyOption).getVisibility());
  }

  @Test public void applicationWithoutImagesStillShowsItsDetail() throws Exception {
    // This reply gives url as null instead of an empty array, and the intent omits BUNDLE_2.
    StandIn.answer("POST", "projectDynamic/detail", ManHelp.ok("{\"pdid\":\"d1\",\"project_name\":\"湖畔雅苑\",\"status\":\"2\",\"type\":\"1\",\"content\":\""
        + java.util.Base64.getEncoder().encodeToString("周末团购".getBytes("UTF-8")) + "\",\"url\":null}"));
    ManHelp.logIn("XMZG");
    Activity a = AppStart.start(new Intent(AppStart.app(), ApplyDetailActivity.class).putExtra("BUNDLE_1", "d1").putExtra("TITLE_INFO", "推广审批"));
    ManHelp.shows(a, "湖畔雅苑");
    ManHelp.shows(a, "周末团购");
  }
}
