package com.meltevik.manager.customer.mvp.eventbus

import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo

/**
 * The rows the search screen sends back, as edited there.
 */
class BackMoneyDetailSearchResultEvent(val list: ArrayList<BackMoneyDetailInfo>)
