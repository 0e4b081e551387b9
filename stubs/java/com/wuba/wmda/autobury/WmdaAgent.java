// Stand-in for the wuba WMDA analytics SDK (com.wuba.wmda): automatic click and fragment tracking, accepted and ignored.
package com.wuba.wmda.autobury;

import android.content.DialogInterface;
import android.view.View;

public final class WmdaAgent {
    private WmdaAgent() {
    }

    public static void onViewClick(View view) {
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
    }

    public static void onSupportFragmentCreated(Object fragment) {
    }

    public static void onSupportFragmentDestroy(Object fragment) {
    }

    public static void onSupportFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void onSupportFragmentPaused(Object fragment) {
    }

    public static void onSupportFragmentResumed(Object fragment) {
    }

    public static void setSupportFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
