/*
 * Groups a project's id and name with its nullable list of order detail beans.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReBackMoneyDetailInfo(var order_list: List<ReBackMoneyDetailBean>?, var project_id: String?, var project_name: String?)
