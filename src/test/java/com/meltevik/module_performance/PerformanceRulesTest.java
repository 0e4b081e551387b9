/*
 * Checks the rules behind the performance screens: a period button or custom date range triggers a
 * new request, cancelling the picker restores the previous period, failed or empty replies leave
 * the screen in a usable state, and summary rows and broker rows are handled differently. Most
 * tests open a screen from its tile and wait for the first request. They then call StandIn.reset
 * and register replies again, so StandIn.last sees only the request made by the action under test.
 * AppStart.reset runs after each test.
 */
package com.meltevik.module_performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.classic.common.MultipleStatusView;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_performance.mvp.ui.ProjectPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.StorePerformanceDetailActivity;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rules the performance jobs rest on: periods, custom ranges, tabs, summary rows, failures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PerformanceRulesTest {
  @Before public void up() throws Exception { JobHelp.up(); }
  @After public void down() { AppStart.reset(); }

  /**
   * Opens the expand screen and waits until the first reply is shown, so callers start after the
   * initial today request has finished.
   */
  static Activity expand() throws Exception {
    StandIn.answer("POST", "Project/expandTrade", JobHelp.ok("{\"count_data\":{\"store_num\":\"37\",\"jjr_num\":\"215\"}}"));
    Activity a = JobHelp.openTile("TZZG", "expand_performance");
    JobHelp.waitShown(a, "Project/expandTrade", "215");
    return a;
  }

  @Test public void aPeriodButtonAsksAgainForThatPeriod() throws Exception {
    Activity a = expand();
    // Earlier records are cleared and a new reply is registered, so the check below sees only the
    // request made by the month button.
    StandIn.reset();
    StandIn.answer("POST", "Project/expandTrade", JobHelp.ok("{\"count_data\":{\"store_num\":\"40\",\"jjr_num\":\"230\"}}"));
    a.findViewById(R.id.radio_month).performClick();
    JobHelp.waitShown(a, "Project/expandTrade", "230");
    assertTrue(StandIn.last("POST", "Project/expandTrade").body.contains("time_type=month"));
  }

  @Test public void aCustomRangeIsSentAsDatesAndShown() throws Exception {
    Activity a = expand();
    a.findViewById(R.id.radio_defined).performClick();
    // Choosing a custom range makes no request; it starts the date picker, whose result drives the
    // request.
    Intent picker = shadowOf(a).getNextStartedActivity();
    assertEquals("com.meltevik.commonsdk.ui.SelectDateActivity", picker.getComponent().getClassName());
    StandIn.reset();
    // The picker returns month and day without leading zeros; the request and the range label must
    // show them zero-padded in year-month-day form.
    shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("START_DATE", "2021-3-5").putExtra("END_DATE", "2021-4-1"));
    AppStart.waitFor(() -> StandIn.last("POST", "Project/expandTrade") != null, 10000);
    String sent = StandIn.last("POST", "Project/expandTrade").body;
    assertTrue(sent.contains("time_type=defined") && sent.contains("start_date=2021-03-05") && sent.contains("end_date=2021-04-01"));
    assertEquals("2021-03-05 ~ 2021-04-01", ((TextView) a.findViewById(R.id.tv_include_5_time)).getText().toString());
  }

  @Test public void closingThePickerWithoutDatesGoesBackToThePeriodBefore() throws Exception {
    Activity a = expand();
    a.findViewById(R.id.radio_defined).performClick();
    ((RadioButton) a.findViewById(R.id.radio_defined)).setChecked(true);
    shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
    assertTrue(((RadioButton) a.findViewById(R.id.radio_today)).isChecked());
  }

  @Test public void aFailedRequestShowsTheNoNetworkView() throws Exception {
    // No reply is registered for expandTrade, so the request fails and the status view must switch
    // to its no-network state.
    Activity a = JobHelp.openTile("TZZG", "expand_performance");
    AppStart.waitFor(() -> StandIn.last("POST", "Project/expandTrade") != null, 10000);
    MultipleStatusView status = a.findViewById(com.meltevik.commonsdk.R.id.multiple_status_view);
    AppStart.waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_NO_NETWORK, 10000);
  }

  @Test public void topFiftyCanRankByReports() throws Exception {
    StandIn.answer("POST", "Project/storeTrade", JobHelp.ok("{\"select_list\":[{\"type\":\"\",\"project_name\":\"全部项目\"}],\"store_list\":[]}"));
    Activity a = JobHelp.openTile("DPJL", "store_performance");
    AppStart.waitFor(() -> StandIn.last("POST", "Project/storeTrade") != null, 10000);
    StandIn.reset();
    ((android.widget.CompoundButton) a.findViewById(R.id.switch_button)).setChecked(true);
    AppStart.waitFor(() -> StandIn.last("POST", "Project/storeTrade") != null, 10000);
    assertTrue(StandIn.last("POST", "Project/storeTrade").body.contains("rank_type=baobei"));
  }

  @Test public void brokerRankingRowsOpenNoStore() throws Exception {
    StandIn.answer("POST", "Performance/dealRanking", JobHelp.ok("[{\"id\":\"u1\",\"name\":\"吴一\",\"deal_num\":\"9\",\"store_name\":\"罗湖店\"}]"));
    Activity a = JobHelp.openTile("DPJL", "performance_ranking");
    AppStart.waitFor(() -> StandIn.last("POST", "Performance/dealRanking") != null, 10000);
    StandIn.reset();
    StandIn.answer("POST", "Performance/dealRanking", JobHelp.ok("[{\"id\":\"u1\",\"name\":\"吴一\",\"deal_num\":\"9\",\"store_name\":\"罗湖店\"}]"));
    ((RadioButton) a.findViewById(R.id.radio_top_broker)).setChecked(true);
    JobHelp.waitShown(a, "Performance/dealRanking", "吴一");
    assertTrue(StandIn.last("POST", "Performance/dealRanking").body.contains("type=broker"));
    RecyclerView r = JobHelp.laidOut((RecyclerView) a.findViewById(R.id.recycler_view_deal_month));
    r.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertNull(shadowOf(AppStart.app()).getNextStartedActivity());
  }

  @Test public void departmentSummaryWithoutProjectCountKeepsTheProjectLinkHidden() throws Exception {
    // Both rows have a null pro_num, so the project link stays GONE. The grid ends up with one
    // entry for two reply rows, which leaves the summary row out of it.
    StandIn.answer("POST", "Project/YYZJTrade", JobHelp.ok("[{\"name\":\"一部\",\"baobei_num\":\"11\",\"pro_num\":null},{\"name\":\"合计\",\"baobei_num\":\"11\",\"pro_num\":null}]"));
    Activity a = JobHelp.openTile("DPJL", "department_performance");
    JobHelp.waitShown(a, "Project/YYZJTrade", "一部");
    assertEquals(View.GONE, a.findViewById(R.id.rl_operation_performance_project).getVisibility());
    RecyclerView grid = a.findViewById(R.id.recycler_view_operation_project);
    assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
  }

  @Test public void topFiftyWithoutDataKeepsTheScreen() throws Exception {
    // A null data reply must dismiss the loading dialog without finishing the screen.
    StandIn.answer("POST", "Project/storeTrade", JobHelp.ok("null"));
    Activity a = JobHelp.openTile("DPJL", "store_performance");
    AppStart.waitFor(() -> StandIn.last("POST", "Project/storeTrade") != null, 10000);
    AppStart.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
    assertFalse(a.isFinishing());
  }

  @Test public void aStoreWithoutCoordinatesOpensNoMap() throws Exception {
    // The store reply carries no coordinates, so tapping the location row must start nothing.
    StandIn.answer("POST", "Project/storeTradeInfo", JobHelp.ok("{\"name\":\"南山店\",\"project_lists\":[]}"));
    JobHelp.logIn("DPJL");
    Activity a = AppStart.start(new Intent(AppStart.app(), StorePerformanceDetailActivity.class)
        .putExtra("STORE_ID", "s1").putExtra("BUNDLE_1", "week").putExtra("BUNDLE_2", ""));
    JobHelp.waitShown(a, "Project/storeTradeInfo", "南山店");
    a.findViewById(R.id.ll_store_location).performClick();
    assertNull(shadowOf(AppStart.app()).getNextStartedActivity());
  }

  @Test public void aPeriodPickedBeforeTheFirstProjectListReachesTheGraph() throws Exception {
    JobHelp.logIn("DPJL");
    Activity a = AppStart.start(new Intent(AppStart.app(), ProjectPerformanceActivity.class).putExtra("TITLE_INFO", "星河湾").putExtra("BUNDLE_1", "p7"));
    // No projectTradeInfo reply is registered at first, so the first load fails and the test waits
    // for the no-network state.
    MultipleStatusView status = a.findViewById(com.meltevik.commonsdk.R.id.swipeStatusView);
    AppStart.waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_NO_NETWORK, 10000);
    StandIn.reset();
    StandIn.answer("POST", "Project/projectTradeInfo", JobHelp.ok("{\"store_list\":[{\"store_id\":\"s3\",\"store_name\":\"福田店\"}]}"));
    a.findViewById(R.id.radio_top_month).performClick();
    JobHelp.waitShown(a, "Project/projectTradeInfo", "福田店");
    // The test waits for exactly two trend requests, and both must carry the month period chosen
    // after the failed first load.
    AppStart.waitFor(() -> StandIn.requests().stream().filter(r -> r.path.endsWith("Project/projectTradingTrend")).count() == 2, 10000);
    assertTrue(StandIn.requests().stream().filter(r -> r.path.endsWith("Project/projectTradingTrend")).allMatch(r -> r.body.contains("time_type=month")));
  }
}
