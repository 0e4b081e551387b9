/*
 * Wraps one nullable image URL; ReSettlementJsonBean holds a list of these as handle_upload_info.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class RequestImageUrl(
        val image_url: String?
    )
