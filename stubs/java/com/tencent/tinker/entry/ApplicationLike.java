// Stand-in for Tinker (hot-patch host, not served here): the application-like base that Bugly's upgrade hooks name.
package com.tencent.tinker.entry;

import android.app.Application;

public abstract class ApplicationLike {
  private final Application application;

  protected ApplicationLike(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }
}
