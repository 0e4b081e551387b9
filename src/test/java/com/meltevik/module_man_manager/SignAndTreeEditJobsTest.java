/*
 * Edits a building's relation tree and a KA brand's city and contact tree, then checks the saved
 * request bodies and the toast that follows. Tests open the task detail through tab, which
 * switches tabs and returns the tab's fragment. forResult chains child screens: it waits for a
 * start-for-result, runs the child, feeds the child's result back, and can nest inside its own
 * step. cities waits for the brand tree's city list, and BRAND_TREE is the shared tree reply.
 */
package com.meltevik.module_man_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.meltevik.host.AppStart;
import com.meltevik.module_list.JobHelp;
import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandTreeEditActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.KaTaskBrandTreeInputFragment;
import com.meltevik.module_man_manager.mvp.ui.task_my.KaTreeSelectCityActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.SingleSelectSearchActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingDetailActivity;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskBuildingTreeInputFragment;
import com.meltevik.standin.StandIn;
import java.net.URLDecoder;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The edit side: a building's house tree and a KA brand's city/building tree are edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class SignAndTreeEditJobsTest {
  @Before public void up() throws Exception {
    JobHelp.up();
  }

  @After public void down() {
    ManHelp.down();
  }

  /** Opens task `id` as `role` the way the task lists do, shows tab `tab` and returns its fragment of `type`. */
  static <T extends Fragment> T tab(String role, String id, String status, boolean ka, int tab, Class<T> type) throws Exception {
    ManHelp.logIn(role);
    // BUNDLE_2 carries the task id, BUNDLE_3 the status and BUNDLE_5 the ka flag.
    FragmentActivity a = (FragmentActivity) AppStart.start(new Intent(AppStart.app(), TaskBuildingDetailActivity.class)
        .putExtra("BUNDLE_2", id).putExtra("BUNDLE_3", status).putExtra("BUNDLE_4", "星河湾").putExtra("BUNDLE_5", ka));
    ((CommonTabLayout) a.findViewById(R.id.tabTaskBuildingDetail)).setCurrentTab(tab);
    // The tab's fragment attaches later, so the looper idles for 100 ms before the search.
    AppStart.idle(Duration.ofMillis(100));
    // Returns the first attached fragment of the requested type; if there is none, the test fails
    // with the type's simple name.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** What a screen does in another screen it started for a result. */
  interface Step {
    void in(Activity screen) throws Exception;
  }

  /** Starts the `type` screen `from` asked for with a result, does `step` there, and hands its result back to `from`. */
  static void forResult(Activity from, Class<? extends Activity> type, Step step) throws Exception {
    // Peeks without consuming. If the next start-for-result names another screen, the condition
    // stays false until the five-second limit.
    AppStart.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivityForResult() != null
        && type.getName().equals(Shadows.shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName()), 5000);
    // Consumed only after it matches, so the intent handed back at the end is the one the screen
    // asked with.
    ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
    Activity s = AppStart.follow();
    assertEquals(type, s.getClass());
    step.in(s);
    AppStart.waitFor(s::isFinishing, 5000);
    // The result is delivered by hand, with the code and intent the child set before finishing.
    Shadows.shadowOf(from).receiveResult(asked.intent, Shadows.shadowOf(s).getResultCode(), Shadows.shadowOf(s).getResultIntent());
  }

  @Test public void buildingHouseTreeIsSavedWithTheEditedName() throws Exception {
    // The save must keep this entry's type, position and telephone and change only the name.
    StandIn.answer("POST", "ProjectInfo/relatTreeList", ManHelp.ok("{\"total\":\"1\",\"lists\":[{\"type\":1,\"position\":\"案场经理\",\"name\":\"钱七\",\"telephone\":\"13800000001\"}]}"));
    StandIn.answer("POST", "ProjectInfo/saveRelatTree", "{\"code\":200,\"info\":\"保存成功\",\"data\":null}");
    TaskBuildingTreeInputFragment f = tab("XMTZZY", "b1", "1", false, 1, TaskBuildingTreeInputFragment.class);
    assertTrue(ManHelp.sent("ProjectInfo/relatTreeList").contains("b1"));
    RecyclerView r = ManHelp.laidOut(f.getView().findViewById(R.id.rvBuildingDetailInputTree));
    AppStart.waitFor(() -> r.getAdapter().getItemCount() == 1, 10000);
    ManHelp.laidOut(r);
    ((EditText) r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etTreeName)).setText("钱八");
    f.getView().findViewById(R.id.btnTreeInput).performClick();
    String body = URLDecoder.decode(ManHelp.sent("ProjectInfo/saveRelatTree"), "UTF-8");
    // relate_tree is a JSON array, and the expected text fixes the key order: type, position,
    // name, telephone.
    assertTrue(body, body.contains("wuba_project_id=b1")
        && body.contains("relate_tree=[{\"type\":1,\"position\":\"案场经理\",\"name\":\"钱八\",\"telephone\":\"13800000001\"}]"));
    AppStart.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
  }

  /** The brand tree's city list, laid out once the tree has come (the header and one city row); the window alone shows only the header. */
  static RecyclerView cities(Fragment f) throws Exception {
    RecyclerView r = f.getView().findViewById(R.id.rvKaBrandTreeInputCity);
    // With any other number of cities the count never reaches 2, and the wait times out.
    AppStart.waitFor(() -> r.getAdapter().getItemCount() == 2, 10000);
    return ManHelp.laidOut(r);
  }

  /**
   * One brand head, one city c2 and one contact on project w1; the KA tests edit this city and
   * this contact.
   */
  static final String BRAND_TREE = ManHelp.ok("{\"name\":\"吴十\",\"position\":\"品牌负责人\",\"telephone\":\"13600000001\",\"type\":\"1\",\"city_list\":[{\"city_id\":\"c2\","
      + "\"city_name\":\"杭州\",\"name\":\"周九\",\"position\":\"城市负责人\",\"telephone\":\"13700000002\",\"type\":\"2\",\"contact_list\":[{\"name\":\"孙八\","
      + "\"position\":\"案场\",\"project_id\":\"w1\",\"project_name\":\"湖畔雅苑\",\"telephone\":\"13900000003\",\"type\":\"3\"}]}]}");

  @Test public void kaBrandTreeIsSavedWithThePickedCityAndBuilding() throws Exception {
    StandIn.answer("POST", "WubaBrand/relatTreeList", BRAND_TREE);
    // The picked city's wuba_city_id c5, not its city_id 9, is what later requests and the save
    // carry.
    StandIn.answer("POST", "City/cityList", ManHelp.ok("[{\"acronym\":\"S\",\"city_id\":\"9\",\"city_name\":\"苏州\",\"wuba_city_id\":\"c5\"}]"));
    StandIn.answer("POST", "WubaBrand/searchLoupanList", ManHelp.ok("[{\"data_id\":\"w7\",\"data_name\":\"金鸡湖苑\"},{\"data_id\":\"w8\",\"data_name\":\"星河湾\"}]"));
    StandIn.answer("POST", "WubaBrand/saveRelatTree", "{\"code\":200,\"info\":\"保存成功\",\"data\":null}");
    KaTaskBrandTreeInputFragment f = tab("KATZZY", "k1", "1", true, 1, KaTaskBrandTreeInputFragment.class);
    Activity detail = f.getActivity();
    RecyclerView r = cities(f);
    ManHelp.shows(detail, "湖畔雅苑");
    // Row 1 is the single city row below the header; its edit icon starts the city picker.
    ManHelp.tapChild(r, 1, R.id.ivKaTreeInputCityEdit);
    forResult(detail, KaTreeSelectCityActivity.class, city -> {
      RecyclerView cities = city.findViewById(R.id.rvCityList);
      // Three rows for one city, and position 2 is the row that picks it, as the later check
      // confirms.
      AppStart.waitFor(() -> cities.getAdapter().getItemCount() == 3, 10000);
      ManHelp.tapChild(ManHelp.laidOut(cities), 2, R.id.tvCityInfoName);
    });
    ManHelp.laidOut(r);
    ManHelp.shows(detail, "苏州");
    // The city row nests its own building list, in which position 0 is the existing contact.
    RecyclerView buildings = ManHelp.laidOut(r.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvKaBuildingTreeInputBuilding));
    buildings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivKaTreeInputBuildingEdit).performClick();
    forResult(detail, KaTaskBrandTreeEditActivity.class, edit -> {
      String asked = ManHelp.sent("WubaBrand/searchLoupanList");
      assertTrue(asked, asked.contains("brand_id=k1") && asked.contains("wuba_city_id=c5") && asked.contains("channel_type=relateTree"));
      edit.findViewById(R.id.ivKaBrandTreeEditDown).performClick();
      // A nested chain: the edit screen is the caller, and its own result reaches the detail only
      // once the outer step ends.
      forResult(edit, SingleSelectSearchActivity.class, pick -> {
        ManHelp.tapChild(ManHelp.laidOut(pick.findViewById(R.id.rvSingleSelect)), 1, R.id.tv_search_by_project);
      });
      ManHelp.shows(edit, "星河湾");
      ((EditText) edit.findViewById(R.id.etKaBrandTreeEditName)).setText("郑一");
      edit.findViewById(R.id.rvKaTaskBrandEditSubmit).performClick();
    });
    ManHelp.laidOut(r);
    ManHelp.shows(detail, "郑一");
    f.getView().findViewById(R.id.btnKaBrandTreeSave).performClick();
    String body = URLDecoder.decode(ManHelp.sent("WubaBrand/saveRelatTree"), "UTF-8");
    // The new city, the contact with its new name and building but its original position,
    // telephone and type, and the untouched brand head must all be sent.
    assertTrue(body, body.contains("brand_id=k1") && body.contains("\"city_id\":\"c5\",\"city_name\":\"苏州\"")
        && body.contains("{\"name\":\"郑一\",\"position\":\"案场\",\"project_id\":\"w8\",\"project_name\":\"星河湾\",\"telephone\":\"13900000003\",\"type\":\"3\"}")
        && body.contains("\"name\":\"吴十\""));
    AppStart.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
  }

  /** KA brand tree: a city the list gives without an acronym is listed first, under no letter, and can be picked. */
  @Test public void kaCityWithoutAnAcronymCanBePicked() throws Exception {
    StandIn.answer("POST", "WubaBrand/relatTreeList", BRAND_TREE);
    StandIn.answer("POST", "City/cityList", ManHelp.ok("[{\"acronym\":\"S\",\"city_id\":\"9\",\"city_name\":\"苏州\",\"wuba_city_id\":\"c5\"},"
        + "{\"city_id\":\"8\",\"city_name\":\"三沙\",\"wuba_city_id\":\"c4\"}]"));
    KaTaskBrandTreeInputFragment f = tab("KATZZY", "k1", "1", true, 1, KaTaskBrandTreeInputFragment.class);
    RecyclerView r = cities(f);
    ManHelp.tapChild(r, 1, R.id.ivKaTreeInputCityEdit);
    forResult(f.getActivity(), KaTreeSelectCityActivity.class, city -> {
      RecyclerView list = city.findViewById(R.id.rvCityList);
      // Four rows for two cities; position 1 is where the city without an acronym lands.
      AppStart.waitFor(() -> list.getAdapter().getItemCount() == 4, 10000);
      ManHelp.tapChild(ManHelp.laidOut(list), 1, R.id.tvCityInfoName);
    });
    ManHelp.laidOut(r);
    ManHelp.shows(f.getActivity(), "三沙");
  }

  /** KA brand tree: the located city tapped before the city list has come is not picked. */
  @Test public void locatedCityTappedBeforeTheCityListCameIsNotPicked() throws Exception {
    ManHelp.logIn("KATZZY");
    // No city list reply is registered, so the list never arrives during this test.
    Activity city = AppStart.start(new Intent(AppStart.app(), KaTreeSelectCityActivity.class));
    RecyclerView list = ManHelp.laidOut(city.findViewById(R.id.rvCityList));
    ManHelp.tapChild(ManHelp.laidOut(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvMultipleSearchCity)), 0, R.id.tvLocationCity);
    assertEquals("该城市未开通", ShadowToast.getTextOfLatestToast());
    // The screen stays open, so no city was handed back.
    assertFalse(city.isFinishing());
  }

  /** KA brand tree: a city added to the tree has no city yet, so its building contact can't be edited before one is picked. */
  @Test public void aNewCitysBuildingWaitsForItsCity() throws Exception {
    StandIn.answer("POST", "WubaBrand/relatTreeList", BRAND_TREE);
    KaTaskBrandTreeInputFragment f = tab("KATZZY", "k1", "1", true, 1, KaTaskBrandTreeInputFragment.class);
    RecyclerView r = cities(f);
    // Adding a city grows the adapter from 2 to 3.
    ManHelp.tapChild(r, 1, R.id.ivKaBrandTreeAddCityAdd);
    assertEquals(3, r.getAdapter().getItemCount());
    RecyclerView buildings = ManHelp.laidOut(ManHelp.laidOut(r).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvKaBuildingTreeInputBuilding));
    buildings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivKaTreeInputBuildingEdit).performClick();
    // Idles so the toast has been posted before it is read.
    AppStart.idle(Duration.ofMillis(100));
    assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
    ShadowActivity.IntentForResult asked = Shadows.shadowOf(f.getActivity()).peekNextStartedActivityForResult();
    // Either nothing was started for a result, or the start is some screen other than the contact
    // editor.
    assertTrue(asked == null || !asked.intent.getComponent().getClassName().equals(KaTaskBrandTreeEditActivity.class.getName()));
  }
}
