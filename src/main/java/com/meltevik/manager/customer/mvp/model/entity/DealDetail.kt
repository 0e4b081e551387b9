package com.meltevik.manager.customer.mvp.model.entity

/**
 * 成交详情
 * @param deal_modify_id    成交修改id
 * @param customer_id       客户id
 * @param customer_name     客户姓名
 * @param customer_phone    客户电话
 * @param project_name      项目名称
 * @param deal_date         成交时间
 * @param deal_price        成交总价
 * @param modify_status     审批状态
 * @param house_info        房源信息
 * @param desc 备注
 * @param record            记录列表
 * @param deal_info         成交信息修改列表
 */
data class DealDetail(
        val deal_modify_id: String?,
        val status: String?,
        val customer_id: String?,
        val customer_name: String?,
        val customer_phone: String?,
        val project_name: String?,
        val deal_date: String?,
        val deal_price: String?,
        val modify_status: String?,
        val house_info: String?,
        val desc: String?,
        val modify_reason: String?,
        val modify_voucher: MutableList<String>?,
        val refuse_reason: String?,
        val refuse_time: String?,
        val brokerage: MutableList<String>?,
        val advance: MutableList<String>?,
        val receipt: MutableList<String>?,
        val record: MutableList<Record>?,
        val deal_info: MutableList<DealInfo>?,
        val modify_type: String?,
        val rengou_date_original: String?,
        val rengou_date_latest: String?
)
