/*
 * Binds the rows of a settlement detail screen, where one adapter draws six row kinds: summary,
 * developer, invoice form, receipt list, application images and deal details. Every item carries a
 * settlementDelInfo object, and convert reads it to fill each row according to the item's type.
 * The invoice form row also works the other way: its popups, date pickers, radio groups and text
 * fields write the user's choices back into that same object. Nested lists, such as developers,
 * receipts and images, get child adapters that are created again on every bind.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.ext.getEndPickDate
import com.meltevik.commonsdk.ext.getStartDate
import com.meltevik.commonsdk.ext.replaceTextWatcher
import com.meltevik.commonsdk.ext.timePickLongTime
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopPop
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.DeveloperInfo
import com.meltevik.manager.customer.mvp.model.entity.MultipleSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.Ticket
import com.wuba.wmda.autobury.WmdaAgent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Each row's view type comes from the item, and the constructor's tab string decides how the deal
 * detail row is labelled.
 */
class MultipleSettlementDetailAdapter(data: MutableList<MultipleSettlementDetail>, tab: String) : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MultipleSettlementDetail, BaseViewHolder>(data) {
    /**
     * Compared only in the type-5 branch, where the values "1" to "4" each lead to a different
     * label or to hiding the row.
     */
    private val tab: String = tab

    init {
        // Type numbers need not be registered in order; a type with no mapping here has no layout
        // and no branch in convert.
        addItemType(1, R.layout.item_multi_settlement_info)//结算信息列表项
        addItemType(2, R.layout.item_mutil_developer_info)//开发商列表项
        addItemType(6, R.layout.item_mutil_recepit_modify_info)//开票信息
        addItemType(3, R.layout.item_mutil_recepit_list)//票据列表
        addItemType(4, R.layout.item_mutil_settlement_images__list)//申请材料列表项
        addItemType(5, R.layout.item_mutil_deal_info)//成交明细
    }

