/*
 * A serializable filter entry whose click flag and selected string change in place.
 */
package com.meltevik.commonsdk.bean

import java.io.Serializable

data class FeatureFilter(
        var filter_id: String,
        var filter_name: String,
        var isClick: Boolean = false,
        var selected: String = "0"
) : Serializable
