/*
 * Robolectric tests of the three workbench tiles that take a location fix before opening their
 * screen. up enables the GPS provider on the shadowed LocationManager and gives LocationClient a
 * fixed test location at 31.23, 121.47; down removes it again. tap sets the distributor flag the
 * backend reports for the city, logs in a TZZG, launches, and taps a tile; opened then checks that
 * the started intent carries the fix as a LatLng and starts it. The business tiles act only when
 * the flag is "1"; with "0" they show a toast and start nothing.
 */
package com.meltevik.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.meltevik.host.AppStart;
import com.meltevik.manager.mvp.ui.WorkbenchFragment;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessActivity;
import com.meltevik.module_man_manager.mvp.ui.business.StoreBusinessActivity;
import com.meltevik.standin.StandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The workbench tiles that take a location fix before opening their screen. */
@RunWith(RobolectricTestRunner.class)
public class GpsTilesJobTest {
  @Before public void up() throws Exception {
    JobHelp.up();
    shadowOf((LocationManager) AppStart.app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    BDLocation fix = new BDLocation();
    fix.setLatitude(31.23);
    fix.setLongitude(121.47);
    LocationClient.setTestLocation(fix);
  }

  @After public void down() {
    // The test location must be removed again, or the next test would still get this fix.
    LocationClient.setTestLocation(null);
    AppStart.reset();
  }

  /** Starts a TZZG (who has all three tiles) whose city the backend reports with distributor flag `flag`, and taps `tile`. */
  static void tap(String flag, String tile) throws Exception {
    StandIn.answer("GET", "distributor-business/distributor-city-gray", "{\"status\":\"ok\",\"data\":{\"flag\":\"" + flag + "\"}}");
    ShellJobTest.logIn("TZZG");
    Activity main = AppStart.launch();
    // The tiles' gate depends on this reply, so the tap waits until the flag request has been
    // served.
    AppStart.waitFor(() -> StandIn.last("GET", "distributor-business/distributor-city-gray") != null, 10000);
    // loading is a private field of the fragment, so it is read through reflection.
    java.lang.reflect.Field loading = WorkbenchFragment.class.getDeclaredField("loading");
    loading.setAccessible(true);
    WorkbenchFragment wb = null;
    // Searches the main activity's fragments; when there are several WorkbenchFragments, the last
    // one is used.
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof WorkbenchFragment) wb = (WorkbenchFragment) f;
    }
    // Copied into a local that is never reassigned, so the lambda below may capture it.
    WorkbenchFragment w = wb;
    AppStart.idle(Duration.ofMillis(300));
    // Only for flag "1": waits until the fragment's loading field reads true before tapping; a
    // failed read counts as false, so polling goes on.
    if ("1".equals(flag)) AppStart.waitFor(() -> { try { return loading.getBoolean(w); } catch (Exception e) { return false; } }, 10000);
    ShellJobTest.tapTile(ShellJobTest.workbench(main), tile);
  }

  /** The screen the tile opened, once the fix arrived; checks it was handed the fix under `key`. */
  static Activity opened(String key) throws Exception {
    AppStart.waitFor(() -> shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    // The fix set in up must arrive unchanged under key, compared through LatLng equality.
    assertEquals(new LatLng(31.23, 121.47), shadowOf(AppStart.app()).peekNextStartedActivity().getParcelableExtra(key));
    // Creates the started activity from the intent that was peeked.
    return AppStart.follow();
  }

  @Test public void organBusinessOpensAgenciesAroundTheFix() throws Exception {
    tap("1", "organ_business");
    assertEquals(AgencyBusinessActivity.class, opened("loc").getClass());
    AppStart.waitFor(() -> StandIn.last("POST", "distributor-business/distributor-business-list") != null, 10000);
    String body = StandIn.last("POST", "distributor-business/distributor-business-list").body;
    // Only checks that both coordinates appear somewhere in the list request's body.
    assertTrue(body, body.contains("31.23") && body.contains("121.47"));
  }

  @Test public void storeBusinessOpensStoresAroundTheFix() throws Exception {
    tap("1", "store_business");
    assertEquals(StoreBusinessActivity.class, opened("loc").getClass());
    AppStart.waitFor(() -> StandIn.last("POST", "distributor-business/store-business-list") != null, 10000);
    String body = StandIn.last("POST", "distributor-business/store-business-list").body;
    assertTrue(body, body.contains("31.23") && body.contains("121.47"));
  }

  @Test public void nearbyProjectOpensProjectsAroundTheFix() throws Exception {
    tap("0", "nearby_project"); // not gated by the distributor flag
    assertEquals(CooperationProjectsListActivity.class, opened("BUNDLE_5").getClass());
    AppStart.waitFor(() -> StandIn.last("POST", "Project/lists") != null, 10000);
    String body = StandIn.last("POST", "Project/lists").body;
    // The project list request carries the fix as latitude and longitude fields.
    assertTrue(body, body.contains("latitude=31.23") && body.contains("longitude=121.47"));
  }

  @Test public void businessTileWaitsWhileTheCityIsNotOpenForDistributors() throws Exception {
    tap("0", "organ_business");
    // Gives the tile 500 ms to react before checking that it showed the waiting toast and started
    // nothing.
    AppStart.idle(Duration.ofMillis(500));
    assertEquals("城市商机网格尚未建立完成，请耐心等待", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(AppStart.app()).peekNextStartedActivity());
  }
}
