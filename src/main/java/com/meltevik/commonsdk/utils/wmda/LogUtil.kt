/*
 * Thin static wrappers that forward an event id, with or without a string parameter map, to
 * WMDA.trackEvent.
 */
package com.meltevik.commonsdk.utils.wmda

import com.wuba.wmda.api.WMDA

class LogUtil {

    companion object {
        fun wmdaSetEventWithParam(eventId: Long, params: Map<String, String>) {
            WMDA.trackEvent(eventId, params)
        }

        fun wmdaSetEventWithParam(eventId: Long) {
            WMDA.trackEvent(eventId, null)
        }
    }
}
