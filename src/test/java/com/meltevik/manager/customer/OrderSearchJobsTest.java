/*
 * Robolectric tests for the order search, the building-and-date filter and the order-list tabs of
 * the customer manager screen. StandIn supplies canned server answers and records each request.
 * Every test registers its answers first and then reaches the manager through manager(), which
 * relies on the open-city answer set up in up(). Assertions read back the query strings of the
 * recorded requests and the text on screen. AppStart.reset() in down() clears app state between
 * tests.
 */
package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.host.AppStart;
import com.meltevik.manager.customer.mvp.ui.CustomerManagerActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchByBuildingAndDateActivity;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Order search jobs of the new order flow (city open), reached from the customer manager tile. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchJobsTest {
  /**
   * The city answer is registered before any test starts the app, so the first city lookup already
   * reports an open city.
   */
  @Before public void up() throws Exception {
    CustHelp.up();
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":true}}");
  }
  @After public void down() { AppStart.reset(); }

  /** Logs in, waits until the user's city is known to be open, then opens the customer manager tile. */
  static Activity manager() throws Exception {
    Activity main = CustHelp.start("XMZY");
    // The tile is tapped only after the city info is present, because what the tile opens can
    // depend on that info.
    AppStart.waitFor(() -> ManagerApplication.Companion.getOurInstance().getUserCityInfo() != null, 10000);
    CustHelp.tapTile(main, "customer_manage");
    // AppStart.next waits up to the timeout for the next activity started and returns it.
    Activity a = AppStart.next(10000);
    assertEquals(CustomerManagerActivity.class, a.getClass());
    return a;
  }

  /** Taps view `id` of row `pos` in `r` (placeholder row views have no height of their own). */
  static void tapRow(RecyclerView r, int pos, int id) {
    r.scrollToPosition(pos);
    View v = CustHelp.laidOut(r).findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    // A nonzero minimum height gives the view an area that CustHelp.tap can hit.
    v.setMinimumHeight(60);
    // The recycler is laid out again so the new minimum height takes effect before the tap.
    CustHelp.tap(CustHelp.laidOut(r), v);
  }

  @Test public void orderSearchListsNewAndOldOrdersAndOpensTheOldCustomersNewOrder() throws Exception {
    // One new order at total 1 plus one old customer under "ancient". The old customer's id a7 is
    // what the is-new lookup below is keyed on.
    StandIn.answer("GET", "order/search-order-list", "{\"status\":\"ok\",\"data\":{\"new\":{\"per_page\":20,\"total\":1,\"data\":[{\"order_id\":\"o5\","
        + "\"customer_name\":\"周九\",\"customer_telephone\":\"137****0000\",\"house_num\":\"5-1-101\",\"buildings_name\":\"星河湾\",\"order_status\":\"SUBSCRIBED\"}]},"
        + "\"ancient\":[{\"customer_id\":\"a7\",\"customer_name\":\"吴十\",\"customer_phone\":\"139****1111\",\"project_name\":\"碧桂园\",\"status\":\"到访\"}]}}");
    // The is-new answer gives a different order id (o8), so the opened order can only have come
    // from this lookup.
    StandIn.answer("GET", "order/is-new/a7", "{\"status\":\"ok\",\"data\":{\"is_new\":true,\"order_id\":\"o8\"}}");
    Activity a = manager();
    a.findViewById(R.id.tv_customer_search_name).performClick();
    Activity s = AppStart.next(10000);
    assertEquals(OrderSearchActivity.class, s.getClass());
    ((EditText) s.findViewById(R.id.et_search_name)).setText("周");
    // Setting the text alone starts the search; the wait lasts until the old customer's name
    // appears.
    CustHelp.waitShown(s, "GET", "order/search-order-list", "吴十");
    String q = StandIn.last("GET", "order/search-order-list").query;
    // The query must carry the typed text in URL-encoded form, the first page and the old_token
    // value.
    assertTrue(q, q.contains("name_telephone_house_no=%E5%91%A8") && q.contains("page=1") && q.contains("old_token=tok-13"));
    // New orders come first, their status code shown in words.
    String text = AppStart.screenText(s);
    // The new order's customer must come before the old customer. SUBSCRIBED must be shown as its
    // word, and the house number must appear.
    assertTrue(text, text.indexOf("周九") < text.indexOf("吴十") && text.contains("认购") && text.contains("5-1-101"));
    // An old customer's row asks whether a new order exists and opens that order.
    tapRow(s.findViewById(R.id.recycler_view_search), 1, R.id.ll_container);
    // Nothing starts until the is-new answer arrives, so the test polls for a started activity
    // instead of checking at once.
    AppStart.waitFor(() -> Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    Intent next = Shadows.shadowOf(AppStart.app()).peekNextStartedActivity();
    assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
    // The extra is o8, taken from the is-new answer, not the customer id a7.
    assertEquals("o8", next.getStringExtra("orderId"));
  }

  /** A search whose result fits one page asks for no next page. */
  @Test public void aOnePageSearchAsksForNoNextPage() throws Exception {
    // total 1 with per_page 20 means the whole result fits on page 1.
    StandIn.answer("GET", "order/search-order-list", "{\"status\":\"ok\",\"data\":{\"new\":{\"per_page\":20,\"total\":1,\"data\":[{\"order_id\":\"o5\","
        + "\"customer_name\":\"周九\",\"customer_telephone\":\"137****0000\",\"house_num\":\"5-1-101\",\"buildings_name\":\"星河湾\",\"order_status\":\"SUBSCRIBED\"}]},"
        + "\"ancient\":[]}}");
    Activity a = manager();
    a.findViewById(R.id.tv_customer_search_name).performClick();
    Activity s = AppStart.next(10000);
    ((EditText) s.findViewById(R.id.et_search_name)).setText("周");
    CustHelp.waitShown(s, "GET", "order/search-order-list", "周九");
    // Laying out the list gives any scroll-triggered load-more its chance to fire.
    CustHelp.laidOut(s.findViewById(R.id.recycler_view_search));
    // Idling for a while lets a stray next-page request reach StandIn before the check.
    AppStart.idle(java.time.Duration.ofMillis(500));
    // Any recorded search request without page=1 would be a next-page request and fails the test.
    assertTrue(StandIn.requests().stream().noneMatch(r -> r.path.endsWith("order/search-order-list") && !r.query.contains("page=1")));
  }

  /** A filter applied after the "退户" tab has loaded reloads that tab with it. */
  @Test public void aFilterReloadsTheLoadedReturnHomeTab() throws Exception {
    // An empty data object is enough, because only the requests are checked.
    StandIn.answer("GET", "order/order-list-app", "{\"status\":\"ok\",\"data\":{}}");
    Activity a = manager();
    a.findViewById(R.id.tv_search).performClick();
    // The request intent is captured so that a filter result can be fed back to it later. The
    // filter activity itself is never driven.
    Intent asked = Shadows.shadowOf(a).peekNextStartedActivityForResult().intent;
    ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(10);
    AppStart.waitFor(() -> StandIn.last("GET", "order/order-list-app") != null, 10000);
    // The tab's first load must ask for REFUND orders.
    assertTrue(StandIn.last("GET", "order/order-list-app").query.contains("order_status=REFUND"));
    // The filter result carries a new and an old building id, as the filter screen returns them.
    Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("buildingsId", "n2").putExtra("oldBuildingsId", "o2"));
    // The wait lasts until a reload carries the new building id.
    AppStart.waitFor(() -> StandIn.last("GET", "order/order-list-app").query.contains("buildings_id=n2"), 10000);
    // The reload keeps the tab's own status along with the filter.
    assertTrue(StandIn.last("GET", "order/order-list-app").query.contains("order_status=REFUND"));
  }

  @Test public void buildingAndDateFilterReloadsTheOrderListWithIt() throws Exception {
    // Two buildings, each with a new and an old id. Row 1 is the second, n2/o2.
    StandIn.answer("GET", "order/user-buildings", "{\"status\":\"ok\",\"data\":{\"data\":[{\"buildings_id\":\"n1\",\"buildings_ancient_id\":\"o1\","
        + "\"buildings_name\":\"碧桂园\",\"isCheck\":false},{\"buildings_id\":\"n2\",\"buildings_ancient_id\":\"o2\",\"buildings_name\":\"星河湾\",\"isCheck\":false}]}}");
    StandIn.answer("GET", "order/order-list-app", "{\"status\":\"ok\",\"data\":{}}");
    Activity a = manager();
    a.findViewById(R.id.tv_search).performClick();
    // The request intent is kept so the filter's result can be handed back to the manager by hand.
    Intent asked = Shadows.shadowOf(a).peekNextStartedActivityForResult().intent;
    Activity s = AppStart.next(10000);
    assertEquals(OrderSearchByBuildingAndDateActivity.class, s.getClass());
    CustHelp.waitShown(s, "GET", "order/user-buildings", "碧桂园");
    // Tapping the project view of row 1 selects the second building.
    tapRow(s.findViewById(R.id.recycler_view_search), 1, R.id.tv_search_by_project);
    // A single day picked: the date is normalised and sent as both ends of the range.
    s.findViewById(R.id.tv_select_time).performClick();
    Intent pick = Shadows.shadowOf(s).peekNextStartedActivityForResult().intent;
    // An empty END_DATE makes this a single-day pick, and its month and day are unpadded.
    Shadows.shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("START_DATE", "2020-3-5").putExtra("END_DATE", ""));
    // The shown date has month and day padded to two digits.
    assertEquals("2020-03-05", ((TextView) s.findViewById(R.id.tv_select_time)).getText().toString());
    androidx.appcompat.widget.Toolbar tb = s.findViewById(R.id.tool_bar);
    // The toolbar's private menu listener is read by reflection so the confirm action can run
    // without a real menu item. It is called with null because the item is not consulted.
    java.lang.reflect.Field f = androidx.appcompat.widget.Toolbar.class.getDeclaredField("mOnMenuItemClickListener");
    f.setAccessible(true);
    ((androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) f.get(tb)).onMenuItemClick(null);
    // Confirming sets the result and finishes the filter screen.
    assertTrue(s.isFinishing());
    // The filter's result code and intent are delivered to the manager against the intent captured
    // earlier.
    Shadows.shadowOf(a).receiveResult(asked, Shadows.shadowOf(s).getResultCode(), Shadows.shadowOf(s).getResultIntent());
    // The "认购" tab (an order list in the open city) then loads with the filter.
    ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(3);
    AppStart.waitFor(() -> StandIn.last("GET", "order/order-list-app") != null, 10000);
    String q = StandIn.last("GET", "order/order-list-app").query;
    // The query carries the tab's SUBSCRIBED status, both building ids and the single day as both
    // the start and the end of the range.
    assertTrue(q, q.contains("order_status=SUBSCRIBED") && q.contains("&buildings_id=n2") && q.contains("old_buildings_id=o2")
        && q.contains("start_at=2020-03-05") && q.contains("ended_at=2020-03-05"));
  }
}
