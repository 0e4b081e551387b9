package com.meltevik.manager.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.meltevik.host.AppStart;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceManageActivity;
import com.meltevik.standin.StandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Invoice and settlement jobs (issue 10), each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
  @Before public void up() throws Exception { CustHelp.up(); }
  @After public void down() { AppStart.reset(); }

  @Test public void newInvoiceManagementOpensOnTheFirstProjectOfAnOpenCity() throws Exception {
    StandIn.answer("GET", "get-user-city", "{\"status\":\"ok\",\"data\":{\"city_is_open\":true}}");
    StandIn.answer("GET", "constructor-settlement/new/projects",
        "{\"status\":\"ok\",\"data\":{\"list\":[{\"type\":\"\",\"project_name\":\"星河湾\",\"project_id\":\"p7\"},{\"type\":\"\",\"project_name\":\"碧桂园\",\"project_id\":\"p8\"}]}}");
    Activity main = CustHelp.start("XMZY");
    AppStart.waitFor(() -> StandIn.last("GET", "get-user-city") != null, 10000);
    AppStart.idle(Duration.ofSeconds(1));
    CustHelp.tapTile(main, "invoice_manage");
    // An open city asks which invoice screen to open; the positive button is the new one.
    AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
    choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.idle(Duration.ofSeconds(1));
    Activity a = AppStart.follow();
    assertEquals(ReInvoiceManageActivity.class, a.getClass());
    CustHelp.waitShown(a, "GET", "constructor-settlement/new/projects", "星河湾");
    assertTrue(StandIn.last("GET", "constructor-settlement/new/projects").header("token") != null
        || StandIn.last("GET", "constructor-settlement/new/projects").query != null);
  }
}
