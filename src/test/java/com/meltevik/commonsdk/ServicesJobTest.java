/*
 * Runs app-wide services end to end after JobHelp.up. The version check leads to an update dialog,
 * then either a download and an install intent or a failure toast. Login binds push, and a
 * notification tap opens the main screen. A local photo is uploaded after a token request that
 * names it. logIn puts a UserInfo on the application singleton, and field reads private Push state
 * by reflection.
 */
package com.meltevik.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.commonsdk.ext.CommonExtKt;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.standin.StandIn;
import com.wuba.wbpush.Push;
import io.reactivex.Observable;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Push, version update, photo upload. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    AppStart.reset();
  }

  /**
   * Token and role are fixed; the tests that do not check push pass a null push target.
   */
  static void logIn(String pushTarget) {
    UserInfo u = new UserInfo();
    u.setToken("tok-1");
    u.setRole("TZJL");
    u.setPush_target(pushTarget);
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
  }

  /**
   * getDeclaredField sees only fields declared on type itself, so type must be the declaring
   * class, not a subclass.
   */
  static Object field(Object owner, Class<?> type, String name) throws Exception {
    Field f = type.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }

  @Test public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
    // force is no and the download address matches the GET answer given next, so confirming the
    // dialog downloads APK-BYTES.
    StandIn.answer("POST", "Version/checkVersion", "{\"code\":200,\"data\":{\"codename\":\"99\",\"desc\":\"修复问题\","
        + "\"force\":\"no\",\"download_url\":\"https://api.example/app/manager.apk\"}}");
    StandIn.answer("GET", "app/manager.apk", "APK-BYTES");
    // The shadowed package manager reports install permission, so the download can go on to the
    // install intent.
    shadowOf(AppStart.app().getPackageManager()).setCanRequestPackageInstalls(true);
    logIn(null);
    AppStart.launch();
    AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // peekNextStartedActivity looks without removing, so polling does not consume the intent that
    // getNextStartedActivity takes below.
    AppStart.waitFor(() -> {
      Intent next = shadowOf(AppStart.app()).peekNextStartedActivity();
      return next != null && Intent.ACTION_VIEW.equals(next.getAction());
    }, 5000);
    Intent install = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals("application/vnd.android.package-archive", install.getType());
    // The file is shared through a content URI whose authority is the app's file provider.
    assertEquals("com.meltevik.manager.fileprovider", install.getData().getAuthority());
  }

  @Test public void failedUpdateDownloadClosesTheProgressAndSaysSo() throws Exception {
    StandIn.answer("POST", "Version/checkVersion", "{\"code\":200,\"data\":{\"codename\":\"99\",\"desc\":\"修复问题\","
        + "\"force\":\"no\",\"download_url\":\"https://api.example/app/manager.apk\"}}");
    logIn(null);
    AppStart.launch();
    AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Dialog progress = ShadowDialog.getLatestDialog(); // the apk has no answer: the download fails
    // Both must hold: the progress dialog has closed and the latest toast text matches exactly.
    AppStart.waitFor(() -> !progress.isShowing() && "下载失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
  }

  @Test public void loginBindsPushAndANotificationTapOpensMain() throws Exception {
    StandIn.answer("POST", "User/saveDeviceToken", "{\"code\":200}");
    logIn("acc-9");
    ManagerApplication.Companion.getOurInstance().loginSaveDeviceToken(); // as the login screen does
    // Push keeps the push target from UserInfo as its userId.
    assertEquals("acc-9", field(Push.getInstance(), Push.class, "userId"));
    AppStart.waitFor(() -> StandIn.last("POST", "User/saveDeviceToken") != null, 5000);
    // The same push target is sent to the server as device_token.
    assertTrue(StandIn.last("POST", "User/saveDeviceToken").body.contains("device_token=acc-9"));
    AppStart.launch();
    // The newest listener is used, the one added by launch; the cast is unchecked.
    List<Push.WPushListener> listeners = (List<Push.WPushListener>) field(Push.getInstance(), Push.class, "listeners");
    // The payload string must pass unchanged into the messageContent extra of the MainActivity
    // intent.
    listeners.get(listeners.size() - 1).onNotificationClicked(new Push.PushMessage("{\"type\":\"system\"}"));
    Intent open = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals("com.meltevik.manager.mvp.ui.MainActivity", open.getComponent().getClassName());
    assertEquals("{\"type\":\"system\"}", open.getStringExtra("messageContent"));
  }

  @Test public void pickedPhotoIsUploadedAndItsAddressReturned() throws Exception {
    StandIn.answer("POST", "Base/getWosToken", "{\"code\":200,\"data\":{\"token\":\"wos-token\"}}");
    File photo = new File(AppStart.app().getCacheDir(), "pick.jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      out.write(new byte[] {1, 2, 3});
    }
    // The callback-style upload is wrapped in an Observable, and blockingFirst waits for the
    // address handed to the callback.
    String url = Observable.<String>create(emitter -> CommonExtKt.uploadWOSImage(photo.getPath(), "customer_data", emitter, u -> {
      emitter.onNext(u);
      emitter.onComplete();
      return Unit.INSTANCE;
    })).blockingFirst();
    // The returned address must carry the android_manager_ prefix and the customer_data folder
    // name, and keep the .jpg extension.
    assertTrue(url, url.contains("android_manager_customer_data_") && url.endsWith(".jpg"));
    // The token request already carries a file name with the same prefix and folder name.
    assertTrue(StandIn.last("POST", "Base/getWosToken").body.contains("file_name=android_manager_customer_data_"));
  }
}
