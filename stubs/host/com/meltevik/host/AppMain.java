// Host side (not app code): the app's start under Robolectric, outside surefire, with the same class path and
// robolectric.properties: Application, launcher activity and what it opens; prints what the screen shows.
package com.meltevik.host;

import android.app.Activity;
import com.meltevik.standin.StandIn;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

public class AppMain {
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(Run.class);
    r.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  public static class Run {
    @Test
    public void start() throws Exception {
      StandIn.ensureStarted();
      AppStart.allowPermissions();
      Activity shown = AppStart.launch();
      System.out.println("screen: " + shown.getClass().getName());
      System.out.print(AppStart.screenText(shown));
    }
  }
}
