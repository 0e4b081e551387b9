/*
 * Holds one message entry; accept_status starts at zero unless given.
 */
package com.meltevik.commonsdk.bean

data class FeatureFilterMessage(
        var message_tag: String,
        var message_name: String,
        var message_tip: String,
        var accept_status: Int = 0
)