    /**
     * delInfo is read before the null check on helper, so a null detail reaches every branch as a
     * null delInfo and the text views are set to null.
     */
    override fun convert(helper: BaseViewHolder?, detail: MultipleSettlementDetail?) {
        val delInfo = detail?.settlementDelInfo
        if (helper == null) return
        when (helper.itemViewType) {
            1//结算详情
            -> {
                helper.getView<TextView>(R.id.tv_order_number).text = delInfo?.order_number
                helper.getView<TextView>(R.id.tv_total_amount).text = delInfo?.total_amount
                helper.getView<TextView>(R.id.tv_project_name).text = delInfo?.project_name

                //-- 驳回原因 --
                if (!delInfo?.reject_reason.isNullOrEmpty()) {
                    // setGone(id, true) shows the row and false hides it, so an empty or null
                    // reason hides the whole reject-reason block.
                    helper.setGone(R.id.ll_reject_reason, true)
                    helper.setText(R.id.tv_reject_reason, delInfo?.reject_reason)
                } else {
                    helper.setGone(R.id.ll_reject_reason, false)
                }

                //-- 时间 --
                if (delInfo?.times?.size != null && delInfo.times?.size!! > 0) {
                    if (delInfo.times?.size!! > 1) {
                        helper.setGone(R.id.ll_back_order_time, true)
                        helper.getView<TextView>(R.id.tv_back_order_label).text = delInfo.times?.get(1)?.title ?: "暂无"
                        helper.getView<TextView>(R.id.tv_back_order_time).text = delInfo.times?.get(1)?.desc ?: "暂无"
                    } else {
                        helper.setGone(R.id.ll_back_order_time, false)
                    }
                    helper.getView<TextView>(R.id.tv_time_label).text = delInfo.times?.get(0)?.title
                    helper.getView<TextView>(R.id.tv_time).text = delInfo.times?.get(0)?.desc
                } else {
                    // An absent or empty times list hides both time rows.
                    helper.setGone(R.id.ll_back_order_time, false)
                    helper.setGone(R.id.ll_time_label, false)
                }
            }
            2//开发商信息
            -> {
                // A single developer string and a developers list are both consulted; the string,
                // when non-empty, takes precedence over the list.
                val developers = delInfo?.developers
                val tv_developer_notice = helper.getView<TextView>(R.id.tv_developer_notice)
                val rv_developer = helper.getView<RecyclerView>(R.id.rv_developer)
                val tv_developer_title = helper.getView<TextView>(R.id.tv_developer_title)
                var data = delInfo?.developer
                // Three cases follow: no developer and no list shows a grey 12sp prompt, no
                // developer but a list shows a selectable list, and a set developer shows it as
                // 14sp text with the list hidden.
                if (data.isNullOrEmpty()) {
                    if (developers.isNullOrEmpty()) {//开发商为空,developers也为空
                        tv_developer_notice.visibility = View.VISIBLE
                        rv_developer.visibility = View.GONE
                        tv_developer_notice.textSize = 12f
                        tv_developer_title.text = "开票开发商"
                        tv_developer_notice.text = "请联系数据专员，尽快补充关联项目所属开发商信息。"
                        tv_developer_notice.setTextColor(mContext.resources.getColor(R.color.fontColor_999EAD))
                    } else {//开发商为空,developers有值
                        rv_developer.visibility = View.VISIBLE
                        tv_developer_notice.visibility = View.GONE
                        tv_developer_title.text = "开票开发商选择"
                        tv_developer_notice.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
                        rv_developer.layoutManager = LinearLayoutManager(mContext)
                        // A new DeveloperAdapter is built on every bind, so the selection state
                        // lives in the shared developers list rather than in the adapter.
                        val developerAdapter = DeveloperAdapter(delInfo?.developers as ArrayList<DeveloperInfo>)
                        rv_developer.adapter = developerAdapter
                        (rv_developer.getTag(R.id.rv_developer) as? RecyclerView.OnItemTouchListener)?.let { rv_developer.removeOnItemTouchListener(it) }
                        rv_developer.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                            override fun onSimpleItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                when (view?.id) {
                                    R.id.iv_developer_select -> {
                                        // Only taps on iv_developer_select change the selection;
                                        // the whole list is then redrawn so that the previously
                                        // chosen row also updates.
                                        developerAdapter.setSingleSelectDeveloper(position, delInfo?.developers)
                                        developerAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }.also { rv_developer.setTag(R.id.rv_developer, it) })
                    }
                } else {//开发商不为空
                    tv_developer_title.text = "开票开发商"
                    tv_developer_notice.visibility = View.VISIBLE
                    tv_developer_notice.textSize = 14f
                    tv_developer_notice.text = delInfo?.developer
                    tv_developer_notice.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
                    rv_developer.visibility = View.GONE
                }
            }
            6//开票信息
            -> {
                // The three option lists are rebuilt from the server's name/key pairs on each
                // bind; the title is shown to the user and the key is what gets stored in delInfo.
                var invoiceContent = arrayListOf<BottomToTopBean>()
                delInfo?.invoice_content?.forEach {
                    invoiceContent.add(BottomToTopBean(it.name, false, it.key))
                }

                var invoiceEntity = arrayListOf<BottomToTopBean>()
                delInfo?.invoice_entity?.forEach {
                    invoiceEntity.add(BottomToTopBean(it.name, false, it.key))
                }

                var invoiceNum = arrayListOf<BottomToTopBean>()
                delInfo?.invoice_num?.forEach {
                    invoiceNum.add(BottomToTopBean(it.name, false, it.key))
                }

                val tvInvoiceContent = helper.getView<TextView>(R.id.tvInvoiceContent)//开票内容
                val tvInvoiceUnit = helper.getView<TextView>(R.id.tvInvoiceUnit)//开票单位
                val tvInvoiceCount = helper.getView<TextView>(R.id.tvInvoiceCount)//开票数量
                val tvPredictDate = helper.getView<TextView>(R.id.tvPredictDate)//预计开票日期
                val tvPredictBackDate = helper.getView<TextView>(R.id.tvPredictBackDate)//预计回款日期
                val rgpProfessionalCommon = helper.getView<RadioGroup>(R.id.rgpProfessionalCommon)//专票普票选择
                val rgpYesNo = helper.getView<RadioGroup>(R.id.rgpYesNo)//是否紧急
                val llUrgent = helper.getView<LinearLayout>(R.id.llUrgent)
                val etUrgentReason = helper.getView<EditText>(R.id.etUrgentReason)//紧急原因
                val etRemark = helper.getView<EditText>(R.id.etRemark)//备注


                // Claiming the touch on ACTION_DOWN stops the enclosing list from taking over the
                // drag, so the multi-line field can scroll its own text; ACTION_UP releases it,
                // and returning false lets the EditText still handle the event normally.
                etUrgentReason.setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else if (MotionEvent.ACTION_UP == event?.action) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }

                // Both pickers turn the chosen date into a "yyyy-MM-dd" string and store that same
                // string in the TextView and in delInfo.
                val pvBackTime = timePickLongTime(mContext, "请选择预计回款日期", true, "日",
                        com.bigkoo.pickerview.TimePickerView.Builder(mContext, com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener { date, _ ->
                            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            tvPredictBackDate.text = sdf.format(date)
                            delInfo?.predict_backDate = tvPredictBackDate.text.toString()
                        })
                                .setDate(Calendar.getInstance())
                                .setRangDate(getStartDate(5), getEndPickDate(5)))
                val pvTime = timePickLongTime(mContext, "请选择预计开票日期", true, "日",
                        com.bigkoo.pickerview.TimePickerView.Builder(mContext, com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener { date, _ ->
                            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            tvPredictDate.text = sdf.format(date)
                            delInfo?.predict_date = tvPredictDate.text.toString()
                        })
                                .setDate(Calendar.getInstance())
                                .setRangDate(getStartDate(0), getEndPickDate(5)))


                // Each popup's callback shows the chosen title, stores its key in the matching
                // delInfo field, and marks that position as selected on the popup itself through
                // this@apply.
                var bottom2TopPopInvoiceContent = Bottom2TopPop(mContext, "请选择开票内容", invoiceContent)
                        .apply {
                            setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                                override fun selectItem(position: Int) {
                                    tvInvoiceContent.text = invoiceContent[position].title
                                    delInfo?.content = invoiceContent[position].key
                                    this@apply.setSelectItem(position)
                                }
                            })
                        }

