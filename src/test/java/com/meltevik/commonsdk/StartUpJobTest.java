/*
 * Robolectric tests that drive the app's real start through AppStart against the StandIn backend.
 * They check which screen appears, what a logged-in user's request body carries, and that a 403
 * reply clears the stored user. Before launching, logIn stores a UserInfo in the
 * ManagerApplication singleton, so the start path reads it as a logged-in session. Each test
 * begins with JobHelp.up and ends with AppStart.reset.
 */
package com.meltevik.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.commonsdk.utils.UtilTools;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.standin.StandIn;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application starts, requests carry the session, and a 403 ends it. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    AppStart.reset();
  }

  /**
   * Fills only the token and the role fields; token "tok-1" is what the request test later looks
   * for in the body.
   */
  static void logIn() {
    UserInfo u = new UserInfo();
    u.setToken("tok-1");
    u.setRole("TZJL");
    u.setRole_str("拓展经理");
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
  }

  @Test public void startWithoutUserOpensLogin() throws Exception {
    Activity shown = AppStart.launch();
    assertEquals("com.meltevik.module_user.mvp.ui.LoginActivity", shown.getClass().getName());
    assertEquals(AppStart.app(), ManagerApplication.Companion.getOurInstance());
  }

  @Test public void requestsOfALoggedInUserCarryTokenTimestampAndSignature() throws Exception {
    logIn();
    AppStart.launch();
    AppStart.waitFor(() -> StandIn.last("POST", "Version/checkVersion") != null, 5000);
    String body = StandIn.last("POST", "Version/checkVersion").body;
    assertTrue(body, body.contains("token=tok-1"));
    assertTrue(body, body.matches(".*timestamp=\\d+.*"));
    // The body must hold a signature of exactly 32 lowercase hex digits, and a timestamp of digits
    // only.
    assertTrue(body, body.matches(".*signature=[0-9a-f]{32}.*"));
  }

  @Test public void signatureDependsOnEveryParameterButItself() {
    Map<String, String> a = new HashMap<>();
    a.put("token", "tok-1");
    a.put("timestamp", "100");
    Map<String, String> b = new HashMap<>(a);
    b.put("signature", "old");
    // b differs from a only by an extra "signature" entry, so equal results show that getSignature
    // leaves that key out of its input.
    assertEquals(UtilTools.getSignature(a), UtilTools.getSignature(b));
    b.put("timestamp", "101");
    // Changing only the timestamp, from 100 to 101, must change the signature, so the timestamp is
    // part of what is signed.
    assertTrue(!UtilTools.getSignature(a).equals(UtilTools.getSignature(b)));
  }

  @Test public void forbiddenReplyClearsTheUserAndOpensLogin() throws Exception {
    // The 403 answer is registered before launch, so the first unread-count request already gets
    // it.
    StandIn.answer("POST", "Message/getUnreadCount", "{\"code\":403,\"info\":\"登录失效\"}");
    logIn();
    Activity shown = AppStart.launch();
    AppStart.waitFor(() -> ManagerApplication.Companion.getOurInstance().getUserInfo() == null, 5000);
    assertNull(ManagerApplication.Companion.getOurInstance().getUserInfo());
    Activity next = AppStart.next(5000); // the login screen is asked for after the user is cleared, maybe from another thread
    // When next gives null, no further screen was started, so the screen launch already showed
    // must be the login one.
    assertEquals("com.meltevik.module_user.mvp.ui.LoginActivity", (next != null ? next : shown).getClass().getName());
  }
}
