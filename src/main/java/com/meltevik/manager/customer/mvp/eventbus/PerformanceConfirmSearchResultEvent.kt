package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean

/**
 * The rows the search screen sends back, as edited there.
 */
class PerformanceConfirmSearchResultEvent(val list:ArrayList<PerformanceWaitConfirmBean>)
