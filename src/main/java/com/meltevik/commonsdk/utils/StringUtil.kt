package com.meltevik.commonsdk.utils

/**
 * SharedPreferences keys and text helpers.
 */
class StringUtil {
    companion object {
        /** Key of the logged-in user (UserInfo as JSON). */
        val USER_INFO = "USER_INFO"

        /** Key of the user's city (UserCityInfo as JSON). */
        val CITY_INFO = "CITY_INFO"

        /** Key of the version code the user chose to skip. */
        val SKIP_UPDATE = "SKIP_UPDATE"

        /**
         * Replaces every run of Chinese characters with replacement, e.g. "3栋2单元101室" with "-"
         * gives "3-2-101-".
         */
        @JvmStatic
        fun replaceStrs(text: String, replacement: String): String =
                text.replace(Regex("[\\u4e00-\\u9fa5]+"), replacement)
    }
}
