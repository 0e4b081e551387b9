/*
 * Checks the Messages tab against fixed StandIn answers: a type list with two filters, and a list
 * holding one unread system message, m7, whose jump data carries a title and a detail link. Before
 * the app is launched, up stores a user with token tok-1, so list requests can carry that token.
 * The test opens the tab and waits for the list to fill. It then taps the first row like a finger
 * and expects a message/sign/read request for m7 and a started WebActivity.
 */
package com.meltevik.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.host.AppStart;
import com.meltevik.module_user.mvp.ui.MessageListFragment;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Messages tab lists messages by type, marks one read and opens its item. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {
  @Before public void up() throws Exception {
    StandIn.ensureStarted();
    StandIn.reset();
    // Answers the get-user-city request with city_is_open false.
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":false}}");
    StandIn.answer("GET", "message/type-list/get", "{\"status\":\"ok\",\"data\":{\"data\":["
        + "{\"message_type\":\"all_message\",\"filter_name\":\"全部\",\"red_status\":false},"
        + "{\"message_type\":\"system_message\",\"filter_name\":\"系统\",\"red_status\":true}]}}");
    StandIn.answer("GET", "message/list/get", "{\"status\":\"ok\",\"data\":{\"data\":[{\"message_id\":\"m7\",\"message_title\":\"系统通知\","
        + "\"message_content\":\"内容\",\"message_type\":\"system_message\",\"is_old_message\":false,\"read_status\":false,"
        + "\"send_time\":\"2026-12-16\",\"jump_json_param\":{\"jump_json\":{\"title\":\"通知\",\"detail\":\"https://api.example/n\"}}}]}}");
    StandIn.answer("POST", "message/sign/read", "{\"status\":\"ok\"}");
    AppStart.allowPermissions();
    UserInfo u = new UserInfo();
    u.setToken("tok-1");
    u.setRole("TZJL");
    // Stored on the application before launch, so the app starts with a user holding this token
    // and role.
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
  }

  @After public void down() {
    AppStart.reset();
  }

  @Test public void listShowsMessagesAndTapMarksRead() throws Exception {
    Activity main = AppStart.launch();
    main.findViewById(com.meltevik.manager.R.id.radio_message).performClick();
    View tab = null;
    // The tab's view is found through the fragment manager; if several MessageListFragment
    // instances exist, the last one found is kept.
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof MessageListFragment) tab = f.getView();
    }
    RecyclerView list = tab.findViewById(com.meltevik.commonsdk.R.id.recycler);
    // Waits up to 10 s until the adapter has items and at least one row is laid out, since the
    // touch below needs a row on screen.
    AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 10000);
    // The list request must send the stored token as ancient_token in its query.
    assertTrue(StandIn.last("GET", "message/list/get").query.contains("ancient_token=tok-1"));
    // A tap on the first row: screen coordinates (raw) offset to the list's own, as the window would
    // deliver it (the list listens to touches).
    int[] row = new int[2], at = new int[2];
    list.getChildAt(0).getLocationOnScreen(row);
    list.getLocationOnScreen(at);
    long t = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      // Both events share down time t and event time t + 50, a short tap 10 px inside the row's
      // top-left corner.
      MotionEvent e = MotionEvent.obtain(t, t + 50, action, row[0] + 10, row[1] + 10, 0);
      e.offsetLocation(-at[0], -at[1]);
      list.dispatchTouchEvent(e);
    }
    // Tapping the row must mark it read, naming its message_id in the body.
    AppStart.waitFor(() -> StandIn.last("POST", "message/sign/read") != null, 10000);
    assertTrue(StandIn.last("POST", "message/sign/read").body.contains("message_id=m7"));
    // The start request may come after the mark, so the looper runs until an activity is pending,
    // which must then be the web screen.
    AppStart.waitFor(() -> org.robolectric.Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    assertEquals("com.meltevik.commonsdk.ui.WebActivity",
        org.robolectric.Shadows.shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
  }
}
