/*
 * Drives the staff-management screens in Robolectric against canned server replies, checking what
 * each screen shows and which form fields reach the request body. JobHelp.up runs before each
 * test, and the employee-list reply is registered in the same setup; ManHelp.down runs afterwards.
 * staffScreen and createTeamScreen reach their screens the way a user would, through the personnel
 * tile or the create-team control, and later steps act on the activity they return. Each
 * submitting test registers its reply before the click that sends the request, then reads the
 * recorded body through ManHelp.sent.
 */
package com.meltevik.module_man_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_man_manager.mvp.model.entity.EmployeeSeri;
import com.meltevik.module_man_manager.mvp.ui.man_manager.AddManActivity;
import com.meltevik.module_man_manager.mvp.ui.man_manager.CreateTeamActivity;
import com.meltevik.module_man_manager.mvp.ui.man_manager.ManManagerActivity;
import com.meltevik.standin.StandIn;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The staff list, creating a team, adding an employee. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {
  /**
   * One department with one employee directly under it and one team holding a second employee, so
   * the list test can check the department row, the nested team row and both people.
   */
  static final String STAFF = "[{\"dept_name\":\"销售一部\",\"dept_tag\":\"(2人)\","
      + "\"employee\":[{\"username\":\"王五\",\"role_str\":\"主管\",\"forward\":\"1\",\"account_id\":\"a1\"}],"
      + "\"team\":[{\"team_name\":\"先锋队\",\"team_tag\":\"\",\"employee\":[{\"username\":\"钱七\",\"role_str\":\"专员\"}]}]}]";

  @Before public void up() throws Exception {
    JobHelp.up();
    // Registered before every test, so any test that opens the staff list gets this department;
    // tests that never open the list leave it unused.
    StandIn.answer("POST", "Employee/employeeList", ManHelp.ok(STAFF));
  }

  @After public void down() {
    ManHelp.down();
  }

  /**
   * Opens the personnel tile as role DPJL and fails at once if the tile no longer routes to
   * ManManagerActivity, before any later step acts on the wrong screen.
   */
  private Activity staffScreen() throws Exception {
    Activity a = ManHelp.openTile("DPJL", "personnel_management");
    assertEquals(ManManagerActivity.class, a.getClass());
    return a;
  }

  @Test public void staffListShowsDepartmentsTeamsAndPeople() throws Exception {
    Activity a = staffScreen();
    // The token value comes from the helper's login, not from this class; a list request without
    // it fails here.
    assertTrue(ManHelp.sent("Employee/employeeList").contains("token=tok-15"));
    // The employee under the department is checked first; the department, team and team member are
    // then read from the whole screen text.
    ManHelp.shows(a, "王五");
    String text = AppStart.screenText(a);
    assertTrue(text.contains("销售一部"));
    assertTrue(text.contains("先锋队"));
    assertTrue(text.contains("钱七"));
  }

  private Activity createTeamScreen() throws Exception {
    ManHelp.logIn("DPJL");
    // Set after login and before the list screen starts, because the test then clicks the
    // create-team control on that screen.
    ManagerApplication.Companion.getOurInstance().getUserInfo().setOrg_manage("team");
    Activity staff = AppStart.start(new android.content.Intent(AppStart.app(), ManManagerActivity.class));
    staff.findViewById(R.id.tvCreateTeam).performClick();
    // The short idle lets the click's navigation start before ManHelp.next picks up the opened
    // activity.
    AppStart.idle(Duration.ofMillis(100));
    Activity team = ManHelp.next();
    assertEquals(CreateTeamActivity.class, team.getClass());
    return team;
  }

  @Test public void createTeamSendsTheNameAsTypedAndCloses() throws Exception {
    StandIn.answer("POST", "Employee/addTeam", ManHelp.ok("null"));
    Activity team = createTeamScreen();
    ((EditText) team.findViewById(R.id.et_name)).setText("先锋 二队");
    team.findViewById(R.id.btn_sure).performClick();
    assertTrue(URLDecoder.decode(ManHelp.sent("Employee/addTeam"), "UTF-8").contains("team_name=先锋 二队"));
    AppStart.waitFor(team::isFinishing, 10000);
  }

  @Test public void blankTeamNameIsRefusedWithoutARequest() throws Exception {
    Activity team = createTeamScreen();
    ((EditText) team.findViewById(R.id.et_name)).setText("   ");
    team.findViewById(R.id.btn_sure).performClick();
    // The one-second idle gives any request time to go out, so the null check below would catch
    // it.
    AppStart.idle(Duration.ofSeconds(1));
    assertEquals("团队名称格式不正确", ShadowToast.getTextOfLatestToast());
    assertNull(StandIn.last("POST", "Employee/addTeam"));
    assertFalse(team.isFinishing());
  }

  @Test public void addEmployeeWithTheOnlyRoleSendsNamePhoneAndRole() throws Exception {
    // A role list with a single role and no duties: the test never picks a role, yet expects that
    // role in the submitted body.
    StandIn.answer("POST", "Employee/roleSelectList", ManHelp.ok("[{\"role\":\"XMZY\",\"role_name\":\"项目专员\",\"duty\":[]}]"));
    StandIn.answer("POST", "Employee/addEmployee", ManHelp.ok("null"));
    Activity staff = staffScreen();
    staff.findViewById(R.id.tvAddPerson).performClick();
    AppStart.idle(Duration.ofMillis(100));
    Activity add = ManHelp.next();
    assertEquals(AddManActivity.class, add.getClass());
    ManHelp.shows(add, "项目专员");
    ((EditText) add.findViewById(R.id.et_name)).setText("孙八");
    ((EditText) add.findViewById(R.id.et_phone)).setText("13800000000");
    add.findViewById(R.id.btn_sure).performClick();
    String body = ManHelp.sent("Employee/addEmployee");
    assertTrue(body.contains("cellphone=13800000000"));
    assertTrue(body.contains("role=XMZY"));
    // The name is compared in URL-encoded form because the recorded body is raw form encoding; the
    // phone and role values above are plain ASCII and need no encoding.
    assertTrue(body.contains("username=" + URLEncoder.encode("孙八", "UTF-8")));
    AppStart.waitFor(add::isFinishing, 10000);
  }

  /**
   * Starts the add screen directly; the submit button must not be clickable before anything is
   * typed.
   */
  @Test public void addEmployeeOpensWithSubmitDisabled() throws Exception {
    StandIn.answer("POST", "Employee/roleSelectList", ManHelp.ok("[{\"role\":\"XMZY\",\"role_name\":\"项目专员\",\"duty\":[]}]"));
    ManHelp.logIn("DPJL");
    Activity add = AppStart.start(new android.content.Intent(AppStart.app(), AddManActivity.class).putExtra("TITLE_INFO", "人员管理"));
    ManHelp.shows(add, "项目专员");
    assertFalse(add.findViewById(R.id.btn_sure).isClickable());
  }

  /**
   * The role list marks XMZY selected and gives it two single-choice duties: the first already
   * holds d1, the second none. Tapping the second duty row asks dutySelectList with duty_index=2.
   * Picking the popup's only entry, g7, then confirming, must send both ids in duty order.
   */
  @Test public void editEmployeeSendsTheDepartmentPickedForTheTappedDuty() throws Exception {
    StandIn.answer("POST", "Employee/roleSelectList", ManHelp.ok("[{\"role\":\"XMZY\",\"role_name\":\"项目专员\",\"selected\":\"1\",\"duty\":["
        + "{\"duty_index\":\"1\",\"duty_title\":\"部门\",\"multiple\":\"0\",\"duty_ids\":\"d1\"},"
        + "{\"duty_index\":\"2\",\"duty_title\":\"小组\",\"multiple\":\"0\"}]}]"));
    StandIn.answer("POST", "Employee/dutySelectList", ManHelp.ok("[{\"id\":\"g7\",\"name\":\"二组\",\"selected\":\"0\"}]"));
    StandIn.answer("POST", "Employee/editEmployee", ManHelp.ok("null"));
    ManHelp.logIn("DPJL");
    EmployeeSeri who = new EmployeeSeri();
    who.setAccount_id("a1");
    who.setUsername("王五");
    who.setRole("XMZY");
    // With the flag in BUNDLE_2 and the employee in BUNDLE_1, the test expects an editEmployee
    // request rather than addEmployee.
    Activity edit = AppStart.start(new android.content.Intent(AppStart.app(), AddManActivity.class).putExtra("TITLE_INFO", "人员管理").putExtra("BUNDLE_2", true).putExtra("BUNDLE_1", who));
    ManHelp.shows(edit, "小组");
    ManHelp.tapChild(ManHelp.laidOut(edit.findViewById(R.id.recycler_duty)), 1, R.id.ll_dept);
    assertTrue(ManHelp.sent("Employee/dutySelectList").contains("duty_index=2"));
    // The popup appears only after the dutySelectList reply arrives, so the test waits for it
    // before tapping its first row.
    AppStart.waitFor(() -> shadowOf(AppStart.app()).getLatestPopupWindow() != null, 10000);
    ManHelp.tapChild(ManHelp.laidOut(shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rvBottom)), 0, R.id.llBottom2Top);
    edit.findViewById(R.id.btn_sure).performClick();
    // Reuses the dialog-button helper from SalesAndApplyJobsTest to accept the confirmation shown
    // before the edit is sent.
    SalesAndApplyJobsTest.tapDialogButton("确认");
    String body = URLDecoder.decode(ManHelp.sent("Employee/editEmployee"), "UTF-8");
    assertTrue(body, body.contains("duty_ids=[\"d1\",\"g7\"]"));
  }
}
