/*
 * Robolectric tests that drive the module's approval, task, agency and store business screens the
 * way a user would. Each test first registers JSON answers with StandIn for the paths a screen
 * calls. It then opens the screen through a workbench tile, an ARouter route or a direct Intent.
 * Finally it waits for the request it expects and checks that request's query or body, the text on
 * screen and the next screen started. ManHelp supplies the shared login, waiting and touch steps.
 * To check a second role, a test logs in again and starts a fresh detail screen rather than
 * reusing the open one.
 */
package com.meltevik.module_man_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessActivity;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyMapActivity;
import com.meltevik.module_man_manager.mvp.ui.business.ApprovalActivity;
import com.meltevik.module_man_manager.mvp.ui.business.ApprovalDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessActivity;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessBrokerActivity;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessBindActivity;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.business.StoreMapBusinessActivity;
import com.meltevik.module_man_manager.mvp.ui.man_manager.ManManagerActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowPhoneActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskKaOrFollowListActivity;
import com.meltevik.module_man_manager.mvp.ui.man_manager.ManManagerOutSideRanking;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingListActivity;
import com.meltevik.standin.StandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Agency and store business expansion and their details, the KA/follow list, a task's detail, business approvals, the task center, the module's own start screen. */
@RunWith(RobolectricTestRunner.class)
public class BusinessAndTaskJobsTest {
  /**
   * Builds the "status":"ok" envelope used to answer the distributor-business paths; ManHelp.ok
   * builds the "code":200 envelope used for the WubaLoupan paths. The data is inserted unquoted,
   * so reOk("null") gives {"status":"ok","data":null} and reOk("{...}") nests an object.
   */
  static String reOk(String data) {
    return "{\"status\":\"ok\",\"data\":" + data + "}";
  }

  /** Checks that each of the views `ids` on `a` is shown, or that none is. */
  static void shown(Activity a, boolean shown, int... ids) {
    // The resource entry name is the assertion message, so a failure names the view. isShown is
    // true only if the view and every ancestor are visible and attached, so a view inside a hidden
    // parent counts as not shown.
    for (int id : ids) assertEquals(a.getResources().getResourceEntryName(id), shown, a.findViewById(id).isShown());
  }

  @Before public void up() throws Exception {
    JobHelp.up();
  }

  /**
   * Clears the location fix that mapBarOpensAndClosesTheList sets, so no later test starts with
   * it, then resets the app's static state through AppStart.
   */
  @After public void down() {
    LocationClient.setTestLocation(null);
    ManHelp.down();
  }

  /**
   * The three answers are registered before the tile is tapped, because the list screen sends its
   * work-list request on its own as soon as it opens.
   */
  @Test public void pendingApprovalOpensItsDetailAndIsApproved() throws Exception {
    StandIn.answer("GET", "distributor-business/work-list", reOk("{\"count\":\"1\",\"data\":[{\"dcsr_id\":\"w1\","
        + "\"dbo_ajk_crm_store_name\":\"阳光门店\",\"dcsr_action_type\":\"BINDING\",\"dcsr_store_type\":\"STORE\","
        + "\"dcsr_action_user\":\"郑一\",\"dcsr_action_create_time\":\"12-03\"}]}"));
    StandIn.answer("GET", "distributor-business/work-info", reOk("{\"dbo_ajk_crm_store_name\":\"阳光门店\"}"));
    StandIn.answer("POST", "distributor-business/work-act", reOk("null"));
    // Logs in as TZZG, taps the workbench tile with id approval and returns the screen that tile
    // starts.
    Activity list = ManHelp.openTile("TZZG", "approval");
    assertEquals(ApprovalActivity.class, list.getClass());
    ManHelp.queried("distributor-business/work-list");
    // Both tabs load: the pending list and the approved one.
    AppStart.waitFor(() -> StandIn.requests().stream().anyMatch(q -> q.path.endsWith("work-list") && "dcsr_workflow_status=pending".equals(q.query)), 10000);
    ManHelp.shows(list, "阳光门店");
    // The list sits inside the first fragment. Looking up recycler from fragment 0's view pins the
    // tap to that fragment's list, even if the other tab holds a view with the same id.
    RecyclerView r = ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
    // ll_content is tapped with a down/up touch pair, not performClick, because the lists react to
    // touches.
    ManHelp.tapChild(r, 0, R.id.ll_content);
    Activity detail = ManHelp.next();
    assertEquals(ApprovalDetailActivity.class, detail.getClass());
    // The detail asks for work-info with the tapped row's dcsr_id (w1), so the detail is keyed by
    // the id of the list row.
    assertTrue(ManHelp.queried("distributor-business/work-info").contains("dcsr_id=w1"));
    // The approve/reject bar shows only to TZZG and TZJL, on a pending item.
    ManHelp.shows(detail, "阳光门店");
    assertTrue(detail.findViewById(R.id.tvApprove).isShown());
    assertEquals("通过", ((android.widget.TextView) detail.findViewById(R.id.tvApprove)).getText().toString());
    // Tapping 通过 posts to work-act. The quoted checks below need both "w1" and "pass" to appear as
    // JSON string values in the body.
    detail.findViewById(R.id.tvApprove).performClick();
    String body = ManHelp.sent("distributor-business/work-act");
    assertTrue(body, body.contains("\"w1\"") && body.contains("\"pass\""));
  }

