package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean

/**
 * Entries in the list may be null, so receivers must check each element.
 */
class PerformanceConfirmSearchResultEvent(val list:ArrayList<PerformanceWaitConfirmBean?>)
