/*
 * Binds each InvoiceInfo into one reused list row that holds two alternative layouts, picking one
 * by whether order_number is null or empty. Rows without an order number show the invoice
 * container, with customer, store, broker and settlement fields, a badge chosen by company_co_type
 * and a selection drawable driven by isSelect. Rows with one show the order container with totals,
 * optional money rows and a time row whose label and timestamp depend on invoice_status. Tappable
 * child views are registered with addOnClickListener, so their taps go to the adapter's
 * child-click callbacks rather than being handled here.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo

/**
 * Every row is inflated from item_invoice, so both the invoice and the order layout live in that
 * one layout file, and convert decides for each row which of them to show.
 */
class InvoiceAdapter(data: ArrayList<InvoiceInfo>) : BaseModelAdapter<InvoiceInfo>(R.layout.item_invoice, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: InvoiceInfo) {
        // The base binding runs first; everything below then sets this row's views for the current
        // item.
        super.convert(helper, item)
        // Null and empty order_number both select the invoice layout. For example, order_number ""
        // takes this branch, while " " is not empty and takes the order branch.
        if (item.order_number.isNullOrEmpty()) {
            val tvForCount = helper?.getView<TextView>(R.id.tv_customer_label)
            val tvName = helper?.getView<TextView>(R.id.tv_store_name)
            val tvBrokerName = helper?.getView<TextView>(R.id.tv_broker_name)
            val tvStore = helper?.getView<TextView>(R.id.tv_customer_phone)
            // A missing broker name gets a fixed placeholder text, so a reused holder does not
            // keep a previous row's name.
            if (item.broker_name.isNullOrEmpty()) {
                tvBrokerName?.text = "暂无"
            } else {
                tvBrokerName?.text = item.broker_name
            }
            // storeName starts as the same placeholder, so null and empty store_name both render
            // it, and any badge is added to whichever text results.
            var storeName = "暂无"
            if (!item.store_name.isNullOrEmpty()) {
                storeName = item.store_name.toString()
            }
            // Plain text is set first, so a company_co_type matching none of the three values, or
            // null, still shows the name, without a badge.
            tvName?.text = storeName
            // The three checks are independent but compare against distinct strings, so at most
            // one badge call runs; each passes the name with two trailing spaces and its own
            // mipmap resource.
            if (item.company_co_type == "normal") {
                setSpannableString(mContext, R.mipmap.normal, "$storeName  ", tvName)
            }
            if (item.company_co_type == "deep") {
                setSpannableString(mContext, R.mipmap.strategy, "$storeName  ", tvName)
            }
            if (item.company_co_type == "ka") {
                setSpannableString(mContext, R.mipmap.ka, "$storeName  ", tvName)
            }
            // A number containing an asterisk gets the grey colour; any other number, and null,
            // gets the blue one, because a null contains-result is not equal to true.
            if (item.customer_phone?.contains("*") == true) {
                tvStore?.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
            } else {
                tvStore?.setTextColor(mContext.resources.getColor(R.color.color_5A85FC))
            }
            tvStore?.text = item.customer_phone
            // Each branch sets the visibility of both containers because holders are reused across
            // rows; setGone with false removes ll_invoice_order from layout, while setVisible
            // keeps ll_invoice shown.
            helper?.setVisible(R.id.ll_invoice, true)
            helper?.setGone(R.id.ll_invoice_order, false)
            // recv_amount and backed_amount get the 元 suffix, while cur_amount is shown as given.
            // Each chained call returns the holder, so the whole chain is skipped when helper is
            // null.
            helper?.setText(R.id.tv_customer_name, item.customer_name)
                ?.setText(R.id.tv_settlement, "${item.recv_amount}元")
                ?.setText(R.id.tv_already_settlement, "${item.backed_amount}元")
                ?.setText(R.id.tv_this_settlement, item.cur_amount)
                ?.setText(R.id.tv_broker_phone, item.broker_phone)
                ?.setText(R.id.tv_house_number, item.house_info)
                ?.addOnClickListener(R.id.tv_customer_phone)
                ?.addOnClickListener(R.id.tv_broker_phone)
                ?.addOnClickListener(R.id.tv_customer_label)
                ?.addOnClickListener(R.id.tv_this_settlement)
            // isSelect only switches the left compound drawable of tv_customer_label between a
            // selected and an unselected image; the other three drawable slots are set to null
            // each time.
            if (item.isSelect) {
                tvForCount?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.cbx_select),
                    null, null, null)
            } else {
                tvForCount?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.graph_nor),
                    null, null, null)
            }
        } else {
            // This mirrors the visibility settings of the invoice branch, so a reused holder does
            // not keep the other layout; here the whole ll_invoice_order container is the click
            // target.
            helper?.setGone(R.id.ll_invoice, false)
            helper?.setVisible(R.id.ll_invoice_order, true)
            helper?.setText(R.id.tv_order_number, item.order_number)
                ?.setText(R.id.tv_settlement_count, item.total_amount)
                ?.setText(R.id.tv_fraction_money, item.fraction_amount)
                ?.addOnClickListener(R.id.ll_invoice_order)
            // The fraction row is shown only when fraction_amount has text; tv_fraction_money has
            // already been given the value above, even when it is null or empty.
            if (!item.fraction_amount.isNullOrEmpty()) {
                helper?.setGone(R.id.ll_fraction_money, true)
            } else {
                helper?.setGone(R.id.ll_fraction_money, false)
            }
            // ll_wait_back_money and ll_already_back_money are collapsed first; only statuses
            // 41–45 can show them. In every listed status, the label and
            // the time are set together, and ll_show_time is collapsed when that status's
            // timestamp is null or empty.
            helper?.setGone(R.id.ll_wait_back_money, false)
            helper?.setGone(R.id.ll_already_back_money, false)
            // invoice_status is compared as a string, so a value such as "042" matches none of the
            // branches. Statuses 1 to 6 each read one timestamp field, in order create_time,
            // submit_time, reject_time, invoice_time, confirm_time and receipt_time, and none of
            // them touches the money containers.
            when (item.invoice_status) {
                "1" -> {
                    if (!item.create_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time, item.create_time)
                            ?.setText(R.id.tv_create_time_label, "生成时间")
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                //已提交
                "2" -> {
                    if (!item.submit_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time_label, "提交时间")
                            ?.setText(R.id.tv_create_time, item.submit_time)
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                //已驳回
                "3" -> {
                    if (!item.reject_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time_label, "驳回时间")
                            ?.setText(R.id.tv_create_time, item.reject_time)
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                "4" -> {
                    // Statuses 4 and 41 read the same invoice_time field and set the same label
                    // text.
                    if (!item.invoice_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time, item.invoice_time)
                            ?.setText(R.id.tv_create_time_label, "开票时间")
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                "5" -> {
                    if (!item.confirm_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time, item.confirm_time)
                            ?.setText(R.id.tv_create_time_label, "确认时间")
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                "6" -> {
                    if (!item.receipt_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time, item.receipt_time)
                            ?.setText(R.id.tv_create_time_label, "回执时间")
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                "41" -> {
                    if (!item.invoice_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time, item.invoice_time)
                            ?.setText(R.id.tv_create_time_label, "开票时间")
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                    // These two calls repeat the collapse done before the when, so status 41 shows
                    // neither money container, only the time row.
                    helper?.setGone(R.id.ll_wait_back_money, false)
                    helper?.setGone(R.id.ll_already_back_money, false)
                }
                "42" -> {
                    // Statuses 42 and 45 can show both money rows, each only when its amount has
                    // text. For example, backed_amount "100" with pretend_amount "" shows
                    // ll_already_back_money with 100 and collapses ll_wait_back_money. Status 42
                    // takes its time from back_apply_time.
                    if (!item.backed_amount.isNullOrEmpty()) {
                        helper?.setGone(R.id.ll_already_back_money, true)
                        helper?.setText(R.id.tv_already_back_money, item.backed_amount)
                    } else {
                        helper?.setGone(R.id.ll_already_back_money, false)
                    }
                    if (!item.pretend_amount.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_wait_back_money, item.pretend_amount)
                        helper?.setGone(R.id.ll_wait_back_money, true)
                    } else {
                        helper?.setGone(R.id.ll_wait_back_money, false)
                    }
                    if (!item.back_apply_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time_label, "申请时间")
                            ?.setText(R.id.tv_create_time, item.back_apply_time)
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                "43" -> {
                    // Statuses 43 and 44 show at most the backed_amount row and keep
                    // ll_wait_back_money collapsed; both label back_audit_time with the same text.
                    helper?.setGone(R.id.ll_wait_back_money, false)
                    if (!item.backed_amount.isNullOrEmpty()) {
                        helper?.setGone(R.id.ll_already_back_money, true)
                        helper?.setText(R.id.tv_already_back_money, item.backed_amount)
                    } else {
                        helper?.setGone(R.id.ll_already_back_money, false)
                    }
                    if (!item.back_audit_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time_label, "确认时间")
                            ?.setText(R.id.tv_create_time, item.back_audit_time)
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
                "44" -> {
                    if (!item.back_audit_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time_label, "确认时间")
                            ?.setText(R.id.tv_create_time, item.back_audit_time)
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                    if (!item.backed_amount.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_already_back_money, item.backed_amount)
                        helper?.setGone(R.id.ll_already_back_money, true)
                    } else {
                        helper?.setGone(R.id.ll_already_back_money, false)
                    }
                    helper?.setGone(R.id.ll_wait_back_money, false)
                }
                "45" -> {
                    if (!item.backed_amount.isNullOrEmpty()) {
                        helper?.setGone(R.id.ll_already_back_money, true)
                        helper?.setText(R.id.tv_already_back_money, item.backed_amount)
                    } else {
                        helper?.setGone(R.id.ll_already_back_money, false)
                    }
                    if (!item.pretend_amount.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_wait_back_money, item.pretend_amount)
                        helper?.setGone(R.id.ll_wait_back_money, true)
                    } else {
                        helper?.setGone(R.id.ll_wait_back_money, false)
                    }
                    // Status 45 also reads back_audit_time, but sets a different label from the
                    // one used by 43 and 44.
                    if (!item.back_audit_time.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_create_time_label, "驳回时间")
                            ?.setText(R.id.tv_create_time, item.back_audit_time)
                        helper?.setGone(R.id.ll_show_time, true)
                    } else {
                        helper?.setGone(R.id.ll_show_time, false)
                    }
                }
            }
        }
    }
}
