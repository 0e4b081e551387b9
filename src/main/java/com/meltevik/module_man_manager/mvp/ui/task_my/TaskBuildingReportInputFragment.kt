/*
 * Drives the form where a visit report is entered for a building project or, in KA mode, for a
 * brand, and saves it through the presenter. initData reads the arguments first and then calls
 * setLayout to fill statusList and pick the visible rows. It then wires text watchers, click
 * handlers and the keyboard listener. Each edit or status pick reruns checkEdit, which turns the
 * Save button on or off from selectStatusPosition and the field texts. onClick collects the fields
 * and calls the presenter. A successful save comes back through onReportSave, which clears the
 * form and posts a refresh event.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.bigkoo.pickerview.TimePickerView
import com.meltevik.commonsdk.ext.addTextChanged
import com.meltevik.commonsdk.ext.getEndPickDate
import com.meltevik.commonsdk.ext.getStartDate
import com.meltevik.commonsdk.ext.timePickLongTime
import com.meltevik.commonsdk.ui.BaseFragment
import com.meltevik.commonsdk.widgets.Bottom2TopPop
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerTaskBuildingReportInputComponent
import com.meltevik.module_man_manager.di.module.TaskBuildingReportInputModule
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingReportInputContract
import com.meltevik.module_man_manager.mvp.eventbus.TaskVisitRecordRefreshEvent
import com.meltevik.module_man_manager.mvp.presenter.TaskBuildingReportInputPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_task_building_report_input.*

import org.simple.eventbus.EventBus

/**
 * description: 拜访楼盘报备信息录入时间选择
 **/
