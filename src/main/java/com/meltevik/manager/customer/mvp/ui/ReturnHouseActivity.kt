/*
 * Runs a screen where a customer's return (退户) is submitted with a reason, a detailed text and
 * proof images. initData reads customerId and orderId from the intent and builds a 3-column image
 * grid whose header holds the reason picker and the text field. When orderId is non-empty, it asks
 * the presenter for refund types, which come back through getOrderRefundType to fill the picker.
 * The grid's data list ends with a "CAMERA_PICTURE" placeholder tile while there is room, and
 * picking, deleting and recover all restore it. The submit menu item checks the inputs and hands
 * everything to presenter.uploadImage, and killMyself returns RESULT_OK to the caller.
 */
package com.meltevik.manager.customer.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.AddImgAdapter
import com.meltevik.commonsdk.bean.ImagesValue
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.ThreeItemLRDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerReturnHouseComponent
import com.meltevik.manager.customer.di.module.ReturnHouseModule
import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract
import com.meltevik.manager.customer.mvp.model.entity.OrderRefundTypeBean
import com.meltevik.manager.customer.mvp.presenter.ReturnHousePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_return_house.*

class ReturnHouseActivity : BaseTakePhotoActivity<ReturnHousePresenter>(), ReturnHouseContract.View {

    lateinit var item : MenuItem
    private var addImgAdapter: AddImgAdapter? = null

    private lateinit var etReason: EditText
    private lateinit var tvChooseBackHomeReason: TextView //退户原因
    private var customerId: String = "" // 客户id
    private var orderId: String = "" //订单id

    // Parallel to refundTypeStrList: the same index holds a type id here and its display text
    // there, and the picker's position indexes both lists.
    private val refundTypeList = ArrayList<String>() //退户原因列表Id
    fun getRefundTypeList() = refundTypeList
    private val refundTypeStrList = ArrayList<String>() //退户原因文案列表
    fun getRefundTypeStrList() = refundTypeStrList

