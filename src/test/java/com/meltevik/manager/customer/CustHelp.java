package com.meltevik.manager.customer;

import android.app.Activity;
import android.view.View;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.host.AppStart;
import com.meltevik.manager.mvp.model.entity.WorkbenchSection;
import com.meltevik.manager.mvp.ui.workbench.WorkbenchAdapter;
import com.meltevik.module_list.JobHelp;
import com.meltevik.standin.StandIn;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the customer job tests: log in as a project role, start the app, tap a workbench tile. */
final class CustHelp {
  private CustHelp() {}

  static void up() throws Exception {
    JobHelp.up();
    // Every customer test gets these counts, so the workbench count request always receives an
    // answer.
    StandIn.answer("POST", "Workbench/getWorkbenchCount", ok("{\"auditCount\":\"1\",\"invoiceCount\":\"2\",\"refuseCount\":\"3\",\"dynamicCount\":\"4\"}"));
  }

  /**
   * Wraps data in the envelope with code 200, for example ok("[]") gives {"code":200,"data":[]}.
   */
  static String ok(String data) {
    return "{\"code\":200,\"data\":" + data + "}";
  }

  static Activity start(String role) throws Exception {
    UserInfo u = new UserInfo();
    // Token "tok-13" is what tests look for in request bodies and URLs.
    u.setToken("tok-13");
    u.setRole(role);
    u.setRole_str("项目专员");
    u.setUsername("王五");
    u.setCity_name("上海");
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
    return AppStart.launch();
  }

  static Activity openTile(String role, String tileId) throws Exception {
    Activity main = start(role);
    tapTile(main, tileId);
    Activity next = AppStart.next(10000);
    // A null from AppStart.next becomes an error that names the tile.
    if (next == null) throw new AssertionError("tile " + tileId + " opened nothing");
    return next;
  }

  static void tapTile(Activity main, String tileId) {
    // The grid must be laid out first, or its rows have no view holders.
    RecyclerView r = laidOut(main.findViewById(com.meltevik.manager.R.id.recycler_workbench));
    WorkbenchAdapter adapter = (WorkbenchAdapter) r.getAdapter();
    for (int i = 0; i < adapter.getData().size(); i++) {
      WorkbenchSection s = adapter.getData().get(i);
      if (!s.isHeader && tileId.equals(s.t.getId())) {
        r.findViewHolderForAdapterPosition(i).itemView.performClick();
        return;
      }
    }
    throw new AssertionError("no tile " + tileId);
  }

  static RecyclerView laidOut(RecyclerView r) {
    // Same fixed 1080 by 4000 layout as in ShellJobTest, so that every row of a long list gets a
    // view holder.
    r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    r.layout(0, 0, 1080, 4000);
    return r;
  }

  /** Taps `target` inside `rv` with a touch down and up, as a finger would (item touch listeners read touches). */
  static void tap(RecyclerView rv, View target) {
    int[] t = new int[2];
    int[] r = new int[2];
    target.getLocationOnScreen(t);
    rv.getLocationOnScreen(r);
    float x = t[0] + target.getWidth() / 2f;
    float y = t[1] + target.getHeight() / 2f;
    long now = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
      android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
      // Screen coordinates turned into coordinates relative to the list, which reads the touch;
      // unlike Ui.tap, no idle runs before or after.
      e.offsetLocation(-r[0], -r[1]);
      rv.dispatchTouchEvent(e);
      e.recycle();
    }
  }

  /** Waits until the stand-in got `method` `path`, and returns what was sent. */
  static String sent(String method, String path) throws Exception {
    try {
      AppStart.waitFor(() -> StandIn.last(method, path) != null, 10000);
    } catch (AssertionError e) {
      StringBuilder b = new StringBuilder();
      for (StandIn.Request r : StandIn.requests()) b.append(r.method).append(' ').append(r.path).append("; ");
      throw new AssertionError("no " + method + " " + path + "; toast: " + ShadowToast.getTextOfLatestToast() + "; got: " + b);
    }
    return StandIn.last(method, path).body;
  }

  static void waitShown(Activity a, String method, String path, String text) throws Exception {
    // The request must arrive first; then the screen is polled for the text it should bring.
    sent(method, path);
    AppStart.waitFor(() -> AppStart.screenText(a).contains(text), 10000);
    // On failure the whole screen text is reported.
    if (!AppStart.screenText(a).contains(text)) throw new AssertionError("not shown: " + text + " in " + AppStart.screenText(a));
  }
}
