/*
 * Hosts a screen for assigning projects to a person within one city. The user first picks a city
 * in a separate activity, and that result triggers the presenter to load both the project rows and
 * the contact list for that city. The user then picks a contact and marks rows, with each tap
 * routed through the presenter's chooseItem. checkBtn gates the save button on all three choices
 * being present. Saving sends the selected rows as JSON, and the presenter's save callback resets
 * the screen.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.BaseFragment
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerKaTaskBrandProjectAssignComponent
import com.meltevik.module_man_manager.di.module.KaTaskBrandProjectAssignModule
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract
import com.meltevik.module_man_manager.mvp.model.entity.LouPanInfo
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.meltevik.module_man_manager.mvp.model.entity.SubmitLouPan
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandProjectAssignPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.KaProjectAssignAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.fragment_ka_task_brand_project_assign.*

class KaTaskBrandProjectAssignFragment : BaseFragment<KaTaskBrandProjectAssignPresenter>(), View.OnClickListener, KaTaskBrandProjectAssignContract.View {

    // brandId is read from arguments once in initData. cityId is set by the city picker's result
    // and cleared after a save.
    private var brandId = ""
    private var cityId = ""
    private var cityName = ""
    private var kaProjectAssignAdapter: KaProjectAssignAdapter? = null
    // This list only seeds the adapter. Later setNewData calls replace the adapter's data, so the
    // current rows are always read through kaProjectAssignAdapter.data.
    private lateinit var kaProjectAssignList: ArrayList<LouPanInfo>
    private lateinit var selectInfoList: ArrayList<SingleSelectInfo>
    private lateinit var ivAssignCityDown: ImageView
    // Set only by the contact picker's result. The save handler reads its data_id, and a save does
    // not clear it.
    private var mSelectContact: SingleSelectInfo? = null
    private lateinit var tvAssignCity: TextView
    private lateinit var tvSendToSomeOne: TextView
    private lateinit var headView: View
    // Echoed from the contact picker's result and handed back to it as BUNDLE_2 the next time it
    // is opened.
    private var selectContactPosition = 0

    // This presenter callback replaces all rows. The header added in initData is held by the
    // adapter separately, so it stays above the new rows.
    override fun getLouPanListResult(louPanList: ArrayList<LouPanInfo>) {
        kaProjectAssignAdapter?.setNewData(louPanList)
    }

    companion object {
        fun newInstance(projectId: String): KaTaskBrandProjectAssignFragment {
            val fragment = KaTaskBrandProjectAssignFragment()
            // The id is kept in arguments, so a fragment the system recreates still has it. initData
            // stores it as brandId, which is passed with every list and save request.
            fragment.arguments = Bundle().apply { putString("BUNDLE_1", projectId) }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this fragment as the view and injects mPresenter. The
        // presenter calls elsewhere depend on this having run.
        DaggerKaTaskBrandProjectAssignComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .kaTaskBrandProjectAssignModule(KaTaskBrandProjectAssignModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ka_task_brand_project_assign, container, false)


    override fun initData(savedInstanceState: Bundle?) {
        brandId = arguments?.getString("BUNDLE_1") ?: ""
        kaProjectAssignList = arrayListOf()
        selectInfoList = arrayListOf()
        kaProjectAssignAdapter = KaProjectAssignAdapter(kaProjectAssignList)

        // The header is inflated without a parent and then added to the adapter, so the city and
        // contact fields scroll together with the project rows.
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.head_task_project_assign, null)
        tvAssignCity = headView.findViewById(R.id.tvAssignCity)
        ivAssignCityDown = headView.findViewById(R.id.ivAssignCityDown)
        tvSendToSomeOne = headView.findViewById(R.id.tvSendToSomeOne)
        ivAssignCityDown.setOnClickListener(this)
        tvSendToSomeOne.setOnClickListener(this)
        kaProjectAssignAdapter?.addHeaderView(headView)

        rvProjectAssign.layoutManager = LinearLayoutManager(ourActivity)
        rvProjectAssign.adapter = kaProjectAssignAdapter
        btnSaveProjectAssign.setOnClickListener(this)
        // At this point the adapter is empty and both header texts are blank, so the save button
        // starts disabled.
        checkBtn()

        // Child clicks are handled on the RecyclerView. chooseItem receives the current data and
        // the clicked index and returns the list to display.
        rvProjectAssign.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                when (view?.id) {
                    R.id.rlItemProjectList -> {
                        //选中状态的改变
                        kaProjectAssignAdapter?.setNewData(mPresenter?.chooseItem(kaProjectAssignAdapter!!.data, i))
                        // The number of selected rows may have changed, so the button state is
                        // recomputed.
                        checkBtn()

                    }
                }
            }
        })

    }

    // Clears the city, the contact text, cityId and the rows. The checkBtn call then finds no
    // selected row and disables the button. mSelectContact and selectInfoList are left as they
    // were.
    override fun saveProjectAssignResult(info: String) {
        tvAssignCity.text=""
        tvSendToSomeOne.text=""
        //保存数据、刷新列表
        cityId=""
        kaProjectAssignAdapter?.setNewData(arrayListOf())
        checkBtn()
    }

    // Keeps the contacts loaded for the current city, which the contact picker receives as
    // BUNDLE_4.
    override fun getContactListResult(singleSelectInfoList: ArrayList<SingleSelectInfo>) {
        selectInfoList = singleSelectInfoList
    }


    override fun setData(data: Any?) {

    }

    override fun onClick(view: View?) {
        // Reports the click to WmdaAgent before dispatching on the view id.
        WmdaAgent.onViewClick(view)
        when (view?.id) {
            R.id.ivAssignCityDown -> {
                val intent = Intent(ourActivity, KaTreeSelectCityActivity::class.java)
                // 55555 is the request code that onActivityResult matches for the city result.
                startActivityForResult(intent, 55555)
            }
            R.id.tvSendToSomeOne -> {
                // The contact picker stays blocked until a city is shown. Because the city result
                // also clears the contact text, a contact is always chosen after its city.
                if (tvAssignCity.text.toString().isNullOrEmpty()) {
                    showMessage("请先选择城市")
                    return
                }
                val intent = Intent(ourActivity, SingleSelectSearchActivity::class.java)
                intent.putExtra("BUNDLE_1", "指派人员")
                intent.putExtra("BUNDLE_2", selectContactPosition)
                intent.putExtra("BUNDLE_3", "请输入姓名")
                intent.putExtra("BUNDLE_4", selectInfoList)
                startActivityForResult(intent, 111)
            }
            R.id.btnSaveProjectAssign -> {
                // Collects only the selected rows as (data_id, data_name) pairs. Gson turns them
                // into a JSON array string; for example, two selected rows become an array of two
                // objects.
                val submitLouPanList = arrayListOf<SubmitLouPan>()
                kaProjectAssignAdapter!!.data.forEach {
                    if (it.isSelect) {
                        submitLouPanList.add(SubmitLouPan(it.data_id, it.data_name))
                    }
                }
                mPresenter?.saveProjectAssign(brandId, cityId, mSelectContact?.data_id!!, Gson().toJson(submitLouPanList))
            }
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

    override fun killMyself() {
        ourActivity.finish()
    }

    // The button is enabled only when at least one row is selected and both header texts are
    // non-empty. For example, with a city chosen, three rows selected and no contact, the button
    // stays disabled. Both the background image and isClickable are switched.
    private fun checkBtn() {
        val submitLouPanList = arrayListOf<SubmitLouPan>()
        kaProjectAssignAdapter!!.data.forEach {
            if (it.isSelect) {
                submitLouPanList.add(SubmitLouPan(it.data_id, it.data_name))
            }
        }

        if (submitLouPanList.size!=0 &&tvAssignCity.text.toString().isNullOrEmpty().not() && tvSendToSomeOne.text.toString().isNullOrEmpty().not()) {
            btnSaveProjectAssign?.setBackgroundResource(R.mipmap.confirm_)
            btnSaveProjectAssign?.isClickable = true
        } else {
            btnSaveProjectAssign?.setBackgroundResource(R.mipmap.confirm)
            btnSaveProjectAssign?.isClickable = false
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves every field unchanged.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    55555 -> {//条件1：选择城市
                        // The contact list belongs to a city, so a new city blanks the contact
                        // text. mSelectContact itself is kept, but checkBtn reads the text and
                        // will disable the button.
                        tvSendToSomeOne.text =""
                        cityId = data!!.getStringExtra("BUNDLE_1")
                        cityName = data.getStringExtra("BUNDLE_2")
                        tvAssignCity.text = cityName
                        // Both requests go through the presenter. Their results come back through
                        // getLouPanListResult and getContactListResult.
                        mPresenter?.getLouPanList(brandId, cityId, "projectAllot")
                        mPresenter?.getContactList(cityId)
                        // This runs before the new rows arrive, so it still evaluates the previous
                        // rows' selection state.
                        checkBtn()
                    }
                    111 -> {//单选联系人
                        mSelectContact = data!!.getSerializableExtra("BUNDLE_1") as SingleSelectInfo
                        // Defaults to 0 when the picker returns no position.
                        selectContactPosition = data.getIntExtra("BUNDLE_2", 0)
                        tvSendToSomeOne.text = mSelectContact?.data_name
                        checkBtn()
                    }
                }
            }
        }
    }


}
