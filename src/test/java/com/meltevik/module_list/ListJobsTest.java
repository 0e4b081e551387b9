/*
 * Drives the list screens end to end in Robolectric, mostly starting from a workbench tile opened
 * through JobHelp and going on to detail, map, search and commission screens. Each test first
 * registers canned JSON answers with StandIn for the paths a screen will POST to, then triggers
 * the screen, then waits on both the recorded request and the rendered text before asserting. The
 * static helpers chain: projectList feeds projectDetail, and storeList and companyDetail are
 * reused by ListRulesTest, so their waits and asserts are shared preconditions. Static test hooks
 * on PoiSearch and LocationClient are set inside try blocks and cleared in finally.
 */
package com.meltevik.module_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.mvp.ui.MainActivity;
import com.meltevik.module_list.mvp.ui.broker.BrokerDetailActivityActivity;
import com.meltevik.module_list.mvp.ui.broker.BrokerListActivity;
import com.meltevik.module_list.mvp.ui.company.CommissionDetailActivity;
import com.meltevik.module_list.mvp.ui.company.CompanyDetailActivity;
import com.meltevik.module_list.mvp.ui.company.CompanyListActivity;
import com.meltevik.module_list.mvp.ui.map.StoreCompanyMapActivity;
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity;
import com.meltevik.module_list.mvp.ui.project.PreferentialDetailActivity;
import com.meltevik.module_list.mvp.ui.project.ProjectDetailActivity;
import com.meltevik.module_list.mvp.ui.project.ProjectLocationActivity;
import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity;
import com.meltevik.module_list.mvp.ui.store.ExpandCommissionCooperationActivity;
import com.meltevik.module_list.mvp.ui.store.StoreDetailActivity;
import com.meltevik.module_list.mvp.ui.store.StoreListActivity;
import com.meltevik.module_list.mvp.ui.store.WaitingOperationStoreActivity;
import com.meltevik.standin.StandIn;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Projects, stores, companies and brokers, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ListJobsTest {
  /**
   * The total is "2" while only one row is sent, so the heading count comes from total and not
   * from the row count: projectListShowsCooperationProjectsAndTheirCount expects "合作项目(2个)".
   */
  static final String PROJECTS = JobHelp.ok("{\"total\":\"2\",\"lists\":[{\"project_id\":\"p1\",\"project_name\":\"碧桂园\",\"cur_price\":\"3万/㎡\",\"number\":\"2%\"}]}");
  /**
   * Left unwrapped so callers can wrap it with JobHelp.ok. Its latitude 22.5 and longitude 114.0
   * are what the navigation intent is checked for, and house h1 is what the house detail request
   * must carry as phid=h1.
   */
  static final String DETAIL = "{\"project_id\":\"p1\",\"project_name\":\"碧桂园\",\"cur_price\":\"3万/㎡\",\"address\":\"深南大道1号\",\"sales_area\":\"80-120㎡\","
      + "\"num_display\":\"no\",\"latitude\":\"22.5\",\"longitude\":\"114.0\",\"category\":\"preferential\",\"houses\":[{\"phid\":\"h1\",\"phname\":\"A户型\",\"phprice\":\"300万\"}]}";
  /**
   * ListRulesTest replaces the exact text {"diagnose":[],"suggest":[]} in this string, so that
   * substring must stay character for character or that replacement silently does nothing.
   */
  static final String STORE = JobHelp.ok("{\"store_id\":\"s1\",\"store_name\":\"南山店\",\"created\":\"2020-01-01\",\"code_poll\":\"NS-9\",\"company_name\":\"链家\","
      + "\"account_name\":\"王五\",\"cellphone\":\"\",\"basic_info\":{\"project_total\":\"3\",\"bind_total\":\"12\",\"employees_total\":\"20\",\"sign_total\":\"2\",\"store_total\":\"1\"},"
      + "\"store_result\":{\"baobei_total\":\"5\",\"report_total\":\"4\",\"daofang_total\":\"2\",\"rengou_total\":\"1\",\"qianyue_total\":\"0\"},"
      + "\"store_info\":{\"diagnose\":[],\"suggest\":[]},\"contact_list\":[]}");
  /**
   * The expire_date value is the text companyDetail waits for, and company_id c1 is what the
   * company, commission and project requests are checked to carry.
   */
  static final String COMPANY = JobHelp.ok("{\"company_id\":\"c1\",\"company_name\":\"链家地产\",\"effective_date\":\"2020-02-02\",\"expire_date\":\"2022-02-02\","
      + "\"manage_status\":\"1\",\"basic_info\":{\"project_total\":\"6\",\"bind_total\":\"30\",\"employees_total\":\"40\",\"sign_total\":\"3\",\"store_total\":\"4\"},"
      + "\"company_result\":{\"baobei_total\":\"7\",\"report_total\":\"6\",\"daofang_total\":\"3\",\"rengou_total\":\"2\",\"qianyue_total\":\"1\"},"
      + "\"commission\":[{}],\"contact_list\":[]}");

  /**
   * JobHelp.up resets StandIn, so every test starts with only the city answer registered and must
   * add its own answers before the screen asks.
   */
  @Before public void up() throws Exception { JobHelp.up(); }
  /**
   * Clears the app state AppStart holds so the next test starts from a fresh launch.
   */
  @After public void down() { AppStart.reset(); }

  /**
   * Uses the shared recycler id from commonsdk that the list screens use, laid out so row view
   * holders exist before a test looks them up.
   */
  static RecyclerView list(Activity a) {
    return JobHelp.laidOut((RecyclerView) a.findViewById(com.meltevik.commonsdk.R.id.recycler));
  }

  /**
   * Taps through touch events rather than performClick, then waits for and returns the screen the
   * tap started; a position that was not laid out gives a null holder and fails here.
   */
  static Activity tapRow(Activity a, RecyclerView r, int position) throws Exception {
    JobHelp.tap(r, r.findViewHolderForAdapterPosition(position).itemView);
    return JobHelp.next();
  }

  /**
   * The answer is registered before the tile is opened because the list screen sends Project/lists
   * as soon as it starts.
   */
  static Activity projectList() throws Exception {
    StandIn.answer("POST", "Project/lists", PROJECTS);
    Activity a = JobHelp.openTile("TZZG", "project_list");
    assertEquals(CooperationProjectsListActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/lists", "碧桂园");
    return a;
  }

  /**
   * Both answers are needed before the tap: the detail fills the page, and the account list is
   * what projectDetailShowsInfoAndSalesPhones waits on to show the contact row.
   */
  static Activity projectDetail() throws Exception {
    Activity a = projectList();
    StandIn.answer("POST", "Project/projectDetail", JobHelp.ok(DETAIL));
    StandIn.answer("POST", "Project/getProjectAccountList", JobHelp.ok("[{\"name\":\"陈工\",\"cellphone\":\"13500000000\"}]"));
    Activity d = tapRow(a, list(a), 0);
    assertEquals(ProjectDetailActivity.class, d.getClass());
    JobHelp.waitShown(d, "Project/projectDetail", "深南大道1号");
    return d;
  }

  @Test public void projectListShowsCooperationProjectsAndTheirCount() throws Exception {
    Activity a = projectList();
    assertTrue(AppStart.screenText(a).contains("合作项目(2个)"));
    // The first load asks for page 1.
    assertTrue(StandIn.last("POST", "Project/lists").body.contains("page=1"));
  }

  @Test public void projectDetailShowsInfoAndSalesPhones() throws Exception {
    Activity d = projectDetail();
    assertTrue(StandIn.last("POST", "Project/projectDetail").body.contains("project_id=p1"));
    // The contact row comes from a separate request, so the test waits for it instead of checking
    // once.
    AppStart.waitFor(() -> d.findViewById(R.id.rlContact).getVisibility() == View.VISIBLE, 10000);
    assertTrue(AppStart.screenText(d).contains("80-120㎡"));
  }

  /**
   * Opens a house type from the detail page and expects its discount screen to request the house
   * by its phid.
   */
  @Test public void houseTypeOpensDiscountDetail() throws Exception {
    Activity d = projectDetail();
    StandIn.answer("POST", "project/houseDetail", JobHelp.ok("{\"phname\":\"A户型\",\"phprice\":\"300万\",\"phdesc\":\"三室两厅\",\"phremain\":\"5\","
        + "\"fang_yuan\":[{\"house_number\":\"3栋1201\",\"price\":\"290万\",\"origin_price\":\"310万\"}]}"));
    RecyclerView outer = JobHelp.laidOut((RecyclerView) d.findViewById(R.id.recycler_pj_detail));
    View house = null;
    // Walks the outer rows until one holds a nested recycler_multi list; rows that are not laid
    // out give a null holder and are skipped. If none is found house stays null and the click
    // below fails.
    for (int i = 0; i < outer.getAdapter().getItemCount() && house == null; i++) {
      RecyclerView.ViewHolder h = outer.findViewHolderForAdapterPosition(i);
      View inner = h == null ? null : h.itemView.findViewById(R.id.recycler_multi);
      if (inner != null) house = JobHelp.laidOut((RecyclerView) inner).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_house_pic);
    }
    house.performClick();
    Activity p = JobHelp.next();
    assertEquals(PreferentialDetailActivity.class, p.getClass());
    JobHelp.waitShown(p, "project/houseDetail", "3栋1201");
    assertTrue(StandIn.last("POST", "project/houseDetail").body.contains("phid=h1"));
  }

  /**
   * Every place shares the project's longitude 114.0, so its distance from the project depends
   * only on latitude.
   */
  static PoiInfo place(String name, double latitude) {
    PoiInfo p = new PoiInfo();
    p.name = name;
    p.address = "深南大道";
    p.location = new LatLng(latitude, 114.0);
    return p;
  }

  /**
   * Opens the project's map from the address, checks which nearby subway places get drawn and the
   * distance shown for a tapped marker, then checks that navigation hands the destination to a map
   * app.
   */
  @Test public void projectMapShowsNearbyPlacesAndStartsNavigation() throws Exception {
    Activity d = projectDetail();
    RecyclerView outer = JobHelp.laidOut((RecyclerView) d.findViewById(R.id.recycler_pj_detail));
    outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pj_address).performClick();
    Activity map = JobHelp.next();
    assertEquals(ProjectLocationActivity.class, map.getClass());
    // 556 m and 2.2 km north of the project: a subway search reaches 1500 m
    PoiSearch.setTestPlaces("地铁", Arrays.asList(place("大剧院站", 22.505), place("科学馆站", 22.52)));
    try {
      map.findViewById(R.id.radio_poi_subway).performClick();
      // A zero duration runs the main-looper work already queued, such as drawing the search
      // results, without moving the clock on.
      AppStart.idle(Duration.ZERO);
      MapView view = map.findViewById(R.id.map_pj_detail);
      // The drawn overlays are read from a private field through reflection, since the test needs
      // the marker objects themselves.
      Field f = BaiduMap.class.getDeclaredField("overlays");
      f.setAccessible(true);
      List<?> drawn = (List<?>) f.get(view.getMap());
      assertEquals(2, drawn.size()); // the project and 大剧院站
      // Index 0 is the project's own marker, so index 1 is the station; its map position is turned
      // into screen pixels to aim the touch.
      Point at = view.getMap().getProjection().toScreenLocation(((Marker) drawn.get(1)).getPosition());
      for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y - 1, 0));
      }
      f = ProjectLocationActivity.class.getDeclaredField("tvMsg");
      f.setAccessible(true);
      // Latitude 22.505 is 0.005° north of 22.5, about 0.005 × 111.2 km ≈ 0.556 km, shown rounded
      // to two decimals as 0.56.
      assertEquals("距离小区直线距离0.56公里", ((TextView) f.get(map)).getText().toString());
    } finally {
      // Clearing in finally keeps the canned places from reaching later tests even when an
      // assertion above fails.
      PoiSearch.setTestPlaces("地铁", null);
    }
    // GPS is enabled and a package with the expected name is installed before the tap, and the
    // started intent is then asserted to target that package.
    shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    PackageInfo gaode = new PackageInfo();
    gaode.packageName = "com.autonavi.minimap";
    shadowOf(map.getPackageManager()).installPackage(gaode);
    map.findViewById(R.id.btn_daohang).performClick();
    Intent nav = shadowOf(map).getNextStartedActivity();
    assertEquals("com.autonavi.minimap", nav.getPackage());
    // The destination coordinates are the latitude and longitude from DETAIL.
    assertTrue(nav.getDataString().contains("dlat=22.5") && nav.getDataString().contains("dlon=114.0"));
  }

  @Test public void searchFindsAProjectAndKeepsItInTheHistory() throws Exception {
    Activity a = projectList();
    shadowOf(a).clickMenuItem(R.id.menu_submit);
    Activity s = JobHelp.next();
    assertEquals(ProjectSearchActivity.class, s.getClass());
    // Registered after the search screen is open but before typing, since setting the text is what
    // sends Workbench/commonSearch.
    StandIn.answer("POST", "Workbench/commonSearch", JobHelp.ok("[{\"rid\":\"p1\",\"name\":\"碧桂园凤凰城\",\"type\":\"project\"}]"));
    ((EditText) s.findViewById(R.id.et_search_name)).setText("碧桂园");
    JobHelp.waitShown(s, "Workbench/commonSearch", "碧桂园凤凰城");
    assertTrue(StandIn.last("POST", "Workbench/commonSearch").body.contains("type=project"));
    RecyclerView results = JobHelp.laidOut((RecyclerView) s.findViewById(R.id.recycler_view_search));
    results.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertEquals(ProjectDetailActivity.class, JobHelp.next().getClass());
    // A fresh search screen still lists the result opened above under its history heading, so the
    // history outlives the screen that wrote it.
    Activity again = AppStart.start(new Intent(AppStart.app(), ProjectSearchActivity.class).putExtra("SEARCH_TYPE", "project"));
    assertTrue(AppStart.screenText(again).contains("历史记录"));
    assertTrue(AppStart.screenText(again).contains("碧桂园凤凰城"));
  }

  /**
   * The row's area and plate are shown joined as "南山-科技园", which storeListOpensTheStore checks.
   */
  static Activity storeList() throws Exception {
    StandIn.answer("POST", "Project/storeNewList", JobHelp.ok("{\"total\":\"1\",\"lists\":[{\"store_id\":\"s1\",\"store_name\":\"南山店\",\"company_name\":\"链家\","
        + "\"area\":\"南山\",\"plate\":\"科技园\",\"create_time\":\"2020-01-01\"}]}"));
    Activity a = JobHelp.openTile("TZZG", "store_list");
    assertEquals(StoreListActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/storeNewList", "南山店");
    return a;
  }

  @Test public void storeListOpensTheStore() throws Exception {
    Activity a = storeList();
    assertTrue(AppStart.screenText(a).contains("南山-科技园"));
    StandIn.answer("POST", "Project/storeNewInfo", STORE);
    Activity d = tapRow(a, list(a), 0);
    assertEquals(StoreDetailActivity.class, d.getClass());
    JobHelp.waitShown(d, "Project/storeNewInfo", "NS-9");
    assertTrue(StandIn.last("POST", "Project/storeNewInfo").body.contains("store_id=s1"));
  }

  /**
   * Sets a fixed location through LocationClient's test hook, opens the map from the list's button
   * and checks the map request asks for stores at level 1.
   */
  @Test public void storesShowOnTheMapAroundMe() throws Exception {
    Activity a = storeList();
    StandIn.answer("POST", "Project/Map", JobHelp.ok("[{\"area_id\":\"a1\",\"name\":\"南山区\",\"total\":\"12\",\"lat\":\"22.53\",\"lng\":\"113.93\",\"level\":\"1\"}]"));
    shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    BDLocation fix = new BDLocation();
    fix.setLatitude(22.54);
    fix.setLongitude(114.05);
    fix.setAddr(new Address.Builder().city("深圳").district("南山").street("科技园路").streetNumber("1号").build());
    LocationClient.setTestLocation(fix);
    try {
      a.findViewById(com.meltevik.commonsdk.R.id.rl_button).performClick();
      Activity m = JobHelp.next();
      assertEquals(StoreCompanyMapActivity.class, m.getClass());
      AppStart.waitFor(() -> StandIn.last("POST", "Project/Map") != null, 10000);
      String sent = StandIn.last("POST", "Project/Map").body;
      assertTrue(sent.contains("type=store") && sent.contains("level=1"));
    } finally {
      // Cleared in finally so later tests do not get this fixed location.
      LocationClient.setTestLocation(null);
    }
  }

  /**
   * Reaches the company detail through the organization_list tile and the first list row, waiting
   * for the expiry date so the page is filled when callers use it.
   */
  static Activity companyDetail() throws Exception {
    StandIn.answer("POST", "Project/companyNewList", JobHelp.ok("{\"total\":\"1\",\"lists\":[{\"company_id\":\"c1\",\"company_name\":\"链家地产\","
        + "\"effective_date\":\"2020-02-02\",\"area\":\"福田\",\"plate\":\"车公庙\",\"manage_status\":\"1\"}]}"));
    Activity a = JobHelp.openTile("TZZG", "organization_list");
    assertEquals(CompanyListActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/companyNewList", "链家地产");
    StandIn.answer("POST", "Project/companyNewInfo", COMPANY);
    Activity d = tapRow(a, list(a), 0);
    assertEquals(CompanyDetailActivity.class, d.getClass());
    JobHelp.waitShown(d, "Project/companyNewInfo", "2022-02-02");
    return d;
  }

  @Test public void companyListOpensCompanyDetail() throws Exception {
    Activity d = companyDetail();
    assertTrue(StandIn.last("POST", "Project/companyNewInfo").body.contains("company_id=c1"));
    assertTrue(AppStart.screenText(d).contains("链家地产"));
  }

  /**
   * Taps the commission condition in the company detail and expects the commission screen to load
   * bills filtered by the same company.
   */
  @Test public void commissionBillsOfACompany() throws Exception {
    Activity d = companyDetail();
    StandIn.answer("POST", "Project/commissionList", JobHelp.ok("{\"total\":\"1\",\"lists\":[{\"baid\":\"b1\",\"project_name\":\"滨江府\",\"broker_name\":\"钱七\","
        + "\"apply_amount\":\"8000\",\"wait_amount\":\"2000\",\"status\":\"1\"}]}"));
    RecyclerView r = JobHelp.laidOut((RecyclerView) d.findViewById(R.id.recycler_company));
    View condition = null;
    // Scans laid-out rows for the first one holding iv_commission_condition; rows without a holder
    // or without that view leave condition null and the scan goes on.
    for (int i = 0; i < r.getAdapter().getItemCount() && condition == null; i++) {
      RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
      condition = h == null ? null : h.itemView.findViewById(R.id.iv_commission_condition);
    }
    JobHelp.tap(r, condition);
    Activity c = JobHelp.next();
    assertEquals(CommissionDetailActivity.class, c.getClass());
    JobHelp.waitShown(c, "Project/commissionList", "滨江府");
    assertTrue(StandIn.last("POST", "Project/commissionList").body.contains("company_id=c1"));
  }

  /**
   * The broker list answer uses the key "list" where the other list answers use "lists".
   */
  @Test public void brokerListOpensTheBroker() throws Exception {
    StandIn.answer("POST", "Performance/brokerList", JobHelp.ok("{\"total\":\"1\",\"list\":[{\"broker_id\":\"u3\",\"broker_name\":\"郑十\","
        + "\"broker_phone\":\"13700000000\",\"create_time\":\"2021-01-01\",\"company\":\"链家\"}]}"));
    Activity a = JobHelp.openTile("TZZG", "broker_list");
    assertEquals(BrokerListActivity.class, a.getClass());
    JobHelp.waitShown(a, "Performance/brokerList", "郑十");
    assertTrue(StandIn.last("POST", "Performance/brokerList").body.contains("page=1"));
    StandIn.answer("POST", "Performance/brokerInfo", JobHelp.ok("{\"uid\":\"u3\",\"name\":\"郑十\",\"bind_time\":\"2021-01-01\",\"store_name\":\"南山店\","
        + "\"company_name\":\"链家\",\"project_total\":\"4\",\"broker_label\":[]}"));
    Activity d = tapRow(a, list(a), 0);
    assertEquals(BrokerDetailActivityActivity.class, d.getClass());
    JobHelp.waitShown(d, "Performance/brokerInfo", "2021-01-01");
    assertTrue(StandIn.last("POST", "Performance/brokerInfo").body.contains("u3"));
  }

  /**
   * Opened as role YYZJ; the first request is checked to rank by rengou, the default that
   * storesWaitingForOperationCanBeRankedByReports changes.
   */
  @Test public void storesWaitingForOperation() throws Exception {
    StandIn.answer("POST", "Project/operationStores", JobHelp.ok("{\"store_num\":\"1\",\"select_list\":[{\"type\":\"\",\"project_name\":\"全部项目\"}],"
        + "\"store_list\":[{\"store_id\":\"s8\",\"store_name\":\"宝安店\",\"jjr_num\":\"9\",\"created\":\"2020-08-08\"}]}"));
    Activity a = JobHelp.openTile("YYZJ", "waiting_operation_store");
    assertEquals(WaitingOperationStoreActivity.class, a.getClass());
    JobHelp.waitShown(a, "Project/operationStores", "宝安店");
    assertTrue(StandIn.last("POST", "Project/operationStores").body.contains("rank_type=rengou"));
  }

  @Test public void cooperationExpiryReminders() throws Exception {
    StandIn.answer("POST", "Workbench/getInvalidRemind", JobHelp.ok("[{\"name\":\"龙华店\",\"invalid_date\":\"2021-06-30\",\"invalid_str\":\"7天后到期\",\"store_id\":\"s9\"}]"));
    Activity a = JobHelp.openTile("TZZG", "cooperation_deadline");
    assertEquals(ExpandCommissionCooperationActivity.class, a.getClass());
    JobHelp.waitShown(a, "Workbench/getInvalidRemind", "7天后到期");
    assertTrue(AppStart.screenText(a).contains("龙华店"));
  }

  /**
   * Starts the module's own launcher screen directly and checks that each of its buttons starts
   * the matching list screen.
   */
  @Test public void moduleLauncherOpensItsLists() throws Exception {
    Activity a = AppStart.start(new Intent(AppStart.app(), MainActivity.class));
    int[] ids = {R.id.btnStoreList, R.id.btnJjrList, R.id.btnCompany, R.id.btnProject};
    Class<?>[] opens = {StoreListActivity.class, BrokerListActivity.class, CompanyListActivity.class, CooperationProjectsListActivity.class};
    for (int i = 0; i < ids.length; i++) {
      View b = a.findViewById(ids[i]);
      // The tap aims at the button's centre from its drawn size, so the button must be shown and
      // have a height.
      assertTrue(b.isShown() && b.getHeight() > 0);
      // A finger on the screen where the button is drawn.
      JobHelp.tap(a.getWindow().getDecorView(), b);
      AppStart.idle(java.time.Duration.ZERO);
      // getNextStartedActivity removes the intent it returns, so each pass sees only the screen
      // its own button started.
      assertEquals(opens[i].getName(), shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
