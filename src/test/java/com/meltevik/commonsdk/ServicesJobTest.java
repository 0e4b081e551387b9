package com.meltevik.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import androidx.appcompat.app.AlertDialog;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.commonsdk.ext.CommonExtKt;
import com.meltevik.commonsdk.utils.ClipboardUtil;
import com.meltevik.commonsdk.utils.overlayutil.MapUtil;
import com.meltevik.commonsdk.utils.overlayutil.OverlayManager;
import com.meltevik.commonsdk.utils.overlayutil.PoiOverlay;
import com.meltevik.commonsdk.wechat.ShareContent;
import com.meltevik.commonsdk.wechat.SharePlatform;
import com.meltevik.commonsdk.wechat.SocialShareUtils;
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

/** Jobs 108 and 111-114: push, version update, location helpers, photo upload, share and copy. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    AppStart.reset();
  }

  static void logIn(String pushTarget) {
    UserInfo u = new UserInfo();
    u.setToken("tok-1");
    u.setRole("TZJL");
    u.setPush_target(pushTarget);
    ManagerApplication.Companion.getOurInstance().setUserInfo(u);
  }

  static Object field(Object owner, Class<?> type, String name) throws Exception {
    Field f = type.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }

  @Test public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
    StandIn.answer("POST", "Version/checkVersion", "{\"code\":200,\"data\":{\"codename\":\"99\",\"desc\":\"修复问题\","
        + "\"force\":\"no\",\"download_url\":\"https://api.example/app/manager.apk\"}}");
    StandIn.answer("GET", "app/manager.apk", "APK-BYTES");
    shadowOf(AppStart.app().getPackageManager()).setCanRequestPackageInstalls(true);
    logIn(null);
    AppStart.launch();
    AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppStart.waitFor(() -> {
      Intent next = shadowOf(AppStart.app()).peekNextStartedActivity();
      return next != null && Intent.ACTION_VIEW.equals(next.getAction());
    }, 5000);
    Intent install = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertEquals("com.meltevik.manager.fileprovider", install.getData().getAuthority());
  }

  @Test public void loginBindsPushAndANotificationTapOpensMain() throws Exception {
    StandIn.answer("POST", "User/saveDeviceToken", "{\"code\":200}");
    logIn("acc-9");
    ManagerApplication.Companion.getOurInstance().loginSaveDeviceToken(); // as the login screen does
    assertEquals("acc-9", field(Push.getInstance(), Push.class, "userId"));
    AppStart.waitFor(() -> StandIn.last("POST", "User/saveDeviceToken") != null, 5000);
    assertTrue(StandIn.last("POST", "User/saveDeviceToken").body.contains("device_token=acc-9"));
    AppStart.launch();
    List<Push.WPushListener> listeners = (List<Push.WPushListener>) field(Push.getInstance(), Push.class, "listeners");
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
    String url = Observable.<String>create(emitter -> CommonExtKt.uploadWOSImage(photo.getPath(), "customer_data", emitter, u -> {
      emitter.onNext(u);
      emitter.onComplete();
      return Unit.INSTANCE;
    })).blockingFirst();
    assertTrue(url, url.contains("android_manager_customer_data_") && url.endsWith(".jpg"));
    assertTrue(StandIn.last("POST", "Base/getWosToken").body.contains("file_name=android_manager_customer_data_"));
  }

  @Test public void copyPutsTextOnTheClipboardAndShareGoesToWeChat() throws Exception {
    Context app = AppStart.app();
    ClipboardUtil.copyToClipboard(app, "张三 13800000001");
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("张三 13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    boolean[] failed = {false};
    SocialShareUtils.ShareListener listener = new SocialShareUtils.ShareListener() {
      @Override public void onFailed() { failed[0] = true; }
      @Override public void onStart() {}
      @Override public void onSuccess() {}
      @Override public void onFailure(String msg) {}
      @Override public void onCancel() {}
    };
    SocialShareUtils.share(app, new ShareContent(SharePlatform.WeChat, "张三 13800000001"), listener);
    assertTrue("WeChat is not installed", failed[0]);

    ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    PackageInfo installed = new PackageInfo();
    installed.packageName = weChat.getPackageName();
    shadowOf(app.getPackageManager()).installPackage(installed);
    SocialShareUtils.share(app, new ShareContent(SharePlatform.WeChat, "张三 13800000001"), listener);
    Intent sent = shadowOf(AppStart.app()).getNextStartedActivity();
    assertEquals(weChat, sent.getComponent());
    assertEquals("张三 13800000001", sent.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test public void nearbyPlacesAreMarkedAndATapNamesTheDistance() throws Exception {
    assertEquals("1.11", MapUtil.getDistanceWithTwoPoint(new LatLng(31.0, 121.0), new LatLng(31.01, 121.0)));
    assertEquals("", MapUtil.getDistanceWithTwoPoint(null, new LatLng(31.0, 121.0)));

    MapView map = new MapView(AppStart.app());
    PoiResult result = new PoiResult();
    for (String name : new String[] {"公交站", "地铁站"}) {
      PoiInfo poi = new PoiInfo();
      poi.name = name;
      poi.location = new LatLng(31.0, 121.0 + result.getAllPoi().size() * 0.01);
      result.getAllPoi().add(poi);
    }
    int[] tapped = {-1};
    PoiOverlay overlay = new PoiOverlay(map.getMap(), 0) {
      @Override public boolean onPoiClick(int i) {
        tapped[0] = i;
        return true;
      }
    };
    overlay.setData(result);
    overlay.addToMap();
    overlay.zoomToSpan();
    List<?> markers = (List<?>) field(overlay, OverlayManager.class, "mOverlayList");
    assertEquals(2, markers.size());
    assertTrue(overlay.onMarkerClick((Marker) markers.get(1)));
    assertEquals(1, tapped[0]);
  }
}
