package com.meltevik.commonsdk;

import com.tencent.bugly.beta.Beta;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side: Bugly's hot-fix part (Tinker) is not on this machine, so installing it does nothing
 * here, as on a device without a patch.
 */
@Implements(value = Beta.class, isInAndroidSdk = false)
public class ShadowBeta {
  @Implementation
  public static void installTinker() {
  }
}
