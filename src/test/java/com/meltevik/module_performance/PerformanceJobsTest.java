/*
 * Walks the performance screens from their workbench tiles in Robolectric, checking both what each
 * screen shows and which ids, period or rank values its request carried. Each reply is registered
 * just before the open or tap that triggers it. The drill-down tests chain three screens: a list
 * tap opens the next activity, JobHelp.next picks it up, and JobHelp.waitShown waits for that
 * screen's request and an expected text. The tall-screen qualifier gives the lists room to lay out
 * rows that can be tapped. AppStart.reset runs after every test.
 */
package com.meltevik.module_performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_performance.mvp.ui.DepartmentPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.ExpandCommissionerPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.ExpandPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.PerformanceOverViewActivity;
import com.meltevik.module_performance.mvp.ui.PerformanceRankingActivity;
import com.meltevik.module_performance.mvp.ui.ProjectPerformanceActivity;
import com.meltevik.module_performance.mvp.ui.ProjectStorePerformanceDetailActivity;
import com.meltevik.module_performance.mvp.ui.RegionManagerPerformanceDetailActivity;
import com.meltevik.module_performance.mvp.ui.StorePerformanceDetailActivity;
import com.meltevik.module_performance.mvp.ui.StoreProjectPerformanceDetailActivity;
import com.meltevik.module_performance.mvp.ui.TopFiftyActivity;
import com.meltevik.module_performance.mvp.ui.TotalPerformanceActivity;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The performance screens, each reached from its workbench tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PerformanceJobsTest {
  /**
   * The project filter list shared by several replies: the first entry has an empty type, the
   * second names a single project.
   */
  static final String SELECT = "[{\"type\":\"\",\"project_name\":\"全部项目\"},{\"type\":\"7\",\"project_name\":\"星河湾\"}]";

  @Before public void up() throws Exception { JobHelp.up(); }
  @After public void down() { AppStart.reset(); }

  /**
   * Lays out the list before it is returned, because findViewHolderForAdapterPosition returns null
   * for positions that have no laid-out holder.
   */
  static RecyclerView row(Activity a, int id) {
    return JobHelp.laidOut((RecyclerView) a.findViewById(id));
  }

  @Test public void overviewListsProjectsAndOpensOneDownToAStore() throws Exception {
    // The reply carries grand totals plus one project row, so the first screen must show the grand
    // total 41 and the project name.
    StandIn.answer("POST", "Project/tradingData", JobHelp.ok("{\"select_list\":" + SELECT + ",\"store_list\":{\"baobei_total\":\"41\","
        + "\"report_total\":\"30\",\"daofang_total\":\"12\",\"rengou_total\":\"5\",\"qianyue_total\":\"3\",\"project_lists\":["
        + "{\"project_id\":\"p7\",\"project_name\":\"星河湾\",\"baobei_total\":\"9\",\"report_total\":\"8\",\"daofang_total\":\"4\",\"rengou_total\":\"2\",\"qianyue_total\":\"1\"}]}}"));
    Activity a = JobHelp.openTile("DPJL", "project_performance");
    assertEquals(PerformanceOverViewActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/tradingData", "星河湾");
    assertTrue(AppStart.screenText(a).contains("41"));
    // The first request, made before any period is chosen, asks for today's figures.
    assertTrue(StandIn.last("POST", "Project/tradingData").body.contains("time_type=today"));

    // Registered before the tap so that the project screen's first request gets this reply.
    StandIn.answer("POST", "Project/projectTradeInfo", JobHelp.ok("{\"project_name\":\"星河湾\",\"create_time\":\"2020-01-02\",\"on_days\":\"300\","
        + "\"baobei_total\":\"9\",\"report_total\":\"8\",\"daofang_total\":\"4\",\"rengou_total\":\"2\",\"qianyue_total\":\"1\","
        + "\"store_list\":[{\"store_id\":\"s3\",\"store_name\":\"福田店\",\"expand_name\":\"赵六\",\"rank_name\":\"6\"}]}"));
    RecyclerView list = row(a, com.meltevik.commonsdk.R.id.recycler);
    // The project is tapped at adapter position 1, and the follow-up request must name p7, the id
    // from that row.
    JobHelp.tap(list, list.findViewHolderForAdapterPosition(1).itemView);
    Activity project = JobHelp.next();
    assertEquals(ProjectPerformanceActivity.class, project.getClass());
    JobHelp.waitShown(project, "Project/projectTradeInfo", "福田店");
    assertTrue(StandIn.last("POST", "Project/projectTradeInfo").body.contains("project_id=p7"));

    // The store-level reply carries one broker and the store code, which the store screen must
    // show.
    StandIn.answer("POST", "Project/projectStore", JobHelp.ok("{\"baobei_total\":\"6\",\"report_total\":\"5\",\"daofang_total\":\"2\",\"rengou_total\":\"1\","
        + "\"qianyue_total\":\"0\",\"expand_name\":\"赵六\",\"code_poll\":\"FT-01\",\"jjr_num\":\"2\",\"expand_phone\":\"13800000000\","
        + "\"jjr_lists\":[{\"name\":\"钱七\",\"create_time\":\"2020-03-04\",\"baobei_total\":\"6\",\"report_total\":\"5\",\"cellphone\":\"139\"}]}"));
    RecyclerView stores = row(project, com.meltevik.commonsdk.R.id.recycler);
    JobHelp.tap(stores, stores.findViewHolderForAdapterPosition(1).itemView);
    Activity store = JobHelp.next();
    assertEquals(ProjectStorePerformanceDetailActivity.class, store.getClass());
    JobHelp.waitShown(store, "Project/projectStore", "钱七");
    assertTrue(AppStart.screenText(store).contains("FT-01"));
    // The store id comes from the row tapped on the project screen, not from the reply just
    // registered.
    assertTrue(StandIn.last("POST", "Project/projectStore").body.contains("store_id=s3"));
  }

  @Test public void topFiftyListsStoresAndOpensOneDownToAProject() throws Exception {
    StandIn.answer("POST", "Project/storeTrade", JobHelp.ok("{\"select_list\":" + SELECT + ",\"store_list\":["
        + "{\"store_id\":\"s1\",\"store_name\":\"南山店\",\"expand_name\":\"王五\",\"rank_name\":\"12\"}]}"));
    Activity a = JobHelp.openTile("DPJL", "store_performance");
    assertEquals(TopFiftyActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/storeTrade", "南山店");
    // With no rank chosen, the list is ranked by rengou; PerformanceRulesTest checks the switch to
    // the other rank.
    assertTrue(StandIn.last("POST", "Project/storeTrade").body.contains("rank_type=rengou"));

    StandIn.answer("POST", "Project/storeTradeInfo", JobHelp.ok("{\"name\":\"南山店\",\"code_poll\":\"NS-9\",\"baobei_total\":\"20\",\"report_total\":\"15\","
        + "\"daofang_total\":\"7\",\"rengou_total\":\"3\",\"qianyue_total\":\"2\",\"expand_name\":\"王五\",\"project_lists\":[{\"project_id\":\"p2\","
        + "\"project_name\":\"滨江府\",\"baobei_total\":\"5\",\"report_total\":\"4\",\"daofang_total\":\"2\",\"rengou_total\":\"1\",\"qianyue_total\":\"0\"}]}"));
    // Here the row's item view is clicked directly instead of going through JobHelp.tap.
    row(a, R.id.recycler_top_fifty).findViewHolderForAdapterPosition(1).itemView.performClick();
    Activity store = JobHelp.next();
    assertEquals(StorePerformanceDetailActivity.class, store.getClass());
    JobHelp.waitShown(store, "Project/storeTradeInfo", "滨江府");
    assertTrue(StandIn.last("POST", "Project/storeTradeInfo").body.contains("store_id=s1"));

    StandIn.answer("POST", "Project/storeProject", JobHelp.ok("{\"project_name\":\"滨江府\",\"on_days\":\"88\",\"baobei_total\":\"5\","
        + "\"jjr_lists\":[{\"name\":\"孙八\",\"create_time\":\"2021-05-06\",\"baobei_total\":\"5\",\"report_total\":\"4\"}]}"));
    RecyclerView projects = row(store, com.meltevik.commonsdk.R.id.recycler);
    // The tap goes to the project-name view inside the row rather than the whole row, because that
    // view opens the store-project screen.
    JobHelp.tap(projects, projects.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_store_performance_detail_project_name));
    Activity storeProject = JobHelp.next();
    assertEquals(StoreProjectPerformanceDetailActivity.class, storeProject.getClass());
    JobHelp.waitShown(storeProject, "Project/storeProject", "孙八");
    assertTrue(StandIn.last("POST", "Project/storeProject").body.contains("project_id=p2"));
  }

  @Test public void departmentPerformanceShowsDepartmentsAndProjectCount() throws Exception {
    // Two rows, the second a summary row with a null department_id; both carry pro_num 5, which
    // must appear in the project-count heading.
    StandIn.answer("POST", "Project/YYZJTrade", JobHelp.ok("[{\"name\":\"一部\",\"baobei_num\":\"11\",\"report_total\":\"9\",\"daofang_num\":\"4\","
        + "\"rengou_num\":\"2\",\"qianyue_num\":\"1\",\"pro_num\":\"5\",\"department_id\":\"d1\"},{\"name\":\"合计\",\"baobei_num\":\"11\","
        + "\"report_total\":\"9\",\"daofang_num\":\"4\",\"rengou_num\":\"2\",\"qianyue_num\":\"1\",\"pro_num\":\"5\",\"department_id\":null}]"));
    Activity a = JobHelp.openTile("DPJL", "department_performance");
    assertEquals(DepartmentPerformanceActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/YYZJTrade", "上线项目(5个)");
    assertTrue(AppStart.screenText(a).contains("一部"));
  }

  @Test public void expandPerformanceShowsStoreAndBrokerCounts() throws Exception {
    // Role TZZG; the reply holds only the store and broker counts, and both must be shown.
    StandIn.answer("POST", "Project/expandTrade", JobHelp.ok("{\"count_data\":{\"store_num\":\"37\",\"jjr_num\":\"215\"}}"));
    Activity a = JobHelp.openTile("TZZG", "expand_performance");
    assertEquals(ExpandPerformanceActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/expandTrade", "215");
    assertTrue(AppStart.screenText(a).contains("37"));
  }

  @Test public void teamPerformanceListsCommissioners() throws Exception {
    // The reply has an empty expand_trade list; the test checks only the commissioner row and its
    // broker count.
    StandIn.answer("POST", "Project/expandDetail", JobHelp.ok("{\"select_list\":" + SELECT + ",\"expand_list\":[{\"name\":\"周九\","
        + "\"store_num\":\"14\",\"jjr_num\":\"66\"}],\"expand_trade\":[]}"));
    Activity a = JobHelp.openTile("YYZJ", "team_performance");
    assertEquals(RegionManagerPerformanceDetailActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/expandDetail", "周九");
    assertTrue(AppStart.screenText(a).contains("66"));
  }

  @Test public void expandCommissionerSeesOwnCounts() throws Exception {
    // Uses the same expandTrade endpoint as the expand screen but a different tile, and its reply
    // adds the pipeline totals, which this screen must show.
    StandIn.answer("POST", "Project/expandTrade", JobHelp.ok("{\"count_data\":{\"store_num\":\"8\",\"jjr_num\":\"40\",\"baobei_total\":\"23\","
        + "\"report_total\":\"19\",\"daofang_total\":\"6\",\"rengou_total\":\"2\",\"qianyue_total\":\"1\"}}"));
    Activity a = JobHelp.openTile("TZZG", "expand_commissioner_expand_performance");
    assertEquals(ExpandCommissionerPerformanceActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/expandTrade", "23");
    assertTrue(AppStart.screenText(a).contains("40"));
  }

  @Test public void rankingListsStoresThenBrokers() throws Exception {
    StandIn.answer("POST", "Performance/dealRanking", JobHelp.ok("[{\"id\":\"s5\",\"name\":\"罗湖店\",\"deal_num\":\"17\",\"store_name\":\"罗湖店\"}]"));
    Activity a = JobHelp.openTile("DPJL", "performance_ranking");
    assertEquals(PerformanceRankingActivity.class, a.getClass());
    JobHelp.waitShown(a, "Performance/dealRanking", "罗湖店");
    // The ranking opens on stores; PerformanceRulesTest covers the broker tab.
    assertTrue(StandIn.last("POST", "Performance/dealRanking").body.contains("type=store"));
  }

  @Test public void moduleLauncherOpensItsScreens() throws Exception {
    // Started directly, without a tile. getNextStartedActivity consumes one started intent per
    // call, so each click must be followed by its own assertion, in this order.
    Activity a = AppStart.start(new Intent(AppStart.app(), TotalPerformanceActivity.class));
    a.findViewById(R.id.btnTop50).performClick();
    assertEquals(TopFiftyActivity.class.getName(), shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
    a.findViewById(R.id.btnExpandPerformance).performClick();
    assertEquals(ExpandPerformanceActivity.class.getName(), shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
    a.findViewById(R.id.btnProject).performClick();
    assertEquals(PerformanceOverViewActivity.class.getName(), shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
  }
}
