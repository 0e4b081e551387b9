/*
 * Holds one settlement record with its number, id, needed and fraction amounts, transaction
 * applied and settled amounts, a time tag and a time. Every amount is a nullable string, not a
 * number, so any arithmetic needs parsing first.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReSettlementCommonBean(var settlement_no: String?,
                                  var settlement_need_amount: String?,
                                  var settlement_id: String?,
                                  var settlement_fraction_amount: String?,
                                  var transaction_apply_amount: String?,
                                  var transaction_settled_amount: String?,
                                  var time_tag: String?,
                                  var time: String?)
