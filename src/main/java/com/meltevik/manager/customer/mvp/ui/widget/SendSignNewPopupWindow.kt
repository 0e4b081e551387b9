/*
 * Shows a confirmation popup that lists the entries in data under a header of customer details.
 * The init inflates the header and fills it with the name, phone, customer type, pay status and
 * pay date, where type, status and date come from data[0]. It then places the header above a
 * height-capped list rendered by SendSignNewPopupAdapter. The title text depends on titleStr and,
 * in one case, on the entry count. The submit button calls iSendSignPopSubmit and dismisses; the
 * other button only dismisses.
 */
package com.meltevik.manager.customer.mvp.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.MaxHeightLinearLayoutManager
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.CustomerTypeItem
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyHouseBean
import com.meltevik.manager.customer.mvp.ui.adapter.SendSignNewPopupAdapter
import com.wuba.wmda.autobury.WmdaAgent

import razerdp.basepopup.BasePopupWindow

class SendSignNewPopupWindow(context: Context, private val titleStr: String, realName: String, realPhone: String,
                             data: ArrayList<SendRgQyHouseBean>,
                             customerTypeList: ArrayList<CustomerTypeItem>,
                             payStatusList: ArrayList<CustomerTypeItem>) : BasePopupWindow(context) {
    private lateinit var tvSubmitWait: TextView
    private lateinit var tvSubmit: TextView
    /**
     * The header row is inflated without a parent and handed to the adapter, so it scrolls
     * together with the list.
     */
    private var headView: View
    /**
     * This is public so the caller can assign it after construction, before the user taps submit.
     */
    var iSendSignPopSubmit: ISendSignPopSubmit? = null

    init {
        headView = LayoutInflater.from(context).inflate(R.layout.head_popup_send_sign_new, null, false)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val screenHeight = UtilTools.getScreenHeight(context)
        val popupHeight = screenHeight * 0.7
        val recyclerSendSign = findViewById<RecyclerView>(R.id.recycler_send_sign)
        // Caps the list height at 70% of the screen minus four times tvTitle's measured height.
        tvTitle.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        recyclerSendSign?.layoutManager = MaxHeightLinearLayoutManager(context, (popupHeight - tvTitle.measuredHeight * 4).toInt())
        recyclerSendSign?.addItemDecoration(CustomerDividerItemDecoration(context, 0.5f, 16f, R.color.line_color, 1))
        val sendSignPopupAdapter = SendSignNewPopupAdapter(data, titleStr)
        sendSignPopupAdapter.addHeaderView(headView)
        recyclerSendSign.adapter = sendSignPopupAdapter

        headView.findViewById<TextView>(R.id.tvRealName).text = realName
        headView.findViewById<TextView>(R.id.tvRealPhone).text = realPhone
        var customerTypeTex = ""
        var payStatusText = ""
        // Linear lookup of data[0]'s type id: if several items match, the last one wins, and with
        // no match the text stays empty. These reads need data to hold at least one entry.
        customerTypeList.forEach { customerTypeItem ->
            if (customerTypeItem.id == data[0].order_customer_type)
                customerTypeTex = customerTypeItem.name.toString()
        }
        payStatusList.forEach { payStatusItem ->
            if (payStatusItem.id == data[0].order_customer_pay_status)
                payStatusText = payStatusItem.name.toString()
        }

        headView.findViewById<TextView>(R.id.tvPopCustomerType).text = customerTypeTex
        headView.findViewById<TextView>(R.id.tvPopPayStatus).text = payStatusText

        headView.findViewById<TextView>(R.id.tvPopPayDate).text = data[0].order_customer_pay_at

        // Rows whose id is null or empty are hidden. A non-empty id with no matching list item
        // keeps its row visible with blank text.
        if (data[0].order_customer_type.isNullOrEmpty())
            headView.findViewById<RelativeLayout>(R.id.rlPopCustomerType).visibility = View.GONE
        if (data[0].order_customer_pay_status.isNullOrEmpty())
            headView.findViewById<RelativeLayout>(R.id.rlPopPayStatus).visibility = View.GONE


        // Any titleStr other than these two literals falls into the last branch. Only the first
        // branch shows a count; for example, three entries add (3套).
        if (titleStr == "发起认购") {
            if (data.size > 1) {
                tvTitle.text = "请确认客户认购信息（${data.size}套）"
            } else {
                tvTitle.text = "请确认客户认购信息"
            }
        } else if (titleStr == "发起签约") {
            tvTitle.text = "请确认客户签约信息"
        } else {
            tvTitle.text = "请确认客户草签信息"
        }
        tvSubmitWait = findViewById(R.id.tv_popup_submit_wait)
        tvSubmit = findViewById(R.id.tv_popup_submit)
        tvSubmitWait.setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }
        // The callback runs before dismiss; if iSendSignPopSubmit was never set, submit just
        // closes the popup.
        tvSubmit.setOnClickListener {
            WmdaAgent.onViewClick(it)
            iSendSignPopSubmit?.submit()
            dismiss()
        }

    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_send_sign)
    }

    interface ISendSignPopSubmit {
        fun submit()
    }
}
