package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean

/**
 * Entries in the list may be null, so receivers must check each element.
 */
class ReBackMoneyDetailSearchResultEvent(val list: ArrayList<ReBackMoneyDetailBean?>)
