/*
 * Exercises the account flows in Robolectric: password reset from login, the Me tab's profile,
 * name change, WeChat binding and notice settings, update check, logout and password change by SMS
 * code. Navigation goes through next, which waits for a started intent and then follows it.
 * fromMeTab stores a logged-in user, launches the app, switches to the Me tab and taps a row, so
 * most tests begin on the screen that row opens. Replies are registered before the action that
 * requests them; the last tests start single screens directly to check button state and input
 * rules.
 */
package com.meltevik.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_user.mvp.ui.BindWeChatActivity;
import com.meltevik.module_user.mvp.ui.ChangeNameActivity;
import com.meltevik.module_user.mvp.ui.ChangePwdActivity;
import com.meltevik.module_user.mvp.ui.LoginActivity;
import com.meltevik.module_user.mvp.ui.ManInfoActivity;
import com.meltevik.module_user.mvp.ui.PersonFragment;
import com.meltevik.module_user.mvp.ui.ResetPasswordActivity;
import com.meltevik.module_user.mvp.ui.SettingActivity;
import com.meltevik.module_user.mvp.ui.WeCharNotifySetActivity;
import com.meltevik.module_user.mvp.ui.WeChatSetActivity;
import com.meltevik.module_user.widgets.VerificationCodeView;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Password reset, the Me tab and the account screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  /**
   * A reply template: %s fills bind_status, and tests pass 1 or 0 and expect the bound or unbound
   * label.
   */
  static final String USER = "{\"code\":200,\"data\":{\"token\":\"tok-1\",\"username\":\"张三\",\"cellphone\":\"13800000001\","
      + "\"role\":\"TZJL\",\"role_str\":\"拓展经理\",\"bind_status\":\"%s\"}}";

  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    AppStart.reset();
  }

  /** The next screen the app opens (ARouter starts it after its interceptors ran, off the main thread). */
  static Activity next() throws Exception {
    // peek leaves the started intent in place, so AppStart.follow can still take it.
    AppStart.waitFor(() -> shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    return AppStart.follow();
  }

  static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  /** Logs a user in, starts the app and taps `id` on the Me tab; returns the screen it opens. */
  static Activity fromMeTab(int id) throws Exception {
    // The user is stored before launch, so the app opens on its main screen;
    // resetForgottenPasswordBySmsCode launches without a user and lands on login.
    UserInfo u = new UserInfo();
    u.setToken("tok-1");
    u.setRole("TZJL");
    u.setRole_str("拓展经理");
    u.setUsername("张三");
    u.setCellphone("13800000001");
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
    Activity main = AppStart.launch();
    main.findViewById(com.meltevik.manager.R.id.radio_me).performClick();
    View me = null;
    // The Me tab's view is taken from the PersonFragment among the attached fragments; if none
    // matches, me stays null and the name check below throws.
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof PersonFragment) me = f.getView();
    }
    // Shows that the fragment has rendered the stored user before the row is tapped.
    assertEquals("张三", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
    me.findViewById(id).performClick();
    return next();
  }

  @Test public void resetForgottenPasswordBySmsCode() throws Exception {
    StandIn.answer("POST", "Account/sendSmsCode", "{\"code\":200}");
    StandIn.answer("POST", "Account/forgetPassword", "{\"code\":200}");
    Activity login = AppStart.launch();
    login.findViewById(R.id.tv_forget_psw).performClick();
    Activity reset = next();
    assertEquals(ResetPasswordActivity.class, reset.getClass());
    type(reset, R.id.pwd_et_phone, "13800000001");
    reset.findViewById(R.id.tv_send).performClick();
    // The code request goes out asynchronously, so the test waits for it before checking that the
    // typed phone is in the body.
    AppStart.waitFor(() -> StandIn.last("POST", "Account/sendSmsCode") != null, 10000);
    assertTrue(StandIn.last("POST", "Account/sendSmsCode").body.contains("cellphone=13800000001"));
    type(reset, R.id.pwd_et_code, "1234");
    type(reset, R.id.pwd_et_password_reset, "newpass1");
    reset.findViewById(R.id.btn_ok).performClick();
    AppStart.waitFor(() -> reset.isFinishing(), 10000);
    String sent = StandIn.last("POST", "Account/forgetPassword").body;
    assertTrue(sent, sent.contains("code=1234") && sent.contains("password=newpass1") && sent.contains("cellphone=13800000001"));
    // Once the reset succeeds, the screen finishes and starts the login screen.
    assertEquals(LoginActivity.class.getName(), shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void profileRefreshesAndShowsWeChatState() throws Exception {
    StandIn.answer("POST", "User/getUserInfo", String.format(USER, "1"));
    Activity info = fromMeTab(R.id.rl_person);
    assertEquals(ManInfoActivity.class, info.getClass());
    // The phone number is shown at once from the stored user, while the WeChat label changes only
    // after the getUserInfo reply, hence the wait.
    assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_count)).getText().toString());
    AppStart.waitFor(() -> "已绑定".contentEquals(((TextView) info.findViewById(R.id.tv_weChat)).getText()), 10000);
    assertEquals("拓展经理", ((TextView) info.findViewById(R.id.tv_user_role)).getText().toString());
  }

  @Test public void changeNameSendsNewName() throws Exception {
    // The reply carries the new name, and the test expects the app-wide user info to take it.
    StandIn.answer("POST", "User/modifyUserInfo", "{\"code\":200,\"data\":{\"username\":\"王五\",\"cellphone\":\"13800000001\"}}");
    Activity info = fromMeTab(R.id.rl_person);
    info.findViewById(R.id.rl_user_name).performClick();
    Activity change = next();
    assertEquals(ChangeNameActivity.class, change.getClass());
    assertEquals("张三", ((EditText) change.findViewById(R.id.et_modify_name)).getText().toString());
    type(change, R.id.et_modify_name, "王五");
    shadowOf(change).clickMenuItem(R.id.name_menu_submit);
    AppStart.waitFor(change::isFinishing, 10000);
    // The body holds the new name as UTF-8 percent-encoding.
    assertTrue(StandIn.last("POST", "User/modifyUserInfo").body.contains("username=%E7%8E%8B%E4%BA%94"));
    assertEquals("王五", ManagerApplication.Companion.getOurInstance().getUserInfo().getUsername());
  }

  @Test public void bindWeChatFetchesQrCode() throws Exception {
    StandIn.answer("POST", "User/getUserInfo", String.format(USER, "0"));
    // The unbound reply sends the WeChat row to the binding screen, which fetches its QR ticket
    // with this GET.
    StandIn.answer("GET", "message/wechat/qrcode-get/temporary", "{\"status\":\"ok\",\"data\":{\"data\":{\"ticket_url\":\"https://api.example/qr.png\"}}}");
    Activity info = fromMeTab(R.id.rl_person);
    AppStart.waitFor(() -> "未绑定".contentEquals(((TextView) info.findViewById(R.id.tv_weChat)).getText()), 10000);
    info.findViewById(R.id.rl_we_chat).performClick();
    Activity bind = next();
    assertEquals(BindWeChatActivity.class, bind.getClass());
    // The binding screen exposes the ticket URL it read from the nested data of the QR reply.
    AppStart.waitFor(() -> "https://api.example/qr.png".equals(((BindWeChatActivity) bind).getTicket_url()), 10000);
  }

  @Test public void weChatSettingsShowBindingAndUnbind() throws Exception {
    StandIn.answer("POST", "User/getUserInfo", String.format(USER, "1"));
    StandIn.answer("GET", "message/wechat/bind-info/get", "{\"status\":\"ok\",\"data\":{\"data\":{\"nickname\":\"微信昵称\"}}}");
    StandIn.answer("POST", "message/wechat/del-bind", "{\"status\":\"ok\",\"data\":{}}");
    Activity info = fromMeTab(R.id.rl_person);
    AppStart.waitFor(() -> "已绑定".contentEquals(((TextView) info.findViewById(R.id.tv_weChat)).getText()), 10000);
    info.findViewById(R.id.rl_we_chat).performClick();
    Activity set = next();
    assertEquals(WeChatSetActivity.class, set.getClass());
    AppStart.waitFor(() -> "微信昵称".contentEquals(((TextView) set.findViewById(R.id.tv_user_name)).getText()), 10000);
    // Unbinding asks first; pressing the dialog's yes button must send del-bind.
    set.findViewById(R.id.tv_unBind).performClick();
    ShadowDialog.getLatestDialog().findViewById(com.meltevik.commonsdk.R.id.yes).performClick();
    AppStart.waitFor(() -> StandIn.last("POST", "message/wechat/del-bind") != null, 10000);
  }

  @Test public void weChatNoticesSaveChosenTags() throws Exception {
    StandIn.answer("POST", "User/getUserInfo", String.format(USER, "1"));
    StandIn.answer("GET", "message/wechat/bind-info/get", "{\"status\":\"ok\",\"data\":{\"data\":{\"nickname\":\"n\"}}}");
    // Two notice tags, the first accepted and the second not, so the saved body must name only the
    // accepted tag.
    StandIn.answer("GET", "accept-message-tag/list-get", "{\"status\":\"ok\",\"data\":{\"data\":["
        + "{\"message_tag\":\"order\",\"message_name\":\"订单\",\"message_tip\":\"t\",\"accept_status\":1},"
        + "{\"message_tag\":\"audit\",\"message_name\":\"审核\",\"message_tip\":\"t\",\"accept_status\":0}]}}");
    StandIn.answer("POST", "accept-message-tag/save", "{\"status\":\"ok\"}");
    Activity info = fromMeTab(R.id.rl_person);
    AppStart.waitFor(() -> "已绑定".contentEquals(((TextView) info.findViewById(R.id.tv_weChat)).getText()), 10000);
    info.findViewById(R.id.rl_we_chat).performClick();
    Activity set = next();
    set.findViewById(R.id.tv_weChat_notify_set).performClick();
    Activity notices = next();
    assertEquals(WeCharNotifySetActivity.class, notices.getClass());
    // Waits until both tags have loaded before saving, so the save runs on the full list.
    AppStart.waitFor(() -> ((WeCharNotifySetActivity) notices).getFilterMessages().size() == 2, 10000);
    notices.findViewById(R.id.tv_save_we_chat_set).performClick();
    AppStart.waitFor(() -> StandIn.last("POST", "accept-message-tag/save") != null, 10000);
    String sent = StandIn.last("POST", "accept-message-tag/save").body;
    assertTrue(sent, sent.contains("order") && !sent.contains("audit"));
  }

  @Test public void settingsCheckUpdateAndLogOut() throws Exception {
    StandIn.answer("POST", "Version/checkVersion", "{\"code\":200,\"data\":{\"codename\":\"1\",\"force\":\"no\",\"desc\":\"\"}}");
    StandIn.answer("POST", "User/logout", "{\"code\":200}");
    Activity settings = fromMeTab(R.id.tv_setting);
    assertEquals(SettingActivity.class, settings.getClass());
    // Clears the requests made while opening the screens and registers both replies again, so the
    // logout checks see only this screen's requests.
    StandIn.reset();
    StandIn.answer("POST", "Version/checkVersion", "{\"code\":200,\"data\":{\"codename\":\"1\",\"force\":\"no\",\"desc\":\"\"}}");
    StandIn.answer("POST", "User/logout", "{\"code\":200}");
    settings.findViewById(R.id.rl_check_update).performClick();
    // With this version reply, the check must end with the up-to-date toast.
    AppStart.waitFor(() -> "您已升级到最新版本!".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
    settings.findViewById(R.id.tv_login_out).performClick();
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.waitFor(() -> StandIn.last("POST", "User/logout") != null, 10000);
    assertTrue(StandIn.last("POST", "User/logout").body.contains("token=tok-1"));
    assertEquals(LoginActivity.class.getName(), shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
    // After logout, the login screen is started and the app's user info is set to null.
    assertNull(ManagerApplication.Companion.getOurInstance().getUserInfo());
  }

  @Test public void changePasswordBySmsCode() throws Exception {
    StandIn.answer("POST", "User/sendSmsCode", "{\"code\":200}");
    StandIn.answer("POST", "User/resetPassword", "{\"code\":200}");
    Activity settings = fromMeTab(R.id.tv_setting);
    settings.findViewById(R.id.tv_modify_password).performClick();
    Activity change = next();
    assertEquals(ChangePwdActivity.class, change.getClass());
    change.findViewById(R.id.ct_change_pwd).performClick();
    // Tapping this control must send the SMS code request before the code boxes are filled.
    AppStart.waitFor(() -> StandIn.last("POST", "User/sendSmsCode") != null, 10000);
    VerificationCodeView code = change.findViewById(R.id.vcv_verification);
    // Each of the four code boxes takes one digit, so the filled code reads 1234 in the body.
    for (int i = 0; i < 4; i++) ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
    type(change, R.id.xt_change_pwd, "newpass1");
    assertTrue(change.findViewById(R.id.btn_save_pwd).isEnabled());
    change.findViewById(R.id.btn_save_pwd).performClick();
    AppStart.waitFor(change::isFinishing, 10000);
    String sent = StandIn.last("POST", "User/resetPassword").body;
    // The password change is sent with the stored user's token alongside the code and the new
    // password.
    assertTrue(sent, sent.contains("code=1234") && sent.contains("password=newpass1") && sent.contains("token=tok-1"));
    assertNotNull(shadowOf(AppStart.app()).getNextStartedActivity());
  }

  /**
   * With a valid phone and password, a three-digit code leaves the button unclickable, and a
   * fourth digit makes it clickable.
   */
  @Test public void resetButtonWaitsForFourDigitCodeAndValidPassword() throws Exception {
    Activity reset = AppStart.start(new android.content.Intent(AppStart.app(), ResetPasswordActivity.class));
    type(reset, R.id.pwd_et_phone, "13800000001");
    type(reset, R.id.pwd_et_password_reset, "newpass1");
    type(reset, R.id.pwd_et_code, "123");
    assertTrue(!reset.findViewById(R.id.btn_ok).isClickable());
    type(reset, R.id.pwd_et_code, "1234");
    assertTrue(reset.findViewById(R.id.btn_ok).isClickable());
  }

  @Test public void resetButtonIsOffWhenScreenOpens() throws Exception {
    Activity reset = AppStart.start(new android.content.Intent(AppStart.app(), ResetPasswordActivity.class));
    assertTrue(!reset.findViewById(R.id.btn_ok).isClickable());
  }

  /**
   * Clearing the fourth box after a full code keeps save disabled, even though the password is
   * typed afterwards.
   */
  @Test public void deletingACodeDigitKeepsSaveOff() throws Exception {
    Activity change = AppStart.start(new android.content.Intent(AppStart.app(), ChangePwdActivity.class));
    VerificationCodeView code = change.findViewById(R.id.vcv_verification);
    for (int i = 0; i < 4; i++) ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
    ((EditText) code.getChildAt(3)).setText("");
    type(change, R.id.xt_change_pwd, "newpass1");
    assertTrue(!change.findViewById(R.id.btn_save_pwd).isEnabled());
  }

  @Test public void heldDeleteClearsOneCodeBox() throws Exception {
    Activity change = AppStart.start(new android.content.Intent(AppStart.app(), ChangePwdActivity.class));
    VerificationCodeView code = change.findViewById(R.id.vcv_verification);
    for (int i = 0; i < 4; i++) ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
    View box = code.getChildAt(3);
    // A delete held for 150 ms on the fourth box must clear only that box; the third keeps its
    // digit.
    box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    Thread.sleep(150);
    box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    assertEquals("3", ((EditText) code.getChildAt(2)).getText().toString());
    assertEquals("", ((EditText) code.getChildAt(3)).getText().toString());
  }

  /**
   * The user has a token but no name. Submitting an empty name must show the prompt toast, send no
   * modifyUserInfo request within 200 ms and leave the screen open.
   */
  @Test public void emptyNameIsNotSent() throws Exception {
    ManagerApplication.Companion.getOurInstance().setUserInfo(new UserInfo());
    ManagerApplication.Companion.getOurInstance().getUserInfo().setToken("tok-1");
    Activity change = AppStart.start(new android.content.Intent(AppStart.app(), ChangeNameActivity.class)
        .putExtra("BUNDLE_2", 0).putExtra("BUNDLE_3", ""));
    shadowOf(change).clickMenuItem(R.id.name_menu_submit);
    assertEquals("请输入姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    AppStart.idle(java.time.Duration.ofMillis(200));
    assertNull(StandIn.last("POST", "User/modifyUserInfo"));
    assertTrue(!change.isFinishing());
  }
}
