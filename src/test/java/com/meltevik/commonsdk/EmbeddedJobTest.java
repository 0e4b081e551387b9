/*
 * Runs the filter bar and the trend graph under Robolectric inside a bare AppCompatActivity. Each
 * test gives StandIn a JSON reply for the path the fragment posts to and embeds the fragment. It
 * then waits through AppStart.waitFor, with a five-second limit, for the reply to reach the views,
 * and drives and checks them. StandIn is reset before each test and AppStart after it, so replies
 * and app state do not carry over between tests.
 */
package com.meltevik.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.meltevik.commonsdk.ui.FilterFragment;
import com.meltevik.commonsdk.ui.GraphFragment;
import com.meltevik.host.AppStart;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The filter bar and the trading graph, as the list and detail screens embed them. */
@RunWith(RobolectricTestRunner.class)
public class EmbeddedJobTest {
  @Before public void up() throws Exception {
    // Runs before every test, so each one relies only on the answers it registers itself.
    StandIn.ensureStarted();
    StandIn.reset();
  }

  @After public void down() {
    AppStart.reset();
  }

  /** A screen holding the fragment, as a list or detail screen does. */
  static <T extends Fragment> T embed(T fragment) throws Exception {
    ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup creates the activity, since AppCompat widgets refuse to
    // inflate under a theme that is not AppCompat.
    screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    AppCompatActivity host = screen.setup().get();
    // commitNow runs the transaction at once, so the fragment's view exists when embed returns and
    // callers can look views up straight away.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  /** Waits for the filter's popup `field`, which is built when the server's reply reaches the fragment. */
  static void popupBuilt(FilterFragment filter, String field) throws Exception {
    // The private field is read by name, so renaming it in FilterFragment makes getDeclaredField
    // throw NoSuchFieldException.
    java.lang.reflect.Field popup = FilterFragment.class.getDeclaredField(field);
    popup.setAccessible(true);
    // A failed reflective read counts as not built yet, so polling goes on until the popup appears
    // or five seconds pass.
    AppStart.waitFor(() -> { try { return popup.get(filter) != null; } catch (Exception e) { return false; } }, 5000);
  }

  @Test public void filterBarOffersTheServersAreasAndShowsThePick() throws Exception {
    // Only old_district_list has entries, two of them, and every other list is empty.
    StandIn.answer("POST", "Project/allFilterList", "{\"code\":200,\"data\":{"
        + "\"old_district_list\":[{\"filter_id\":\"0\",\"filter_name\":\"不限\"},{\"filter_id\":\"11\",\"filter_name\":\"浦东\"}],"
        + "\"company_type_list\":[],\"cooperation_list\":[],\"district_list\":[],\"km_list\":[],\"operation_state_list\":[],"
        + "\"performance_list\":[],\"store_belong_list\":[],\"project_grade_list\":[],\"visit_state_list\":[],\"project_type_list\":[]}}");
    FilterFragment filter = embed(new FilterFragment());
    // Only the first of the thirteen flags is on, and the assertion below expects the nearby entry
    // to stay hidden.
    filter.setShowViews(true, false, false, false, false, false, false, false, false, false, false, false, false);
    popupBuilt(filter, "areaOldPop");
    View bar = filter.getView();
    assertEquals(View.GONE, bar.findViewById(R.id.ll_filter_nearby).getVisibility());

    bar.findViewById(R.id.ll_filter_old_area).performClick();
    // The application shadow keeps the most recently shown popup, which is the one this click
    // opened.
    PopupWindow popup = shadowOf(AppStart.app()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    RecyclerView choices = popup.getContentView().findViewById(R.id.recycler_filter);
    // Both entries of old_district_list are listed, the first one included.
    assertEquals(2, choices.getAdapter().getItemCount());
    // Row index 1 is the second entry, so the bar's label must change to that entry's filter_name.
    Ui.tap(choices, 1, R.id.ll_filter_item);
    assertEquals("浦东", ((TextView) bar.findViewById(R.id.tv_filter_old_area)).getText().toString());
  }

  @Test public void areaWithoutPlatesCanBePicked() throws Exception {
    // Both districts have an empty plate_list, and only the second flag is turned on below.
    StandIn.answer("POST", "Project/allFilterList", "{\"code\":200,\"data\":{\"old_district_list\":[],"
        + "\"company_type_list\":[],\"cooperation_list\":[],\"km_list\":[],\"operation_state_list\":[],"
        + "\"district_list\":[{\"id\":\"0\",\"wuba_region_id\":\"0\",\"name\":\"不限\",\"plate_list\":[]},"
        + "{\"id\":\"12\",\"wuba_region_id\":\"12\",\"name\":\"崇明\",\"plate_list\":[]}],"
        + "\"performance_list\":[],\"store_belong_list\":[],\"project_grade_list\":[],\"visit_state_list\":[],\"project_type_list\":[]}}");
    FilterFragment filter = embed(new FilterFragment());
    filter.setShowViews(false, true, false, false, false, false, false, false, false, false, false, false, false);
    popupBuilt(filter, "areaPop");

    filter.getView().findViewById(R.id.ll_filter_area).performClick();
    PopupWindow popup = shadowOf(AppStart.app()).getLatestPopupWindow();
    // Tapping the second district must keep the popup open even though the district has no plates,
    // which leaves the second-level list with zero rows.
    Ui.tap(popup.getContentView().findViewById(R.id.recycler_one_filter), 1, R.id.llFather);
    assertTrue(popup.isShowing());
    assertEquals(0, ((RecyclerView) popup.getContentView().findViewById(R.id.recycler_two_filter)).getAdapter().getItemCount());
  }

  @Test public void graphShowsTheTrendAndItsComparison() throws Exception {
    StandIn.answer("POST", "Project/projectTradingTrend",
        "{\"code\":200,\"data\":{\"by_date\":[1,4,2],\"text\":\"本周报备 7\",\"average_text\":\"\"}}");
    GraphFragment graph = embed(new GraphFragment());
    // This call sends the POST; the body check below expects the first two arguments as
    // project_store and time_type, with huanbi at 0 while the compare box is unticked.
    graph.setTimeType("p1", "week", "project");
    AppStart.waitFor(() -> "本周报备 7".equals(((TextView) graph.getView().findViewById(R.id.tv_cur)).getText().toString()), 5000);
    String body = StandIn.last("POST", "Project/projectTradingTrend").body;
    assertTrue(body, body.contains("project_store=p1") && body.contains("time_type=week") && body.contains("huanbi=0"));

    ((CheckBox) graph.getView().findViewById(R.id.cbx_compare)).setChecked(true);
    // The first request carried huanbi=0, so this wait ends only once ticking the box has sent a
    // newer request with huanbi=1.
    AppStart.waitFor(() -> StandIn.last("POST", "Project/projectTradingTrend").body.contains("huanbi=1"), 5000);
    assertEquals(View.VISIBLE, graph.getView().findViewById(R.id.tv_compare).getVisibility());
  }

  /** The graph's scale reaches its highest day, not only its first. */
  @Test public void graphScaleReachesTheHighestDay() throws Exception {
    // The largest value, 13, sits at index 1, so a scale taken from the first value, 2, would fail
    // the check below.
    StandIn.answer("POST", "Project/projectTradingTrend",
        "{\"code\":200,\"data\":{\"by_date\":[2,13,5],\"text\":\"本周报备 20\",\"average_text\":\"\"}}");
    GraphFragment graph = embed(new GraphFragment());
    graph.setTimeType("p1", "week", "project");
    AppStart.waitFor(() -> "本周报备 20".equals(((TextView) graph.getView().findViewById(R.id.tv_cur)).getText().toString()), 5000);
    // Reads the top of the chart's left axis, which must be at least 13 for every point to fit.
    float top = ((LineChart) graph.getView().findViewById(R.id.chart)).getAxisLeft().getAxisMaximum();
    assertTrue("axis maximum " + top, top >= 13);
  }
}
