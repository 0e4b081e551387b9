package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

/**
 * 退房数据
 */
data class BackHomeInfo(var current_page: String?,var data: ArrayList<BackHomeBean>?,var total: String?)
