/*
 * Mutable holder for house, selection and deal-change data that callers fill in field by field.
 * Most string fields are nullable and start as null. The image lists and several strings start
 * non-null, so code can append to them or read them without null checks.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.luck.picture.lib.entity.LocalMedia

class SubscribeConfirmModel {
    var area: String? = null
    //栋号,
    var block_number: String? = null
    //所属项目id,
    var bpid: String? = null
    //房源类型id
    var category_id: String? = null
    //房源类型,
    var category_name: String? = null
    //房源修改信息,
    var house_info: String? = null
    //房源修改信息类型列表,
    var modify_param: ArrayList<DealChange>? = null
    //户号,
    var unit_number: String? = null
    //房号
    var house_number: String? = null
    //是否提交过选定
    var prize: String? = null
    //是否是提交选定状态
    var isSelect: Boolean? = null
    /**
     * Starts empty and non-null, unlike dealChangeLocal, so items can be added without creating
     * the list first.
     */
    var localSelectImages = ArrayList<LocalMedia>()
    //选定的提交图片
    var querendan_note = ArrayList<String>()
    //选定的确认单
    var querendanUpload = ArrayList<String>()
    //房源类型,商品房/安居房
    var house_type: String? = null
    //是否显示房源修改信息
    var isShow: Boolean = false
    var price: String? = null
    //修改原因
    var modify_reason: String? = null

    //交易变更需要上传的凭证
    var modify_voucher: String = ""
    var dealChangeLocal: ArrayList<LocalMedia>? = null
    var dealChangeImg: ArrayList<String>? = null
    var contract_note: String = ""
    /**
     * Non-null with default "0", while trade_id below defaults to an empty string yet still
     * accepts null.
     */
    var supple_type: String = "0"
    var trade_id: String? = ""

}