  /**
   * The building list posts with the ManHelp.ok envelope. Its body must carry token=tok-15, the
   * token ManHelp.logIn sets, so the request sends the login token as a form field.
   */
  @Test public void myTasksListShowsTheBuildingsAndOpensOne() throws Exception {
    StandIn.answer("POST", "WubaLoupan/taskLoupanList", ManHelp.ok("{\"total_text\":\"共1个\",\"total\":\"1\",\"ka_total_text\":\"KA 0\",\"follow_total_text\":\"跟进 1\","
        + "\"lists\":[{\"project_id\":\"b1\",\"project_name\":\"星河湾\",\"district\":\"浦东\",\"visit_state\":\"1\"}]}"));
    Activity a = ManHelp.openTile("XMTZZY", "manage_my_task");
    assertEquals(TaskBuildingListActivity.class, a.getClass());
    assertTrue(ManHelp.sent("WubaLoupan/taskLoupanList").contains("token=tok-15"));
    ManHelp.shows(a, "星河湾");
    // Row 0 is opened through its ll_item_building_list child; the detail must then show the same
    // project name, 星河湾, from the list answer.
    ManHelp.tapChild((RecyclerView) a.findViewById(R.id.recycler), 0, R.id.ll_item_building_list);
    Activity detail = ManHelp.next();
    assertEquals(TaskBuildingDetailActivity.class, detail.getClass());
    ManHelp.shows(detail, "星河湾");
  }

