/*
 * Checks the date picker and the project picker and what each returns in its result intent. The
 * date test walks the calendar's view tree to find today's tile, clicks it and confirms. A second
 * date test starts the picker with BUNDLE_1 set and expects a toast asking for an end date instead
 * of a result. The project tests give StandIn the two-project list for Customer/getFilter, then
 * either type a search and tap a row, or type before the list arrives and expect no crash.
 */
package com.meltevik.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.meltevik.commonsdk.ui.SelectDateActivity;
import com.meltevik.commonsdk.ui.SelectProjectActivity;
import com.meltevik.host.AppStart;
import com.meltevik.standin.StandIn;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Picking a date and picking a project, each answered back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PickerJobTest {
  /**
   * Only the second project's names contain the search text typed below, and its wuba_project_id
   * w2 is what the pick must return.
   */
  static final String PROJECTS = "{\"code\":200,\"data\":["
      + "{\"isCheck\":false,\"loupan_name\":\"东湖苑\",\"project_id\":\"1\",\"project_name\":\"东湖项目\",\"wuba_project_id\":\"w1\"},"
      + "{\"isCheck\":false,\"loupan_name\":\"西山府\",\"project_id\":\"2\",\"project_name\":\"西山项目\",\"wuba_project_id\":\"w2\"}]}";

  @Before public void up() throws Exception {
    StandIn.ensureStarted();
    StandIn.reset();
  }

  @After public void down() {
    AppStart.reset();
  }

  /**
   * Depth-first search for the first enabled TextView whose text equals the day number; disabled
   * tiles showing the same number are skipped, and null comes back if nothing matches.
   */
  static TextView dayTile(View root, String day) {
    if (root instanceof TextView && day.equals(((TextView) root).getText().toString()) && root.isEnabled()) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = dayTile(((ViewGroup) root).getChildAt(i), day);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test public void pickedDayIsAnsweredAsStartDate() throws Exception {
    Activity picker = AppStart.start(new Intent(AppStart.app(), SelectDateActivity.class));
    View ok = picker.findViewById(R.id.btn_ok);
    // Confirm stays disabled until a day is picked.
    assertFalse(ok.isEnabled());
    LocalDate today = LocalDate.now();
    dayTile(picker.findViewById(R.id.calendarView), String.valueOf(today.getDayOfMonth())).performClick();
    assertTrue(ok.isEnabled());
    ok.performClick();
    assertTrue(picker.isFinishing());
    Intent answer = shadowOf(picker).getResultIntent();
    // Month and day are not zero-padded, so the fifth day of the third month ends in -3-5.
    assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), answer.getStringExtra("START_DATE"));
    // With a single day picked, the end date comes back as an empty string, not as a missing
    // extra.
    assertEquals("", answer.getStringExtra("END_DATE"));
  }

  @Test public void rangeModeAsksForAnEndDate() throws Exception {
    // With this extra, confirming after picking one day shows a toast and keeps the screen open.
    Intent intent = new Intent(AppStart.app(), SelectDateActivity.class).putExtra("BUNDLE_1", 666);
    Activity picker = AppStart.start(intent);
    dayTile(picker.findViewById(R.id.calendarView), String.valueOf(LocalDate.now().getDayOfMonth())).performClick();
    picker.findViewById(R.id.btn_ok).performClick();
    assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
    assertFalse(picker.isFinishing());
  }

  @Test public void projectListIsLoadedSearchedAndThePickAnswered() throws Exception {
    StandIn.answer("POST", "Customer/getFilter", PROJECTS);
    Activity picker = AppStart.start(new Intent(AppStart.app(), SelectProjectActivity.class));
    RecyclerView list = picker.findViewById(R.id.rvProjectSearch);
    // The adapter may not exist until the reply arrives, so the wait checks for null first.
    AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000);
    assertEquals(2, list.getAdapter().getItemCount());

    ((EditText) picker.findViewById(R.id.etProjectSearch)).setText("西山");
    // Filtering may lag behind the text change, hence the wait; only the second project should
    // remain.
    AppStart.waitFor(() -> list.getAdapter().getItemCount() == 1, 2000);
    assertEquals(1, list.getAdapter().getItemCount());

    // Row 0 of the filtered list is the second project, so BUNDLE_1 of the result must be w2.
    Ui.tap(list, 0, R.id.tv_search_by_project);
    assertTrue(picker.isFinishing());
    assertEquals("w2", shadowOf(picker).getResultIntent().getStringExtra("BUNDLE_1"));
  }

  /** Typing a search before the project list has come does not crash the picker. */
  @Test public void searchBeforeTheProjectListHasComeIsHarmless() throws Exception {
    Activity picker = AppStart.start(new Intent(AppStart.app(), SelectProjectActivity.class));
    // No answer is given for Customer/getFilter here; the wait only makes sure the request has
    // gone out before typing.
    AppStart.waitFor(() -> StandIn.last("POST", "Customer/getFilter") != null, 5000);
    ((EditText) picker.findViewById(R.id.etProjectSearch)).setText("西山");
    // Lets posted work run for 100 ms; the test passes as long as nothing throws and the picker
    // stays open.
    AppStart.idle(java.time.Duration.ofMillis(100));
    assertFalse(picker.isFinishing());
  }
}