                // Selecting an option writes its key to delInfo.entity.
                var bottom2TopPopInvoiceUnit = Bottom2TopPop(mContext, "请选择开票单位", invoiceEntity)
                        .apply {
                            setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                                override fun selectItem(position: Int) {
                                    tvInvoiceUnit?.text = invoiceEntity[position].title
                                    delInfo?.entity = invoiceEntity[position].key
                                    this@apply.setSelectItem(position)
                                }
                            })
                        }

                // Selecting an option writes its key to delInfo.num.
                var bottom2TopPopInvoiceCount = Bottom2TopPop(mContext, "请选择开票数量", invoiceNum)
                        .apply {
                            setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                                override fun selectItem(position: Int) {
                                    tvInvoiceCount.text = invoiceNum[position].title
                                    delInfo?.num = invoiceNum[position].key
                                    this@apply.setSelectItem(position)
                                }
                            })
                        }

                // Each of the five click handlers reports the click to WmdaAgent, hides the soft
                // keyboard using etRemark, and only then opens its popup or picker, so the
                // keyboard does not cover the chooser.
                tvInvoiceContent?.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    KeyboardUtil.hideKeyboard(etRemark)
                    bottom2TopPopInvoiceContent.showPopupWindow()
                }
                tvInvoiceUnit?.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    KeyboardUtil.hideKeyboard(etRemark)
                    bottom2TopPopInvoiceUnit.showPopupWindow()
                }
                tvInvoiceCount?.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    KeyboardUtil.hideKeyboard(etRemark)
                    bottom2TopPopInvoiceCount.showPopupWindow()
                }
                tvPredictDate?.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    KeyboardUtil.hideKeyboard(etRemark)
                    pvTime.show()
                }
                tvPredictBackDate?.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    KeyboardUtil.hideKeyboard(etRemark)
                    pvBackTime.show()
                }

                // The invoice kind is stored as a code: radioProfessional gives "2" and
                // radioCommon gives "1"; any other checked id leaves kind unchanged.
                rgpProfessionalCommon?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                        if (checkedId == R.id.radioProfessional) {
                            delInfo?.kind = "2"
                        } else if (checkedId == R.id.radioCommon) {
                            delInfo?.kind = "1"
                        }
                    }

                })

                rgpYesNo?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                        // Choosing "yes" copies whatever the invoice date and urgent reason views
                        // show at that moment into delInfo and reveals the urgent block.
                        if (checkedId == R.id.radioYes) {
                            delInfo?.urgent_state = "yes"
                            delInfo?.predict_date = tvPredictDate.text.toString()
                            delInfo?.urgent_reason = etUrgentReason.text.toString()
                            llUrgent.visibility = View.VISIBLE
                        } else if (checkedId == R.id.radioNO) {
                            llUrgent.visibility = View.GONE
                            delInfo?.predict_date = ""
                            delInfo?.urgent_reason = ""
                            delInfo?.urgent_state = "no"
                        }
                    }

                })
                // Same scroll handling as etUrgentReason, so the remark field can be scrolled
                // inside the list.
                etRemark.setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else if (MotionEvent.ACTION_UP == event?.action) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }
                // The watcher copies the whole field into delInfo.remark after every edit, so
                // delInfo always holds the current text without a separate save step.
                etRemark.replaceTextWatcher(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        delInfo?.remark = etRemark.text.toString()

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })
                // Keeps urgent_reason in step with every edit, which the "yes" branch above also
                // sets once when it is chosen.
                etUrgentReason.replaceTextWatcher(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        delInfo?.urgent_reason = etUrgentReason.text.toString()

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })
            }
            5//成交明细
            -> {
                val tv_charge_list = helper.getView<TextView>(R.id.tv_charge_list)
                val rl_charge = helper.getView<RelativeLayout>(R.id.rl_charge)
                // Example: when tab is "2" and order_count is 3, the label reads "成交明细（3笔）" with
                // the charge-list icon.
                if (tab == "1" || tab == "2" || tab == "3") {
                    tv_charge_list.text = "成交明细（${delInfo?.order_count}笔）"
                    tv_charge_list.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.ic_charge_list), null, null, null)
                } else {
                    // Tab "4" shows the history label only when has_history_back is "1"; any other
                    // tab, or tab "4" without the flag, hides the whole rl_charge row.
                    if (tab == "4" && delInfo?.has_history_back == "1") {
                        tv_charge_list.text = "历史回款确认单"
                        tv_charge_list.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.ic_history_back), null, null, null)
                        rl_charge.visibility = View.VISIBLE
                    } else {
                        rl_charge.visibility = View.GONE
                    }
                }
                // The click on rl_charge is only registered here; what it does is decided by
                // whoever receives this adapter's child-click callbacks.
                helper.addOnClickListener(R.id.rl_charge)
            }
            4//申请材料
            -> {
                // The item's imagePosition selects one group from delInfo.images, so each type-4
                // item draws a different group from the same list.
                var img: ArrayList<String>? = delInfo?.images?.get(detail!!.imagePosition)?.images
                helper.setText(R.id.tv_region_name_light, delInfo?.images?.get(detail!!.imagePosition)?.title)
                var isLightPhoto = delInfo?.images?.get(detail!!.imagePosition)?.isLight
                // An isLight of "1" gets the current-state icon and a dark title, and any other
                // value, including null, gets the inactive icon and a grey title.
                if (isLightPhoto == "1") {
                    helper.setBackgroundRes(R.id.img_light, R.mipmap.icon_statu_curr)
                    helper.setTextColor(R.id.tv_region_name_light, mContext.resources.getColor(R.color.fontColor_2C2D31))
                } else {
                    helper.setBackgroundRes(R.id.img_light, R.mipmap.icon_statu_uncurr)
                    helper.setTextColor(R.id.tv_region_name_light, mContext.resources.getColor(R.color.fontColor_999EAD))
                }
                var rvImages = helper.getView<RecyclerView>(R.id.rv_settlement_pic)
                rvImages?.layoutManager = GridLayoutManager(mContext, 3)
                // The spacing decoration is added only when none is present, because a recycled
                // row would otherwise gain one more decoration on each bind and its gaps would
                // keep widening.
                if (rvImages?.itemDecorationCount == 0) {
                    val space = UtilTools.dip2px(mContext, 4f)
                    val mSpaceItemDecoration = ThreeItemLRNoDecoration(space)//间隔线
                    rvImages.addItemDecoration(mSpaceItemDecoration)
                }
                //首张图片地址带协议头时视为网络图片
                var isLocalImage = true
                if (!img.isNullOrEmpty()) {
                    if (img?.get(0)?.contains("://") == true) {
                        isLocalImage = false
                    }
                }
                // When img is null the list gets no adapter and shows nothing; otherwise the
                // images, this row's position and the local/remote flag are passed on.
                rvImages?.adapter = img?.let { AddRgQyAdapter(it, helper.adapterPosition, isLocalImage) }
            }
            3//票据列表
            -> {
                var rv_receipt = helper.getView<RecyclerView>(R.id.rv_receipt)
                rv_receipt.layoutManager = LinearLayoutManager(mContext)
                // As with the image grid, the divider is added only once per RecyclerView
                // instance.
                if (rv_receipt.itemDecorationCount == 0) rv_receipt.addItemDecoration(CustomerDividerItemDecoration(mContext, 10f, 0f, R.color.color_bg))
                // A new SettlementCodeAdapter is built from delInfo.tickets on every bind.
                rv_receipt.adapter = SettlementCodeAdapter(delInfo?.tickets as ArrayList<Ticket>)
            }
        }
    }
}