class TaskBuildingReportInputFragment : BaseFragment<TaskBuildingReportInputPresenter>(), View.OnClickListener, TaskBuildingReportInputContract
.View {

    // Holds the listener returned by KeyboardUtil.attach, so onDestroyView can detach that same
    // instance.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Fixed once initData reads arguments. It selects the status list, the visibility table, the
    // checkEdit branch and which presenter save method runs.
    private var isKa: Boolean = false
    // Reassigned on every date-label click right before show(), so it is never read before the
    // first click.
    private lateinit var pvTime: TimePickerView

    // Index into statusList, starting at 0. setLayout, checkEdit and the saved status code all
    // read it, so it must be updated before those calls run.
    private var selectStatusPosition: Int = 0
    // Built lazily on the first status-arrow click and reused after that.
    private var selectStatusPop: Bottom2TopPop? = null
    // Null until setLayout runs in initData. Before then a status-arrow click does nothing because
    // of the null-safe apply.
    private var statusList: ArrayList<String>? = null
    // Only one of projectId and brandId is set from arguments. The other stays "".
    private var projectId = ""
    private var brandId = ""
    // These five are filled from the views only when Save is clicked. They are not kept in sync
    // while typing.
    private var status = ""
    private var visitor = ""
    private var visitorPosition = ""
    private var noticeDay = ""
    private var content = ""
    // Both start at the current time and record the last picked dates. Each one bounds and seeds
    // the opposite picker.
    private var startDatePick = Calendar.getInstance()
    private var endDatePick = Calendar.getInstance()
    // Dates formatted as yyyy-MM-dd and sent to the presenter. They stay "" until a date is picked
    // and go back to "" in clearEditText.
    private var startDate = ""
    private var endDate = ""

    companion object {
        /**
         * A single id argument is kept as brandId for KA and as projectId otherwise, and Save
         * sends only the one that matches isKa. They are kept in arguments, so a fragment the
         * system recreates still has them.
         */
        fun newInstance(projectId: String, visitStatus: String, isKa: Boolean): TaskBuildingReportInputFragment {
            val taskBuildingReportInputFragment = TaskBuildingReportInputFragment()
            taskBuildingReportInputFragment.arguments = Bundle().apply {
                // Example: isKa true with id "12" stores BUNDLE_2 = "12" and no BUNDLE_1, so
                // initData later sets brandId "12" and projectId "".
                putBoolean("BUNDLE_3", isKa)
                if (isKa) {
                    putString("BUNDLE_2", projectId)
                } else {
                    putString("BUNDLE_1", projectId)
                }
            }
            return taskBuildingReportInputFragment
        }
    }

    // Builds the Dagger component with this view passed into the module, which injects mPresenter
    // before it is used.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTaskBuildingReportInputComponent.builder().appComponent(appComponent)
                .taskBuildingReportInputModule(TaskBuildingReportInputModule(this)).build().inject(this)
    }

    // Inflates with attachToRoot false because the fragment framework attaches the returned view
    // itself.
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout
            .fragment_task_building_report_input, container, false)

    // Arguments must be read before setLayout, because setLayout builds its list and visibility
    // table from isKa.
    override fun initData(savedInstanceState: Bundle?) {
        projectId = arguments?.getString("BUNDLE_1") ?: ""
        brandId = arguments?.getString("BUNDLE_2") ?: ""
        isKa = arguments?.getBoolean("BUNDLE_3") ?: false
        // With selectStatusPosition 0 this fills statusList, shows the first label and hides both
        // optional rows before the user can interact.
        setLayout(selectStatusPosition)
        // Each change to the visitor name or position reruns checkEdit, so the Save button follows
        // the required fields.
        etReportVisitorName.addTextChanged(ivReportVisitorNameClear) {
            checkEdit()
        }
        etReportVisitorPosition.addTextChanged(ivReportVisitorPositionClear) {
            checkEdit()
        }
        // Content changes rerun checkEdit, and so do the date labels when a picker writes to them.
        addTextListener(etReportContent, tvReportInputStartTime, tvReportInputEndTime)
        // Clearing a field goes through setText, so the field's watcher reruns checkEdit with no
        // direct call here.
        ivReportVisitorNameClear.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            etReportVisitorName.setText("")
        }
        ivReportVisitorPositionClear.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            etReportVisitorPosition.setText("")
        }
        ivReportNoticeDayClear.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            etReportNoticeDay.setText("")
        }
        tvReportInputStartTime.setOnClickListener(this)
        tvReportInputEndTime.setOnClickListener(this)
        ivBuildingReportStatusDown.setOnClickListener(this)
        btnReportSave.setOnClickListener(this)
        // Save starts disabled. Only checkEdit turns it on, once the fields required for the
        // current status are filled.
        btnReportSave.isClickable = false
        // FollowDaysInput is installed as the only filter, which limits what can be typed into the
        // notice-day field.
        etReportNoticeDay.filters = arrayOf<InputFilter>(FollowDaysInput())
        // The notice-day field shows its clear icon only while it has text, and every change
        // rechecks the Save button.
        etReportNoticeDay.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                if (etReportNoticeDay.text.toString().isNotEmpty()) {
                    ivReportNoticeDayClear.visibility = View.VISIBLE
                } else {
                    ivReportNoticeDayClear.visibility = View.GONE
                }
                checkEdit()
            }
        })
        addKeyboardShowListener()
    }

    // KeyboardUtil.attach reports keyboard visibility. While it is shown, the panel root appears
    // and rlReportKeyBoardShow is hidden. When it hides, the panel and keyboard are closed and
    // rlReportKeyBoardShow comes back.
    private fun addKeyboardShowListener() {
        globalLayoutListener = KeyboardUtil.attach(ourActivity, report_panel_root) { isShowing ->
            if (isShowing) {
                report_panel_root.visibility = View.VISIBLE
                rlReportKeyBoardShow.visibility = View.GONE
            } else {
                KPSwitchConflictUtil.hidePanelAndKeyboard(report_panel_root)
                rlReportKeyBoardShow.visibility = View.VISIBLE
            }
        }
    }

    // Detaching before super stops the layout callback from touching the views of a destroyed view
    // hierarchy.
    override fun onDestroyView() {
        globalLayoutListener?.let { KeyboardUtil.detach(ourActivity, it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Every click is reported to WmdaAgent before it is dispatched by view id.
        WmdaAgent.onViewClick(v)
        when (v?.id) {
            // The keyboard is hidden before the picker opens. With no end date chosen, the start
            // may be anywhere in getStartDate(100) to getEndPickDate(100). Once an end exists,
            // endDatePick is the upper bound, so the start cannot pass it. A pick writes the
            // label, startDate and startDatePick.
            R.id.tvReportInputStartTime -> {
                KeyboardUtil.hideKeyboard(tvReportInputStartTime)
                if (tvReportInputEndTime.text.toString() == "") {
                    pvTime = ourActivity.timePickLongTime("请选择起始日期", true, "日",
                            TimePickerView.Builder(ourActivity, object : TimePickerView.OnTimeSelectListener {
                                override fun onTimeSelect(date: Date?, v: View?) {
                                    tvReportInputStartTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    startDatePick.time = date
                                }
                            }).setDate(endDatePick)
                                    .setRangDate(getStartDate(100), getEndPickDate(100)))
                    pvTime.show()
                } else {
                    pvTime = ourActivity.timePickLongTime("请选择起始日期", true, "日",
                            TimePickerView.Builder(ourActivity, object : TimePickerView.OnTimeSelectListener {
                                override fun onTimeSelect(date: Date?, v: View?) {
                                    tvReportInputStartTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    startDatePick.time = date
                                }
                            }).setDate(endDatePick)
                                    .setRangDate(getStartDate(100), endDatePick))
                    pvTime.show()
                }
            }
            // This mirrors the start picker. With no start date chosen, the full range is offered.
            // Otherwise startDatePick is the lower bound, so the end cannot come before the start.
            // A pick updates the label, endDate and endDatePick.
            R.id.tvReportInputEndTime -> {
                KeyboardUtil.hideKeyboard(tvReportInputEndTime)
                if (tvReportInputStartTime.text.toString() == "") {
                    pvTime = ourActivity.timePickLongTime("请选择结束日期", true, "日",
                            TimePickerView.Builder(ourActivity, object : TimePickerView.OnTimeSelectListener {
                                override fun onTimeSelect(date: Date?, v: View?) {
                                    tvReportInputEndTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    endDatePick.time = date
                                }
                            }).setDate(startDatePick)
                                    .setRangDate(getStartDate(100), getEndPickDate(100)))
                    pvTime.show()
                } else {
                    pvTime = ourActivity.timePickLongTime("请选择结束日期", true, "日",
                            TimePickerView.Builder(ourActivity, object : TimePickerView.OnTimeSelectListener {
                                override fun onTimeSelect(date: Date?, v: View?) {
                                    tvReportInputEndTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    endDatePick.time = date
                                }
                            }).setDate(startDatePick)
                                    .setRangDate(startDatePick, getEndPickDate(100)))
                    pvTime.show()
                }
            }
            R.id.ivBuildingReportStatusDown -> {
                KeyboardUtil.hideKeyboard(tvBuildingReportStatus)
                // The popup gets its data from the presenter's getSelectRolePopData for the
                // current list. Since isKa never changes, building it once is enough. Each open
                // only refreshes the highlighted row.
                statusList?.apply {
                    if (selectStatusPop == null) {
                        selectStatusPop = Bottom2TopPop(ourActivity, "请选择项目进度", mPresenter?.getSelectRolePopData(this))
                        selectStatusPop?.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                            // selectStatusPosition is set before setLayout and checkEdit because
                            // both read the field rather than the argument.
                            override fun selectItem(position: Int) {
                                tvBuildingReportStatus.text = this@apply[position]
                                selectStatusPosition = position
                                setLayout(position)
                                checkEdit()
                            }
                        })
                    }
                    selectStatusPop?.setSelectItem(selectStatusPosition)
                    selectStatusPop?.showPopupWindow()
                }
            }
            R.id.btnReportSave -> {
                // The status code sent is the list index plus 2. For example, "暂不合作" at index 1
                // sends "3", and KA "不合作" at index 3 sends "5".
                status = (selectStatusPosition + 2).toString()
                visitor = etReportVisitorName.text.toString()
                visitorPosition = etReportVisitorPosition.text.toString()
                noticeDay = etReportNoticeDay.text.toString()
                content = etReportContent.text.toString()
                // Only the id that matches the mode is sent. startDate and endDate go out as "" if
                // no date was picked.
                if (isKa) {
                    mPresenter?.reportBrandSave(brandId, status, visitor, visitorPosition, noticeDay, startDate, endDate, content)
                } else {
                    mPresenter?.reportBuildingSave(projectId, status, visitor, visitorPosition, noticeDay, startDate, endDate, content)
                }
            }
        }
    }

    // Attaches an afterTextChanged watcher to each given view, so any text change reruns
    // checkEdit.
    private fun addTextListener(vararg views: TextView) {
        views.forEach { view ->
            view.addTextChangedListener(object : DefaultTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    checkEdit()
                }
            })
        }
    }

    // Only the KA list has four entries and the other has five, so the position and
    // selectStatusPosition must stay inside the current list. Otherwise the lookup below throws. The
    // label comes from selectStatusPosition, not from the position argument.
    fun setLayout(position: Int) {
        // The list is rebuilt on every call, but its content depends only on isKa.
        statusList = if (isKa) arrayListOf("拜访中", "暂不合作", "确认合作意向", "不合作") else
            arrayListOf("拜访中", "暂不合作", "合同审核中", "合作中", "不合作")
        selectStatusPop?.setSelectItem(selectStatusPosition)
        tvBuildingReportStatus.text = statusList!![selectStatusPosition]
        // In KA mode only index 1 shows the notice-day row, and the cooperate-date row is never
        // shown. A position outside 0..3 leaves visibility unchanged.
        if (isKa) {
            when (position) {
                0 -> {
                    llReportCooperateDate.visibility = View.GONE
                    llReportNoticeDate.visibility = View.GONE
                }
                1 -> {
                    llReportNoticeDate.visibility = View.VISIBLE
                    llReportCooperateDate.visibility = View.GONE
                }
                2 -> {
                    llReportCooperateDate.visibility = View.GONE
                    llReportNoticeDate.visibility = View.GONE
                }
                3 -> {
                    llReportCooperateDate.visibility = View.GONE
                    llReportNoticeDate.visibility = View.GONE
                }
            }
        } else {
            // Outside KA mode, index 1 shows the notice-day row, indexes 2 and 3 show the
            // cooperate-date row, and indexes 0 and 4 hide both.
            when (position) {
                0 -> {
                    llReportCooperateDate.visibility = View.GONE
                    llReportNoticeDate.visibility = View.GONE
                }
                1 -> {
                    llReportNoticeDate.visibility = View.VISIBLE
                    llReportCooperateDate.visibility = View.GONE
                }
                2 -> {
                    llReportCooperateDate.visibility = View.VISIBLE
                    llReportNoticeDate.visibility = View.GONE
                }
                3 -> {
                    llReportCooperateDate.visibility = View.VISIBLE
                    llReportNoticeDate.visibility = View.GONE
                }
                4 -> {
                    llReportCooperateDate.visibility = View.GONE
                    llReportNoticeDate.visibility = View.GONE
                }
            }
        }
    }

    // Every handled status requires visitor name, visitor position and content, and index 1 also
    // requires notice day. Dates are never checked here. Enabled means the confirm_ background and
    // clickable; otherwise confirm and not clickable. Example, non-KA: at index 1 with notice day
    // empty, Save is off; at index 2 with the same fields, it is on. A position with no branch
    // leaves the button as it is.
    private fun checkEdit() {
        if (isKa) {
            when (selectStatusPosition) {
                0 -> {
                    if (etReportVisitorName.text.toString().isNotEmpty() &&
                            etReportVisitorPosition.text.toString().isNotEmpty() &&
                            etReportContent.text.toString().isNotEmpty()) {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm_)
                        btnReportSave?.isClickable = true
                    } else {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
                        btnReportSave?.isClickable = false
                    }
                }
                1 -> {
                    if (etReportVisitorName.text.toString().isNotEmpty() &&
                            etReportVisitorPosition.text.toString().isNotEmpty() &&
                            etReportNoticeDay.text.toString().isNotEmpty() &&
                            etReportContent.text.toString().isNotEmpty()) {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm_)
                        btnReportSave?.isClickable = true
                    } else {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
                        btnReportSave?.isClickable = false
                    }
                }
                2, 3 -> {
                    if (etReportVisitorName.text.toString().isNotEmpty() &&
                            etReportVisitorPosition.text.toString().isNotEmpty() &&
                            etReportContent.text.toString().isNotEmpty()) {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm_)
                        btnReportSave?.isClickable = true
                    } else {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
                        btnReportSave?.isClickable = false
                    }
                }
            }
        } else {
            when (selectStatusPosition) {
                0 -> {
                    if (etReportVisitorName.text.toString().isNotEmpty() &&
                            etReportVisitorPosition.text.toString().isNotEmpty() &&
                            etReportContent.text.toString().isNotEmpty()) {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm_)
                        btnReportSave?.isClickable = true
                    } else {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
                        btnReportSave?.isClickable = false
                    }
                }
                1 -> {
                    if (etReportVisitorName.text.toString().isNotEmpty() &&
                            etReportVisitorPosition.text.toString().isNotEmpty() &&
                            etReportNoticeDay.text.toString().isNotEmpty() &&
                            etReportContent.text.toString().isNotEmpty()) {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm_)
                        btnReportSave?.isClickable = true
                    } else {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
                        btnReportSave?.isClickable = false
                    }
                }
                2, 3 -> {
                    if (etReportVisitorName.text.toString().isNotEmpty() &&
                            etReportVisitorPosition.text.toString().isNotEmpty() &&
                            etReportContent.text.toString().isNotEmpty()) {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm_)
                        btnReportSave?.isClickable = true
                    } else {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
                        btnReportSave?.isClickable = false
                    }
                }
                4 -> {
                    if (etReportVisitorName.text.toString().isNotEmpty() &&
                            etReportVisitorPosition.text.toString().isNotEmpty() &&
                            etReportContent.text.toString().isNotEmpty()) {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm_)
                        btnReportSave?.isClickable = true
                    } else {
                        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
                        btnReportSave?.isClickable = false
                    }
                }
            }
        }
    }

    // The status selection and row visibility are kept. The setText calls fire the watchers, but
    // the last two lines force Save off regardless. New Calendar instances reset both picker
    // bounds to the current time.
    private fun clearEditText() {
        tvReportInputStartTime.text = ""
        tvReportInputEndTime.text = ""
        etReportVisitorName.setText("")
        etReportVisitorPosition.setText("")
        etReportNoticeDay.setText("")
        etReportContent.setText("")
        startDate = ""
        endDate = ""
        startDatePick = Calendar.getInstance()
        endDatePick = Calendar.getInstance()
        btnReportSave?.setBackgroundResource(R.mipmap.confirm)
        btnReportSave?.isClickable = false
    }

    // Runs after the presenter reports success. It clears the form, shows the returned text and
    // posts TaskVisitRecordRefreshEvent(true) on the default EventBus for its subscribers.
    override fun onReportSave(info: String) {
        clearEditText()
        Toast.makeText(ourActivity, info, Toast.LENGTH_SHORT).show()
        EventBus.getDefault().post(TaskVisitRecordRefreshEvent(true))
    }

    // Loading state from the presenter maps onto the base fragment's progress dialog.
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    // Finishes the whole host activity, not only this fragment.
    override fun killMyself() {
        ourActivity.finish()
    }

    // These contract callbacks do nothing in this fragment.
    override fun noNetViewShow() {

    }

    override fun setData(data: Any?) {

    }

    /**
     * Limits the notice-day input to two digits without a leading zero; after a leading 9 only 0 may follow.
     */
    class FollowDaysInput : InputFilter {
        /**
         * Returning source accepts the typed text and returning "" rejects it. Examples: dest ""
         * with "0" gives "" (rejected); dest "1" with "5" gives "15"; dest "15" rejects any
         * further typing; dest "9" with "7" becomes "90". A deletion has an empty source, so it
         * always passes, because "" equals the source.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            if (dest.isEmpty() && source.toString() == "0") {
                return ""
            }
            if (dest.length > 1) {
                return ""
            }
            if (dest.isNotEmpty()) {
                val chars = dest.toString().toCharArray()
                val substring = chars[0].toString()
                if (substring == "9" && source.isNotEmpty()) {
                    return "0"
                }
            }
            return source.toString()
        }
    }

}
