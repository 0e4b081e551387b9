/*
 * Draws a line chart of a per-period numeric trend for a store, time range and graph type,
 * optionally overlaid with a comparison series. User input (setTimeType, the status radio group
 * and the compare checkbox) updates shared request fields and calls getData, which asks the
 * presenter for data; the presenter answers through tradingData or trendByType. Each answer stores
 * its series in curData or ringData and then rebuilds the whole chart in a fixed order: initChart,
 * initXAxis, initYAxis, setChartData. In detail mode two requests (huanbi "0" and "1") fill both
 * series; otherwise the isCurData/isRingData flags decide which series an answer replaces.
 */
package com.meltevik.commonsdk.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.TradingData
import com.meltevik.commonsdk.di.component.DaggerGraphComponent
import com.meltevik.commonsdk.di.module.GraphModule
import com.meltevik.commonsdk.mvp.contract.GraphContract
import com.meltevik.commonsdk.mvp.presenter.GraphPresenter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerMarkView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class GraphFragment : InnerBaseFragment<GraphPresenter>(), GraphContract.View {
    companion object {
        fun newInstance() = GraphFragment()
    }

    private val colorMain: Int = Color.parseColor("#5A85FC")
    private val colorLine: Int = Color.parseColor("#2C2D31")
    private val colorGreen: Int = Color.parseColor("#5A85FC")
    private val chartColorY: Int = Color.parseColor("#2C2D31")
    private val chartColorX: Int = Color.parseColor("#4C556E")
    /**
     * These flags route projectTradingTrend answers. With compare off, an answer replaces curData;
     * with compare on, it replaces ringData and the previous curData stays.
     */
    private var isCurData = true
    private var isRingData = false
    private var curData = arrayListOf<Int>()
    private var ringData = arrayListOf<Int>()
    /**
     * Comparison flag sent to the presenter: "1" while the compare checkbox is checked, "0"
     * otherwise.
     */
    private var huanbi = "0"
    /**
     * Set by the caller before data is loaded; when true, getData hides the compare checkbox and
     * requests both series through trendByType.
     */
    var isDetail = false
    private var status = "5"
    private var timeType = "week"
    private var storeId = ""
    private var graphType = ""

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_graph, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGraphComponent
                .builder()
                .appComponent(appComponent)
                .graphModule(GraphModule(this))
                .build()
                .inject(this)
    }

    /*
    * status=5成交 status=1报备 status=3到访
    * */
    fun setTimeType(store_id: String, time_type: String, graph_Type: String) {
        timeType = time_type
        storeId = store_id
        graphType = graph_Type
        // Unchecking a box that is already checked runs its listener, which returns to
        // current-only mode and empties ringData before this fetch.
        requireView().findViewById<CheckBox>(R.id.cbx_compare).isChecked = false
        getData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The comparison label stays hidden until the compare checkbox is checked.
        requireView().findViewById<TextView>(R.id.tv_compare).visibility = View.GONE
        // Changing the status resets the compare checkbox the same way setTimeType does, then
        // refetches with the new status.
        requireView().findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_deal_graph -> status = "5"
                R.id.radio_report_graph -> status = "1"
                R.id.radio_valid_report_graph -> status = "12"
                R.id.radio_visit_graph -> status = "3"
            }
            requireView().findViewById<CheckBox>(R.id.cbx_compare).isChecked = false
            getData()
        }

        requireView().findViewById<CheckBox>(R.id.cbx_compare).setOnCheckedChangeListener { _, checked ->
            if (checked) {
                requireView().findViewById<TextView>(R.id.tv_compare).visibility = View.VISIBLE
                huanbi = "1"
                isCurData = false
                isRingData = true
                getData()
            } else {
                requireView().findViewById<TextView>(R.id.tv_compare).visibility = View.GONE
                huanbi = "0"
                isCurData = true
                isRingData = false
                // Clearing ringData drops the second line, because setChartData only adds the
                // comparison data set when it has entries.
                ringData = arrayListOf()
                getData()
            }
        }
    }

    private fun getData() {
        // Detail mode sends two requests, one per huanbi value; each answer arrives in trendByType
        // and redraws the chart with whatever both series hold at that moment.
        if (isDetail) {
            requireView().findViewById<CheckBox>(R.id.cbx_compare).visibility = View.GONE
            mPresenter?.trendByType(storeId, timeType, status, "0", graphType)
            mPresenter?.trendByType(storeId, timeType, status, "1", graphType)
        } else {
            mPresenter?.projectTradingTrend(storeId, timeType, status, huanbi, graphType)
        }
    }


    override fun tradingData(tradingData: TradingData) {
        if (isCurData) {
            // by_date holds one value per x position; the chart length comes from the longer of
            // the two series.
            curData = tradingData.by_date as ArrayList<Int>
            requireView().findViewById<TextView>(R.id.tv_cur).text = tradingData.text
        } else if (isRingData) {
            requireView().findViewById<TextView>(R.id.tv_compare).text = tradingData.text
            ringData = tradingData.by_date as ArrayList<Int>
        }
        initChart()
        // The X range covers the longer series: 7 current and 5 comparison values give x from 0 to
        // 6.
        if (curData.size > ringData.size) initXAxis(curData.size) else initXAxis(ringData.size)
        // sortedDescending().firstOrNull() yields each series' maximum, or null when that series
        // is empty.
        initYAxis(curData.sortedDescending().firstOrNull(), ringData.sortedDescending().firstOrNull())
        setChartData()
    }


    override fun trendByType(huanbi: String, tradingData: TradingData) {
        // Routes by the huanbi value the request was sent with, rather than by the checkbox flags.
        if (huanbi == "0") {
            curData = tradingData.by_date as ArrayList<Int>
            requireView().findViewById<TextView>(R.id.tv_cur).text = tradingData.text
        } else {
            // A comparison answer hides the current label and shows the comparison text, with its
            // average text on a second line.
            requireView().findViewById<TextView>(R.id.tv_cur).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_compare).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_compare).text = "${tradingData.text}\n${tradingData.average_text}"
            ringData = tradingData.by_date as ArrayList<Int>
        }
        initChart()
        if (curData.size > ringData.size) initXAxis(curData.size) else initXAxis(ringData.size)
        // The Y range is only recomputed once both series have values; otherwise the left axis
        // keeps its earlier settings.
        if (curData.firstOrNull() != null && ringData.firstOrNull() != null) initYAxis(curData.sortedDescending().firstOrNull(), ringData.sortedDescending().firstOrNull())
        setChartData()
    }

    private fun initChart() {
        // Reapplies the chart's look on every answer: no legend or description text, touch on,
        // dragging and scaling off.
        requireView().findViewById<LineChart>(R.id.chart).setBackgroundColor(Color.TRANSPARENT)
        requireView().findViewById<LineChart>(R.id.chart).description.let {
            it.text = ""
            it.textColor = chartColorY
            it.setPosition(UtilTools.dip2px(ourActivity, 25f).toFloat(), UtilTools.dip2px(ourActivity, 5f).toFloat())
            it.textSize = 12f
            it.isEnabled = true
        }

        requireView().findViewById<LineChart>(R.id.chart).legend.let {
            it.isEnabled = false
        }
        //设置能否触摸
        requireView().findViewById<LineChart>(R.id.chart).setTouchEnabled(true)
        //设置背景为不灰色
        requireView().findViewById<LineChart>(R.id.chart).setDrawGridBackground(false)

        // A new CustomerMarkView is created on every redraw and linked to the chart before being
        // set as its marker.
        val markView = CustomerMarkView(requireContext(), R.layout.layout_graph_marker)
        markView.chartView = requireView().findViewById(R.id.chart)
        requireView().findViewById<LineChart>(R.id.chart).marker = markView
        requireView().findViewById<LineChart>(R.id.chart).isDragEnabled = false
        requireView().findViewById<LineChart>(R.id.chart).setScaleEnabled(false)
        requireView().findViewById<LineChart>(R.id.chart).setPinchZoom(true)
        requireView().findViewById<LineChart>(R.id.chart).legend.form = Legend.LegendForm.NONE
    }

    private fun initXAxis(count: Int) {
        // X values are list indexes 0..count-1, while the labels are 1-based: value 0 shows "1"
        // and value 6 shows "7".
        requireView().findViewById<LineChart>(R.id.chart).xAxis.let {
            //x轴在最下面
            it.position = XAxis.XAxisPosition.BOTTOM
            // 设置图表X轴的字体颜色
            it.textColor = chartColorX
            it.setGridColor(colorLine)
            it.enableGridDashedLine(10f, 10f, 0.0f)
            //设置最小X轴
            it.setAxisMinimum(0f)
            //设置最大X轴
            it.setAxisMaximum(count.toFloat() - 1)
            //设置X轴标签描述
            it.setValueFormatter { value, _ ->
                (value + 1).toInt().toString()
            }
        }
    }

    private fun initYAxis(curMax: Int?, ringMax: Int?) {
        // Missing maxima default to 1 and 0, so two empty series still give a Y range of 0 to 6.
        val left = curMax ?: 1
        val right = ringMax ?: 0
        requireView().findViewById<LineChart>(R.id.chart).axisLeft.let {
            requireView().findViewById<LineChart>(R.id.chart).axisRight.isEnabled = false//取消右测y轴
            // Y轴字体颜色
            it.textColor = chartColorY
            it.setGridColor(colorLine)
            it.enableGridDashedLine(10f, 10f, 0.0f)
            // 设置Y的最大值
            val value = if (left > right) left else right
            // Integer division lifts the larger maximum to the next multiple of 6 strictly above
            // it, so the top point stays below the chart edge: 13 becomes 18, and 12 also becomes
            // 18.
            it.setAxisMaximum(((value / 6) + 1) * 6.toFloat())
            // 设置Y的最小值
            it.setAxisMinimum(0f)
        }
    }


    private fun setChartData() {
        // 清除之前的数据显示到图表上
        requireView().findViewById<LineChart>(R.id.chart).clear()
        // Each entry uses the list index as x and carries a label with the other series' value at
        // the same index.
        val values = arrayListOf<Entry>()
        val ringValues = arrayListOf<Entry>()
        curData.forEachIndexed { index, i ->
            try {
                // When the comparison series is shorter, the index lookup throws and the entry
                // gets the bare label; with 7 current and 5 comparison values, indexes 5 and 6
                // carry no number.
                values.add(Entry(index.toFloat(), i.toFloat(), "环比${ringData[index]}"))
            } catch (e: Exception) {
                values.add(Entry(index.toFloat(), i.toFloat(), "环比"))
            }
        }
        ringData.forEachIndexed { index, i ->
            try {
                // Same pairing in reverse: each comparison point carries the current value at its
                // index.
                ringValues.add(Entry(index.toFloat(), i.toFloat(), "当前${curData[index]}"))
            } catch (e: Exception) {
                ringValues.add(Entry(index.toFloat(), i.toFloat(), "当前"))
            }
        }
        // The current series is always added, even when empty, and is drawn filled.
        val lineDataSet = LineDataSet(values, "第一条")
        lineDataSet.apply {
            setDrawVerticalHighlightIndicator(false)
            color = colorMain
            setCircleColor(colorMain)
            setDrawHorizontalHighlightIndicator(false)
            setLineWidth(1.0F)
            setHighlightLineWidth(2.0F)
            setDrawFilled(true)
            setDrawHighlightIndicators(true)
            // A fresh data set that is not already in horizontal Bezier mode is switched to it, so
            // the line is drawn as a smooth curve.
            mode = if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) LineDataSet.Mode.LINEAR else LineDataSet.Mode.HORIZONTAL_BEZIER
            // Below API 18 a solid fill color is used instead of the fade drawable.
            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                fillDrawable = ContextCompat.getDrawable(ourActivity, R.drawable.fade_color_primary)
            } else {
                fillColor = colorMain
            }
        }

        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(lineDataSet)

        // The comparison line exists only while ringData has values, so with compare off the chart
        // shows one line.
        if (ringValues.isNotEmpty()) {
            val ringLineDataSet = LineDataSet(ringValues, "第二条")
            ringLineDataSet.apply {
                setLineWidth(0.0F)
                setHighlightLineWidth(2.0F)
                mode = if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) LineDataSet.Mode.LINEAR else LineDataSet.Mode.HORIZONTAL_BEZIER
                color = colorGreen
                setCircleColor(colorGreen)
                setDrawCircles(true)
                setDrawHighlightIndicators(false)
                setDrawHorizontalHighlightIndicator(false)
                if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    fillDrawable = ContextCompat.getDrawable(ourActivity, R.drawable.fade_green_00)
                } else {
                    fillColor = colorGreen
                }
            }
            dataSets.add(ringLineDataSet)
        }

        //调用chart的方法，将数据集合传入
        val lineData = LineData(dataSets)
        requireView().findViewById<LineChart>(R.id.chart).data = lineData
    }

    override fun setData(data: Any?) {}

    /**
     * Loading state maps onto the inherited progress dialog helpers.
     */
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

    override fun killMyself() {}
}
