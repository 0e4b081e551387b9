/*
 * Carries a settlement id, a handle type and uploaded image URLs; only the id can be reassigned.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

data class ReSettlementJsonBean(
        var settlement_id: String?,
        val handle_type: String?,
        val handle_upload_info: ArrayList<RequestImageUrl>?
)
