package com.meltevik.module_man_manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.host.AppStart;
import com.meltevik.module_man_manager.mvp.ui.sale_control.EditHouseTypeActivity;
import com.meltevik.standin.StandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzDebugTest {
  @Before public void up() throws Exception { ManHelp.up(); }
  @After public void down() { ManHelp.down(); }

  @Test public void dbg() throws Exception {
    StandIn.answer("POST", "Project/saleDetail", ManHelp.ok("{\"modified\":\"2026-12-02\",\"modified_name\":\"吴十\","
        + "\"list\":[{\"huxing_id\":\"h1\",\"huxing_name\":\"三室两厅\",\"huxing_num\":\"5\"}]}"));
    ManHelp.logIn("XMZG");
    Activity a = AppStart.start(new Intent(AppStart.app(), EditHouseTypeActivity.class).putExtra("BUNDLE_1", "p1").putExtra("TITLE_INFO", "滨江花园"));
    AppStart.waitFor(() -> StandIn.last("POST", "Project/saleDetail") != null, 10000);
    AppStart.idle(Duration.ofSeconds(2));
    RecyclerView r = a.findViewById(R.id.recycler);
    StringBuilder b = new StringBuilder();
    View v = r;
    while (v != null) { b.append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(" vis=").append(v.getVisibility()).append('\n'); v = v.getParent() instanceof View ? (View) v.getParent() : null; }
    throw new AssertionError("adapter=" + r.getAdapter() + " count=" + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " children=" + r.getChildCount() + "\n" + b);
  }
}
