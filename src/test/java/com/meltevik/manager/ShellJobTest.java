/*
 * Robolectric tests of the app's shell: the start, the main screen's three tabs, the workbench
 * tile grid built from per-role files, the role switch, and push intents. logIn stores a user of a
 * given role before launch. workbench lays the grid out at a fixed size so that its rows are bound
 * to view holders, and tapTile finds a tile by id in the adapter's data and clicks its row.
 * GpsTilesJobTest uses the same three helpers. Backend answers are set on StandIn before the step
 * that sends the matching request.
 */
package com.meltevik.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.commonsdk.bean.SwitchRole;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.host.AppStart;
import com.meltevik.manager.mvp.model.entity.WorkbenchSection;
import com.meltevik.manager.mvp.ui.MainActivity;
import com.meltevik.manager.mvp.ui.workbench.WorkbenchAdapter;
import com.meltevik.module_list.JobHelp;
import com.meltevik.standin.StandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, the main screen's tabs, the workbench tiles, and push intents. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    AppStart.reset();
  }

  /**
   * Sets the token, role, name and city; the other tests only look at the role and the token.
   */
  static void logIn(String role) {
    UserInfo u = new UserInfo();
    u.setToken("tok-1");
    u.setRole(role);
    u.setRole_str("角色");
    u.setUsername("张三");
    u.setCity_name("上海");
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
  }

  static RecyclerView workbench(Activity main) {
    RecyclerView r = main.findViewById(R.id.recycler_workbench);
    // Measures and lays the list out at exactly 1080 by 4000 pixels; RecyclerView creates view
    // holders only during layout, so without this findViewHolderForAdapterPosition could return
    // null.
    r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    r.layout(0, 0, 1080, 4000);
    return r;
  }

  /**
   * Header rows carry no tile and are skipped; the first tile with a matching id is clicked, and
   * an unknown id fails the test.
   */
  static void tapTile(RecyclerView r, String id) {
    WorkbenchAdapter adapter = (WorkbenchAdapter) r.getAdapter();
    for (int i = 0; i < adapter.getData().size(); i++) {
      WorkbenchSection s = adapter.getData().get(i);
      if (!s.isHeader && id.equals(s.t.getId())) {
        // The tile must lie inside the 4000-pixel layout, or it has no view holder and this call
        // fails.
        r.findViewHolderForAdapterPosition(i).itemView.performClick();
        return;
      }
    }
    throw new AssertionError("no tile " + id);
  }

  @Test public void loggedInStartOpensMainWithWorkbenchCounts() throws Exception {
    logIn("TZZG");
    StandIn.answer("POST", "Workbench/getWorkbenchCount", "{\"code\":200,\"data\":{\"invalidCount\":\"7\"}}");
    Activity shown = AppStart.launch();
    assertEquals(MainActivity.class, shown.getClass());
    AppStart.waitFor(() -> StandIn.last("POST", "Workbench/getWorkbenchCount") != null, 10000);
    String sent = StandIn.last("POST", "Workbench/getWorkbenchCount").body;
    // Checks the token is sent with a value: "token=&" would be an empty token in the middle of
    // the body, and an ending "token=" an empty token at the end.
    assertTrue(sent, sent.contains("token=tok-1") && !sent.contains("token=&") && !sent.endsWith("token="));
    // TZZG's count sits on its fourth row (expand_charge.json: the cooperation_deadline tile).
    RecyclerView r = workbench(shown);
    // Waits until the reply's count of 7 has reached the tile at index 3.
    AppStart.waitFor(() -> "7".equals(((WorkbenchAdapter) r.getAdapter()).getData().get(3).t.getCount()), 10000);
    assertEquals("cooperation_deadline", ((WorkbenchAdapter) r.getAdapter()).getData().get(3).t.getId());
  }

  @Test public void tabsSwitchPages() throws Exception {
    logIn("TZJL");
    Activity main = AppStart.launch();
    ViewPager pager = main.findViewById(R.id.view_pager);
    // The module launcher's buttons share this layout and stay hidden here.
    assertTrue(!main.findViewById(R.id.btnStoreList).isShown());
    // Tab order: radio_work is page 0, radio_message page 1, radio_me page 2.
    main.findViewById(R.id.radio_message).performClick();
    assertEquals(1, pager.getCurrentItem());
    main.findViewById(R.id.radio_me).performClick();
    assertEquals(2, pager.getCurrentItem());
    main.findViewById(R.id.radio_work).performClick();
    assertEquals(0, pager.getCurrentItem());
  }

  /** The tiles the code adds itself: DataMap once, for a user with data_map; for YYZJ of an open city, the back-home tile with its count. */
  @Test public void tilesTheCodeAddsShowOnceAndCarryTheirCount() throws Exception {
    logIn("DPJL");
    UserInfo u = ManagerApplication.Companion.getOurInstance().getUserInfo();
    u.setData_map("yes");
    // The changed user is stored again, so the launch reads a user that has data_map set.
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
    Activity main = AppStart.launch();
    RecyclerView r = workbench(main);
    // Exactly one data_map tile, counting non-header rows only.
    assertEquals(1, ((WorkbenchAdapter) r.getAdapter()).getData().stream().filter(s -> !s.isHeader && "data_map".equals(s.t.getId())).count());
    tapTile(r, "data_map");
    AppStart.waitFor(() -> shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    // Unlike the peek above, this takes the intent off the queue.
    Intent next = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals("com.meltevik.commonsdk.ui.WebActivity", next.getComponent().getClassName());
    assertEquals("DataMap", next.getStringExtra("TITLE_INFO"));
    // The city's reply adds the back-home tile after director.json's 15 rows; the counts load again on coming back to the screen.
    logIn("YYZJ");
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":true}}");
    StandIn.answer("POST", "Workbench/getWorkbenchCount", "{\"code\":200,\"data\":{\"showTaskTotal\":\"2\",\"showBackHomeTotal\":\"1\"}}");
    // Builds a separate MainActivity through a controller, so the test can pause and resume it
    // below.
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    AppStart.idle(Duration.ZERO);
    java.util.List<WorkbenchSection> tiles = ((WorkbenchAdapter) workbench(c.get()).getAdapter()).getData();
    // 16 rows: the 15 from the role file plus the back-home tile added after the city reply.
    AppStart.waitFor(() -> tiles.size() == 16, 10000);
    c.pause().resume();
    // The back-home tile, last at index 15, shows showBackHomeTotal of 1 once the counts reload.
    AppStart.waitFor(() -> "1".equals(tiles.get(15).t.getCount()), 10000);
    assertEquals("back_home_approval", tiles.get(15).t.getId());
    // The task count of 2 lands on the row at index 13.
    assertEquals("2", tiles.get(13).t.getCount());
  }

  /** After a role switch the grid shows the new role's tiles, also for a role whose counts refresh no tile (DPJL). */
  @Test public void switchingRoleShowsTheNewRolesTiles() throws Exception {
    logIn("TZZG");
    UserInfo u = ManagerApplication.Companion.getOurInstance().getUserInfo();
    // The user may switch between two roles; the first one, TZZG, is the current one.
    u.setSwitch_role(java.util.Arrays.asList(new SwitchRole("TZZG", "拓展主管", "1"), new SwitchRole("DPJL", "部门经理", "0")));
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
    Activity main = AppStart.launch();
    AppStart.waitFor(() -> StandIn.last("POST", "User/getUserInfo") != null, 10000);
    RecyclerView r = workbench(main);
    // "机构列表" shows while the role is TZZG and must be gone after the switch.
    assertTrue(AppStart.screenText(main).contains("机构列表"));
    // The answer is set before the switch, so the profile request the switch sends returns the
    // DPJL role.
    StandIn.answer("POST", "User/getUserInfo", "{\"code\":200,\"data\":{\"token\":\"tok-1\",\"role\":\"DPJL\",\"role_str\":\"部门经理\"}}");
    main.findViewById(R.id.tv_work_bench_role_name).performClick();
    // Clicking the role name opens a popup; its list of roles is read from the most recent popup
    // window.
    RecyclerView roles = shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view_manager_performance);
    // Clicks the row at position 1, the second role.
    JobHelp.laidOut(roles).findViewHolderForAdapterPosition(1).itemView.performClick();
    AppStart.waitFor(() -> "DPJL".equals(ManagerApplication.Companion.getOurInstance().getUserInfo().getRole()), 10000);
    AppStart.idle(Duration.ZERO);
    // Lays the grid out again, so the new role's rows are bound before the screen text is read.
    workbench(main);
    String shown = AppStart.screenText(main);
    assertTrue(shown, shown.contains("人员管理") && !shown.contains("机构列表"));
  }

  @Test public void pushIntentOpensScreenOfItsType() throws Exception {
    logIn("TZJL");
    Intent push = new Intent(AppStart.app(), MainActivity.class)
        .putExtra("messageContent", "{\"type\":\"system\",\"title\":\"公告\",\"goto\":\"https://api.example/n\",\"mid\":\"9\"}");
    AppStart.start(push);
    AppStart.waitFor(() -> shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    Intent next = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals("com.meltevik.commonsdk.ui.WebActivity", next.getComponent().getClassName());
    // The goto address is passed on as WEB_URL.
    assertEquals("https://api.example/n", next.getStringExtra("WEB_URL"));
  }

  @Test public void roleWithoutFileAsksToLogInAgain() throws Exception {
    // A role name for which no tile file exists.
    logIn("NOSUCHROLE");
    Activity main = AppStart.launch();
    assertTrue(main.getClass() == MainActivity.class);
    // The start is expected to show a dialog; the test fails at the null check when none was
    // shown.
    androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertNotNull(d);
    d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.idle(Duration.ZERO);
    // Confirming the dialog must clear the stored user.
    assertEquals(null, ManagerApplication.Companion.getOurInstance().getUserInfo());
  }

  @Test public void everyRoleFileShowsTilesThatOpenScreens() throws Exception {
    // 14 role files; a tile that appears in more than one role is tapped only once.
    String[] roles = {"KATZJL", "KATZZG", "KATZZY", "XMTZJL", "XMTZZG", "XMTZZY", "DPJL", "QYJL", "QYZG", "TZJL", "TZZG", "TZZY", "XMZG", "YYZJ"};
    // The set both removes repeated ids and keeps them sorted for the failure message.
    java.util.Set<String> tiles = new java.util.TreeSet<>();
    StringBuilder lost = new StringBuilder();
    for (String role : roles) {
      logIn(role);
      // Each role gets a fresh MainActivity.
      RecyclerView r = workbench(AppStart.start(new Intent(AppStart.app(), MainActivity.class)));
      WorkbenchAdapter adapter = (WorkbenchAdapter) r.getAdapter();
      // Walks a copy of the adapter data, so a change to the adapter's list during the taps does
      // not disturb the loop.
      for (WorkbenchSection s : new java.util.ArrayList<>(adapter.getData())) {
        // Skips headers and ids already tried; add returns false for an id that is already in the
        // set.
        if (s.isHeader || !tiles.add(s.t.getId())) continue;
        // These three locate the user first (a device's GPS), so they open no screen here.
        if (s.t.getId().matches("organ_business|store_business|nearby_project")) continue;
        // Empties the queue of started intents, so the wait below sees only what this tap started.
        while (shadowOf(AppStart.app()).getNextStartedActivity() != null) { }
        tapTile(r, s.t.getId());
        try {
          // A timeout ends the wait with an AssertionError; it is caught so that every tile is
          // tried and all failures are listed together.
          AppStart.waitFor(() -> shadowOf(AppStart.app()).peekNextStartedActivity() != null, 3000);
        } catch (AssertionError e) {
          lost.append(s.t.getId()).append(' ');
        }
      }
    }
    // Every tile id the click code handles is in some role file, but the two the code adds itself.
    assertEquals(33, tiles.size());
    assertTrue(tiles.toString(), !tiles.contains("data_map") && !tiles.contains("back_home_approval"));
    // An empty string means every tapped tile started a screen.
    assertEquals("", lost.toString());
  }
}
