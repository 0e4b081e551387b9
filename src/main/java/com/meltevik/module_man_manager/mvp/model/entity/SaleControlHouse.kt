/*
 * Describes one huxing with name, image urls and a count string; only huxing_num can be
 * reassigned.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class SaleControlHouse
(
        val huxing_id: String?,
        val huxing_name: String?,
        val image_url: String?,
        val large_image_url: String?,
        var huxing_num: String?
)
