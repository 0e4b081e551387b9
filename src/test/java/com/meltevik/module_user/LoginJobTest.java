/*
 * Checks the login screen against StandIn's answers to Account/login. Before each test, up starts
 * StandIn fresh, grants the manifest's permissions and launches the app, keeping the screen it
 * ends on in login. type then fills the phone and password fields. A successful reply must store
 * the user and start the main screen. A refused reply must show its info text as a toast and store
 * no user. The login button must be clickable only with a long enough password.
 */
package com.meltevik.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.host.AppStart;
import com.meltevik.manager.R;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
  /**
   * The screen AppStart.launch ends on, used as the login screen by every test here.
   */
  private Activity login;

  @Before public void up() throws Exception {
    StandIn.ensureStarted();
    StandIn.reset();
    AppStart.allowPermissions();
    login = AppStart.launch();
  }

  @After public void down() {
    AppStart.reset();
  }

  private void type(String phone, String password) {
    ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
    ((EditText) login.findViewById(R.id.et_password)).setText(password);
  }

  @Test public void loginStoresTheUserAndOpensMain() throws Exception {
    StandIn.answer("POST", "Account/login",
        "{\"code\":200,\"data\":{\"token\":\"t-1\",\"username\":\"Li Lei\",\"cellphone\":\"13800000001\",\"role\":\"YYZJ\"}}");
    type("13800000001", "secret1");
    login.findViewById(R.id.btn_login).performClick();
    // The login screen finishing shows that the reply was handled; up to 10 s of looper time is
    // allowed.
    AppStart.waitFor(() -> login.isFinishing(), 10000);

    StandIn.Request sent = StandIn.last("POST", "Account/login");
    // The form body must carry both typed values; on failure the body itself is the message.
    assertTrue(sent.body, sent.body.contains("cellphone=13800000001") && sent.body.contains("password=secret1"));
    assertEquals("t-1", ManagerApplication.Companion.getOurInstance().getUserInfo().getToken());
    // Read from the application's shadow, the activity started after login must be the main
    // screen.
    Intent next = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals("com.meltevik.manager.mvp.ui.MainActivity", next.getComponent().getClassName());
  }

  @Test public void refusedLoginStaysOnLogin() throws Exception {
    StandIn.answer("POST", "Account/login", "{\"code\":401,\"info\":\"wrong password\"}");
    type("13800000001", "secret1");
    login.findViewById(R.id.btn_login).performClick();
    // A refusal's info text must appear as the latest toast, while the screen stays open and no
    // user info is stored.
    AppStart.waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()), 10000);
    assertFalse(login.isFinishing());
    assertNull(ManagerApplication.Companion.getOurInstance().getUserInfo());
  }

  @Test public void shortPasswordKeepsTheButtonOff() {
    // Five characters leave the button unclickable and six make it clickable, so the limit lies
    // between them; no click is needed to check it.
    type("13800000001", "12345");
    assertFalse(login.findViewById(R.id.btn_login).isClickable());
    type("13800000001", "123456");
    assertTrue(login.findViewById(R.id.btn_login).isClickable());
  }
}
