/*
 * Pairs an optional title with a non-null, mutable list of image strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class ImagesTitle(
    val title: String?,
    val images: ArrayList<String>
)
