package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo

/**
 * The rows the search screen sends back, as edited there.
 */
class InvoiceSearchResultEvent(val list:ArrayList<InvoiceInfo>)
