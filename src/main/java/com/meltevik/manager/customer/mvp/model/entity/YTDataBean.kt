/*
 * Wraps the optional list of YTBean items under the data key.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class YTDataBean(
    val data: List<YTBean>?
)
