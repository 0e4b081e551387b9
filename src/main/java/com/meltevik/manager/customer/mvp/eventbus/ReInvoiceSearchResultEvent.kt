package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean

/**
 * The rows the search screen sends back, as edited there.
 */
class ReInvoiceSearchResultEvent(val list: ArrayList<ReInvoiceApplyBean>)
