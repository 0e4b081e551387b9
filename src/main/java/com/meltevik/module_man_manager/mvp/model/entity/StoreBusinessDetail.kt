/*
 * Carries a store's name, address, coordinates and distributor, plus the manager's program and
 * broker counts and the binding and bankruptcy record ids and statuses.
 */
package com.meltevik.module_man_manager.mvp.model.entity

/**
 * Every field is nullable and the counts, coordinates and statuses are strings, so callers must
 * handle null and parse them before doing arithmetic or placing the store on a map.
 */
data class StoreBusinessDetail(
    /**
     * 门店经理门店人脉维护,门店经理维护的节目信息list
     */
    val around_program_data: ArrayList<AroundProgramDataBean>?,
    /**
     * 门店经理门店人脉维护,门店经理维护节目的数量
     */
    val around_program_num: String?,
    /**
     * 门店经理门店人脉维护,门店经理人脉中的经纪人总数
     */
    val broker_num: String?,
    /**
     * 门店地址
     */
    val dbo_ajk_crm_store_address: String?,
    /**
     * 门店坐标纬度
     */
    val dbo_ajk_crm_store_lat: String?,
    /**
     * 门店坐标经度
     */
    val dbo_ajk_crm_store_lng: String?,
    /**
     * 门店名称
     */
    val dbo_ajk_crm_store_name: String?,
    /**
     * 门店所属分销商名称
     */
    val distributor_name: String?,
    /**
     * 门店经理门店人脉维护,门店经理人脉中的已入住经纪人总数
     */
    val paid_broker_num: String?,
    /**
     * 门店经理门店人脉维护,门店经理人脉中的未入住经纪人总数
     */
    val un_paid_broker_num: String?,
    /**
     * 绑定消息记录ID
     */
    val binding_dcsr_id: String?,
    /**
     * 倒闭消息记录ID
     */
    val bankruptcy_dcsr_id: String?,
    /**
     * 绑定状态
     */
    val binding_status: String?,
    /**
     * 倒闭状态
     */
    val bankruptcy_status: String?
)
