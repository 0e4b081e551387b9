package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

/**
 * 新增过的代理点 或者 可选择的代理点
 */
data class BindAgencyList(
        val count: String?,
        val data: ArrayList<BindAgencyListBean>?
)
