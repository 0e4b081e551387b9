// Stand-in for Tinker (hot-patch host, not served here): its log, written to the installed logger or android.util.Log.
package com.tencent.tinker.lib.util;

import android.util.Log;

public final class TinkerLog {
  public interface TinkerLogImp {
    void v(String tag, String format, Object... args);
    void i(String tag, String format, Object... args);
    void w(String tag, String format, Object... args);
    void d(String tag, String format, Object... args);
    void e(String tag, String format, Object... args);
    void printErrStackTrace(String tag, Throwable tr, String format, Object... args);
  }

  private static TinkerLogImp imp;

  private TinkerLog() {}

  public static void setTinkerLogImp(TinkerLogImp logImp) {
    imp = logImp;
  }

  /**
   * Only e, i, w and d are offered as static calls in this stub; Tinker's TinkerLog also has v and
   * printErrStackTrace.
   */
  public static void e(String tag, String format, Object... args) {
    if (imp != null) imp.e(tag, format, args); else Log.e(tag, String.format(format, args));
  }

  public static void i(String tag, String format, Object... args) {
    if (imp != null) imp.i(tag, format, args); else Log.i(tag, String.format(format, args));
  }

  public static void w(String tag, String format, Object... args) {
    if (imp != null) imp.w(tag, format, args); else Log.w(tag, String.format(format, args));
  }

  public static void d(String tag, String format, Object... args) {
    if (imp != null) imp.d(tag, format, args); else Log.d(tag, String.format(format, args));
  }
}
