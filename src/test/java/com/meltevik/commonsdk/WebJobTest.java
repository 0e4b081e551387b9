/*
 * Robolectric tests of the web page screen, opened through an ARouter route with a title and an
 * address. openWebPage routes to it, waits for the started intent, then brings the activity up
 * with AppStart.follow. The first test reads the toolbar title and the last URL loaded into the
 * page's inner WebView. The second calls the JavaScript object registered as "android" with
 * floor-plan JSON and checks that the gallery screen is started with the parsed plans.
 */
package com.meltevik.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.commonsdk.bean.PhotoBean;
import com.meltevik.commonsdk.javascript.BuildingBridge;
import com.meltevik.commonsdk.ui.PhotoActivity;
import com.meltevik.commonsdk.ui.WebActivity;
import com.meltevik.commonsdk.widgets.X5WebView;
import com.meltevik.host.AppStart;
import com.meltevik.standin.StandIn;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page screen opened by route, and its bridge to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {
  @Before public void up() throws Exception {
    StandIn.ensureStarted();
    StandIn.reset();
    AppStart.allowPermissions();
  }

  @After public void down() {
    AppStart.reset();
  }

  static Activity openWebPage() throws Exception {
    ARouter.getInstance().build("/commonsdk/WebActivity")
        .withString("TITLE_INFO", "关于带客通")
        .withString("WEB_URL", "https://api.example/about.html")
        .navigation();
    // Navigation passes the app's interceptors on a worker thread first.
    AppStart.waitFor(() -> shadowOf(AppStart.app()).peekNextStartedActivity() != null, 5000);
    // Creates the activity from the queued intent, so the route's string extras reach the screen.
    return AppStart.follow();
  }

  @Test public void routeOpensThePageWithItsTitleAndAddress() throws Exception {
    Activity web = openWebPage();
    assertTrue(web instanceof WebActivity);
    assertEquals("关于带客通", ((TextView) web.findViewById(R.id.tv_toolbar_title)).getText().toString());
    // The page is expected to be the first child of view_parent.
    X5WebView page = (X5WebView) ((FrameLayout) web.findViewById(R.id.view_parent)).getChildAt(0);
    // X5WebView wraps a platform WebView; its shadow records the last URL given to it.
    assertEquals("https://api.example/about.html",
        shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
  }

  @Test public void buildingBridgeOpensTheHouseGallery() throws Exception {
    Activity web = openWebPage();
    X5WebView page = (X5WebView) ((FrameLayout) web.findViewById(R.id.view_parent)).getChildAt(0);
    // Takes the object the page registered under the JavaScript name "android", so calling it here
    // acts as the page calling into the app.
    BuildingBridge bridge = (BuildingBridge) shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("android");
    bridge.buildingDetail("一号楼", "1",
        "[{\"phid\":\"1\",\"phname\":\"A户型\",\"phimg\":\"a\",\"phdesc\":\"三室\",\"phprice\":\"1\",\"phremain\":\"2\",\"phimg_large\":\"https://api.example/a.jpg\"},"
        + "{\"phid\":\"2\",\"phname\":\"B户型\",\"phimg\":\"b\",\"phdesc\":\"两室\",\"phprice\":\"1\",\"phremain\":\"2\",\"phimg_large\":\"https://api.example/b.jpg\"}]");
    // Peeking leaves the intent queued, so AppStart.next can still start the gallery below.
    Intent next = shadowOf(AppStart.app()).peekNextStartedActivity();
    assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
    // BUNDLE_1 carries the plans in JSON order; for the second one, phname becomes name and
    // phimg_large becomes imgUrl.
    List<PhotoBean> photos = (List<PhotoBean>) next.getSerializableExtra("BUNDLE_1");
    assertEquals("B户型", photos.get(1).getName());
    assertEquals("https://api.example/b.jpg", photos.get(1).getImgUrl());
    // Starts the queued gallery, waiting up to 10000 ms.
    Activity gallery = AppStart.next(10000);
    assertEquals("B户型", ((TextView) gallery.findViewById(R.id.tv_title)).getText().toString());
  }
}
