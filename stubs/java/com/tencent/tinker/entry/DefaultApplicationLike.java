// Stand-in for Tinker (hot-patch host, not served here): no patch is ever loaded.
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Intent;

public class DefaultApplicationLike extends ApplicationLike {
  public DefaultApplicationLike(Application application, int tinkerFlags, boolean verifyMd5, long startElapsed,
      long startMillis, Intent resultIntent) {
    super(application);
  }
}
