/*
 * Mutable holder for one house entry in a rights-confirmation submission; several are gathered in
 * the info list of SendRgQyInfoBean. Scalar fields start null, while the list fields start empty
 * so callers can append without null checks.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

/**
 *去确权 提交的 房屋信息
 */
class SendRgQyHouseBean {
    var house_number: String? = null
    var house_model: String? = null
    var building_area: String? = null
    var unit_number: String? = null
    var price: String? = null
    var prize: String? = null
    var isSelect: Boolean? = null
    var grant_deal_reward_id: String? = null
    var order_customer_type: String? = null
    var order_customer_pay_at: String? = null
    var order_customer_pay_status: String? = null
    var submit_date: String? = null
    var property_type: String? = null
    var property_type_name: String? = null
    var block_number: String? = null
    var supple_type = "0"
    var querendan_note: ArrayList<String> = arrayListOf()
    var localSelectImages: ArrayList<LocalMedia> = arrayListOf()
    var evidence: ArrayList<String> = arrayListOf()
    var room_id:String? = null
    /**
     * Starts as an empty string rather than null, unlike room_id.
     */
    var trade_id:String? = ""
}
