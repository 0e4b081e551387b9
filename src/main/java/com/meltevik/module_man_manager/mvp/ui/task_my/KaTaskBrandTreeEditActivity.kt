/*
 * Lets the user edit a name and phone number, plus a building choice when the caller passes the
 * type "IS_BUILDING", and hands the edited values back to the calling screen. initData reads the
 * starting values from intent extras and, for the building type, asks the presenter for the
 * building list. That list arrives later in getBuildingListResult and may fill in a default
 * building. The arrow button opens SingleSelectSearchActivity under request code 333, and
 * onActivityResult applies the pick. mSelectBuildingId can be set by the extras, by the list
 * result or by the pick, and the submit button returns whatever it holds last with RESULT_OK.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerKaTaskBrandTreeEditComponent
import com.meltevik.module_man_manager.di.module.KaTaskBrandTreeEditModule
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeEditContract
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandTreeEditPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_ka_task_brand_tree_edit.*

/**
 * 品牌树编辑页面
 */
class KaTaskBrandTreeEditActivity : BaseActivity<KaTaskBrandTreeEditPresenter>(), View.OnClickListener, KaTaskBrandTreeEditContract.View {

    /**
     * 所有数据
     */
    private lateinit var selectInfoList: ArrayList<SingleSelectInfo>

    /**
     * 当前的实体
     */
    private var mSelectBuilding: SingleSelectInfo? = null
    /**
     * 选中item的position
     */
    private var selectBuildingPosition = 0
    /**
     * 选中的楼盘id
     */
    private var mSelectBuildingId = ""
    /**
     * 所属城市
     */
    private var mSelectCityId = ""

    /**
     * 标题
     */
    private var activityTitle = ""