    // Stays empty until the user picks from the popup and is sent as-is to uploadImage, so it is
    // empty when orderId is empty.
    private var refundType = "" //退户原因文案Id
    private var refundTypeStr = "" //退户原因文案
    private var reasonPop: Bottom2TopNoTitlePop? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReturnHouseComponent
                .builder()
                .appComponent(appComponent)
                .returnHouseModule(ReturnHouseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_return_house

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("退户")
        // A missing extra becomes "", and an empty orderId hides the reason picker here and skips
        // its check on submit.
        customerId = intent?.extras?.getString("BUNDLE_1") ?: ""
        orderId = intent?.extras?.getString("orderId") ?: ""
        recycler.layoutManager = GridLayoutManager(this, 3)
        // The header is inflated without a parent and added to the adapter, so both input views
        // scroll as the first row of the image grid.
        val headView = LayoutInflater.from(this).inflate(R.layout.header_return_house, null)
        etReason = headView.findViewById(R.id.et_reason)
        tvChooseBackHomeReason = headView.findViewById(R.id.tvChooseBackHomeReason)

        if (orderId != "") {
            mPresenter?.orderRefundType()
        } else {
            tvChooseBackHomeReason.visibility = View.GONE
        }

        tvChooseBackHomeReason.setOnClickListener {
            WmdaAgent.onViewClick(it)
            KeyboardUtil.hideKeyboard(tvChooseBackHomeReason)
            // reasonPop stays null until getOrderRefundType runs, so a tap before the types arrive
            // only hides the keyboard.
            reasonPop?.showPopupWindow()
        }


        val datas = ArrayList<ImagesValue>()
        // The placeholder is the add-image tile, and every list edit checks whether the last
        // element's phimg is "CAMERA_PICTURE" to tell whether it is present.
        datas.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
        addImgAdapter = AddImgAdapter(datas)
        addImgAdapter?.addHeaderView(headView)
        recycler.addItemDecoration(getItemDecoration())
        recycler.adapter = addImgAdapter
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean = adapter!!.data[position] as ImagesValue
                when {
                    view?.id == R.id.iv_delete -> {
                        val list = addImgAdapter!!.data
                        // The same index is removed from selectList so the picker's preselection
                        // stays aligned with the images shown.
                        list.removeAt(position)
                        selectList.removeAt(position)
                        // The last item is not the placeholder only when the grid was full, so
                        // deleting one re-opens a slot for adding.
                        if ("CAMERA_PICTURE" != list[list.size - 1].phimg) {
                            datas.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
                        }

                        // The decoration takes the item count when it is built, so it is dropped,
                        // cleared and rebuilt after the count changes; 3 images plus the
                        // placeholder give 4 items, built with 6.
                        recycler.removeItemDecoration(getItemDecoration())
                        itemDecoration = null
                        addImgAdapter?.setNewData(list)
                        recycler.addItemDecoration(getItemDecoration())
                    }
                    view?.id == R.id.iv_add_img -> {
                        // The placeholder opens the picker with the current selectList
                        // preselected, and any real image opens a full-view dialog for its path.
                        if ("CAMERA_PICTURE" == bean.phimg) {
                            showTakePhoto("请选择图片", selectList, 2, 9)
                        } else {
                            val dialog = PhotoViewFragment()
                            val bundle = Bundle()
                            bundle.putString("BUNDLE_1", bean.path)
                            dialog.arguments = bundle
                            dialog.show(supportFragmentManager, "photoDialog")
                        }
                    }
                }
            }
        })
    }

    // Re-adds the add tile if the list lost it and refreshes the grid.
    override fun recover() {
        val lists = addImgAdapter!!.data
        if ("CAMERA_PICTURE" != lists[lists.size - 1].phimg) {
            lists.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
        }
        addImgAdapter?.setNewData(lists)
    }


    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    // The caller receives "SUCCESS" under BUNDLE_1 together with RESULT_OK.
    override fun killMyself() {
        val intent = Intent()
        intent.putExtra("BUNDLE_1", "SUCCESS")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private var itemDecoration: ThreeItemLRDecoration? = null
    // Built lazily and cached until a caller sets itemDecoration to null, which both list-changing
    // paths do before rebuilding.
    private fun getItemDecoration(): ThreeItemLRDecoration {
        if (null == itemDecoration) {
            val space = UtilTools.dip2px(getOurActivity(), 7.5f)
            itemDecoration = ThreeItemLRDecoration(space, addImgAdapter!!.data.size + 2)
        }
        return itemDecoration!!
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        val menuItem = menu?.findItem(R.id.menu_submit)
        menuItem?.title = "完成"
        val spanString = SpannableString(menuItem?.title)
        // The span covers the whole title text, so the entire label is drawn in color_5A85FC.
        spanString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_5A85FC)), 0, spanString.length, 0)
        menuItem?.title = spanString
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Checks run in order: the reason is picked (only when there is an orderId), the detail
        // text is filled, and at least one image is present; each failure shows a message and
        // returns true to consume the click.
        if (item?.itemId == R.id.menu_submit) {

            if (orderId != "") {
                if (tvChooseBackHomeReason.text.isEmpty()) {
                    showMessage("请选择退户原因")
                    return true
                }
            }

            if (etReason.text.isEmpty()) {
                showMessage("请填写详细原因")
                return true
            }
            val lists = addImgAdapter!!.data
            // With 2 images the list has size 3 ending in the placeholder, so picNum is 2; with 9
            // images there is no placeholder and picNum stays 9.
            var picNum = lists.size
            if ("CAMERA_PICTURE" == lists[picNum - 1].phimg) {
                picNum -= 1
            }
            if (picNum == 0) {
                showMessage("请上传退户凭证")
                return true
            } else {
                // With no network nothing is sent and no message is shown.
                if (UtilTools.isNetWorkON(getOurActivity())) {
                    showProgressDialog()
                    // The list is passed as it stands, which can still end with the placeholder
                    // item.
                    mPresenter?.uploadImage(lists as ArrayList<ImagesValue>, customerId, orderId, etReason.text.toString(), refundType, refundTypeStr)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker result replaces the whole selection rather than appending: selectList and the
        // list are rebuilt from the returned paths.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val localMedia = PictureSelector.obtainMultipleResult(data)
            selectList = ArrayList(localMedia)
            val lists = addImgAdapter!!.data
            val datas: MutableList<ImagesValue> = ArrayList()
            obtainPicture(data).forEach { datas.add(ImagesValue("", it, "")) }
            lists.clear()
            lists.addAll(datas)
            lists.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
            // With 9 picks the list reaches 10 items, and removing index 9 drops the placeholder,
            // so a full grid shows no add tile.
            if (lists.size > 9) { // 最多9张图片上传
                lists.removeAt(9)
            }

            recycler.removeItemDecoration(getItemDecoration())
            itemDecoration = null
            addImgAdapter?.setNewData(lists)
            recycler.addItemDecoration(getItemDecoration())
        }
    }

    override fun getOrderRefundType(orderRefundTypeList: ArrayList<OrderRefundTypeBean>) {
        // Entries are appended, so the lists grow on every call, and the popup gets its own copy
        // of the texts.
        for (orderRefund in orderRefundTypeList){
            refundTypeList.add(orderRefund.refund_type.toString())
            refundTypeStrList.add(orderRefund.refund_type_str.toString())
        }

        reasonPop = Bottom2TopNoTitlePop(getOurActivity(), ArrayList(refundTypeStrList), true,
                CustomerDividerItemDecoration(getOurActivity(), 0.5f, R.color.line_color))
        if (reasonPop != null) {
            reasonPop?.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                override fun selectItem(position: Int) {
                    tvChooseBackHomeReason.text = refundTypeStrList[position]
                    refundType = refundTypeList[position]
                    refundTypeStr = refundTypeStrList[position]
                }
            })
        }
    }
}
