package com.meltevik.module_man_manager;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.host.AppStart;
import com.meltevik.manager.mvp.model.entity.WorkbenchSection;
import com.meltevik.manager.mvp.ui.workbench.WorkbenchAdapter;
import com.meltevik.standin.StandIn;

/** Shared steps of the module_man_manager job tests. */
final class ManHelp {
  private ManHelp() {}

  /** Forgets the app's static state between tests. */
  static void down() {
    AppStart.reset();
  }

  static String ok(String data) {
    return "{\"code\":200,\"data\":" + data + "}";
  }

  static void logIn(String role) {
    UserInfo u = new UserInfo();
    u.setToken("tok-15");
    u.setRole(role);
    u.setRole_str("角色");
    u.setUsername("赵六");
    u.setCity_name("上海");
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
  }

  /** Starts the app as `role`, taps the workbench tile `tileId` and returns the screen it opens. */
  static Activity openTile(String role, String tileId) throws Exception {
    logIn(role);
    Activity main = AppStart.launch();
    RecyclerView r = laidOut(main.findViewById(com.meltevik.manager.R.id.recycler_workbench));
    WorkbenchAdapter adapter = (WorkbenchAdapter) r.getAdapter();
    for (int i = 0; i < adapter.getData().size(); i++) {
      WorkbenchSection s = adapter.getData().get(i);
      if (!s.isHeader && tileId.equals(s.t.getId())) {
        r.findViewHolderForAdapterPosition(i).itemView.performClick();
        Activity next = next();
        if (next == null) throw new AssertionError("tile " + tileId + " opened nothing");
        return next;
      }
    }
    throw new AssertionError("no tile " + tileId);
  }

  /** Waits for the screen the app asked to start (ARouter starts it after its interceptors, on another thread) and starts it. */
  static Activity next() throws Exception {
    try {
      AppStart.waitFor(() -> org.robolectric.Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 5000);
    } catch (AssertionError e) {
      return null;
    }
    return AppStart.follow();
  }

  /** Waits until the stand-in got a GET to `path`, and returns its query. */
  static String queried(String path) throws Exception {
    try {
      AppStart.waitFor(() -> StandIn.last("GET", path) != null, 10000);
    } catch (AssertionError e) {
      throw new AssertionError("no GET " + path + "; sent: " + StandIn.requests());
    }
    return StandIn.last("GET", path).query;
  }

  /** Waits until the stand-in got a POST to `path`, and returns what was sent. */
  static String sent(String path) throws Exception {
    try {
      AppStart.waitFor(() -> StandIn.last("POST", path) != null, 10000);
    } catch (AssertionError e) {
      throw new AssertionError("no POST " + path + "; sent: " + StandIn.requests());
    }
    return StandIn.last("POST", path).body;
  }

  /** Waits until the screen shows `text`. */
  static void shows(Activity a, String text) throws Exception {
    try {
      AppStart.waitFor(() -> AppStart.screenText(a).contains(text), 10000);
    } catch (AssertionError e) {
      throw new AssertionError("no " + text + " on " + a.getClass().getSimpleName() + ":\n" + AppStart.screenText(a) + "\nsent: " + StandIn.requests());
    }
  }

  /** Lays a recycler out on a tall window so that its rows exist, and returns it. */
  static RecyclerView laidOut(View v) {
    RecyclerView r = (RecyclerView) v;
    r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    r.layout(0, 0, 1080, 4000);
    return r;
  }

  /** Taps child `childId` (0: the row) of row `position` as a finger would: the lists listen to touches. */
  static void tapChild(RecyclerView r, int position, int childId) throws Exception {
    AppStart.waitFor(() -> r.findViewHolderForAdapterPosition(position) != null, 10000);
    View row = r.findViewHolderForAdapterPosition(position).itemView;
    View c = childId == 0 ? row : row.findViewById(childId);
    int[] on = new int[2], rs = new int[2];
    c.getLocationOnScreen(on);
    r.getLocationOnScreen(rs);
    float x = on[0] + c.getWidth() / 2f, y = on[1] + c.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
      e.offsetLocation(-rs[0], -rs[1]);
      r.dispatchTouchEvent(e);
    }
    AppStart.idle(java.time.Duration.ofMillis(100));
  }
}
