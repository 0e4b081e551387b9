// Stand-in for Tinker (hot-patch host, not served here): the default patch listener Bugly extends; no patch passes.
package com.tencent.tinker.lib.listener;

import android.content.Context;

public class DefaultPatchListener implements PatchListener {
  protected final Context context;

  public DefaultPatchListener(Context context) {
    this.context = context;
  }

  public int patchCheck(String path, String md5) {
    return -1;
  }
}
