// Stand-in for Tinker (hot-patch host, not served here): the load reporter type Bugly names.
package com.tencent.tinker.lib.reporter;

public interface LoadReporter {}
