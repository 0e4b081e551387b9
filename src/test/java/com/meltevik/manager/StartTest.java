package com.meltevik.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.meltevik.host.AppStart;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Before public void up() throws Exception {
    StandIn.ensureStarted();
    StandIn.reset();
    AppStart.allowPermissions();
  }

  @After public void down() {
    AppStart.reset();
  }

  @Test public void freshInstallOpensLogin() throws Exception {
    Activity shown = AppStart.launch();
    assertEquals("com.meltevik.module_user.mvp.ui.LoginActivity", shown.getClass().getName());
  }
}
