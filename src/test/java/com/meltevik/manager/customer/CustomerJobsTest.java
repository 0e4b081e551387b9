package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevik.manager.customer.mvp.ui.CustomerManagerActivity;
import com.meltevik.standin.StandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.meltevik.commonsdk.ShadowBeta;

/** Customer jobs (issue 9), each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBeta.class)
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
}
