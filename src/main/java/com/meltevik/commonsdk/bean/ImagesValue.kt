/*
 * Holds image paths; phimg and s_path can be reassigned, but path cannot.
 */
package com.meltevik.commonsdk.bean

data class ImagesValue(
        var phimg: String,
        val path: String,
        var s_path: String
)
