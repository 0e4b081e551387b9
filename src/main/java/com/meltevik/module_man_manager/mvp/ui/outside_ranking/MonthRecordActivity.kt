/*
 * Shows a calendar of sign-in records for one account, covering the ten years up to today, with
 * the records of the selected day listed below it. Day requests go through the presenter's
 * signRecord and return in getSignRecordList, which fills the list and its header count. Month
 * requests go through monthSignRecord and return in the callback of the same name, which sets the
 * title total and marks days on the calendar. The selectCur fields hold the chosen day for every
 * day reload, the title fields hold the month on screen, and the cur fields hold the creation day,
 * which bounds the range and stops selection of later dates.
 */
package com.meltevik.module_man_manager.mvp.ui.outside_ranking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.timePick
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.UtilTools.Companion.getDateFormat
import com.meltevik.commonsdk.utils.UtilTools.Companion.stringToDate
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerMonthRecordComponent
import com.meltevik.module_man_manager.di.module.MonthRecordModule
import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract
import com.meltevik.module_man_manager.mvp.model.entity.Lists
import com.meltevik.module_man_manager.mvp.model.entity.MonthSign
import com.meltevik.module_man_manager.mvp.model.entity.SignRecordInfo
import com.meltevik.module_man_manager.mvp.presenter.MonthRecordPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.SignRecordAdapter
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.wuba.wmda.autobury.WmdaAgent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_month_record.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthRecordActivity : BaseActivity<MonthRecordPresenter>(), MonthRecordContract.View,
        CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * calendar is only read at creation time, so the initial month load uses the month in which
     * the activity was created.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Full selected date, reused by each day reload (retry, return from signing, picker-free
     * refresh); set together in onCalendarSelect.
     */
    private var selectCurYear = calendar.get(Calendar.YEAR)
    private var selectCurMonth = calendar.get(Calendar.MONTH) + 1
    private var selectCurDay = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * Month shown in the toolbar title and used by retry for the month request; changed by paging
     * and by the picker.
     */
    private var titleYear = calendar.get(Calendar.YEAR)
    private var titleMonth = calendar.get(Calendar.MONTH) + 1
    /**
     * Monthly total as text, "0" until the first month response supplies one.
     */
    private var titleNum = "0"
    /**
     * Creation day, fixed for the activity's life; it bounds the calendar range and decides which
     * dates are intercepted.
     */
    private val calendarCur = Calendar.getInstance()
    private val curYear = calendarCur.get(Calendar.YEAR)
    private val curMonth = calendarCur.get(Calendar.MONTH) + 1
    private val curDay = calendarCur.get(Calendar.DAY_OF_MONTH)
    /**
     * Month and day used only for the list header text and the picker's same-month check.
     */
    private var selectMonth = calendarCur.get(Calendar.MONTH) + 1
    private var selectDay = calendarCur.get(Calendar.DAY_OF_MONTH)

    private lateinit var rvHeadSignDay: TextView
    private lateinit var headView: View

    private var signAdapter: SignRecordAdapter? = null
    private lateinit var list: ArrayList<Lists>
    private lateinit var multiple_status_view: MultipleStatusView
    private lateinit var horizontal_diver: View
    private lateinit var tv_toolbar_title: TextView

    /**
     * Stays empty when the starting intent has no BUNDLE_1 extra; it is sent with every request.
     */
    private var accountId: String = ""
    private var bundleName: String = ""

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * Builds the component that injects this activity, passing the activity to the module as the
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMonthRecordComponent
                .builder()
                .appComponent(appComponent)
                .monthRecordModule(MonthRecordModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_month_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        multiple_status_view = findViewById(R.id.multiple_status_view)
        horizontal_diver = findViewById(R.id.horizontal_diver)
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title)
        // Toolbar title becomes "Y年M月（N次）", with N from titleNum and rewritten the same way
        // wherever the month or total changes.
        horizontal_diver.visibility = View.GONE
        setTitle("$titleYear" + "年" + "$titleMonth" + "月（$titleNum" + "次）")
        val drawable = ContextCompat.getDrawable(this, R.mipmap.arrow_normal)!!
        // setCompoundDrawables draws with the bounds already set, so without this line the arrow
        // would have zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_toolbar_title.setCompoundDrawables(null, null, drawable, null)
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.recycler_head_calendar, null)
        rvHeadSignDay = headView.findViewById(R.id.rv_head_sign_day)
        // Range runs from the same month and day ten years back up to today; the picker's page
        // arithmetic depends on this start.
        calendarViewRecord.setRange(curYear - 10, curMonth, curDay, curYear, curMonth, curDay)
        calendarViewRecord.scrollToCalendar(curYear, curMonth, curDay)
        list = arrayListOf()
        signAdapter = SignRecordAdapter(list)
        signAdapter?.addHeaderView(headView)
        rvRecord.layoutManager = LinearLayoutManager(ourActivity)
        rvRecord.adapter = signAdapter
        // accountId must be read before the first request below, or that request would go out with
        // an empty account.
        if (intent.getStringExtra("BUNDLE_1") != null) {
            accountId = intent.getStringExtra("BUNDLE_1")
        }
        // Builds text such as "…年3月5日" from the ints and converts it to yyyy-MM-dd for the
        // presenter; the same conversion is repeated at every day reload.
        mPresenter?.signRecord(getDateFormat(stringToDate("$selectCurYear" + "年" + selectCurMonth + "月" + selectCurDay + "日", "yyyy年MM月dd日"), "yyyy-MM-dd"), accountId)
        rvRecord.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val model = adapter?.data?.get(position) as Lists
                when (view?.id) {
                    R.id.ll_sign_go_next -> {
                        // A record with status "2" and an empty sign_enabled opens the leave-sign
                        // screen, except for the three listed roles, where the tap does nothing;
                        // every other record opens the visit detail.
                        if (model.sign_status == "2" && model.sign_enabled == "") {
                            if (ManagerApplication.ourInstance.userInfo?.role == "TZJL"
                                    || ManagerApplication.ourInstance.userInfo?.role == "YYZJ"
                                    || ManagerApplication.ourInstance.userInfo?.role == "DPJL") {
                                return
                            } else {
                                val intent = Intent(ourActivity, OutsideSigningActivity::class.java)
                                intent.putExtra("BUNDLE_1", "LEAVE_SIGN")
                                intent.putExtra("BUNDLE_2", model.sign_id)
                                // Request code 123 is not checked; onActivityResult reloads the
                                // day list for any result.
                                startActivityForResult(intent, 123)
                            }
                        } else {
                            val intent = Intent(ourActivity, StoreFollowDetailActivity::class.java)
                            intent.putExtra("BUNDLE_1", model.sign_id)
                            intent.putExtra("BUNDLE_2", model.visit_mode)
                            intent.putExtra("BUNDLE_3", accountId)
                            launchActivity(intent)
                        }
                    }
                }
            }
        })
        val startDate = Calendar.getInstance()
        startDate.set(curYear - 10, curMonth - 1, curDay)
        val endDate = Calendar.getInstance()
        endDate.set(selectCurYear, calendar.get(Calendar.MONTH), selectCurDay)
        val pvTime = timePick(this, "选择要跳转的年月", false, "", TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val time = format.format(date)
            val timeS = format.format(date).split("-")
            val startYear = curYear - 10
            //要跳转的年份+月份
            val endYear = timeS[0].toInt()
            val endMonth = timeS[1].toInt()
            // When the picked month number equals the selected day's month, the calendar scrolls
            // to that day in the picked year; otherwise both pagers are set directly and no day is
            // selected.
            if (selectMonth == endMonth) {
                calendarViewRecord.scrollToCalendar(endYear, endMonth, selectDay)
            } else {
                // Page index counts months from the range start, for example with curMonth 6,
                // picking month 3 of the current year gives 10*12 + 3 - 6 = 117, which is 117
                // months after month 6 ten years back.
                calendarViewRecord.monthViewPager.currentItem = (endYear - startYear) * 12 + endMonth - curMonth
                val monthStart = com.haibin.calendarview.Calendar()
                monthStart.year = endYear
                monthStart.month = endMonth
                monthStart.day = 1
                // The helper counts weeks from the range start, one-based, with weeks starting on
                // day 1; subtracting one gives the zero-based week page that holds day 1 of the
                // picked month.
                var newWeekIndex = CalendarUtil.getWeekFromCalendarStartWithMinCalendar(monthStart, curYear - 10, curMonth, curDay, 1) - 1
                calendarViewRecord.weekViewPager.currentItem = newWeekIndex.toInt()
            }
            titleYear = timeS[0].toInt()
            titleMonth = timeS[1].toInt()
            tv_toolbar_title.text = "$titleYear" + "年" + "$titleMonth" + "月（$titleNum" + "次）"
            // Sends the picked date as yyyy-MM-dd; the title keeps the old total until the
            // response arrives.
            mPresenter?.monthSignRecord(time, accountId)
        }))
        calendarViewRecord.setOnCalendarSelectListener(this)
        //单独监听月份切换
        calendarViewRecord.setOnMonthChangeListener(this)
        //点击拦截
        calendarViewRecord.setOnCalendarInterceptListener(this)
        tv_toolbar_title.setOnClickListener {
            WmdaAgent.onViewClick(it)
            pvTime.show()
        }
        // First month load uses the creation-time calendar, so the title and marks start on
        // today's month.
        mPresenter?.monthSignRecord(getDateFormat(calendar.time, "yyyy-MM-dd"), accountId)
        // Retry reloads the selected day and the month shown in the title.
        multiple_status_view.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            mPresenter?.signRecord(getDateFormat(stringToDate("$selectCurYear" + "年" + selectCurMonth + "月" + selectCurDay + "日", "yyyy年MM月dd日"), "yyyy-MM-dd"), accountId)
            // Month text here is unpadded, e.g. month 3 gives "-3-01", unlike the padded form from
            // getDateFormat.
            mPresenter?.monthSignRecord("$titleYear-$titleMonth-01", accountId)
        }
    }

    override fun monthSignRecord(monthSign: MonthSign) {
        // A null total keeps the previous count instead of resetting it.
        monthSign.total?.let { titleNum = it }
        tv_toolbar_title.text = "$titleYear" + "年" + "$titleMonth" + "月（$titleNum" + "次）"
        multiple_status_view.showContent()
        val schemeDates = HashMap<String, com.haibin.calendarview.Calendar>()
        // sign_date must split on "-" into three numeric parts; fewer parts or non-numbers throw
        // here. Status "1" and "0" get two different scheme colours, other statuses get no mark,
        // and a repeated date keeps the last entry because the key is the marker's toString().
        monthSign.calendar?.forEach {
            val data = it.sign_date?.split("-")
            if (data != null) {
                if (it.sign_status == "1") {
                    schemeDates[getSchemeCalendar(data[0].toInt(), data[1].toInt(), data[2].toInt(), -0x5a85fc, "").toString()] = getSchemeCalendar(data[0].toInt(), data[1].toInt(), data[2].toInt(), -0x5a85fc, "")
                }
                if (it.sign_status == "0") {
                    schemeDates[getSchemeCalendar(data[0].toInt(), data[1].toInt(), data[2].toInt(), -0xf46775, "").toString()] = getSchemeCalendar(data[0].toInt(), data[1].toInt(), data[2].toInt(), -0xf46775, "")
                }
            }
        }
        // Replaces the whole set of marks, so days marked in an earlier response but absent here
        // lose their mark.
        calendarViewRecord.setSchemeDate(schemeDates)
    }

    override fun getSignRecordList(data: SignRecordInfo) {
        multiple_status_view.showContent()
        // Passes the response list even when null; the header count below treats null and empty
        // both as 0.
        signAdapter?.setNewData(data.lists)
        if (data.lists?.isNotEmpty() == true) rvHeadSignDay.text = "$selectMonth" + "月" + "$selectDay" + "日签到（${data?.lists?.size}次）"
        else rvHeadSignDay.text = "$selectMonth" + "月" + "$selectDay" + "日签到（0次）"
    }

    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
        // A null calendar throws here; selectMonth/selectDay and the selectCur fields are kept in
        // step so header text and reloads agree.
        selectMonth = calendar!!.month
        selectDay = calendar.day
        selectCurYear = calendar.year
        selectCurMonth = calendar.month
        selectCurDay = calendar.day
        mPresenter?.signRecord(getDateFormat(stringToDate("${calendar.year}" + "年" + calendar.month + "月" + calendar.day + "日", "yyyy年MM月dd日"), "yyyy-MM-dd"), accountId)
    }

    /**
     * Clears nothing: the title shows the new month with the previous total until monthSignRecord
     * replies.
     */
    override fun onMonthChange(currentPageYear: Int, currentPageMonth: Int) {
        run {
            titleYear = currentPageYear
            titleMonth = currentPageMonth
            tv_toolbar_title.text = "$titleYear" + "年" + "$titleMonth" + "月（$titleNum" + "次）"
            mPresenter?.monthSignRecord("$currentPageYear-$currentPageMonth-01", accountId)
        }
    }

    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
        // True for any date after the creation day, e.g. with today as month 6 day 15, month 6 day
        // 16 and month 7 day 1 are intercepted while month 6 day 15 is not; the library sends
        // intercepted dates to onCalendarInterceptClick, which is empty here.
        return calendar!!.year > curYear || calendar.year == curYear && (calendar.month > curMonth || calendar.month == curMonth && calendar.day > curDay)
    }

    override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
    }

    /**
     * Builds a marker carrying only date, colour and scheme text, used both as the map value and,
     * via toString(), as its key.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, scheme: String): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = scheme
        return calendar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only the selected day's list, not the month marks or total.
        mPresenter?.signRecord(getDateFormat(stringToDate("$selectCurYear" + "年" + selectCurMonth + "月" + selectCurDay + "日", "yyyy年MM月dd日"), "yyyy-MM-dd"), accountId)
    }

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

    override fun killMyself() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Sends the fixed event code on every resume, including returns from screens opened from
        // the list.
        LogUtil.wmdaSetEventWithParam(1000013)
    }
}
