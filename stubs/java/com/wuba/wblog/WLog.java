// Stand-in for the wuba log SDK (com.wuba.wblog): start-up accepted; nothing is collected.
package com.wuba.wblog;

import android.content.Context;

public final class WLog {
    private WLog() {
    }

    public static void init(Context context) {
    }
}
