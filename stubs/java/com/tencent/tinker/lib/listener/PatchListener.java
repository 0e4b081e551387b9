// Stand-in for Tinker (hot-patch host, not served here): the patch listener type Bugly names.
package com.tencent.tinker.lib.listener;

public interface PatchListener {}