    // Starting values copied from the caller's extras in initData; inputType alone decides whether
    // the building picker and building result fields are used.
    private var inputTitle: String = ""
    private var inputName: String = ""
    private var inputPhone: String = ""
    private var inputType: String = ""
    private var brandId: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerKaTaskBrandTreeEditComponent
                .builder()
                .appComponent(appComponent)
                .kaTaskBrandTreeEditModule(KaTaskBrandTreeEditModule(this))
                .build()
                .inject(this)
    }

    // Returns only the layout id; the base class inflates it before initData runs.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ka_task_brand_tree_edit
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list must exist before the presenter request below, because getBuildingListResult
        // appends to it.
        selectInfoList = arrayListOf()
        //标题
        linearToolBar.visibility = View.GONE
        llKaBrandTreeEdit.measure(this)
        StatusBarUtil.setStatusBarColor(this, R.color.transparent_abs)
        StatusBarUtil.statusLightMode(ourActivity, false)
        //退出
        ivKaBrandTreeEditBack.setOnClickListener {
            WmdaAgent.onViewClick(it)
            killMyself()
        }

        //内容区域下移状态栏高度
        val layoutParams = flKaTaskBrandTreeEdit.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the content below the status bar plus a fixed 84.5dp bar. For example, at density
        // 2 with a 50px status bar this is 50 plus about 169px.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(ourActivity) + UtilTools.dip2px(ourActivity, 84.5f)

        // With no extras at all, every field keeps its empty-string default, and a missing key
        // also falls back to "".
        intent.extras?.run {
            activityTitle = this.getString("BUNDLE_1", "")
            inputTitle = this.getString("BUNDLE_2", "")
            inputName = this.getString("BUNDLE_3", "")
            inputPhone = this.getString("BUNDLE_4", "")
            inputType = this.getString("BUNDLE_5", "")
            brandId = this.getString("BRAND_ID", "")
            mSelectBuildingId = this.getString("BUILDING_ID", "")
            mSelectCityId = this.getString("CITY_ID", "")
        }
        tvKaBrandTreeEditTitleBar.text = activityTitle
        tvKaBrandTreeEditTitle.text = inputTitle
        etKaBrandTreeEditName.setText(inputName)
        etKaBrandTreeEditPhone.setText(inputPhone)
        // Only "IS_BUILDING" shows the arrow and loads buildings; any other type hides the arrow,
        // so the building title stays display-only.
        if (inputType == "IS_BUILDING") {
            // An empty incoming building name is replaced by placeholder text; submit turns that
            // same placeholder back into "".
            if (tvKaBrandTreeEditTitle.text.toString() == "")
            //没有楼盘数据
                tvKaBrandTreeEditTitle.text = "暂无楼盘数据"
            // The request is asynchronous; its result lands in getBuildingListResult.
            ivKaBrandTreeEditDown.visibility = View.VISIBLE
            //获取楼盘列表
            mPresenter?.getBuildingList(brandId, "relateTree", mSelectCityId)
        } else {
            ivKaBrandTreeEditDown.visibility = View.GONE
        }

        // Both the arrow and the submit button are routed through onClick by view id.
        ivKaBrandTreeEditDown.setOnClickListener(this)
        //提交
        rvKaTaskBrandEditSubmit.setOnClickListener(this)
    }

    /**
     * 楼盘选择与提交
     */
    override fun onClick(view: View?) {
        WmdaAgent.onViewClick(view)
        when (view?.id) {
        //楼盘选择
            R.id.ivKaBrandTreeEditDown -> {
                // Passes the current position and the whole list to the picker. If the building
                // list has not arrived yet, the list is empty. The code 333 must match the check
                // in onActivityResult.
                val intent = Intent(ourActivity, SingleSelectSearchActivity::class.java)
                intent.putExtra("BUNDLE_1", "选择楼盘")
                intent.putExtra("BUNDLE_2", selectBuildingPosition)
                intent.putExtra("BUNDLE_3", "楼盘名称")
                intent.putExtra("BUNDLE_4", selectInfoList)
                startActivityForResult(intent, 333)
            }

        //提交
            R.id.rvKaTaskBrandEditSubmit -> {
                // Name and phone are always returned. The building name and id are added only for
                // the building type, with the placeholder mapped to "".
                val intent = Intent()
                intent.putExtra("BUNDLE_1", etKaBrandTreeEditName.text.toString())
                intent.putExtra("BUNDLE_2", etKaBrandTreeEditPhone.text.toString())
                if (inputType == "IS_BUILDING") {
                    intent.putExtra("BUNDLE_3", if (tvKaBrandTreeEditTitle.text.toString() == "暂无楼盘数据") "" else tvKaBrandTreeEditTitle.text.toString())
                    intent.putExtra("BUNDLE_4", mSelectBuildingId)
                }
                setResult(RESULT_OK, intent)
                killMyself()
            }
        }

    }

    /**
     * 楼盘列表返回
     */
    override fun getBuildingListResult(singleSelectInfoList: ArrayList<SingleSelectInfo>) {
        // Appends rather than replaces, so a second result would add to the entries already held.
        selectInfoList.addAll(singleSelectInfoList)
        // Fills a default only when no building id came in. For example, with no BUILDING_ID and a
        // result of [A, B], the title shows A and the id becomes A's id, or "" if A's id is null.
        if (singleSelectInfoList.isNotEmpty() && mSelectBuildingId == "") {
            tvKaBrandTreeEditTitle.text = singleSelectInfoList[0].data_name
            mSelectBuildingId = singleSelectInfoList[0].data_id ?: ""
        }
    }

    /**
     * 数据返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code changes nothing. On success, data is expected
        // to carry a SingleSelectInfo under BUNDLE_1.
        if (resultCode == RESULT_OK && requestCode == 333) {
            mSelectBuilding = data!!.getSerializableExtra("BUNDLE_1") as SingleSelectInfo
            // Kept so the next picker launch receives the row chosen this time.
            selectBuildingPosition = data.getIntExtra("BUNDLE_2", 0)
            // A picked entry whose name is the placeholder shows an empty title instead.
            tvKaBrandTreeEditTitle.text = if (mSelectBuilding!!.data_name == "暂无楼盘数据")
                ""
            else
                mSelectBuilding!!.data_name
            mSelectBuildingId = mSelectBuilding!!.data_id ?: ""
        }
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

    // Closes the screen and then hides the soft keyboard through a view of this layout.
    override fun killMyself() {
        finish()
        cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(flKaTaskBrandTreeEdit)
    }
}
