package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo

/**
 * Entries in the list may be null, so receivers must check each element.
 */
class BackMoneyDetailSearchResultEvent(val list: ArrayList<BackMoneyDetailInfo?>)
