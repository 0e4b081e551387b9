/*
 * Test helper that taps the centre of a list row, or of one child of that row, by sending a touch
 * down and a touch up to the list, letting the main looper idle before and after.
 */
package com.meltevik.commonsdk;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.host.AppStart;
import java.time.Duration;

/** Test helper: a finger tap on a list row or on one of its child views. */
final class Ui {
  private Ui() {}

  static void tap(RecyclerView list, int position, int childId) {
    // Lets pending main-thread work finish, so the row at position is laid out before it is looked
    // up.
    AppStart.idle(Duration.ZERO);
    View row = list.getLayoutManager().findViewByPosition(position);
    View target = childId == 0 ? row : row.findViewById(childId);
    int[] at = new int[2];
    target.getLocationOnScreen(at);
    int[] origin = new int[2];
    list.getLocationOnScreen(origin);
    // The tap point is the centre of the target in screen coordinates, for example x = 100 + 200 /
    // 2 = 200 for a target 200 wide placed at 100.
    float x = at[0] + target.getWidth() / 2f;
    float y = at[1] + target.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
      // getLocationOnScreen gives screen coordinates, while the list reads touches relative to
      // itself, so the list's own screen origin is subtracted.
      e.offsetLocation(-origin[0], -origin[1]);
      list.dispatchTouchEvent(e);
      e.recycle();
    }
    AppStart.idle(Duration.ZERO);
  }
}
