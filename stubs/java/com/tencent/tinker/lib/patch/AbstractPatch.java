// Stand-in for Tinker (hot-patch host, not served here): the patch processor type Bugly names.
package com.tencent.tinker.lib.patch;

public abstract class AbstractPatch {}
