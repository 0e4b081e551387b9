package com.meltevik.module_list;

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

/** Shared steps of the list and performance job tests: log in, start the app, tap a workbench tile. */
public final class JobHelp {
  private JobHelp() {}

  public static void up() throws Exception {
    StandIn.ensureStarted();
    StandIn.reset();
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":false}}");
    AppStart.allowPermissions();
  }

  public static String ok(String data) {
    return "{\"code\":200,\"data\":" + data + "}";
  }

  public static void logIn(String role) {
    UserInfo u = new UserInfo();
    u.setToken("tok-9");
    u.setRole(role);
    u.setRole_str("角色");
    u.setUsername("李四");
    u.setCity_name("上海");
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
  }

  /** Starts the app as `role`, taps the workbench tile `tileId` and returns the screen it opens. */
  public static Activity openTile(String role, String tileId) throws Exception {
    logIn(role);
    Activity main = AppStart.launch();
    RecyclerView r = main.findViewById(com.meltevik.manager.R.id.recycler_workbench);
    r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    r.layout(0, 0, 1080, 4000);
    WorkbenchAdapter adapter = (WorkbenchAdapter) r.getAdapter();
    for (int i = 0; i < adapter.getData().size(); i++) {
      WorkbenchSection s = adapter.getData().get(i);
      if (!s.isHeader && tileId.equals(s.t.getId())) {
        r.findViewHolderForAdapterPosition(i).itemView.performClick();
        return next();
      }
    }
    throw new AssertionError("no tile " + tileId);
  }

  /** Starts the screen the app asked for, waiting for it (ARouter runs its interceptors off the main thread). */
  public static Activity next() throws Exception {
    AppStart.waitFor(() -> org.robolectric.Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    return AppStart.follow();
  }

  /** Waits until the stand-in got a request to `path` and the screen shows `text`. */
  public static void waitShown(Activity a, String path, String text) throws Exception {
    AppStart.waitFor(() -> StandIn.last("POST", path) != null, 10000);
    AppStart.waitFor(() -> AppStart.screenText(a).contains(text), 10000);
  }

  /** Lays a recycler out on a tall window so that its rows exist, and returns it. */
  public static RecyclerView laidOut(RecyclerView r) {
    r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    r.layout(0, 0, 1080, 4000);
    return r;
  }

  /** Taps `target` inside `parent` with a touch down and up, as a finger would (item touch listeners read touches). */
  public static void tap(View parent, View target) {
    int[] t = new int[2];
    int[] r = new int[2];
    target.getLocationOnScreen(t);
    parent.getLocationOnScreen(r);
    float x = t[0] + target.getWidth() / 2f;
    float y = t[1] + target.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
      e.offsetLocation(-r[0], -r[1]);
      parent.dispatchTouchEvent(e);
      e.recycle();
    }
  }
}
