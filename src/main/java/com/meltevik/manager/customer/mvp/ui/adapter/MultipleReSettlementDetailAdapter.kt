/*
 * Binds a re-settlement detail screen to a RecyclerView, with one layout per item type and all
 * data read from the reSettlementDetailBean that each list item carries. convert dispatches on the
 * holder's view type. Most sections only fill text, visibility and nested lists. Type 0x07 instead
 * builds choosers, date pickers, a yes/no group and text watchers whose callbacks write the user's
 * choices back into that bean's invoice_* fields, so the bean is the state the host reads later.
 * Holders are recycled, so most branches set visibility on both arms and guard nested decorations
 * and touch listeners against being added twice.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.getEndPickDate
import com.meltevik.commonsdk.ext.getStartDate
import com.meltevik.commonsdk.ext.replaceTextWatcher
import com.meltevik.commonsdk.ext.timePickLongTime
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopPop
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.mvp.model.entity.MultipleReSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceDetailBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The tab value is read only by the 0x05 branch, where it chooses what the link row shows; the
 * item list is handed to the base adapter, which picks each row's layout from the item's type.
 */
class MultipleReSettlementDetailAdapter(data: MutableList<MultipleReSettlementDetail>,
                                        private val tab: String) : BaseMultiItemQuickAdapter<MultipleReSettlementDetail, BaseViewHolder>(data) {


    /**
     * Registers seven view types, each paired with its layout; convert's when branches must use
     * these same numbers, or a row gets a layout whose view ids the branch does not look up.
     */
    init {
        addItemType(0x01, R.layout.item_multi_re_settlement_info)
        addItemType(0x02, R.layout.item_mutil_re_developer_info)
        addItemType(0x07, R.layout.item_mutil_re_recepit_modify_info)
        addItemType(0x03, R.layout.item_mutil_re_recepit_list)
        addItemType(0x06, R.layout.item_mutil_re_title)
        addItemType(0x04, R.layout.item_mutil_settlement_images__list)
        addItemType(0x05, R.layout.item_mutil_re_deal_info)
    }


    /**
     * Runs on every bind, including rebinding a recycled holder, so any view state one item sets
     * must be reset for the next item on the other arm of the same check.
     */
    @SuppressLint("NewApi", "SimpleDateFormat")
    override fun convert(helper: BaseViewHolder?, item: MultipleReSettlementDetail?) {
        // A null item or missing bean leaves this null; the setText calls below then receive null,
        // which a TextView shows as empty text.
        val reSettlementDetailBean = item?.reSettlementDetailBean
        if (helper == null) return
        when (helper.itemViewType) {
            0x01 -> {
                helper.getView<TextView>(R.id.tv_order_number).setText(reSettlementDetailBean?.settlement_no)
                helper.getView<TextView>(R.id.tv_total_amount).setText(formatPrice(reSettlementDetailBean?.settlement_need_amount
                        ?: ""))
                helper.getView<TextView>(R.id.tv_project_name).setText(reSettlementDetailBean?.project_name)
                val rejectReason = reSettlementDetailBean?.reject_reason
                // The reason row is shown only for a non-empty reason, and hidden otherwise.
                if (rejectReason.isNullOrEmpty().not()) {
                    // setGone(id, true) makes the row visible and false hides it, so both arms are
                    // needed to clear a reason left by a previously bound item.
                    helper.setGone(R.id.ll_reject_reason, true)
                    helper.setText(R.id.tv_reject_reason, rejectReason)
                } else {
                    helper.setGone(R.id.ll_reject_reason, false)
                }

                val timeList = reSettlementDetailBean?.time_list
                // time_list entry 0 always fills the main time row, and entry 1, if present, fills
                // the back-order row. For example, with one entry the back-order row is hidden and
                // only the main row shows; with null or empty both rows are hidden.
                if (timeList != null && timeList.size > 0) {
                    if (timeList.size > 1) {
                        helper.setGone(R.id.ll_back_order_time, true)
                        // The second entry's tag and time each fall back to the same fixed
                        // placeholder text when null.
                        helper.getView<TextView>(R.id.tv_back_order_label).setText(timeList[1].time_tag
                                ?: "暂无")
                        helper.getView<TextView>(R.id.tv_back_order_time).setText(timeList[1].time
                                ?: "暂无")
                    } else {
                        helper.setGone(R.id.ll_back_order_time, false)
                    }

                    helper.getView<TextView>(R.id.tv_time_label).setText(timeList[0].time_tag)
                    helper.getView<TextView>(R.id.tv_time).setText(timeList[0].time)
                } else {
                    helper.setGone(R.id.ll_back_order_time, false)
                    helper.setGone(R.id.ll_time_label, false)
                }

            }
            0x07 -> {

                // Each chooser list copies name as the shown title and id as the key, keeping
                // source order, so a popup position indexes the same element here and in the
                // source list; a null source list gives an empty chooser.
                val contentItems = ArrayList<BottomToTopBean>()
                val content_list = reSettlementDetailBean?.invoice_content_list
                content_list?.forEach {
                    contentItems.add(BottomToTopBean(it.name, false, it.id))
                }


                val unitItems = ArrayList<BottomToTopBean>()

                val invoice_entity_list = reSettlementDetailBean?.invoice_entity_list
                invoice_entity_list?.forEach {
                    unitItems.add(BottomToTopBean(it.name, false, it.id))
                }

                val countItems = ArrayList<BottomToTopBean>()

                val invoice_num_list = reSettlementDetailBean?.invoice_num_list
                invoice_num_list?.forEach {
                    countItems.add(BottomToTopBean(it.name, false, it.id))
                }

                val kindItems = ArrayList<BottomToTopBean>()

                val kind_list = reSettlementDetailBean?.kind_list
                kind_list?.forEach {
                    kindItems.add(BottomToTopBean(it.name, false, it.id))
                }





                val tvReInvoiceContent = helper.getView<TextView>(R.id.tvReInvoiceContent)
                val tvReInvoiceUnit = helper.getView<TextView>(R.id.tvReInvoiceUnit)
                val tvReInvoiceCount = helper.getView<TextView>(R.id.tvReInvoiceCount)
                val tvReInvoiceKind = helper.getView<TextView>(R.id.tvReInvoiceKind)

                val tvRePredictDate = helper.getView<TextView>(R.id.tvRePredictDate)
                val tvRePredictBackDate = helper.getView<TextView>(R.id.tvRePredictBackDate)
                val rgpYesNo = helper.getView<RadioGroup>(R.id.rgpYesNo)

                val llUrgent = helper.getView<LinearLayout>(R.id.llUrgent)

                val etUrgentReason = helper.getView<EditText>(R.id.etUrgentReason)
                val etRemark = helper.getView<EditText>(R.id.etRemark)



                // Claims the touch stream from the parent on press and releases it on lift, so
                // dragging inside this multi-line field scrolls its text instead of the outer
                // list; returning false still lets the EditText handle the event.
                etUrgentReason.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else if (MotionEvent.ACTION_UP == event.action) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }


                // The two date pickers differ in title, in which text view and bean field they
                // fill, and in the range start argument (5 here, 0 for the invoice date); both
                // open on the current time and share the same end bound.
                val backDatePick = timePickLongTime(mContext, "请选择预计回款日期", true, "日", com.bigkoo.pickerview.TimePickerView.Builder(mContext,
                        com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener { date, v ->
                            tvRePredictBackDate.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
                            // Stores the text just shown rather than the Date, so the bean gets
                            // the yyyy-MM-dd string (four-digit year, month and day joined by
                            // hyphens) in the default locale.
                            reSettlementDetailBean?.invoice_predict_transaction_date = tvRePredictBackDate.text.toString()
                        }

                ).setDate(Calendar.getInstance()).setRangDate(getStartDate(5), getEndPickDate(5)))

                val datePick = timePickLongTime(mContext, "请选择预计开票日期", true, "日", com.bigkoo.pickerview.TimePickerView.Builder(mContext,
                        com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener { date, v ->

                            tvRePredictDate.setText(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
                            // Writes invoice_predict_date whether or not the urgency option is on;
                            // choosing the "no" radio later clears it again.
                            reSettlementDetailBean?.invoice_predict_date = tvRePredictDate.text.toString()
                        }

                ).setDate(Calendar.getInstance()).setRangDate(getStartDate(0), getEndPickDate(5)))


                //开票内容
                val contentPop = Bottom2TopPop(mContext, "请选择开票内容", contentItems)
                // Popups and pickers are created anew on each bind, and each callback captures
                // this bind's bean and views, so a selection always lands in the item that was
                // bound.
                contentPop.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                    override fun selectItem(position: Int) {

                        tvReInvoiceContent.setText(contentItems[position].title)
                        // The bean stores the key, the source id, while the view shows the title;
                        // setSelectItem marks the row so the popup shows it as chosen when
                        // reopened.
                        reSettlementDetailBean?.invoice_subject = contentItems[position].key
                        contentPop.setSelectItem(position)

                    }
                })
                //开票单位
                val unitPop = Bottom2TopPop(mContext, "请选择开票单位", unitItems)
                unitPop.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                    override fun selectItem(position: Int) {

                        // This view is reached with a null-safe call while the sibling views are
                        // not; both arms behave the same for a view that is found.
                        tvReInvoiceUnit?.setText(unitItems[position].title)
                        reSettlementDetailBean?.invoice_unit = unitItems[position].key

                        unitPop.setSelectItem(position)
                    }
                })

                //开票数量
                val countPop = Bottom2TopPop(mContext, "请选择开票数量", countItems)
                // Same pattern as the content chooser: title to the view, key into invoice_num,
                // then mark the chosen row.
                countPop.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                    override fun selectItem(position: Int) {
                        tvReInvoiceCount.setText(countItems[position].title)
                        reSettlementDetailBean?.invoice_num = countItems[position].key
                        countPop.setSelectItem(position)
                    }
                })

                //开票种类
                val kindPop = Bottom2TopPop(mContext, "请选择开票种类", kindItems)
                // Stores the chosen kind's key in invoice_category.
                kindPop.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                    override fun selectItem(position: Int) {
                        tvReInvoiceKind.setText(kindItems[position].title)
                        reSettlementDetailBean?.invoice_category = kindItems[position].key

                        kindPop.setSelectItem(position)
                    }
                })



                // Every chooser opener calls KeyboardUtil.cr with etRemark before showing its popup or
                // picker. Keep that call first in any new opener.
                tvReInvoiceContent.setOnClickListener {
                    // Every opener calls KeyboardUtil.hideKeyboard on etRemark before showing its
                    // popup or picker, so an open keyboard is dismissed first.
                    KeyboardUtil.hideKeyboard(etRemark)
                    contentPop.showPopupWindow()
                }
                tvReInvoiceUnit.setOnClickListener {
                    KeyboardUtil.hideKeyboard(etRemark)
                    unitPop.showPopupWindow()
                }
                tvReInvoiceCount.setOnClickListener {
                    KeyboardUtil.hideKeyboard(etRemark)
                    countPop.showPopupWindow()

                }
                tvReInvoiceKind.setOnClickListener {
                    KeyboardUtil.hideKeyboard(etRemark)
                    kindPop.showPopupWindow()
                }

                tvRePredictDate.setOnClickListener {
                    KeyboardUtil.hideKeyboard(etRemark)
                    datePick.show()
                }

                tvRePredictBackDate.setOnClickListener {
                    KeyboardUtil.hideKeyboard(etRemark)
                    backDatePick.show()
                }

                // Yes sets urgency "1", shows the urgent block and copies the date and reason
                // already on screen into the bean, so values typed before the toggle are kept. No
                // hides the block, sets urgency "0" and blanks both the predicted date and the
                // reason.
                rgpYesNo.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == R.id.radioYes) {
                        reSettlementDetailBean?.invoice_urgency = "1"
                        reSettlementDetailBean?.invoice_predict_date = tvRePredictDate.text.toString()
                        reSettlementDetailBean?.invoice_urgency_reason = etUrgentReason.text.toString()
                        llUrgent.visibility = View.VISIBLE

                    } else if (checkedId == R.id.radioNO) {
                        llUrgent.visibility = View.GONE
                        reSettlementDetailBean?.invoice_predict_date = ""
                        reSettlementDetailBean?.invoice_urgency_reason = ""
                        reSettlementDetailBean?.invoice_urgency = "0"
                    }
                }

                // Same touch handling as the urgent-reason field, for the remark box.
                etRemark.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    } else if (MotionEvent.ACTION_UP == event.action) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }
                // After every edit the whole current remark text is copied into invoice_note; the
                // before and on callbacks are intentionally empty.
                etRemark.replaceTextWatcher(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {
                        reSettlementDetailBean?.invoice_note = etRemark.text.toString()
                    }
                })


                etUrgentReason.replaceTextWatcher(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Keeps invoice_urgency_reason in step with typing, even while the urgent
                        // block is hidden; the "no" radio blanks it only at the moment it is
                        // checked.
                        reSettlementDetailBean?.invoice_urgency_reason = etUrgentReason.text.toString()
                    }
                })

            }
            0x03 -> {

                // The layout manager is replaced on each bind, but the divider is added only while
                // the list has none, because a recycled holder keeps decorations from earlier
                // binds and they would stack.
                val rvReceipt = helper.getView<RecyclerView>(R.id.rv_receipt)
                rvReceipt.layoutManager = LinearLayoutManager(mContext)
                if (rvReceipt.itemDecorationCount == 0) {
                    rvReceipt.addItemDecoration(CustomerDividerItemDecoration(mContext, 10f, 0f, R.color.color_bg))
                }
                // A fresh nested adapter is built from the bean's invoices on each bind.
                rvReceipt.adapter = ReSettlementCodeAdapter(reSettlementDetailBean?.invoices as ArrayList<ReInvoiceDetailBean>)
            }
            0x04 -> {

                // imagePosition picks which image group of the bean this row shows; the list,
                // title and light flag all come from that same group.
                val list = reSettlementDetailBean?.images?.get(item!!.imagePosition)?.images
                val title = reSettlementDetailBean?.images?.get(item!!.imagePosition)?.title

                helper.setText(R.id.tv_region_name_light, title)


                val light = reSettlementDetailBean?.images?.get(item!!.imagePosition)?.isLight
                // Only the exact string "1" counts as lit and gives the step_already icon with the
                // darker text colour; anything else, null included, gives step_no and the lighter
                // colour.
                if (light == "1") {
                    helper.setBackgroundRes(R.id.img_light, R.mipmap.step_already) //是否点亮
                    helper.setTextColor(R.id.tv_region_name_light, mContext.resources.getColor(R.color.fontColor_2C2D31))
                } else {
                    helper.setBackgroundRes(R.id.img_light, R.mipmap.step_no) //是否点亮
                    helper.setTextColor(R.id.tv_region_name_light, mContext.resources.getColor(R.color.fontColor_999EAD))


                }


                val rvSettlementPic = helper.getView<RecyclerView>(R.id.rv_settlement_pic)
                // Three-column grid; the spacing decoration is added once per view for the same
                // recycling reason as the receipt list.
                rvSettlementPic?.layoutManager = GridLayoutManager(mContext, 3)

                if (rvSettlementPic?.itemDecorationCount == 0) {
                    rvSettlementPic.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(mContext, 4f)))
                }

                // images without a remote address are treated as local
                val isLocal = !(!list.isNullOrEmpty() && list[0].contains("http"))
                // Only the first URL is checked: a list whose first entry contains "http" gives
                // isLocal false; an empty list or a first entry without it gives true. A null list
                // sets a null adapter, which empties the grid.
                val addRgQyAdapter = if (list != null) AddRgQyAdapter(list, helper.adapterPosition, isLocal) else null
                rvSettlementPic?.adapter = addRgQyAdapter

            }
            0x05 -> {


                // Tabs "1", "2" and "3" always show the link row with the bean's order_count in
                // its label; tab "4" shows it only when has_history_transaction is non-empty; any
                // other tab hides it.
                if (tab == "1" || tab == "2" || tab == "3") {

                    helper.getView<View>(R.id.ll_charge).visibility = View.VISIBLE
                    //1、2、3：成交明细
                    helper.getView<TextView>(R.id.tv_charge_list).text = "成交明细（${reSettlementDetailBean?.order_count}笔）"
                    helper.getView<TextView>(R.id.tv_charge_list).setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.ic_charge_list), null, null, null)


                } else if (tab == "4") {
                    //4：历史回款确认单
                    val has_history_transaction = reSettlementDetailBean?.has_history_transaction.isNullOrEmpty().not()
                    if (has_history_transaction) {
                        helper.getView<View>(R.id.ll_charge).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_charge_list).text = "历史回款确认单"
                        helper.getView<TextView>(R.id.tv_charge_list).setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.ic_history_back), null, null, null)
                    } else {
                        helper.getView<View>(R.id.ll_charge).visibility = View.GONE

                    }
                } else {
                    //其他隐藏
                    helper.getView<View>(R.id.ll_charge).visibility = View.GONE
                }


                // Registers ll_charge for child clicks on every bind, even when the row is hidden,
                // so the host's item-child click listener receives taps on it.
                helper.addOnClickListener(R.id.ll_charge)

            }
            0x06 -> {
                val tvReTitle = helper.getView<TextView>(R.id.tv_re_title)
                // Fixed title; this section has no per-item data.
                tvReTitle.text = "材料信息"


            }
            0x02 -> {

                val developer = reSettlementDetailBean?.constructor
                val tv_developer_notice = helper.getView<TextView>(R.id.tv_developer_notice)
                val rv_developer = helper.getView<RecyclerView>(R.id.rv_developer)
                val tv_developer_title = helper.getView<TextView>(R.id.tv_developer_title)

                val invoice_status = reSettlementDetailBean?.invoice_status

                // Only the wait_submit status shows the selectable developer list; every other
                // status shows a single text line instead.
                if (invoice_status == ReSettlementsStatus.wait_submit) {
                    tv_developer_notice.visibility = View.GONE
                    rv_developer.visibility = View.VISIBLE
                    tv_developer_title.text = "开票开发商选择"
                    tv_developer_notice.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))


                    rv_developer.layoutManager = LinearLayoutManager(mContext)
                    // A null constructor list leaves the adapter null, so the nested list shows
                    // nothing.
                    val adapterDeveloper = reSettlementDetailBean?.constructor?.let { ReDeveloperAdapter(it) }
                    rv_developer.adapter = adapterDeveloper
                    (rv_developer.getTag(R.id.rv_developer) as? RecyclerView.OnItemTouchListener)?.let { rv_developer.removeOnItemTouchListener(it) }
                    // The library's item-child click listener is attached as an item touch
                    // listener. The one from the previous bind is kept under the rv_developer tag
                    // and removed first, so a recycled view never holds two listeners that would
                    // both fire.
                    val developerTouchListener = object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                        override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                            if (view?.id == R.id.iv_developer_select) {
                                // Passes the tapped position and the full constructor list to
                                // setSingleSelectDeveloper, then redraws every row so the earlier
                                // choice's mark is refreshed.
                                adapterDeveloper?.setSingleSelectDeveloper(position, reSettlementDetailBean?.constructor!!)
                                adapterDeveloper?.notifyDataSetChanged()
                            }
                        }
                    }
                    rv_developer.addOnItemTouchListener(developerTouchListener)
                    rv_developer.setTag(R.id.rv_developer, developerTouchListener)

                }else {

                    val bc_name = reSettlementDetailBean?.bc_name
                    // With no bc_name the notice shows a 12sp grey hint text; with a name it shows
                    // the name at 14sp in the darker colour. Both arms hide the list and set size,
                    // text and colour, so nothing carries over from an earlier bind.
                    if (bc_name.isNullOrEmpty()) {

                        tv_developer_notice.visibility = View.VISIBLE
                        rv_developer.visibility = View.GONE
                        tv_developer_notice.textSize = 12f
                        tv_developer_title.text = "开票开发商"
                        tv_developer_notice.text = "请联系数据专员，尽快补充关联项目所属开发商信息。"
                        tv_developer_notice.setTextColor(mContext.resources.getColor(R.color.fontColor_999EAD))
                    } else {
                        tv_developer_title.text = "开票开发商"
                        tv_developer_notice.visibility = View.VISIBLE
                        tv_developer_notice.textSize = 14f
                        tv_developer_notice.text = bc_name
                        tv_developer_notice.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
                        rv_developer.visibility = View.GONE
                    }

                }


            }
        }


    }


}
