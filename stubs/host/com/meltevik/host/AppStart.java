// Host side (not app code): starts the app under Robolectric as a device does (Application, then the
// manifest's launcher activity, then each activity it starts) and reads what a screen shows.
package com.meltevik.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class AppStart {
  private AppStart() {}

  /**
   * Ends a test: lets late replies land, then forgets ARouter's routes and the event bus, static state that outlives
   * the Application. ARouter's destroy() clears the route tables only in debug mode, so they are cleared here too, or
   * the next start's init fails on them.
   */
  public static void reset() {
    // Replies still on their way land in this test, not on the next test's main looper.
    for (int i = 0; i < 16; i++) {
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      idle(Duration.ZERO);
    }
    ARouter.getInstance().destroy();
    LogisticsCenter.suspend();
    // The event bus is static too: this test's screens and presenters (never destroyed here) would stay subscribed
    // and answer a later test's events, reloading and sending requests in it. A fresh bus, as a new process has.
    try {
      Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefaultBus");
      bus.setAccessible(true);
      bus.set(null, null);
      // The picker's double-tap guard is static as well, timed by the test clock that starts over in each test:
      // this test's pick would make the next test's pick, within 800 ms of that clock, a double tap that opens nothing.
      Field pick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
      pick.setAccessible(true);
      pick.set(null, 0L);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The picture picker's answer for one picked photo: a small file `name`.jpg in the app's cache. */
  public static Intent pickedPhoto(String name) throws Exception {
    File f = new File(app().getCacheDir(), name + ".jpg");
    try (FileOutputStream o = new FileOutputStream(f)) {
      o.write(new byte[] {1, 2, 3});
    }
    com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
    m.setPath(f.getPath());
    m.setRealPath(f.getPath());
    return com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m)));
  }

  /** Hands screen `a` one picked photo under request `code`, as the picture picker returns it. */
  public static void givePhoto(Activity a, int code, String name) throws Exception {
    Method r = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
    r.setAccessible(true);
    r.invoke(a, code, Activity.RESULT_OK, pickedPhoto(name));
  }

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The permissions the manifest asks for, answered "allow" as a user on a device would. */
  public static void allowPermissions() throws Exception {
    PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS);
    if (info.requestedPermissions != null) shadowOf(app()).grantPermissions(info.requestedPermissions);
  }

  /** Starts the manifest's launcher activity and follows the activities it starts; returns the last. */
  public static Activity launch() throws Exception {
    Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    Activity a = start(launcher);
    idle(Duration.ofSeconds(2));
    Activity next;
    while ((next = follow()) != null) a = next;
    return a;
  }

  /** Starts the activity that an intent names and runs it to resumed. */
  public static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity a = Robolectric.buildActivity(type, intent).setup().get();
    idle(Duration.ZERO);
    return a;
  }

  /** The next activity the app asked to start, started; null when it asked for none. */
  public static Activity follow() throws Exception {
    Intent next = shadowOf(app()).getNextStartedActivity();
    return next == null || next.getComponent() == null ? null : start(next);
  }

  /** Waits for the app to ask for an activity (ARouter asks from its own thread), then starts it; null if none came. */
  public static Activity next(long millis) throws Exception {
    try {
      waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, millis);
    } catch (AssertionError none) {
      return null;
    }
    return follow();
  }

  /** Runs the main looper's due work, and that of the next `ahead` of time. */
  public static void idle(Duration ahead) {
    shadowOf(Looper.getMainLooper()).idleFor(ahead);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until `done` holds (background work such as network calls included), or fails. */
  public static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      Thread.sleep(20);
      idle(Duration.ofMillis(20));
    }
  }

  /** The texts of the shown text views of a screen, one a line. */
  public static String screenText(Activity a) {
    StringBuilder b = new StringBuilder();
    collect(a.getWindow().getDecorView(), b);
    return b.toString();
  }

  private static void collect(View v, StringBuilder b) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
      if (s != null && s.length() > 0) b.append(s).append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
    }
  }
}
