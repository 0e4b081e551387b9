// Stand-in for Tinker (hot-patch host, not served here): the default Load reporter Bugly extends; it reports nothing.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultLoadReporter implements LoadReporter {
  protected final Context context;

  public DefaultLoadReporter(Context context) {
    this.context = context;
  }
}
