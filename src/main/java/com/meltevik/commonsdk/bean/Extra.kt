/*
 * Groups eight required, read-only strings into one value object.
 */
package com.meltevik.commonsdk.bean

data class Extra(
        val TARGET: String,
        val TITLE_INFO: String,
        val WEB_URL: String,
        val FROM: String,
        val MID: String,
        val BUNDLE_1: String,
        val BUNDLE_2: String,
        val BUNDLE_3: String
)
