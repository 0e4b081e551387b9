/*
 * A calendar screen picks a date or a date range and returns it to the caller. The mode comes from
 * the "BUNDLE_1" extra. With IS_MUST_TWO, dates run from today up to ten years ahead and both a
 * start and an end are required. Otherwise only an upper limit of today is set. Two calendar
 * listeners keep listSelectDate and the decorators in step with the user's taps. The OK button
 * checks that list and returns "START_DATE" and "END_DATE" strings with RESULT_OK.
 */
package com.meltevik.commonsdk.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.ext.IS_MUST_TWO
import com.meltevik.commonsdk.widgets.CalendarEndDecorator
import com.meltevik.commonsdk.widgets.CalendarSelectorDecorator
import com.meltevik.commonsdk.widgets.CalendarSingleSelectDecorator
import com.meltevik.commonsdk.widgets.CalendarStartDecorator
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.wuba.wmda.autobury.WmdaAgent
import org.threeten.bp.LocalDate

class SelectDateActivity : InnerBaseActivity<IPresenter>(), View.OnClickListener {
    /**
     * No dependency injection is done for this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) = Unit

    /**
     * The default is used when the intent has no "BUNDLE_1" extra, and it selects the
     * non-IS_MUST_TWO behavior.
     */
    private var isMustTwo: Int = 999
    /**
     * Holds the current selection: one day after a single tap, the whole range after the range
     * listener, and empty after a deselect. onClick reads it.
     */
    private var listSelectDate: MutableList<CalendarDay> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择日期")
        // the calendar limits depend on the mode, so read it first
        isMustTwo = intent.getIntExtra("BUNDLE_1", 999)
        initCalendar()
        // OK stays disabled until the date listener sees a selected day.
        findViewById<Button>(R.id.btn_ok).isEnabled = false
        findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
        if (isMustTwo == IS_MUST_TWO) {
            findViewById<Button>(R.id.btn_ok).isEnabled = false
            findViewById<Button>(R.id.btn_ok).setBackgroundResource(R.mipmap.confirm)
        }
    }

    private fun initCalendar() {
        val today = LocalDate.now()
        val yearMinimum: LocalDate = LocalDate.of(today.year, today.monthValue, today.dayOfMonth)
        val yearMaximum: LocalDate
        // Only IS_MUST_TWO sets a minimum date. The other mode caps dates at today with no lower
        // limit, so any past day up to today can be chosen.
        if (isMustTwo == IS_MUST_TWO) {
            findViewById<MaterialCalendarView>(R.id.calendarView).state().edit().setMinimumDate(yearMinimum).commit()

            // Same month and day, ten years later (Feb 29 becomes Feb 28 when that year has none).
            yearMaximum = today.plusYears(10)
        } else {
            yearMaximum = yearMinimum
        }
        findViewById<MaterialCalendarView>(R.id.calendarView).setSelectionColor(resources.getColor(R.color.colorPrimary))
        findViewById<MaterialCalendarView>(R.id.calendarView).setTileWidthDp(50)
        findViewById<MaterialCalendarView>(R.id.calendarView).setTileHeightDp(50)
        findViewById<MaterialCalendarView>(R.id.calendarView).setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE)
        findViewById<MaterialCalendarView>(R.id.calendarView).state().edit().setMaximumDate(yearMaximum).commit()
        ArrayList<CalendarDay>().apply {
            add(CalendarDay.from(yearMaximum))
        }

        // Base decoration shown before anything is selected.
        findViewById<MaterialCalendarView>(R.id.calendarView).addDecorators(CalendarSelectorDecorator(this))

        // A single tap stores just that day. When a second tap completes a range, the range
        // listener below overwrites the list with every day in it.
        findViewById<MaterialCalendarView>(R.id.calendarView).setOnDateChangedListener { widget, date, selected ->
            with(findViewById<Button>(R.id.btn_ok)) {
                isEnabled = selected
            }
            if (selected) {
                findViewById<Button>(R.id.btn_ok).setBackgroundResource(R.mipmap.confirm_)
                // Decorators are cleared and rebuilt on every change, so marks from an earlier
                // selection do not remain.
                findViewById<MaterialCalendarView>(R.id.calendarView).removeDecorators()
                val temp = ArrayList<CalendarDay>().apply {
                    add(date)
                }
                listSelectDate = temp
                if (temp.size == 1) {
                    findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(CalendarSingleSelectDecorator(getOurActivity(), temp[0]))
                } else {
                    findViewById<MaterialCalendarView>(R.id.calendarView).addDecorators(CalendarSelectorDecorator(getOurActivity()),
                            CalendarStartDecorator(getOurActivity(), temp[0]),
                            CalendarEndDecorator(getOurActivity(), temp[temp.size - 1]))
                }

            } else {
                // Deselecting empties the selection and puts the base decoration back, and OK is
                // disabled by isEnabled above.
                findViewById<Button>(R.id.btn_ok).setBackgroundResource(R.mipmap.confirm)
                listSelectDate = ArrayList()
                findViewById<MaterialCalendarView>(R.id.calendarView).removeDecorators()
                findViewById<MaterialCalendarView>(R.id.calendarView).addDecorators(CalendarSelectorDecorator(getOurActivity()))
            }
        }

        // The first and last entries of the range list get the start and end decorations.
        findViewById<MaterialCalendarView>(R.id.calendarView).setOnRangeSelectedListener { widget, dates ->
            listSelectDate = dates
            findViewById<MaterialCalendarView>(R.id.calendarView).addDecorators(CalendarSelectorDecorator(getOurActivity()),
                    CalendarStartDecorator(getOurActivity(), dates[0]),
                    CalendarEndDecorator(getOurActivity(), dates[dates.size - 1]))
        }
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_date
    }

    override fun onClick(v: View) {
        WmdaAgent.onViewClick(v)
        val intent: Intent = Intent()
        when (v.id) {
            R.id.btn_ok -> {
                // IS_MUST_TWO needs at least two days: an empty list prompts for a start date and
                // a single day prompts for an end date.
                if (isMustTwo == IS_MUST_TWO) {
                    if (listSelectDate.isEmpty()) {
                        Toast.makeText(getOurActivity(), "请选择起始日期", Toast.LENGTH_SHORT).show()
                        return
                    } else if (listSelectDate.size == 1) {
                        Toast.makeText(getOurActivity(), "请选择结束日期", Toast.LENGTH_SHORT).show()
                        return
                    }
                } else {
                    if (listSelectDate.isEmpty()) {

                        Toast.makeText(getOurActivity(), "", Toast.LENGTH_SHORT).show()
                        Toast.makeText(getOurActivity(), "请选择日期", Toast.LENGTH_SHORT).show()

                        return
                    }
                }

                // "END_DATE" is sent as an empty string when only one day is selected.
                var endDate: String = ""

                if (listSelectDate.size > 1) {
                    // Year, month and day are joined with "-" without zero padding, so month 3 and
                    // day 5 end as "-3-5".
                    endDate = listSelectDate[listSelectDate.size - 1].year.toString() + "-" +
                            listSelectDate[listSelectDate.size - 1].month + "-" +
                            listSelectDate[listSelectDate.size - 1].day
                }

                intent.putExtra("START_DATE", listSelectDate[0].year.toString() + "-" +
                        listSelectDate[0].month + "-" +
                        listSelectDate[0].day)

                intent.putExtra("END_DATE", endDate)

                // The caller receives both extras with RESULT_OK, and the screen closes.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
