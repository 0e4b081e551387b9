package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean

/**
 * Entries in the list may be null, so receivers must check each element.
 */
class ReInvoiceSearchResultEvent(val list: ArrayList<ReInvoiceApplyBean?>)
