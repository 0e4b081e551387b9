/*
 * Checks the rules the list screens keep beyond the main paths: a location passed in turns the
 * list into a nearby search, a company filter reaches the project list, search history can be
 * cleared, bills show a mailing button only when the invoice has not been received, a failed load
 * shows the no-network view, and missing optional data still renders. Tests either reuse
 * ListJobsTest's helpers or start a screen directly with intent extras after logging in. Each test
 * registers StandIn answers before the request they serve.
 */
package com.meltevik.module_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.mapapi.model.LatLng;
import com.classic.common.MultipleStatusView;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.mvp.ui.company.CommissionDetailActivity;
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity;
import com.meltevik.module_list.mvp.ui.project.ProjectLocationActivity;
import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity;
import com.meltevik.standin.StandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the list jobs rest on: nearby search, filters passed down, history, receipts, failures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ListRulesTest {
  @Before public void up() throws Exception { JobHelp.up(); }
  @After public void down() { AppStart.reset(); }

  /**
   * Started directly with a LatLng under BUNDLE_5: the heading reads 周边项目 instead of 合作项目, the
   * count still comes from total 2, and the coordinates go into the request.
   */
  @Test public void nearbyProjectsAreAskedAroundThePosition() throws Exception {
    JobHelp.logIn("TZZG");
    StandIn.answer("POST", "Project/lists", ListJobsTest.PROJECTS);
    Activity a = AppStart.start(new Intent(AppStart.app(), CooperationProjectsListActivity.class).putExtra("BUNDLE_5", new LatLng(22.54, 114.05)));
    JobHelp.waitShown(a, "Project/lists", "周边项目(2个)");
    String sent = StandIn.last("POST", "Project/lists").body;
    assertTrue(sent.contains("latitude=22.54") && sent.contains("longitude=114.05"));
  }

  /**
   * The detail answer has no latitude or longitude, and tapping the address must then start no
   * screen at all.
   */
  @Test public void aProjectWithoutCoordinatesOpensNoMap() throws Exception {
    Activity a = ListJobsTest.projectList();
    StandIn.answer("POST", "Project/projectDetail", JobHelp.ok("{\"project_id\":\"p1\",\"project_name\":\"碧桂园\",\"address\":\"深南大道1号\",\"num_display\":\"no\"}"));
    Activity d = ListJobsTest.tapRow(a, ListJobsTest.list(a), 0);
    JobHelp.waitShown(d, "Project/projectDetail", "深南大道1号");
    RecyclerView outer = JobHelp.laidOut((RecyclerView) d.findViewById(R.id.recycler_pj_detail));
    outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pj_address).performClick();
    assertNull(shadowOf(AppStart.app()).getNextStartedActivity());
  }

  /** Before any location fix the map app gets no start point (not 0,0), so it routes from where the user is. */
  @Test public void navigationBeforeALocationFixLeavesTheStartToTheMapApp() throws Exception {
    // Started with LOC_LAT and LOC_LONG extras but with no location fix, so the route must hold
    // the destination and no slat or slon.
    JobHelp.logIn("TZZG");
    Activity map = AppStart.start(new Intent(AppStart.app(), ProjectLocationActivity.class).putExtra("TITLE_INFO", "碧桂园")
        .putExtra("BUNDLE_1", "3万/㎡").putExtra("LOC_LAT", "22.5").putExtra("LOC_LONG", "114.0"));
    shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    PackageInfo gaode = new PackageInfo();
    gaode.packageName = "com.autonavi.minimap";
    shadowOf(map.getPackageManager()).installPackage(gaode);
    map.findViewById(R.id.btn_daohang).performClick();
    String route = shadowOf(map).getNextStartedActivity().getDataString();
    assertTrue(route, route.contains("dlat=22.5") && !route.contains("slat=") && !route.contains("slon="));
  }

  /**
   * Seeds one history entry under HISTORY_SEARCH, clears it from the screen, then checks that both
   * this screen and a new one no longer show it, so the stored list is cleared too.
   */
  @Test public void clearingTheSearchHistoryEmptiesIt() throws Exception {
    JobHelp.logIn("TZZG");
    com.meltevik.commonsdk.utils.SpUtils.INSTANCE.putList("HISTORY_SEARCH", AppStart.app(),
        new java.util.ArrayList<>(java.util.Arrays.asList(new com.meltevik.module_list.mvp.model.entity.SearchCommonInfo("p1", "碧桂园", true, "project", ""))));
    Activity s = AppStart.start(new Intent(AppStart.app(), ProjectSearchActivity.class).putExtra("SEARCH_TYPE", "project"));
    assertTrue(AppStart.screenText(s).contains("碧桂园"));
    s.findViewById(R.id.tv_clear_search_history).performClick();
    // A short idle lets the cleared list redraw before the text is read.
    AppStart.idle(java.time.Duration.ofMillis(100));
    assertFalse(AppStart.screenText(s).contains("碧桂园"));
    Activity again = AppStart.start(new Intent(AppStart.app(), ProjectSearchActivity.class).putExtra("SEARCH_TYPE", "project"));
    assertFalse(AppStart.screenText(again).contains("碧桂园"));
  }

  /**
   * The first company detail row's rl_co_project opens the project list, and its request must
   * carry company_id=c1.
   */
  @Test public void aCompanysProjectsAreFilteredByIt() throws Exception {
    Activity d = ListJobsTest.companyDetail();
    StandIn.answer("POST", "Project/lists", ListJobsTest.PROJECTS);
    RecyclerView r = JobHelp.laidOut((RecyclerView) d.findViewById(R.id.recycler_company));
    JobHelp.tap(r, r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_co_project));
    Activity projects = JobHelp.next();
    assertEquals(CooperationProjectsListActivity.class, projects.getClass());
    JobHelp.waitShown(projects, "Project/lists", "碧桂园");
    assertTrue(StandIn.last("POST", "Project/lists").body.contains("company_id=c1"));
  }

  /**
   * Both bills are audited, but only b1 has invoice_receive no: b2's mailing button is gone, and
   * tapping b1's button posts baid=b1.
   */
  @Test public void anAuditedBillWithoutInvoiceAsksForMailing() throws Exception {
    JobHelp.logIn("TZZG");
    StandIn.answer("POST", "Project/commissionList", JobHelp.ok("{\"total\":\"2\",\"lists\":[{\"baid\":\"b1\",\"project_name\":\"滨江府\",\"status\":\"audit\","
        + "\"invoice_receive\":\"no\"},{\"baid\":\"b2\",\"project_name\":\"海岸城\",\"status\":\"audit\",\"invoice_receive\":\"yes\"}]}"));
    StandIn.answer("POST", "Project/mailingInvoice", JobHelp.ok("{}"));
    Activity c = AppStart.start(new Intent(AppStart.app(), CommissionDetailActivity.class).putExtra("BUNDLE_1", "c1"));
    // Waits for the second row's name so both rows are bound before their buttons are checked.
    JobHelp.waitShown(c, "Project/commissionList", "海岸城");
    RecyclerView r = ListJobsTest.list(c);
    assertEquals(View.GONE, r.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_post_receipt).getVisibility());
    JobHelp.tap(r, r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_post_receipt));
    AppStart.waitFor(() -> StandIn.last("POST", "Project/mailingInvoice") != null, 10000);
    assertTrue(StandIn.last("POST", "Project/mailingInvoice").body.contains("baid=b1"));
  }

  /**
   * No Project/lists answer is registered in this test, and the list is expected to end in the
   * no-network status.
   */
  @Test public void aFailedListRequestShowsTheNoNetworkView() throws Exception {
    Activity a = JobHelp.openTile("TZZG", "project_list");
    AppStart.waitFor(() -> StandIn.last("POST", "Project/lists") != null, 10000);
    MultipleStatusView status = a.findViewById(com.meltevik.commonsdk.R.id.swipeStatusView);
    AppStart.waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_NO_NETWORK, 10000);
  }

  /** A store not diagnosed yet (no diagnose or suggest lists) still opens; a first load with no project options still lists its stores. */
  @Test public void storesWithoutDiagnosisOrProjectOptionsStillShow() throws Exception {
    // The store info comes back with an empty store_info object, and laying out rvStore binds its
    // rows with those lists missing. Then a waiting-store answer with no project options and no
    // store_num must still list its store.
    Activity a = ListJobsTest.storeList();
    StandIn.answer("POST", "Project/storeNewInfo", ListJobsTest.STORE.replace("{\"diagnose\":[],\"suggest\":[]}", "{}"));
    Activity d = ListJobsTest.tapRow(a, ListJobsTest.list(a), 0);
    JobHelp.waitShown(d, "Project/storeNewInfo", "NS-9");
    JobHelp.laidOut((RecyclerView) d.findViewById(R.id.rvStore));
    StandIn.answer("POST", "Project/operationStores", JobHelp.ok("{\"select_list\":[],\"store_list\":[{\"store_id\":\"s8\",\"store_name\":\"宝安店\",\"jjr_num\":\"9\",\"created\":\"2020-08-08\"}]}"));
    Activity w = JobHelp.openTile("YYZJ", "waiting_operation_store");
    JobHelp.waitShown(w, "Project/operationStores", "宝安店");
  }

  /**
   * Checks that choosing the preparation ranking asks for stores ranked by baobei.
   */
  @Test public void storesWaitingForOperationCanBeRankedByReports() throws Exception {
    StandIn.answer("POST", "Project/operationStores", JobHelp.ok("{\"select_list\":[{\"type\":\"\",\"project_name\":\"全部项目\"}],\"store_list\":[]}"));
    Activity a = JobHelp.openTile("YYZJ", "waiting_operation_store");
    SmartRefreshLayout refresh = a.findViewById(com.meltevik.commonsdk.R.id.refreshLayout);
    // Waiting for the first load to finish refreshing keeps its request from being mistaken for
    // the one the radio button sends.
    AppStart.waitFor(() -> StandIn.last("POST", "Project/operationStores") != null && refresh.getState() == RefreshState.None, 10000);
    // Reset clears the recorded requests so last() can only see the new one, but it clears the
    // answers too, so the answer is registered again.
    StandIn.reset();
    StandIn.answer("POST", "Project/operationStores", JobHelp.ok("{\"select_list\":[{\"type\":\"\",\"project_name\":\"全部项目\"}],\"store_list\":[]}"));
    ((android.widget.RadioButton) a.findViewById(R.id.radio_option_preparation)).setChecked(true);
    AppStart.waitFor(() -> StandIn.last("POST", "Project/operationStores") != null, 10000);
    assertTrue(StandIn.last("POST", "Project/operationStores").body.contains("rank_type=baobei"));
  }
}
