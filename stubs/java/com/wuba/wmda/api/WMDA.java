// Stand-in for the wuba WMDA analytics SDK (com.wuba.wmda): custom events, accepted and ignored.
package com.wuba.wmda.api;

import java.util.Map;

public final class WMDA {
    private WMDA() {
    }

    public static void trackEvent(long eventId, Map<String, String> params) {
    }
}
