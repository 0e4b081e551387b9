// Stand-in for Tinker (hot-patch host, not served here): the upgrade patch processor Bugly names; it patches nothing.
package com.tencent.tinker.lib.patch;

public class UpgradePatch extends AbstractPatch {}
