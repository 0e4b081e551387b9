// Stand-in for Tinker (hot-patch host, not served here): the default Patch reporter Bugly extends; it reports nothing.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultPatchReporter implements PatchReporter {
  protected final Context context;

  public DefaultPatchReporter(Context context) {
    this.context = context;
  }
}
