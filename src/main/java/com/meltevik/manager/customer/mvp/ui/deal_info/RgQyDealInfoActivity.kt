/*
 * Screen for editing a list of deal change rows together with a change reason and supporting
 * images, then handing the edited data back to the caller as an activity result. initData reads
 * the intent extras and clones the incoming rows into originalData as an unchanged baseline. It
 * then builds the row adapter with a footer holding the reason field and image grid, and wires the
 * listeners. Reason text edits, picker results and DealInfoEtChangeEvent posts rerun canClick and
 * btnSubmitClick to toggle the submit button. The submit handler validates the rows and packs
 * rows, reason, image paths, position and picker selection into the result intent.
 */
package com.meltevik.manager.customer.mvp.ui.deal_info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.eventbus.DealInfoEtChangeEvent
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.MultiDealInfo
import com.meltevik.manager.customer.mvp.ui.adapter.AddRgQyAdapter
import com.meltevik.manager.customer.mvp.ui.adapter.RgQyUpdateDealInfoAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.android.synthetic.main.activity_update_deal_info.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class RgQyDealInfoActivity : BaseTakePhotoActivity<IPresenter>(), IView {
    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Holds the listener returned by KeyboardUtil.attach in addKeyboardShowListener.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private lateinit var footView: View
    private lateinit var etChangeReason: EditText
    private lateinit var imgRecycler: RecyclerView
    private lateinit var imageAdapter: AddRgQyAdapter
    private lateinit var llUpdateDealInfoImg: LinearLayout
    private lateinit var rgQyUpdateDealInfoAdapter: RgQyUpdateDealInfoAdapter
    /**
     * Position received as BUNDLE_1 and echoed back unchanged as BUNDLE_4, so the caller can match
     * the result to its entry; -1 when the extra is absent.
     */
    private var dealInfoPosition = -1

    //总价
    private var price = ""
    //原始报表数据
    private val originalData = ArrayList<DealChange>()

    override fun initData(bundle: Bundle?) {
        setTitle("佣金应收调整")
        btnSubmit.text = "确定"
        dealInfoPosition = intent.getIntExtra("BUNDLE_1", -1)
        // BUNDLE_2 is required, because the cast is to a non-null list.
        val dealChangeList = intent.getSerializableExtra("BUNDLE_2") as ArrayList<DealChange>
        // The baseline holds clones, so canClick compares the adapter's edited rows against
        // separate objects rather than against themselves.
        dealChangeList.forEach {
            originalData.add(it.clone())
        }
        val changeReason = intent.getStringExtra("BUNDLE_3")
        // A missing BUNDLE_4 becomes an empty list, which keeps submit disabled until an image is
        // added.
        val images = intent.getSerializableExtra("BUNDLE_4") as ArrayList<String>? ?: ArrayList()
        // Restores an earlier picker selection, which is passed to the picker and returned as
        // BUNDLE_5.
        intent.getSerializableExtra("LOC_LAT")?.apply {
            selectList = this as ArrayList<LocalMedia>
        }
        btnSubmit.isClickable = false
        price = intent.getStringExtra("BUNDLE_5")

        addKeyboardShowListener()
        // The footer is inflated without a parent and attached to the adapter as its footer below,
        // so it scrolls after the rows.
        this.footView = LayoutInflater.from(this).inflate(R.layout.foot_update_deal_info, null, false)
        etChangeReason = footView.findViewById(R.id.etChangeReason)
        imgRecycler = footView.findViewById(R.id.imgRecycler)
        llUpdateDealInfoImg = footView.findViewById(R.id.llUpdateDealInfoImg)
        this.etChangeReason.setText(changeReason)

        this.imgRecycler.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(this, 4f)))
        imageAdapter = AddRgQyAdapter(images)
        this.imgRecycler.layoutManager = GridLayoutManager(this, 3)
        this.imgRecycler.adapter = imageAdapter
        btnSubmit.isClickable = false

        recycler.addItemDecoration(CustomerDividerItemDecoration(
                this,
                0.5f,
                15f,
                R.color.line_color
        ))
        recycler.layoutManager = LinearLayoutManager(this)
        val data = ArrayList<MultiDealInfo>()
        dealChangeList.forEach {
            // Rows with mode "1" get item type 2 and all others get type 1; canClick checks both
            // types the same way.
            if (it.mode == "1") {
                data.add(MultiDealInfo(2, it))
            } else {
                data.add(MultiDealInfo(1, it))
            }
        }
        rgQyUpdateDealInfoAdapter = RgQyUpdateDealInfoAdapter(price, data)
        rgQyUpdateDealInfoAdapter.addFooterView(footView)
        recycler.adapter = rgQyUpdateDealInfoAdapter
        btnSubmitClick(canClick(rgQyUpdateDealInfoAdapter.data as ArrayList<MultiDealInfo>))

        etChangeReason.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                btnSubmitClick(canClick(rgQyUpdateDealInfoAdapter.data as ArrayList<MultiDealInfo>))
            }
        })

        this.llUpdateDealInfoImg.setOnClickListener {
            // At most 9 images; the picker is also opened with a limit of 9.
            if (selectList.size >= 9) {
                return@setOnClickListener
            }
            showTakePhoto("选择图片", selectList, 2, 9)
        }
        imgRecycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.iv_delete) {
                    // Removes by the same index from selectList and the grid, which relies on both
                    // lists staying in the same order.
                    selectList.removeAt(position)
                    imageAdapter.remove(position)
                }
            }
        })

        btnSubmit.setOnClickListener {
            // getSubmitDealInfo also fills blank symbols with "+" on the live rows as a side
            // effect.
            if (getSubmitDealInfo(rgQyUpdateDealInfoAdapter.data as ArrayList<MultiDealInfo>).size == 0) {
                showMessage("佣金未发生变更")
                return@setOnClickListener
            }
            //计算金额为负值时，提示重新填写
            if (checkUnMinus(getSubmitDealInfo(rgQyUpdateDealInfoAdapter.data as ArrayList<MultiDealInfo>))) {
                showMessage("佣金/应收计算金额不可为负数，请调整后重试")
                return@setOnClickListener
            }
            // Result keys differ from the input keys: rows go out as BUNDLE_1, reason as BUNDLE_2,
            // image paths as BUNDLE_3, position as BUNDLE_4 and picker selection as BUNDLE_5.
            val data = Intent()
            val dataList = ArrayList<DealChange>()
            rgQyUpdateDealInfoAdapter.data.forEach {
                // These are the edited row objects, not the originalData clones.
                dataList.add(it.dealChange)
            }
            data.putExtra("BUNDLE_1", dataList)
            data.putExtra("BUNDLE_2", etChangeReason.text.toString())
            data.putExtra("BUNDLE_3", imageAdapter.data as ArrayList<String>)
            data.putExtra("BUNDLE_4", dealInfoPosition)
            data.putExtra("BUNDLE_5", selectList)

            setResult(Activity.RESULT_OK, data)
            finish()
        }
        btnSubmitClick(canClick(rgQyUpdateDealInfoAdapter.data as ArrayList<MultiDealInfo>))
    }

    private fun addKeyboardShowListener() {
        // When the keyboard shows, panel_root is made visible; when it hides, both the panel and
        // the keyboard are hidden.
        globalLayoutListener = KeyboardUtil.attach(ourActivity, findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root), object : KeyboardUtil.OnKeyboardShowingListener {
            override fun onKeyboardShowing(isShowing: Boolean) {
                if (isShowing) {
                    findViewById<View>(R.id.panel_root).visibility = View.VISIBLE
                } else {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root))
                }
            }

        })
    }

    /**
     * Returns the layout id for the base class to inflate.
     */
    override fun initView(bundle: Bundle?) = R.layout.activity_update_deal_info

    override fun setupActivityComponent(appComponent: AppComponent) {
        
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces selectList wholesale with the picker result and resets the grid from the
            // same intent.
            selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
            imageAdapter.setNewData(data.obtainPicture())
            btnSubmitClick(canClick(rgQyUpdateDealInfoAdapter.data as ArrayList<MultiDealInfo>))
        }
    }

    private fun getSubmitDealInfo(data: ArrayList<MultiDealInfo>): ArrayList<DealChange> {
        val submitDealInfo = ArrayList<DealChange>()
        data.forEach {
            // Changes the row in place, so a row with an empty symbol goes back to the caller with
            // "+".
            if (it.dealChange.symbol.isNullOrEmpty()) {
                it.dealChange.symbol = "+"
            }
            submitDealInfo.add(it.dealChange)
        }
        return submitDealInfo
    }

    /**
     * True when any non-empty result contains a minus sign, e.g. "-12.50". The labelled return
     * only skips to the next row, so the loop always runs to the end.
     */
    private fun checkUnMinus(data: ArrayList<DealChange>): Boolean {
        var unMinus = false
        data.forEach continuing@{
            if (it.result.isNullOrEmpty()) {
                return@continuing
            } else {
                if (it.result!!.contains("-")) {
                    unMinus = true
                    return@continuing
                }
            }
        }
        return unMinus
    }

    private fun btnSubmitClick(clickAble: Boolean) {
        // Submit is enabled only when a row differs from the baseline, the reason has at least 2
        // characters and at least one image exists. For example, the reason "a" keeps it disabled.
        // The state is shown through isClickable and the background image.
        if (!clickAble || etChangeReason.text.length < 2 || imageAdapter.data.isEmpty()) {
            btnSubmit.isClickable = false
            btnSubmit.setBackgroundResource(R.mipmap.confirm)
        } else {
            btnSubmit.isClickable = true
            btnSubmit.setBackgroundResource(R.mipmap.confirm_)
        }
    }

    //判断是否可用点击
    private fun canClick(data: ArrayList<MultiDealInfo>): Boolean {
        // count walks originalData in step with the adapter rows, which assumes both keep the
        // order and length of dealChangeList.
        var count = 0
        data.forEach {
            if (it.itemType == 1 || it.itemType == 2) {
                // Rows are checked in order and the first decisive row wins. If row 0 has a
                // changed value, true is returned even when a later row has an empty field.
                if (it.dealChange.normal.isNullOrEmpty()) {
                    return false
                }
                if (it.dealChange.extra.isNullOrEmpty()) {
                    return false
                }
                // Compared as floats, so "10" and "10.0" count as unchanged.
                if (it.dealChange.normal?.toFloat() != originalData[count].normal?.toFloat()) {
                    return true
                }
                if (it.dealChange.extra?.toFloat() != originalData[count].extra?.toFloat()) {
                    return true
                }
                // Commas are stripped first, so "1,200.5" equals "1200.5".
                if (it.dealChange.result?.replace(",", "")?.toFloat() != originalData[count].result?.replace(",", "")?.toFloat()) {
                    return true
                }
            }
            count += 1
        }
        return false
    }

    /**
     * Runs on the main thread and rechecks the button only when the event's textChange is
     * "change".
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun dealInfoEtChangeEvent(dealInfoEtChangeEvent: DealInfoEtChangeEvent) {
        if (dealInfoEtChangeEvent.textChange == "change") {
            btnSubmitClick(canClick(rgQyUpdateDealInfoAdapter.data as ArrayList<MultiDealInfo>))
        }
    }
}
