/*
 * Drives the profile's avatar change end to end under Robolectric, with StandIn answering the HTTP
 * calls. Each test reaches the profile screen through AccountJobsTest.fromMeTab, clicks rlAvatar
 * to open the photo popup and taps its second row with tapRow, which must start the picture picker
 * for a result. The picker's answer is then handed back by hand. A cropped photo must lead to a
 * Base/getWosToken request, a User/modifyUserInfo request and a new avatar in the user info and on
 * the profile image. A cancelled pick must send no token request.
 */
package com.meltevik.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_user.mvp.ui.ManInfoActivity;
import com.meltevik.standin.StandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Change the avatar from the profile (album pick with crop, WOS upload, User/modifyUserInfo). */
@RunWith(RobolectricTestRunner.class)
public class AvatarJobTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    // Clears ARouter, the event bus and the picker's double-tap time, so one test's pick cannot
    // make the next test's pick open nothing.
    AppStart.reset();
  }

  /** Taps item `position` of the photo popup's list the way a finger does (its rows take touches, not clicks). */
  static void tapRow(RecyclerView r, int position) throws Exception {
    // The row's view holder is null until the popup's list has laid it out, so the looper is
    // driven for up to 10 s until it exists.
    AppStart.waitFor(() -> r.findViewHolderForAdapterPosition(position) != null, 10000);
    View c = r.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llBottom2Top);
    // on gets the row's screen position and rs the list's; the row's centre is taken in screen
    // coordinates and then shifted into the list's own frame, which dispatchTouchEvent on the list
    // expects. E.g. a 200×60 row at (40, 900) in a list at (0, 800) is touched at (140, 130).
    int[] on = new int[2], rs = new int[2];
    c.getLocationOnScreen(on);
    r.getLocationOnScreen(rs);
    // DOWN and UP share one time, so the list sees a plain tap with no movement and no long press.
    long t = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(t, t, action, on[0] + c.getWidth() / 2f, on[1] + c.getHeight() / 2f, 0);
      e.offsetLocation(-rs[0], -rs[1]);
      r.dispatchTouchEvent(e);
    }
  }

  @Test public void pickedAndCroppedPhotoIsUploadedAndSavedAsAvatar() throws Exception {
    StandIn.answer("POST", "Base/getWosToken", "{\"code\":200,\"data\":{\"token\":\"wos-token\"}}");
    StandIn.answer("POST", "User/modifyUserInfo", "{\"code\":200,\"data\":{\"avatar\":\"https://api.example/a.jpg\",\"username\":\"张三\",\"cellphone\":\"13800000001\"}}");
    Activity info = AccountJobsTest.fromMeTab(R.id.rl_person);
    assertEquals(ManInfoActivity.class, info.getClass());
    info.findViewById(R.id.rlAvatar).performClick();
    // Lets the popup window appear before it is looked up.
    AppStart.idle(java.time.Duration.ofMillis(100));
    RecyclerView choices = shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rvBottom);
    tapRow(choices, 1); // 从手机相册选择: the album, with a square crop
    ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
    // The picker must be started for a result with request code 188; receiveResult below answers
    // exactly this started intent.
    assertEquals(188, picker.requestCode);
    assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.intent.getComponent().getClassName());

    // A three-byte file in the cache is the picked photo; marking it cut, with the same file as
    // its cut path, gives the app a cropped result to upload.
    File cropped = new File(AppStart.app().getCacheDir(), "crop.jpg");
    try (FileOutputStream o = new FileOutputStream(cropped)) {
      o.write(new byte[] {1, 2, 3});
    }
    LocalMedia m = new LocalMedia();
    m.setPath(cropped.getPath());
    m.setCut(true);
    m.setCutPath(cropped.getPath());
    // Delivered as RESULT_OK against the picker's own intent, with the LocalMedia list packed the
    // way PictureSelector packs its results.
    shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));

    // The token request, upload and save do not finish within this call, so waitFor keeps idling
    // the looper until the save request arrives, failing after 10 s.
    AppStart.waitFor(() -> StandIn.last("POST", "User/modifyUserInfo") != null, 10000);
    assertTrue(StandIn.last("POST", "Base/getWosToken").body.contains("file_name=android_manager_avatar_"));
    // The body is form-encoded, so it is decoded before the URL and token are matched.
    String sent = URLDecoder.decode(StandIn.last("POST", "User/modifyUserInfo").body, "UTF-8");
    // The saved avatar must be a .jpg under the upload host's ifang path, named with the same
    // prefix sent for the token; the body must also carry token=tok-1.
    assertTrue(sent, sent.matches(".*avatar=http://wos-static\\.example/ifang/android_manager_avatar_[^&]*\\.jpg.*") && sent.contains("token=tok-1"));
    // The stored user info must take its avatar from the save reply, not from the uploaded URL.
    AppStart.waitFor(() -> "https://api.example/a.jpg".equals(ManagerApplication.Companion.getOurInstance().getUserInfo().getAvatar()), 10000);
    // the server's avatar is what the profile's image now loads (Glide keeps the request on the view)
    Object shown = info.findViewById(R.id.iv_user_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    // Glide keeps its request target in the view's tag; its private model field holds what was
    // loaded and is read by reflection.
    java.lang.reflect.Field model = shown.getClass().getDeclaredField("model");
    model.setAccessible(true);
    assertEquals("https://api.example/a.jpg", model.get(shown));
  }

  @Test public void cancelledPickUploadsNothing() throws Exception {
    // Same path to the picker as above, but the picker answers with a cancel and no data.
    Activity info = AccountJobsTest.fromMeTab(R.id.rl_person);
    info.findViewById(R.id.rlAvatar).performClick();
    AppStart.idle(java.time.Duration.ofMillis(100));
    tapRow(shadowOf(AppStart.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rvBottom), 1);
    ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
    shadowOf(info).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
    // After 200 ms of looper time, no token request may have been sent and the profile screen must
    // still be open.
    AppStart.idle(java.time.Duration.ofMillis(200));
    assertNull(StandIn.last("POST", "Base/getWosToken"));
    assertTrue(!info.isFinishing());
  }
}
