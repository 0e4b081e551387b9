package com.meltevik.manager.customer.mvp.model.entity

/**
 * 客户详情model
 */
data class CustomerDetail(
        var customer_id: String?,
        var icon_status: String?,
        val status: String?,
        var customer_name: String?,
        var customer_phone: String?,
        val customer_other_phone: String?,    //电话2
        val customer_phone_switch: String?,
        val opt_buttons: List<String>?,
        var project_name: String?,          //项目名称
        var house_type: String?,            //户型
        var area: String?,
        var house_info: String?,            //楼号房号
        var price: String?,
        var category_name: String?,         //客户等级
        val media_name: String?,            //对接专员
        val media_phone: String?,           //对接专员号码
        var broker_name: String?,           //来源经纪人
        var broker_phone: String?,          //经纪人电话
        val broker_phone_switch: String?,   //经纪人手机电话功能
        var company_name: String?,          //来源公司
        val company_co_type: String?,       //公司合作类型
        val org_company_co_type: String?,   //原公司合作类型
        val org_company_name: String?,      //被挂载公司名称
        val org_broker_phone: String?,      //被挂载经纪人电话
        val org_broker_name: String?,       //被挂载经纪人姓名
        val org_broker_phone_switch: String?,//是否显示被挂载经纪人电话
        val brokerage_amount: String?,      //经纪费总额
        val rate_label: String?,            //经纪费比例
        val dynamic: List<Dynamic>?,
        val clipboard: String?,

        //退回DTO
        val name: String?,
        val cellphone: String?,
        val qianyue_date: String?,
        val deal_plan_modify: String?,
        val advance_brokerage: String?,
        val normal_brokerage: String?,
        val step_brokerage: String?,
        val recv_amount: String?,
        val true_name: String?,
        val true_phone: String?,
        val rest_brokerage: String?,
        val step_recv: String?,
        val code: String?,
        val is_sync_status: String?,
        val support_deal_date: String?,
        val rengou_date: String?
)
