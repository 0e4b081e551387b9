/*
 * Builds a confirmation popup listing deal items in a list whose header shows the client's real
 * name, phone and deal date. The constructor inflates a header view and hands it to the adapter
 * together with the data. It then caps the list height, sets the title and date label from the
 * deal-type code, and wires two buttons. The caller assigns iSendSignPopSubmit after construction;
 * confirming calls it and then dismisses, while the other button only dismisses.
 */
package com.meltevik.manager.customer.mvp.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.MaxHeightLinearLayoutManager
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.SubscribeConfirmModel
import com.meltevik.manager.customer.mvp.ui.adapter.SendSignPopupAdapter
import com.wuba.wmda.autobury.WmdaAgent

import razerdp.basepopup.BasePopupWindow

class SendSignPopupWindow : BasePopupWindow {

    private var tvSubmitWait: TextView
    private var tvSubmit: TextView
    private var headView: View
    /**
     * Nullable callback for the confirm button; if it is never set, confirming just dismisses the
     * popup.
     */
    var iSendSignPopSubmit: ISendSignPopSubmit? = null

    constructor(context: Context, titleStr: String,
                customerDealType: String,//"0"、"2" 认购，"1"、"3" 签约
                realName: String,
                realPhone: String,
                dateStr: String,
                data: ArrayList<SubscribeConfirmModel>
    ) : super(context) {
        // Inflated with no parent because the adapter, not this popup, places it as the list
        // header.
        headView = LayoutInflater.from(context).inflate(R.layout.head_popup_send_sign, null, false)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        var recyclerSendSign = findViewById<RecyclerView>(R.id.recycler_send_sign)
        // A view is not measured before layout, so measuring it here with UNSPECIFIED specs gives
        // a usable measuredHeight for the height cap below.
        tvTitle.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The list's maximum height is 70% of the screen minus four title heights; for example, a
        // 2000px screen and a 50px title give 1400 - 200 = 1200px.
        recyclerSendSign?.layoutManager = MaxHeightLinearLayoutManager(context, (UtilTools.getScreenHeight(context) * 0.7 - tvTitle.measuredHeight * 4).toInt())
        recyclerSendSign?.addItemDecoration(CustomerDividerItemDecoration(context,0.5f,16f,R.color.line_color,1))
        val sendSignPopupAdapter = SendSignPopupAdapter(data, titleStr)
        // The header appears above all data items, and its views stay reachable through headView,
        // so they can be filled in after the adapter is set.
        sendSignPopupAdapter.addHeaderView(headView)
        recyclerSendSign.adapter = sendSignPopupAdapter
        headView.findViewById<TextView>(R.id.tvRealName).text = realName
        headView.findViewById<TextView>(R.id.tvRealPhone).text = realPhone
        headView.findViewById<TextView>(R.id.tvDate).text = dateStr
        // Codes "0" and "2" set the same title and date label, as do "1" and "3"; any other value
        // leaves the layout's own texts in place.
        when (customerDealType) {
            "0" -> {
                val size = data.size
                // The item count goes into the title only when there are at least two items, so a
                // one-item or empty list gets the plain title.
                if (size > 1) {
                    tvTitle.text = "请确认客户认购信息（${size}套）"
                } else {
                    tvTitle.text = "请确认客户认购信息"
                }
                headView.findViewById<TextView>(R.id.tvDateLabel).text = "认购日期"
            }
            "1" -> {
                tvTitle.text = "请确认客户签约信息"
                headView.findViewById<TextView>(R.id.tvDateLabel).text = "签约日期"
            }
            "2" -> {
                val size = data.size
                if (size > 1) {
                    tvTitle.text = "请确认客户认购信息（${size}套）"
                } else {
                    tvTitle.text = "请确认客户认购信息"
                }
                headView.findViewById<TextView>(R.id.tvDateLabel).text = "认购日期"
            }
            "3" -> {
                tvTitle.text = "请确认客户签约信息"
                headView.findViewById<TextView>(R.id.tvDateLabel).text = "签约日期"
            }
        }
        tvSubmitWait = findViewById(R.id.tv_popup_submit_wait)
        tvSubmit = findViewById(R.id.tv_popup_submit)
        tvSubmitWait.setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }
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
