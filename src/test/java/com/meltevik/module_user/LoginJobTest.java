package com.meltevik.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.host.AppStart;
import com.meltevik.module_user.mvp.ui.LoginActivity;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
  @Before public void up() throws Exception {
    StandIn.ensureStarted();
    StandIn.reset();
    AppStart.allowPermissions();
  }

  @After public void down() {
    ARouter.getInstance().destroy();
  }

  static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  @Test public void loginStoresUserAndOpensMain() throws Exception {
    StandIn.answer("POST", "Account/login",
        "{\"code\":200,\"data\":{\"token\":\"tok-9\",\"username\":\"李四\",\"cellphone\":\"13800000001\",\"role\":\"TZJL\"}}");
    Activity login = AppStart.launch();
    assertEquals(LoginActivity.class, login.getClass());
    type(login, R.id.et_phone, "13800000001");
    type(login, R.id.et_password, "secret12");
    login.findViewById(R.id.btn_login).performClick();
    AppStart.waitFor(() -> ManagerApplication.ourInstance.getUserInfo() != null, 10000);
    assertEquals("tok-9", ManagerApplication.ourInstance.getUserInfo().getToken());
    String sent = StandIn.last("POST", "Account/login").body;
    assertTrue(sent, sent.contains("cellphone=13800000001") && sent.contains("password=secret12") && sent.contains("signature="));
    Intent next = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals("com.meltevik.manager.mvp.ui.MainActivity", next.getComponent().getClassName());
    assertTrue(login.isFinishing());
  }

  @Test public void shortPasswordKeepsButtonOff() throws Exception {
    Activity login = AppStart.launch();
    type(login, R.id.et_phone, "13800000001");
    type(login, R.id.et_password, "12345");
    assertFalse(login.findViewById(R.id.btn_login).isClickable());
    type(login, R.id.et_password, "123456");
    assertTrue(login.findViewById(R.id.btn_login).isClickable());
  }

  @Test public void refusedLoginStoresNothing() throws Exception {
    StandIn.answer("POST", "Account/login", "{\"code\":400,\"info\":\"密码错误\"}");
    Activity login = AppStart.launch();
    type(login, R.id.et_phone, "13800000001");
    type(login, R.id.et_password, "wrong123");
    login.findViewById(R.id.btn_login).performClick();
    AppStart.waitFor(() -> "密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
    assertNull(ManagerApplication.ourInstance.getUserInfo());
    assertFalse(login.isFinishing());
  }
}
