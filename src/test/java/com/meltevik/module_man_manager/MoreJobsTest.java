/*
 * Drives the manager module's task, store and application screens under Robolectric. Each test
 * registers canned replies with StandIn.answer, opens a screen, then checks what was sent (read
 * back with ManHelp.sent) and what is shown. fromStoreDetail and result chain the store tests: the
 * first opens a store's business detail and taps a button, the second checks the result screen
 * that a submission starts. taskDetail opens a task detail the way the task lists do. Several
 * tests reuse helpers from SalesAndApplyJobsTest and SignAndTreeEditJobsTest.
 */
package com.meltevik.module_man_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessBindActivity;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessClosedActivity;
import com.meltevik.module_man_manager.mvp.ui.business.BusinessResultActivity;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.project_dynamic.CreateApplyActivity;
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo;
import com.meltevik.module_man_manager.mvp.ui.task_my.BuildingOrFollowSearchActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandProjectAssignFragment;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingDetailActivity;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Applications, store binding and closing, task search, task details and KA project assignment (see the test names). */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
  /**
   * Runs before every test, so a failure in the shared setup fails the test before any reply is
   * registered.
   */
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    ManHelp.down();
  }

  /**
   * The task list reply is empty, so the list opens with no rows. The search reply holds one
   * project-type match, and typing alone must send the request, since no submit is tapped.
   */
  @Test public void searchFromMyTasksShowsTheMatchingBuildings() throws Exception {
    StandIn.answer("POST", "WubaLoupan/taskLoupanList", ManHelp.ok("{\"total_text\":\"共0个\",\"total\":\"0\",\"lists\":[]}"));
    StandIn.answer("POST", "WubaLoupan/search", ManHelp.ok("[{\"data_name\":\"星河湾苑\",\"data_id\":\"b7\",\"type\":\"project\",\"status\":\"1\"}]"));
    Activity list = ManHelp.openTile("XMTZZY", "manage_my_task");
    // The menu_submit item on the task list starts the search screen, which ManHelp.next hands
    // back.
    Shadows.shadowOf(list).clickMenuItem(R.id.menu_submit);
    Activity a = ManHelp.next();
    assertEquals(BuildingOrFollowSearchActivity.class, a.getClass());
    ((EditText) a.findViewById(R.id.et_search_name)).setText("星河");
    // Decoded first because the keyword travels as percent-encoded form data.
    String body = java.net.URLDecoder.decode(ManHelp.sent("WubaLoupan/search"), "UTF-8");
    assertTrue(body, body.contains("type=project") && body.contains("keyword=星河"));
    ManHelp.shows(a, "星河湾苑");
  }

  /** Task search: a result for text the field no longer holds is not shown. */
  @Test public void searchResultComingAfterTheFieldWasClearedIsNotShown() throws Exception {
    // Only one search reply is registered; its reply to the one-character query has to arrive
    // after the field is already empty.
    StandIn.answer("POST", "WubaLoupan/search", ManHelp.ok("[{\"data_name\":\"星河湾苑\",\"data_id\":\"b7\",\"type\":\"project\",\"status\":\"1\"}]"));
    ManHelp.logIn("XMTZZY");
    Activity a = AppStart.start(new Intent(AppStart.app(), BuildingOrFollowSearchActivity.class).putExtra("BUNDLE_1", "showTask").putExtra("BUNDLE_2", ""));
    EditText e = a.findViewById(R.id.et_search_name);
    // Setting and then clearing the text sends the request for the first character but leaves the
    // field empty, so any reply that gets shown would be stale.
    e.setText("星");
    e.setText("");
    assertTrue(java.net.URLDecoder.decode(ManHelp.sent("WubaLoupan/search"), "UTF-8").contains("keyword=星"));
    // Polls until at least one second of wall time has passed (with a five-second cap), giving a
    // late reply its chance to reach the screen before the text is checked.
    long end = System.currentTimeMillis() + 1000;
    AppStart.waitFor(() -> System.currentTimeMillis() > end, 5000);
    assertFalse(AppStart.screenText(a).contains("星河湾苑"));
  }

  @Test public void taskDetailShowsTheBuildingHouseTree() throws Exception {
    // The check for the position followed by a full-width colon shows that the screen renders the
    // position with that suffix.
    StandIn.answer("POST", "ProjectInfo/relatTreeList", ManHelp.ok("{\"total\":\"1\",\"lists\":[{\"type\":1,\"position\":\"案场经理\",\"name\":\"钱七\",\"telephone\":\"13800000001\"}]}"));
    ManHelp.logIn("YYZJ");
    Activity a = AppStart.start(new Intent(AppStart.app(), TaskBuildingDetailActivity.class).putExtra("BUNDLE_2", "b1").putExtra("BUNDLE_4", "星河湾"));
    assertTrue(ManHelp.sent("ProjectInfo/relatTreeList").contains("b1"));
    ManHelp.shows(a, "钱七");
    ManHelp.shows(a, "案场经理：");
  }

  /** Opens a store's business detail as a commissioner and taps `button` on it. */
  static Activity fromStoreDetail(int button) throws Exception {
    // This reply uses a status/data envelope rather than ManHelp.ok, with binding_status and
    // bankruptcy_status both 0. The token reply is registered here for the photo uploads of the
    // screens reached from this detail.
    StandIn.answer("GET", "distributor-business/store-business-info", "{\"status\":\"ok\",\"data\":{\"dbo_ajk_crm_store_name\":\"东方门店\",\"dbo_ajk_crm_store_address\":\"南京路2号\",\"binding_status\":\"0\",\"bankruptcy_status\":\"0\"}}");
    StandIn.answer("POST", "Base/getWosToken", ManHelp.ok("{\"token\":\"wos-token\"}"));
    ManHelp.logIn("TZZY");
    Activity d = AppStart.start(new Intent(AppStart.app(), StoreBusinessDetailActivity.class).putExtra("BUNDLE_1", "m1"));
    ManHelp.shows(d, "南京路2号");
    // The button must be both shown and enabled, so a hidden or disabled button fails here rather
    // than ignoring the click.
    assertTrue(d.findViewById(button).isShown() && d.findViewById(button).isEnabled());
    d.findViewById(button).performClick();
    return ManHelp.next();
  }

  /** Waits for the result screen and returns the intent that asked for it. */
  static Intent result() throws Exception {
    // The result screen starts only after the submission's reply, so the start queue is polled for
    // up to ten seconds. Peek leaves the intent in place for the get below to consume.
    AppStart.waitFor(() -> Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    Intent i = Shadows.shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals(BusinessResultActivity.class.getName(), i.getComponent().getClassName());
    return i;
  }

  @Test public void storeIsReportedClosedWithTwoPhotos() throws Exception {
    StandIn.answer("POST", "distributor-business/bankruptcy", "{\"status\":\"ok\",\"data\":{\"dcsr_id\":\"c9\",\"msg\":\"已提交\",\"status\":\"ok\"}}");
    Activity a = fromStoreDetail(R.id.tv_un_open_store);
    assertEquals(BusinessClosedActivity.class, a.getClass());
    ManHelp.shows(a, "门店所在位置当前的门头照");
    // Photos are given by slot; with only slot 1 filled, submit stays disabled.
    AppStart.givePhoto(a, 1, "p1");
    assertTrue(!a.findViewById(R.id.btnSubmit).isEnabled());
    AppStart.givePhoto(a, 2, "p2");
    a.findViewById(R.id.btnSubmit).performClick();
    String body = ManHelp.sent("distributor-business/bankruptcy");
    // Each uploaded photo name carries the android_manager_business_ prefix, so two photos split
    // the body into three pieces. The body must also hold the store id m1 from BUNDLE_1 and STORE.
    assertTrue(body, body.contains("\"m1\"") && body.contains("\"STORE\"") && body.split("android_manager_business_").length == 3);
    Intent r = result();
    // The type extra separates the close path (CLOSE) from the bind path (BINDING).
    assertEquals("CLOSE", r.getStringExtra("type"));
    assertEquals("c9", r.getStringExtra("dcsr_id"));
  }

  @Test public void storeIsBoundToThePickedStoreWithThreePhotos() throws Exception {
    StandIn.answer("POST", "distributor-business/binding", "{\"status\":\"ok\",\"data\":{\"dcsr_id\":\"d9\",\"msg\":\"已提交\",\"status\":\"ok\"}}");
    Activity a = fromStoreDetail(R.id.tv_band_store);
    assertEquals(BusinessBindActivity.class, a.getClass());
    assertEquals("选择绑定门店", ((TextView) a.findViewById(R.id.tvSelect)).getText().toString());
    a.findViewById(R.id.tvSelect).performClick();
    // The picker's result is handed back by hand with storeId s5, so no picker screen runs.
    Intent picker = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
    Shadows.shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("storeId", "s5").putExtra("storeName", "西城门店"));
    assertEquals("西城门店", ((TextView) a.findViewById(R.id.tvSelect)).getText().toString());
    // Drains every start left on the application, the picker included, so that result() later
    // finds the result screen.
    while (Shadows.shadowOf(AppStart.app()).getNextStartedActivity() != null) { }
    AppStart.givePhoto(a, 1, "p1");
    AppStart.givePhoto(a, 2, "p2");
    assertTrue(!a.findViewById(R.id.btnSubmit).isEnabled());
    AppStart.givePhoto(a, 3, "p3");
    a.findViewById(R.id.btnSubmit).performClick();
    String body = ManHelp.sent("distributor-business/binding");
    // Three photos give four pieces when the body is split on the prefix. The picked store s5 and
    // the detail's m1 must both be sent.
    assertTrue(body, body.contains("\"s5\"") && body.contains("\"m1\"") && body.split("android_manager_business_").length == 4);
    assertEquals("BINDING", result().getStringExtra("type"));
  }

  @Test public void newApplicationWithAPhotoIsSubmittedForReview() throws Exception {
    // The filter reply lists an all-projects entry with empty ids first, then p1, whose wuba id w1
    // the submit must carry.
    StandIn.answer("POST", "projectDynamic/auditList", ManHelp.ok("{\"filter_label\":[],\"list\":[],\"page\":{\"total_page\":1}}"));
    StandIn.answer("POST", "Customer/getFilter", ManHelp.ok("[{\"isCheck\":false,\"loupan_name\":\"全部\",\"project_id\":\"\",\"project_name\":\"全部\",\"wuba_project_id\":\"\"},"
        + "{\"isCheck\":false,\"loupan_name\":\"湖畔雅苑\",\"project_id\":\"p1\",\"project_name\":\"湖畔雅苑\",\"wuba_project_id\":\"w1\"}]"));
    StandIn.answer("POST", "Base/getWosToken", ManHelp.ok("{\"token\":\"wos-token\"}"));
    StandIn.answer("POST", "projectDynamic/submit", ManHelp.ok("null"));
    Activity list = ManHelp.openTile("XMZG", "wb_apply");
    list.findViewById(R.id.ivFloatApply).performClick();
    CreateApplyActivity a = (CreateApplyActivity) ManHelp.next();
    ManHelp.shows(a, "湖畔雅苑");
    a.getEtApplyContent().setText("新品加推");
    AppStart.givePhoto(a, 188, "p188");
    a.findViewById(R.id.btnSubmit).performClick();
    // Submit asks for confirmation, and the request goes out only after the dialog's confirm
    // button is tapped.
    SalesAndApplyJobsTest.tapDialogButton("确认");
    String body = ManHelp.sent("projectDynamic/submit");
    // The body must name w1 rather than the empty all-projects entry, with status 2, type 1 and at
    // least one project photo name.
    assertTrue(body, body.contains("wuba_project_id=w1") && body.contains("status=2") && body.contains("type=1") && body.contains("android_manager_project_"));
    AppStart.waitFor(a::isFinishing, 5000);
  }

  /** Opens a task's detail as `role` the way the task lists do. */
  static Activity taskDetail(String role, String status) throws Exception {
    ManHelp.logIn(role);
    // BUNDLE_2 carries the task id k1 and BUNDLE_3 the status. BUNDLE_5 is the ka flag, set as in
    // SignAndTreeEditJobsTest.tab.
    return AppStart.start(new Intent(AppStart.app(), TaskBuildingDetailActivity.class).putExtra("BUNDLE_2", "k1")
        .putExtra("BUNDLE_3", status).putExtra("BUNDLE_4", "链家").putExtra("BUNDLE_5", true));
  }

  @Test public void kaTaskDetailShowsTheBrandTreeByCity() throws Exception {
    // The brand head's telephone is empty, which is what the final placeholder check relies on.
    // The reply holds one city, c2, with one contact.
    StandIn.answer("POST", "WubaBrand/relatTreeList", ManHelp.ok("{\"name\":\"吴十\",\"position\":\"品牌负责人\",\"telephone\":\"\",\"type\":\"1\",\"city_list\":[{\"city_id\":\"c2\","
        + "\"city_name\":\"杭州\",\"name\":\"周九\",\"position\":\"城市负责人\",\"telephone\":\"13700000002\",\"type\":\"2\",\"contact_list\":[{\"name\":\"孙八\","
        + "\"position\":\"案场\",\"project_id\":\"w1\",\"project_name\":\"湖畔雅苑\",\"telephone\":\"13900000003\",\"type\":\"3\"}]}]}"));
    Activity a = taskDetail("KATZJL", "1");
    assertTrue(ManHelp.sent("WubaBrand/relatTreeList").contains("k1"));
    ManHelp.shows(a, "吴十");
    ManHelp.shows(a, "周九");
    ManHelp.shows(a, "湖畔雅苑");
    ManHelp.shows(a, "暂无");
  }

  /** KA project assignment: save waits for a city, a contact and a project. */
  @Test public void kaProjectAssignOpensWithSaveDisabled() throws Exception {
    // Status 4, tab 2. No replies are registered, so nothing is filled in when the button is
    // checked.
    Fragment f = SignAndTreeEditJobsTest.tab("KATZZY", "k1", "4", true, 2, KaTaskBrandProjectAssignFragment.class);
    assertFalse(f.getView().findViewById(R.id.btnSaveProjectAssign).isClickable());
  }

  @Test public void kaProjectsOfACityAreAssignedToTheChosenStaff() throws Exception {
    // The reply offers two projects and one staff account for the city. The allot reply uses a
    // code/info envelope rather than ManHelp.ok.
    StandIn.answer("POST", "WubaBrand/searchLoupanList", ManHelp.ok("[{\"data_id\":\"w1\",\"data_name\":\"湖畔雅苑\"},{\"data_id\":\"w2\",\"data_name\":\"星河湾\"}]"));
    StandIn.answer("POST", "User/accountList", ManHelp.ok("[{\"data_id\":\"u3\",\"data_name\":\"郑一\"}]"));
    StandIn.answer("POST", "WubaBrand/projectAllot", "{\"code\":200,\"info\":\"分配成功\",\"data\":null}");
    Activity a = taskDetail("KATZZY", "4");
    ((com.flyco.tablayout.CommonTabLayout) a.findViewById(R.id.tabTaskBuildingDetail)).setCurrentTab(2);
    // The tab switch attaches its fragment later, so the looper runs for 100 ms before the
    // fragment manager is searched.
    AppStart.idle(java.time.Duration.ofMillis(100));
    Fragment f = null;
    // Keeps the last matching fragment. If none is attached, f stays null and the next line
    // throws.
    for (Fragment x : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (x instanceof KaTaskBrandProjectAssignFragment) f = x;
    // Hands the fragment a city result directly under request code 55555 with city c2, and both
    // follow-up requests must then name c2.
    f.onActivityResult(55555, Activity.RESULT_OK, new Intent().putExtra("BUNDLE_1", "c2").putExtra("BUNDLE_2", "杭州"));
    assertTrue(ManHelp.sent("WubaBrand/searchLoupanList").contains("c2"));
    assertTrue(ManHelp.sent("User/accountList").contains("c2"));
    RecyclerView r = ManHelp.laidOut(f.getView().findViewById(R.id.rvProjectAssign));
    // Three items for two projects. The tap at position 2 selects w2, as the body check confirms.
    AppStart.waitFor(() -> r.getAdapter().getItemCount() == 3, 10000);
    ManHelp.laidOut(r);
    ManHelp.tapChild(r, 2, R.id.rlItemProjectList);
    f.onActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("BUNDLE_1", new SingleSelectInfo("u3", "郑一", true)).putExtra("BUNDLE_2", 0));
    f.getView().findViewById(R.id.btnSaveProjectAssign).performClick();
    String body = java.net.URLDecoder.decode(ManHelp.sent("WubaBrand/projectAllot"), "UTF-8");
    // Quoting the project ids stops w1 from matching inside some other value, so only the tapped
    // project may be sent.
    assertTrue(body, body.contains("c2") && body.contains("u3") && body.contains("k1") && body.contains("\"w2\"") && !body.contains("\"w1\""));
  }

  /** KA brand tree: after the system recreates the task detail, the tree is asked for the same task. */
  @Test public void kaBrandTreeRecreatedWithItsScreenStillAsksForTheTask() throws Exception {
    StandIn.answer("POST", "WubaBrand/relatTreeList", ManHelp.ok("{\"name\":\"吴十\",\"telephone\":\"\",\"city_list\":[]}"));
    ManHelp.logIn("KATZJL");
    // Built through an ActivityController so that it can be recreated in place.
    org.robolectric.android.controller.ActivityController<TaskBuildingDetailActivity> c = org.robolectric.Robolectric.buildActivity(TaskBuildingDetailActivity.class,
        new Intent(AppStart.app(), TaskBuildingDetailActivity.class).putExtra("BUNDLE_2", "k1").putExtra("BUNDLE_4", "链家")).setup();
    // Reading the first tree request first ensures the initial load has happened before the
    // recreate.
    ManHelp.sent("WubaBrand/relatTreeList");
    c.recreate();
    // Counts tree requests from both lifetimes, then requires every one of them to carry
    // brand_id=k1, so the task id has to survive recreation.
    AppStart.waitFor(() -> StandIn.requests().stream().filter(r -> r.path.endsWith("WubaBrand/relatTreeList")).count() >= 3, 10000);
    for (StandIn.Request r : StandIn.requests()) if (r.path.endsWith("WubaBrand/relatTreeList")) assertTrue(r.body, r.body.contains("brand_id=k1"));
  }

  /** Building task detail: after the system recreates it, the tree and visit-record tabs ask for the same building. */
  @Test public void buildingTaskRecreatedWithItsScreenStillAsksForTheBuilding() throws Exception {
    ManHelp.logIn("YYZJ");
    org.robolectric.android.controller.ActivityController<TaskBuildingDetailActivity> c = org.robolectric.Robolectric.buildActivity(TaskBuildingDetailActivity.class,
        new Intent(AppStart.app(), TaskBuildingDetailActivity.class).putExtra("BUNDLE_2", "b1")).setup();
    ManHelp.sent("ProjectVisit/visitRecord");
    c.recreate();
    // At least six tree and visit-record requests across both lifetimes, each naming b1.
    AppStart.waitFor(() -> StandIn.requests().stream().filter(r -> r.path.endsWith("ProjectInfo/relatTreeList") || r.path.endsWith("ProjectVisit/visitRecord")).count() >= 6, 10000);
    for (StandIn.Request r : StandIn.requests()) if (r.path.endsWith("relatTreeList") || r.path.endsWith("visitRecord")) assertTrue(r.body, r.body.contains("wuba_project_id=b1"));
  }
}
