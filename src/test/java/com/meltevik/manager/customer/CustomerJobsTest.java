package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.manager.customer.mvp.ui.CustomerDetailActivity;
import com.meltevik.manager.customer.mvp.ui.CustomerManagerActivity;
import com.meltevik.host.AppStart;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer jobs (issue 9), each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
  static final String CUSTOMERS = CustHelp.ok("{\"customer_num\":\"共1位\",\"filter_label\":[],\"list\":[{\"customer_id\":\"c1\",\"customer_name\":\"赵六\","
      + "\"customer_phone\":\"138****0000\",\"project_name\":\"碧桂园\",\"verify_date\":\"2020-05-01\",\"broker_name\":\"钱七\"}]}");

  @Before public void up() throws Exception { CustHelp.up(); }
  @After public void down() { ARouter.getInstance().destroy(); }

  @Test public void customerManagerListsStagesTabByTab() throws Exception {
    StandIn.answer("POST", "Customer/auditingCustomer", CustHelp.ok("[{\"customer_id\":\"v1\",\"customer_name\":\"孙八\",\"customer_phone\":\"139****1111\",\"project_name\":\"碧桂园\"}]"));
    StandIn.answer("POST", "Customer/customerList", CUSTOMERS);
    Activity a = CustHelp.openTile("XMZY", "customer_manage");
    assertEquals(CustomerManagerActivity.class, a.getClass());
    // The first stage is the reported customers waiting for verification.
    CustHelp.waitShown(a, "POST", "Customer/auditingCustomer", "孙八");
    assertTrue(StandIn.last("POST", "Customer/auditingCustomer").body.contains("token=tok-13"));
    ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
    CustHelp.waitShown(a, "POST", "Customer/customerList", "赵六");
  }
  @Test public void customerDetailShowsTheCustomerItWasOpenedFor() throws Exception {
    StandIn.answer("POST", "Customer/customerDetail", CustHelp.ok("{\"customer_id\":\"c1\",\"status\":\"2\",\"customer_name\":\"赵六\","
        + "\"customer_phone\":\"13800000000\",\"project_name\":\"碧桂园\",\"broker_name\":\"钱七\",\"opt_buttons\":[],\"dynamic\":[]}"));
    Activity main = CustHelp.start("XMZY");
    ARouter.getInstance().build("/man_customer/CustomerDetailActivity").withString("BUNDLE_1", "c1").navigation(main);
    AppStart.idle(java.time.Duration.ofSeconds(1));
    Activity d = AppStart.follow();
    assertEquals(CustomerDetailActivity.class, d.getClass());
    CustHelp.waitShown(d, "POST", "Customer/customerDetail", "赵六");
    assertTrue(StandIn.last("POST", "Customer/customerDetail").body.contains("customer_id=c1"));
  }
}
