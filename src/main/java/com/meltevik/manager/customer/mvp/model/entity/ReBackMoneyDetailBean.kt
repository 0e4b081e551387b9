/*
 * Holds one order's broker, customer, report and settlement fields as nullable strings, plus two
 * flags for selection and expansion.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

/**
 * Implements Serializable so instances can be written by Java serialization; amounts are kept as
 * strings, so any arithmetic must parse them first, and isSelect and isExpand default to false
 * when not passed.
 */
data class ReBackMoneyDetailBean(
        var broker_name: String?,//经纪人姓名
        var broker_telephone: String?,//经纪人电话
        var customer_phone_switch: String?,//客户电话隐号开关
        var ddc_type: String?,//订单来源
        var obl_distributor_name: String?,//分销商名字
        var oc_name: String?,//推荐客户
        var oc_telephone: String?,//客户电话
        var or_no: String?,//报备编号
        var order_deal_at: String?,//成交时间
        var order_id: String?,//订单编号
        var settlement_need_order_amount: String?,//总额
        var settlement_need_order_base_amount: String?,//基础
        var settlement_need_order_step_amount: String?,//阶梯
        var settlement_settled_order_amount: String?,
        var settlement_settled_order_base_amount: String?,
        var settlement_settled_order_step_amount: String?,
        var st_base_amount: String?,
        var st_step_amount: String?,
        var showMaxValue: String?,
        var showMaxStepValue: String?,
        var order_cancel: String?,
        var isSelect: Boolean = false,//是否选中
        var isExpand: Boolean = false//是否展开
) : Serializable