  /**
   * The same button gives two outcomes on one open screen. Under TZZY it only shows a toast; after
   * logging in as TZJL, without restarting the screen, it starts ManManagerActivity. So the role
   * is read at click time.
   */
  @Test public void moduleStartScreenOpensStaffOnlyForTheManagerRole() throws Exception {
    ManHelp.logIn("TZZY");
    Activity start = AppStart.start(new Intent(AppStart.app(), ManManagerOutSideRanking.class));
    start.findViewById(R.id.btnManManager).performClick();
    // Runs pending main-thread work before the latest toast is read.
    AppStart.idle(Duration.ZERO);
    assertEquals("去找机构服务经理", ShadowToast.getTextOfLatestToast());
    ManHelp.logIn("TZJL");
    start.findViewById(R.id.btnManManager).performClick();
    // Reads the queued intent without starting it, unlike ManHelp.next, so only the requested
    // class is checked.
    assertEquals(ManManagerActivity.class.getName(), org.robolectric.Shadows.shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * The business id c1 and the coordinates travel from list to request to detail. binding_status
   * and bankruptcy_status are both "0", which gives an open business with no closure tip.
   */
  @Test public void agencyBusinessNearMeListsAgenciesAndOpensOne() throws Exception {
    StandIn.answer("POST", "distributor-business/distributor-business-list", reOk("{\"count\":\"1\",\"data\":[{\"dbo_ajk_crm_store_id\":\"c1\","
        + "\"dbo_ajk_crm_store_name\":\"阳光地产\",\"dbo_ajk_crm_store_address\":\"长宁路1号\",\"distance\":\"1.2km\"}]}"));
    StandIn.answer("GET", "distributor-business/distributor-business-info", reOk("{\"dbo_ajk_crm_store_name\":\"阳光地产\",\"binding_status\":\"0\",\"bankruptcy_status\":\"0\"}"));
    ManHelp.logIn("TZZY");
    Activity main = AppStart.launch();
    // The route gets the point through the loc extra. navigation returns before the screen is
    // started, so ManHelp.next waits for the queued start.
    ARouter.getInstance().build("/man_manager/AgencyBusinessActivity")
        .withParcelable("loc", new com.baidu.mapapi.model.LatLng(31.2, 121.4)).navigation(main);
    Activity list = ManHelp.next();
    assertEquals(AgencyBusinessActivity.class, list.getClass());
    String body = ManHelp.sent("distributor-business/distributor-business-list");
    // Both coordinates of the loc extra must appear in the list request body; for example, 31.2
    // and 121.4 go in as they were passed.
    assertTrue(body, body.contains("31.2") && body.contains("121.4"));
    ManHelp.shows(list, "阳光地产");
    RecyclerView r = ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
    ManHelp.tapChild(r, 0, R.id.ll_content);
    Activity detail = ManHelp.next();
    assertEquals(AgencyBusinessDetailActivity.class, detail.getClass());
    // The detail's info request is keyed by dbo_ajk_crm_store_id from the tapped row.
    assertTrue(ManHelp.queried("distributor-business/distributor-business-info").contains("dbo_ajk_crm_store_id=c1"));
    // An open business shows no closure tip.
    ManHelp.shows(detail, "阳光地产");
    // The info answer has bankruptcy_status "0". The store test answers "1" and expects this text
    // to appear.
    assertFalse(AppStart.screenText(detail).contains("该商机已申请倒闭"));
    // A commissioner visits, binds and closes from here; a manager (TZJL) does none of these, and both navigate.
    shown(detail, true, R.id.tv_visit, R.id.tv_band, R.id.tv_un_open, R.id.tv_navigation);
    // Under TZZY, the bind action opens BusinessBindActivity.
    detail.findViewById(R.id.tv_band).performClick();
    assertEquals(BusinessBindActivity.class, ManHelp.next().getClass());
    ManHelp.logIn("TZJL");
    // The detail takes the business id in extra BUNDLE_1. Starting it directly after logging in as
    // TZJL gives a screen built under that role.
    Activity seen = AppStart.start(new Intent(AppStart.app(), AgencyBusinessDetailActivity.class).putExtra("BUNDLE_1", "c1"));
    ManHelp.shows(seen, "阳光地产");
    shown(seen, false, R.id.tv_visit, R.id.tv_band, R.id.tv_un_open);
    shown(seen, true, R.id.tv_navigation);
  }

  /**
   * Same flow as the agency test, on the store paths and view ids. The info answer's
   * bankruptcy_status "1" makes the closure tip appear.
   */
  @Test public void storeBusinessNearMeListsStoresAndOpensOneWithItsBrokers() throws Exception {
    StandIn.answer("POST", "distributor-business/store-business-list", reOk("{\"count\":\"1\",\"data\":[{\"dbo_ajk_crm_store_id\":\"m1\","
        + "\"dbo_ajk_crm_store_name\":\"东方门店\",\"dbo_ajk_crm_store_address\":\"南京路2号\",\"distance\":\"0.8km\"}]}"));
    StandIn.answer("GET", "distributor-business/store-business-info", reOk("{\"dbo_ajk_crm_store_name\":\"东方门店\",\"binding_status\":\"0\",\"bankruptcy_status\":\"1\"}"));
    ManHelp.logIn("TZZY");
    Activity main = AppStart.launch();
    ARouter.getInstance().build("/man_manager/StoreBusinessActivity")
        .withParcelable("loc", new com.baidu.mapapi.model.LatLng(31.2, 121.4)).navigation(main);
    Activity list = ManHelp.next();
    assertEquals(StoreBusinessActivity.class, list.getClass());
    String body = ManHelp.sent("distributor-business/store-business-list");
    assertTrue(body, body.contains("31.2") && body.contains("121.4"));
    ManHelp.shows(list, "东方门店");
    RecyclerView r = ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
    ManHelp.tapChild(r, 0, R.id.ll_content);
    Activity detail = ManHelp.next();
    assertEquals(StoreBusinessDetailActivity.class, detail.getClass());
    assertTrue(ManHelp.queried("distributor-business/store-business-info").contains("dbo_ajk_crm_store_id=m1"));
    ManHelp.shows(detail, "该商机已申请倒闭");
    // As on the agency: a commissioner has visit, bind and close (bind and close: MoreJobsTest), a manager (TZJL) none.
    shown(detail, true, R.id.tv_visit, R.id.tv_band_store, R.id.tv_un_open_store, R.id.tv_navigation);
    // Under TZZY, the visit action on a store opens the phone follow-up screen.
    detail.findViewById(R.id.tv_visit).performClick();
    assertEquals(StoreFollowPhoneActivity.class, ManHelp.next().getClass());
    // Registered only now, before the tap, because broker-info is first requested from the
    // detail's ly_un_pay tap. The paid count 1 and unpaid count 0 come back as the titles 已付费(1)
    // and 未付费(0).
    StandIn.answer("GET", "distributor-business/broker-info", reOk("{\"paid\":{\"count\":\"1\",\"data\":[{\"broker_name\":\"孙八\"}]},\"un_paid\":{\"count\":\"0\",\"data\":[]}}"));
    detail.findViewById(R.id.ly_un_pay).performClick();
    Activity brokers = ManHelp.next();
    assertEquals(BusinessBrokerActivity.class, brokers.getClass());
    // The broker request marks the business kind with type=STORE.
    assertTrue(ManHelp.queried("distributor-business/broker-info").contains("type=STORE"));
    ManHelp.shows(brokers, "已付费(1)");
    ManHelp.shows(brokers, "未付费(0)");
    ManHelp.logIn("TZJL");
    // The same re-login and direct start as in the agency test; BUNDLE_1 carries the store id m1.
    Activity seen = AppStart.start(new Intent(AppStart.app(), StoreBusinessDetailActivity.class).putExtra("BUNDLE_1", "m1"));
    ManHelp.shows(seen, "东方门店");
    shown(seen, false, R.id.tv_visit, R.id.tv_band_store, R.id.tv_un_open_store);
    shown(seen, true, R.id.tv_navigation);
  }

  /** Both business lists search for the whole name typed in their search box, hyphen included. */
  @Test public void businessListsSearchTheWholeNameTyped() throws Exception {
    // Each triple is {route, list path, body field}. Both screens are opened from one launched
    // main screen.
    ManHelp.logIn("TZZY");
    Activity main = AppStart.launch();
    for (String[] l : new String[][] {{"/man_manager/AgencyBusinessActivity", "distributor-business/distributor-business-list", "distributor_name"},
        {"/man_manager/StoreBusinessActivity", "distributor-business/store-business-list", "store_name"}}) {
      // Each list path gets its own answer, so the list that opens has a row.
      StandIn.answer("POST", l[1], reOk("{\"count\":\"1\",\"data\":[{\"dbo_ajk_crm_store_id\":\"c1\",\"dbo_ajk_crm_store_name\":\"阳光地产\"}]}"));
      ARouter.getInstance().build(l[0]).withParcelable("loc", new com.baidu.mapapi.model.LatLng(31.2, 121.4)).navigation(main);
      ((android.widget.EditText) ManHelp.next().findViewById(R.id.et_toolbar_search)).setText("阳光-地产");
      // The initial load also posts to this path, so the wait passes only once a request body
      // holds the JSON pair "field":"阳光-地产" with the hyphen kept. For the store list that pair is
      // "store_name":"阳光-地产".
      AppStart.waitFor(() -> StandIn.requests().stream().anyMatch(q -> q.path.endsWith(l[1]) && q.body.contains("\"" + l[2] + "\":\"阳光-地产\"")), 10000);
    }
  }

  /**
   * Opens list `route` as a TZZY located near two businesses (the map asks `listPath` as the list does), taps 地图, and
   * checks the map's bar: 共2个商机 and 展开; 展开 opens the list with both rows; 收起 hides it and the bar shows again.
   */
  static void mapBarOpensAndClosesTheList(String listPath, String route, Class<?> mapType) throws Exception {
    // Two businesses with coordinates close to the fix below. The map's bar must count them as
    // 共2个商机.
    StandIn.answer("POST", listPath, reOk("{\"count\":\"2\",\"data\":[{\"dbo_ajk_crm_store_id\":\"c1\",\"dbo_ajk_crm_store_name\":\"阳光地产\","
        + "\"dbo_ajk_crm_store_lat\":\"31.21\",\"dbo_ajk_crm_store_lng\":\"121.41\"},{\"dbo_ajk_crm_store_id\":\"c2\","
        + "\"dbo_ajk_crm_store_name\":\"东方门店\",\"dbo_ajk_crm_store_lat\":\"31.22\",\"dbo_ajk_crm_store_lng\":\"121.42\"}]}"));
    // Turns the GPS provider on in Robolectric's LocationManager shadow. LocationClient is then
    // given a fix at 31.2, 121.4, the same point passed as loc.
    shadowOf((LocationManager) AppStart.app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    BDLocation fix = new BDLocation();
    fix.setLatitude(31.2);
    fix.setLongitude(121.4);
    LocationClient.setTestLocation(fix);
    ManHelp.logIn("TZZY");
    Activity main = AppStart.launch();
    ARouter.getInstance().build(route).withParcelable("loc", new com.baidu.mapapi.model.LatLng(31.2, 121.4)).navigation(main);
    // tvRight is the 地图 action of the list screen; tapping it opens the map that mapType names.
    ManHelp.next().findViewById(R.id.tvRight).performClick();
    Activity map = ManHelp.next();
    assertEquals(mapType, map.getClass());
    View bar = map.findViewById(R.id.llMapResult), panel = map.findViewById(R.id.slideView);
    ManHelp.shows(map, "共2个商机");
    ManHelp.shows(map, "展开");
    // Before any tap, the bar has been laid out with a height and the slide panel is hidden.
    assertTrue(bar.getHeight() > 0 && !panel.isShown());
    map.findViewById(R.id.tvMapOpen).performClick();
    // Lets a second pass so the panel's opening has run before isShown is read. The same wait
    // follows the close tap.
    AppStart.idle(Duration.ofSeconds(1));
    assertTrue(panel.isShown());
    ManHelp.shows(map, "阳光地产");
    ManHelp.shows(map, "东方门店");
    map.findViewById(R.id.tvSlideClose).performClick();
    AppStart.idle(Duration.ofSeconds(1));
    // After 收起, the panel hides and the bar returns with 展开, so the two states swap each time.
    assertFalse(panel.isShown());
    assertTrue(bar.isShown());
    ManHelp.shows(map, "展开");
  }

  /**
   * Agency list path, route and map screen.
   */
  @Test public void agencyMapBarOpensAndClosesTheList() throws Exception {
    mapBarOpensAndClosesTheList("distributor-business/distributor-business-list", "/man_manager/AgencyBusinessActivity", AgencyMapActivity.class);
  }

  /**
   * Store list path, route and map screen.
   */
  @Test public void storeMapBarOpensAndClosesTheList() throws Exception {
    mapBarOpensAndClosesTheList("distributor-business/store-business-list", "/man_manager/StoreBusinessActivity", StoreMapBusinessActivity.class);
  }

  /**
   * The follow list is opened by route with BUNDLE_1 "" and BUNDLE_2 "follow". The request must
   * then carry type=follow, so BUNDLE_2 decides the list kind sent as type.
   */
  @Test public void followUpListShowsTheBuildingsToFollowAgain() throws Exception {
    String list = ManHelp.ok("{\"total_text\":\"共1个\",\"lists\":[{\"project_id\":\"b2\",\"project_name\":\"锦绣城\",\"visit_state\":\"1\"}]}");
    StandIn.answer("POST", "WubaLoupan/loupanTypeList", list);
    ManHelp.logIn("XMTZZY");
    Activity main = AppStart.launch();
    ARouter.getInstance().build("/man_manager/TaskKaOrFollowListActivity").withString("BUNDLE_1", "").withString("BUNDLE_2", "follow").navigation(main);
    Activity a = ManHelp.next();
    assertEquals(TaskKaOrFollowListActivity.class, a.getClass());
    assertTrue(ManHelp.sent("WubaLoupan/loupanTypeList").contains("type=follow"));
    ManHelp.shows(a, "锦绣城");
  }
}
