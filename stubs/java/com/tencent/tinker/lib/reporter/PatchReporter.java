// Stand-in for Tinker (hot-patch host, not served here): the patch reporter type Bugly names.
package com.tencent.tinker.lib.reporter;

public interface PatchReporter {}
