package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.manager.customer.mvp.ui.CustomerDetailActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerDynamicActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerManagerActivity;
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerSearchByNameActivity;
import android.widget.EditText;
import com.meltevik.commonsdk.widgets.IconWithTwoTextView;
import com.meltevik.host.AppStart;
import com.meltevik.standin.StandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Customer jobs, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
  static final String CUSTOMERS = CustHelp.ok("{\"customer_num\":\"共1位\",\"filter_label\":[],\"list\":[{\"customer_id\":\"c1\",\"customer_name\":\"赵六\","
      + "\"customer_phone\":\"138****0000\",\"project_name\":\"碧桂园\",\"verify_date\":\"2020-05-01\",\"broker_name\":\"钱七\"}]}");

  @Before public void up() throws Exception { CustHelp.up(); }
  @After public void down() { AppStart.reset(); }

  @Test public void searchByNameFromTheCustomerManagerListsMatches() throws Exception {
    StandIn.answer("POST", "Customer/customerSearch", CustHelp.ok("[{\"customer_id\":\"c1\",\"customer_name\":\"赵六\",\"customer_phone\":\"13800000000\","
        + "\"project_name\":\"碧桂园\",\"status\":\"有效报备\",\"house_info\":\"3-2-301\"}]"));
    // Opens the customer manager through its workbench tile, as an XMZY user.
    Activity a = CustHelp.openTile("XMZY", "customer_manage");
    assertEquals(CustomerManagerActivity.class, a.getClass());
    a.findViewById(R.id.tv_customer_search_name).performClick();
    Activity s = AppStart.next(10000);
    assertEquals(CustomerSearchByNameActivity.class, s.getClass());
    ((EditText) s.findViewById(R.id.et_search_name)).setText("赵");
    // Typing starts the search; "3-2-301" is the house_info of the answered match, so seeing it
    // shows the match was listed.
    CustHelp.waitShown(s, "POST", "Customer/customerSearch", "3-2-301");
    // the first search asks for page 1 (the list may already have asked for page 2 at its end)
    String body = StandIn.requests().stream().filter(r -> r.path.endsWith("Customer/customerSearch")).findFirst().get().body;
    // The body is form-encoded, so the keyword 赵 appears as its UTF-8 percent escapes; page size
    // 30 and page 1 must be sent.
    assertTrue(body, body.contains("keyword=%E8%B5%B5") && body.contains("page_size=30") && body.contains("page=1"));
  }

  @Test public void customerDetailShowsTheCustomerItWasOpenedFor() throws Exception {
    StandIn.answer("POST", "Customer/customerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"status\":\"2\",\"customer_name\":\"赵六\","
        + "\"customer_phone\":\"13800000000\",\"project_name\":\"碧桂园\",\"broker_name\":\"钱七\",\"opt_buttons\":[],\"dynamic\":[]}"));
    Activity main = CustHelp.start("XMZY");
    // The customer id goes to the screen in the BUNDLE_1 extra.
    ARouter.getInstance().build("/man_customer/CustomerDetailActivity").withString("BUNDLE_1", "c1").navigation(main);
    Activity d = AppStart.next(10000);
    assertEquals(CustomerDetailActivity.class, d.getClass());
    CustHelp.waitShown(d, "POST", "Customer/customerDetail", "赵六");
    // The detail request must ask for the customer the screen was opened for.
    assertTrue(StandIn.last("POST", "Customer/customerDetail").body.contains("customer_id=c1"));
  }
  @Test public void orderDetailShowsTheOrderItWasOpenedFor() throws Exception {
    StandIn.answer("GET", "order/order-detail-app", "{\"status\":\"ok\",\"data\":{\"order_id\":\"o9\",\"order_ancient_customer_id\":\"a9\","
        + "\"customer_name\":\"周九\",\"customer_telephone\":\"13700000000\",\"intent_buildings\":\"星河湾\",\"order_status\":\"REPORTED\",\"order_flow\":[]}}");
    Activity main = CustHelp.start("XMZY");
    // The order id goes to the screen in the orderId extra.
    ARouter.getInstance().build("/man_customer/OrderDetailActivity").withString("orderId", "o9").navigation(main);
    Activity d = AppStart.next(10000);
    assertEquals(OrderDetailActivity.class, d.getClass());
    AppStart.waitFor(() -> StandIn.last("GET", "order/order-detail-app") != null, 10000);
    // The order's data fills the list header; lay the list out so that the header exists.
    AppStart.waitFor(() -> {
      // Lays the list out again on each poll, because the header exists only after a layout that
      // follows the data's arrival.
      CustHelp.laidOut(d.findViewById(R.id.recycler));
      IconWithTwoTextView name = d.findViewById(R.id.ittCustomerName);
      // contentEquals compares the TextView's CharSequence with the expected name.
      return name != null && "周九".contentEquals(name.getRightTextView().getText());
    }, 10000);
    // A GET request, so the order id is looked for in the query, not in the body.
    assertTrue(StandIn.last("GET", "order/order-detail-app").query.contains("order_id=o9"));
  }
  @Test public void customerDynamicsShowsTheWeeklyPageOfTheUser() throws Exception {
    StandIn.answer("POST", "Customer/getFilter", CustHelp.ok("[{\"isCheck\":false,\"project_id\":\"p7\",\"project_name\":\"星河湾\"}]"));
    Activity a = CustHelp.openTile("XMZY", "customer_dynamic");
    assertEquals(CustomerDynamicActivity.class, a.getClass());
    AppStart.waitFor(() -> StandIn.last("POST", "Customer/getFilter") != null, 10000);
    // The filter request must carry the user's token.
    assertTrue(StandIn.last("POST", "Customer/getFilter").body.contains("token=tok-13"));
    // The first page is the weekly one for all projects, opened with the user's token.
    assertEquals("https://manage.example/InnerManage/html/week.html?token=tok-13&project_id=",
        ((com.meltevik.commonsdk.widgets.X5WebView) a.findViewById(R.id.web_dynamic)).getUrl());
  }

  /** Closing the customer detail while its "valid" change is on its way drops the change's late answer instead of crashing. */
  @Test public void customerDetailClosedDuringAChangeIgnoresItsLateAnswer() throws Exception {
    StandIn.answer("POST", "Customer/customerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"status\":\"2\",\"customer_name\":\"赵六\","
        + "\"customer_phone\":\"13800000000\",\"project_name\":\"碧桂园\",\"opt_buttons\":[\"1\",\"2\",\"3\"],\"dynamic\":[]}"));
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/CustomerDetailActivity").withString("BUNDLE_1", "c1").navigation(main);
    AppStart.waitFor(() -> Shadows.shadowOf(AppStart.app()).peekNextStartedActivity() != null, 10000);
    Intent next = Shadows.shadowOf(AppStart.app()).getNextStartedActivity();
    // The activity is built through a controller from the routed intent, so the test can close it
    // itself.
    ActivityController<CustomerDetailActivity> c = Robolectric.buildActivity(CustomerDetailActivity.class, next).setup();
    CustHelp.waitShown(c.get(), "POST", "Customer/customerDetail", "赵六");
    ViewGroup dial = c.get().findViewById(R.id.fab_speed);
    // Clicks the last child of the speed dial, which must be clicked before its action can be
    // tapped.
    dial.getChildAt(dial.getChildCount() - 1).performClick();
    // The stand-in holds its answer (no answer given: a 404) until the screen is gone.
    synchronized (StandIn.class) {
      // The action found by the action_yx tag sends the change to valid.
      dial.findViewWithTag(R.id.action_yx).performClick();
      AppStart.idle(Duration.ZERO);
      c.pause().stop().destroy();
    }
    // After the lock is released, about 1 s of sleeps and looper idles lets the late answer arrive
    // and be handled.
    for (int i = 0; i < 50; i++) {
      Thread.sleep(20);
      AppStart.idle(Duration.ofMillis(20));
    }
    // Reaching this line means handling the late answer raised no exception, and the screen is
    // still destroyed.
    assertTrue(c.get().isDestroyed());
  }
}
