package com.meltevik.module_user.cache

import android.content.Context

import com.meltevik.commonsdk.utils.SpUtils

class UserCache {

    companion object {
        /**
         * Delegates to SpUtils.clear, which takes the preferences name first and context second,
         * the reverse of this method.
         */
        fun deleteAll(context: Context, prefsName: String) {
            SpUtils.clear(prefsName, context)
        }
    }
}
