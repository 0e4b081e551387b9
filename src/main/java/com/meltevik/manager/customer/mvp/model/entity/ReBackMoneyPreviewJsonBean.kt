/*
 * Carries a settlement id, transaction date and note, plus a non-null list of resubmitted detail
 * beans.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReBackMoneyPreviewJsonBean(var settlement_id: String?,
                                      var transaction_date: String?,
                                      var note: String?,
                                      var data: ArrayList<ReSubmitBackMoneyDetailBean>)
