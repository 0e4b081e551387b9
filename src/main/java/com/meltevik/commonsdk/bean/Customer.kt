package com.meltevik.commonsdk.bean

/**
 * @Description: 报备客户信息
 */
data class Customer(
        // 客源列表
        val customer_id: String?,/*客源id*/
        val customer_name: String?,/*客源姓名*/
        val customer_phone: String?,/*客源电话*/
        val customer_phone_switch: String?,/*	号码显示  默认显示号码，如果为空，代表没有电话, 0表示没有电话*/
        val project_name: String?,/*关注项目*/
        val verify_date: String?,/*提交时间 */
        val qianyue_date: String?,/*用户签约日期  有值为已签约*/
        val broker_name: String?,/*	跟进经纪人*/
        val broker_phone: String?,/*报备经纪人电话号码*/
        val broker_phone_switch: String?,/*报备经纪人电话号码是否显示*/
        val company: String?,/*开发商名称*/

        // 客源详情
        val customer_id_new: String?,/*新客源id*/
        val customer_name_new: String?,/*	姓名*/
        val customer_phone_new: String?,/*	电话*/
        val project_name_new: String?,/*	项目名称*/
        val house_type_new: String?,/*户型	*/
        val area_new: String?,/*	面积*/
        val house_info_new: String?,/*	楼号	*/
        val category_new: String?,/*	类别*/
        val price_new: String?,/*每平米元	*/
        val true_name_new: String?,/*开发商名字	*/
        val true_phone_new: String?,/*开发商电话*/
        val code: String?,/*房源编号*/
        val order_id: String?,/*	打印编号	*/
        val sign_offline_desc: String?,/*	签约时间*/
        val order_sign_offline_at: String?,/*	签约时间	*/
        val order_subscribed_at_desc: String?,/*		认购登记时间	*/
        val order_subscribed_at: String?,/*	认购登记时间	*/
        val osor_workflow_status: String?
)
