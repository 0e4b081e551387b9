/*
 * Robolectric tests for signing in and out at a store, the sign-in ranking, a month of sign-ins
 * and store follow-ups. Helpers compose the setup. route logs in and opens a screen by ARouter
 * path. locatedAt gives LocationClient a fixed point with a building name. takePhoto answers the
 * photo picker with a taken photo. openSigning combines these with the answers a sign-in needs.
 * Form bodies are URL-decoded before their Chinese values are checked. down clears the location
 * fix so no later test inherits it.
 */
package com.meltevik.module_man_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.haibin.calendarview.CalendarView;
import com.meltevik.commonsdk.utils.UtilTools;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.MonthRecordActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideRankingActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.OutsideSigningActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowListActivity;
import com.meltevik.module_man_manager.mvp.ui.outside_ranking.StoreFollowPhoneActivity;
import com.meltevik.module_man_manager.mvp.ui.widget.CustomMonthView;
import com.meltevik.standin.StandIn;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Signing in and out at a store, the sign-in ranking, a month of sign-ins, store follow-ups, a phone follow-up. */
@RunWith(RobolectricTestRunner.class)
public class FollowAndRankingJobsTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    LocationClient.setTestLocation(null);
    ManHelp.down();
  }

  /** Starts the app as `role` and opens `path` with `extras` (key, value, ...) the way other screens route there. */
  static Activity route(String role, String path, String... extras) throws Exception {
    // Opens the path from a freshly launched main screen, so the target starts the way other
    // screens route to it. The result is the next started screen, or null if none starts within
    // ManHelp.next's wait.
    ManHelp.logIn(role);
    Activity main = AppStart.launch();
    com.alibaba.android.arouter.facade.Postcard p = ARouter.getInstance().build(path);
    // Extras are read in key/value pairs: ("BUNDLE_1","s1","BUNDLE_2","x") gives two withString
    // calls. An odd count throws on extras[i + 1].
    for (int i = 0; i < extras.length; i += 2) p.withString(extras[i], extras[i + 1]);
    p.navigation(main);
    return ManHelp.next();
  }

  /** The place the stand-in location device reports. */
  static void locatedAt(String building) {
    // The coordinates are always 31.25, 121.5; only the building name changes. Sign requests send
    // that name as address, e.g. address=东方大厦.
    BDLocation l = new BDLocation();
    l.setLatitude(31.25);
    l.setLongitude(121.5);
    l.setAddr(new Address.Builder().city("上海市").district("黄浦区").street("南京路").streetNumber("2号").build());
    l.setBuildingName(building);
    LocationClient.setTestLocation(l);
  }

  /** Taps the photo tile of the sign-in screen and gives it the photo the camera took. */
  static void takePhoto(Activity a) throws Exception {
    // Row 1 of the photo grid holds the add-image tile.
    ManHelp.tapChild(ManHelp.laidOut(a.findViewById(R.id.recycler)), 1, R.id.iv_add_img);
    // Waits until the screen has started an activity for result with request code 188.
    AppStart.waitFor(() -> Shadows.shadowOf(a).peekNextStartedActivityForResult().requestCode == 188, 5000);
    // Sends the picker's own intent back with RESULT_OK and the picked photo as the result data.
    Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        AppStart.pickedPhoto("sign"));
    // The camera has answered: its screen is off the queue of started screens, which ManHelp.next() reads.
    Shadows.shadowOf(AppStart.app()).getNextStartedActivity();
  }

  /** Opens the sign-in screen at 东方大厦, with one store (东方门店) to find and a sign-in that succeeds. */
  static Activity openSigning() throws Exception {
    // The store search answer is a bare array holding one store. The shopSign answer's info text,
    // 签到成功, is what the test later expects as the toast.
    StandIn.answer("POST", "Sign/storeNewLists", ManHelp.ok("[{\"store_id\":\"s9\",\"store_name\":\"东方门店\"}]"));
    StandIn.answer("POST", "Base/getWosToken", ManHelp.ok("{\"token\":\"wos-token\"}"));
    StandIn.answer("POST", "Sign/shopSign", "{\"code\":200,\"info\":\"签到成功\",\"data\":null}");
    locatedAt("东方大厦");
    return ManHelp.openTile("TZZY", "outside_signing");
  }

  /**
   * Full sign-in: find a store by typing part of its name, pick it, add a photo and send. The
   * decoded body must carry the picked store, the building and point from locatedAt, and the
   * photo.
   */
  @Test public void signInAtAStoreFoundByNameSendsThePhotoAndThePlace() throws Exception {
    Activity a = openSigning();
    assertEquals(OutsideSigningActivity.class, a.getClass());
    // The visit-detail field is hidden on a sign-in; the sign-out flow fills it in.
    assertFalse(a.findViewById(R.id.et_visit_detail).isShown());
    ((EditText) a.findViewById(R.id.et_visit_name)).setText("东方");
    // Waits for a store search whose form body carries keyword=, sent after the name is typed.
    AppStart.waitFor(() -> StandIn.requests().stream().anyMatch(q -> q.path.endsWith("Sign/storeNewLists") && q.body.contains("keyword=")), 10000);
    ManHelp.shows(a, "东方门店");
    ManHelp.laidOut(a.findViewById(R.id.recycler_store)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_pj_sel_item).performClick();
    // With a store picked but no photo yet, the send button is not clickable.
    assertFalse(a.findViewById(R.id.btn_store_visit).isClickable());
    takePhoto(a);
    a.findViewById(R.id.btn_store_visit).performClick();
    String body = URLDecoder.decode(ManHelp.sent("Sign/shopSign"), "UTF-8");
    assertTrue(body, body.contains("store_id=s9") && body.contains("store_name=东方门店") && body.contains("address=东方大厦")
        && body.contains("latitude=31.25") && body.contains("longitude=121.5") && body.matches("(?s).*images=\\[\"[^\"]*android_manager_sign_[^\"]*\\.jpg\"\\].*"));
    assertEquals(MonthRecordActivity.class, ManHelp.next().getClass());
    assertEquals("签到成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  /**
   * After a sign-in, typing a different name by hand must drop the earlier pick. The second
   * request keeps the typed name and no longer carries store_id=s9.
   */
  @Test public void nextSignInWithATypedStoreNameSendsNoIdOfThePickedStore() throws Exception {
    Activity a = openSigning();
    ((EditText) a.findViewById(R.id.et_visit_name)).setText("东方");
    ManHelp.shows(a, "东方门店");
    ManHelp.laidOut(a.findViewById(R.id.recycler_store)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_pj_sel_item).performClick();
    takePhoto(a);
    a.findViewById(R.id.btn_store_visit).performClick();
    assertTrue(ManHelp.sent("Sign/shopSign").contains("store_id=s9"));
    assertEquals(MonthRecordActivity.class, ManHelp.next().getClass());
    // Back from the record screen, the next store is typed by hand.
    Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    Thread.sleep(800); // the photo picker ignores a second call within 800 ms
    takePhoto(a);
    ((EditText) a.findViewById(R.id.et_visit_name)).setText("西街小店");
    a.findViewById(R.id.btn_store_visit).performClick();
    // The first shopSign is already recorded, so the wait needs a count of two before the last one
    // is read.
    AppStart.waitFor(() -> StandIn.requests().stream().filter(q -> q.path.endsWith("Sign/shopSign")).count() == 2, 10000);
    String body = URLDecoder.decode(StandIn.last("POST", "Sign/shopSign").body, "UTF-8");
    assertTrue(body, body.contains("store_name=西街小店") && !body.contains("store_id=s9"));
  }

  /**
   * A record of today with no leave_time and sign_status "2" offers a go-next action. That action
   * reopens OutsideSigningActivity to sign out, and the resulting post goes to Sign/signBack.
   */
  @Test public void signOutFromAnOpenDaySignInSendsTheVisitAndThePhoto() throws Exception {
    StandIn.answer("POST", "SignFlow/signMonthList", ManHelp.ok("{\"calendar\":[],\"total\":\"1\"}"));
    StandIn.answer("POST", "Sign/storeSignRecord", ManHelp.ok("{\"lists\":[{\"sign_id\":\"g1\",\"store_name\":\"阳光门店\",\"arrive_time\":\"09:00\","
        + "\"leave_time\":\"\",\"sign_status\":\"2\",\"sign_enabled\":\"\",\"daofang_label\":\"\",\"rengou_label\":\"\"}],\"total\":\"1\"}"));
    StandIn.answer("POST", "Base/getWosToken", ManHelp.ok("{\"token\":\"wos-token\"}"));
    StandIn.answer("POST", "Sign/signBack", "{\"code\":200,\"info\":\"签退成功\",\"data\":null}");
    locatedAt("阳光大厦");
    ManHelp.logIn("XMZG");
    Activity month = AppStart.start(new Intent(AppStart.app(), MonthRecordActivity.class));
    ManHelp.shows(month, "阳光门店");
    // Row 1 of the record list holds the store row with the go-next action.
    ManHelp.tapChild(ManHelp.laidOut(month.findViewById(R.id.rvRecord)), 1, R.id.ll_sign_go_next);
    Activity a = ManHelp.next();
    assertEquals(OutsideSigningActivity.class, a.getClass());
    ((EditText) a.findViewById(R.id.et_visit_name)).setText("林二");
    ((EditText) a.findViewById(R.id.et_visit_position)).setText("店长");
    ((EditText) a.findViewById(R.id.et_visit_detail)).setText("谈了合作");
    takePhoto(a);
    // With a photo but no aim tag picked, the button stays unclickable; picking the first tag
    // enables it.
    assertFalse(a.findViewById(R.id.btn_store_visit).isClickable());
    ManHelp.laidOut(a.findViewById(R.id.recycler));
    ((ViewGroup) a.findViewById(R.id.fl_follow_aim_tag)).getChildAt(0).performClick();
    a.findViewById(R.id.btn_store_visit).performClick();
    String body = URLDecoder.decode(ManHelp.sent("Sign/signBack"), "UTF-8");
    // prev_sign_id is the sign_id g1 of the tapped record. The typed name, job and record arrive
    // as visit_user, job_name and record.
    assertTrue(body, body.contains("prev_sign_id=g1") && body.contains("visit_user=林二") && body.contains("job_name=店长") && body.contains("record=谈了合作")
        && body.contains("address=阳光大厦") && body.contains("android_manager_sign_"));
    // The screen finishes after a successful sign-out, and the answer's info text is shown as the
    // toast.
    AppStart.waitFor(a::isFinishing, 10000);
    assertEquals("签退成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  /**
   * The ranking asks for page 1 with 30 rows; the list entry 钱七 must show.
   */
  @Test public void rankingTileShowsTheFirstPageOfThirty() throws Exception {
    StandIn.answer("POST", "SignFlow/signNewRanking", ManHelp.ok("{\"self\":{\"account_name\":\"赵六\",\"index\":\"2\",\"bfcs\":\"拜访3次\"},"
        + "\"list\":[{\"account_name\":\"钱七\",\"index\":\"1\",\"bfcs\":\"拜访5次\"}]}"));
    Activity a = ManHelp.openTile("TZZY", "outside_ranking");
    assertEquals(OutsideRankingActivity.class, a.getClass());
    String body = ManHelp.sent("SignFlow/signNewRanking");
    assertTrue(body, body.contains("page=1") && body.contains("page_size=30"));
    ManHelp.shows(a, "钱七");
  }

  /**
   * Dates derive from today. LocalDate prints as yyyy-MM-dd, so filter_date and date take that
   * form. The month header joins year, month and the month total 3 as 年…月（3次）. The day header uses
   * the record answer's total 1.
   */
  @Test public void monthRecordShowsThePersonsSignInsOfTheDay() throws Exception {
    LocalDate d = LocalDate.now();
    StandIn.answer("POST", "SignFlow/signMonthList", ManHelp.ok("{\"calendar\":[{\"sign_date\":\"" + d + "\",\"sign_status\":\"1\"}],\"total\":\"3\"}"));
    StandIn.answer("POST", "Sign/storeSignRecord", ManHelp.ok("{\"lists\":[{\"sign_id\":\"g1\",\"store_name\":\"阳光门店\",\"arrive_time\":\"09:00\","
        + "\"leave_time\":\"10:30\",\"sign_status\":\"1\",\"sign_enabled\":\"1\",\"daofang_label\":\"\",\"rengou_label\":\"\"}],\"total\":\"1\"}"));
    ManHelp.logIn("XMZG");
    // BUNDLE_1 names whose record is shown: acc-7 goes out as account_id in both requests.
    Activity a = AppStart.start(new Intent(AppStart.app(), MonthRecordActivity.class).putExtra("BUNDLE_1", "acc-7"));
    String month = ManHelp.sent("SignFlow/signMonthList"), day = ManHelp.sent("Sign/storeSignRecord");
    assertTrue(month, month.contains("account_id=acc-7") && month.contains("filter_date=" + d));
    assertTrue(day, day.contains("account_id=acc-7") && day.contains("date=" + d));
    ManHelp.shows(a, d.getYear() + "年" + d.getMonthValue() + "月（3次）");
    ManHelp.shows(a, d.getMonthValue() + "月" + d.getDayOfMonth() + "日签到（1次）");
    ManHelp.shows(a, "阳光门店");
    ManHelp.shows(a, "09:00~10:30");
    ViewGroup pager = ((CalendarView) a.findViewById(R.id.calendarViewRecord)).getMonthViewPager();
    assertEquals(CustomMonthView.class, pager.getChildAt(0).getClass());
    List<String> circles = new ArrayList<>(); // the app's month view draws today's sign-in mark: a blue 3 dp dot
    // Draws each month page on a Canvas that records only drawCircle calls, as color@radius; every
    // other draw call is left to the plain Canvas.
    for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).draw(new Canvas() {
      @Override public void drawCircle(float x, float y, float r, Paint p) { circles.add(p.getColor() + "@" + r); }
    });
    // The expected string uses the same float form as the recorded radius, so dip2px's result is
    // cast to float before joining.
    assertTrue(circles.toString(), circles.contains(a.getColor(R.color.color_5A85FC) + "@" + (float) UtilTools.Companion.dip2px(a, 3f)));
  }

  /**
   * The follow-up list is opened for store s1, a row opens the visit detail, and then a tag on the
   * same list refilters it.
   */
  @Test public void storeFollowUpsListOpensAVisitDetail() throws Exception {
    StandIn.answer("POST", "Sign/storeFollowList", ManHelp.ok("{\"total\":\"1\",\"lists\":[{\"sign_id\":\"g1\",\"visit_mode\":\"1\","
        + "\"account_name\":\"林二\",\"created_time\":\"12-05 10:00\",\"store_name\":\"阳光门店\",\"record\":\"谈了合作\",\"images\":[\"https://img.example/1.jpg\"],"
        + "\"image_width\":\"800\",\"image_height\":\"600\",\"visit_label\":[]}]}"));
    StandIn.answer("POST", "Sign/storeSignDetail", ManHelp.ok("{\"store_name\":\"阳光门店\",\"visit_label\":[]}"));
    // BUNDLE_1 becomes the store_id of the list request.
    Activity list = route("XMZG", "/man_manager/StoreFollowListActivity", "BUNDLE_1", "s1");
    assertEquals(StoreFollowListActivity.class, list.getClass());
    assertTrue(ManHelp.sent("Sign/storeFollowList").contains("store_id=s1"));
    ManHelp.shows(list, "林二");
    ManHelp.tapChild((RecyclerView) list.findViewById(R.id.recycler), 0, R.id.tv_follow_list_go_detail);
    Activity detail = ManHelp.next();
    assertEquals(StoreFollowDetailActivity.class, detail.getClass());
    // The detail request carries the tapped row's sign_id g1.
    assertTrue(ManHelp.sent("Sign/storeSignDetail").contains("g1"));
    // Every purpose tag shows in the tag row: the last one filters the list.
    ManHelp.tapChild(ManHelp.laidOut(list.findViewById(R.id.rv_head_store_follow_list_tag)), 6, 0);
    // Tapping tag row position 6 must lead to a list request with filter_purpose=5.
    AppStart.waitFor(() -> StandIn.last("POST", "Sign/storeFollowList").body.contains("filter_purpose=5"), 10000);
  }

  /**
   * Opens the phone follow-up for store s1 (阳光门店) with BUNDLE_3 "2" and fills the contact, job and
   * record, but picks no aim tag.
   */
  private Activity phoneFollow() throws Exception {
    Activity a = route("XMZG", "/man_manager/StoreFollowPhoneActivity", "BUNDLE_1", "s1", "BUNDLE_2", "阳光门店", "BUNDLE_3", "2");
    assertEquals(StoreFollowPhoneActivity.class, a.getClass());
    ((EditText) a.findViewById(R.id.et_phone_visit_name)).setText("林二");
    ((EditText) a.findViewById(R.id.et_phone_visit_position)).setText("店长");
    ((EditText) a.findViewById(R.id.et_phone_visit_detail)).setText("约下周面谈");
    return a;
  }

  @Test public void phoneFollowUpSendsWhoWasCalledAndWhy() throws Exception {
    StandIn.answer("POST", "Sign/storeFollow", "{\"code\":200,\"info\":\"已记录\",\"data\":null}");
    Activity a = phoneFollow();
    ((ViewGroup) a.findViewById(R.id.fl_phone_follow_aim_tag)).getChildAt(0).performClick();
    a.findViewById(R.id.btn_store_phone_visit).performClick();
    String body = ManHelp.sent("Sign/storeFollow");
    // visit_mode=2 matches the "2" given in BUNDLE_3; type=1 is sent as well.
    assertTrue(body, body.contains("store_id=s1") && body.contains("visit_mode=2") && body.contains("type=1"));
    // This body is not decoded, so the record text is compared in its URL-encoded form.
    assertTrue(body.contains("record=" + URLEncoder.encode("约下周面谈", "UTF-8")));
    AppStart.waitFor(a::isFinishing, 10000);
    assertEquals("已记录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  @Test public void phoneFollowUpCanOnlyBeSentOnceAnAimIsPicked() throws Exception {
    Activity a = phoneFollow();
    // The send button is unclickable until the first aim tag is tapped, and clickable right after.
    assertFalse(a.findViewById(R.id.btn_store_phone_visit).isClickable());
    ((ViewGroup) a.findViewById(R.id.fl_phone_follow_aim_tag)).getChildAt(0).performClick();
    assertTrue(a.findViewById(R.id.btn_store_phone_visit).isClickable());
  }
}
