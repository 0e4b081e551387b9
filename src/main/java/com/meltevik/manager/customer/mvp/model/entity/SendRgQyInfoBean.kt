package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

/**
 *去确权 提交的 整体数据
 */
data class SendRgQyInfoBean(val real_name: String, val real_phone: String, val info: ArrayList<SendRgQyHouseBean>)
