package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo

/**
 * Entries in the list may be null, so receivers must check each element.
 */
class InvoiceSearchResultEvent(val list:ArrayList<InvoiceInfo?>)
