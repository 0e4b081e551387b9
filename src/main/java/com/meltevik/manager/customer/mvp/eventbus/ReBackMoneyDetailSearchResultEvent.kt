package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean

/**
 * The rows the search screen sends back, as edited there.
 */
class ReBackMoneyDetailSearchResultEvent(val list: ArrayList<ReBackMoneyDetailBean>)
