/*
 * Opens the photo gallery at the second of three photos and checks that the counter, title and
 * description follow the ViewPager's page.
 */
package com.meltevik.commonsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.meltevik.commonsdk.bean.PhotoBean;
import com.meltevik.commonsdk.ui.PhotoActivity;
import com.meltevik.host.AppStart;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo gallery, opened at a given photo and swiped. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobTest {
  @After public void down() {
    AppStart.reset();
  }

  static PhotoBean photo(String name, String desc) {
    PhotoBean p = new PhotoBean();
    p.setName(name);
    p.setDesc(desc);
    // Only the name varies the image address; the test reads the text views, not the image.
    p.setImgUrl("https://api.example/" + name + ".jpg");
    return p;
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  @Test public void galleryShowsTheChosenPhotoAndFollowsSwipes() throws Exception {
    ArrayList<PhotoBean> photos = new ArrayList<>();
    photos.add(photo("客厅", "朝南"));
    photos.add(photo("卧室", ""));
    photos.add(photo("厨房", "开放式"));
    Intent intent = new Intent(AppStart.app(), PhotoActivity.class);
    intent.putExtra("BUNDLE_1", photos);
    // The start index is zero-based, so 1 opens the second photo and the counter shows index plus
    // one over the list size: 2 / 3.
    intent.putExtra("BUNDLE_2", 1);
    Activity gallery = AppStart.start(intent);
    assertEquals("2 / 3", text(gallery, R.id.tv_photo_count));
    assertEquals("卧室", text(gallery, R.id.tv_title));
    // The second photo's description is empty, so its view is hidden.
    assertEquals(View.GONE, gallery.findViewById(R.id.tv_introduce).getVisibility());

    ((ViewPager) gallery.findViewById(R.id.view_page_photo)).setCurrentItem(2);
    // After the pager moves to index 2, the counter must read 3 / 3 and the third photo's
    // non-empty description must show again.
    assertEquals("3 / 3", text(gallery, R.id.tv_photo_count));
    assertEquals("厨房", text(gallery, R.id.tv_title));
    assertEquals("开放式", text(gallery, R.id.tv_introduce));
    assertEquals(View.VISIBLE, gallery.findViewById(R.id.tv_introduce).getVisibility());
  }
}
