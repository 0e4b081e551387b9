/*
 * Shows a project's brand tree: the brand's name and phone in a header view, above a RecyclerView
 * of city entries. newInstance stores the project id in the arguments. initData builds the header
 * and an adapter over an empty list, then reads that id and asks the presenter for the tree. The
 * presenter answers through getBrandTreeListResult, which fills the header and replaces the
 * adapter's list with the returned cities.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltevik.commonsdk.ui.BaseFragment
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerKaTaskBrandTreeComponent
import com.meltevik.module_man_manager.di.module.KaTaskBrandTreeModule
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.meltevik.module_man_manager.mvp.model.entity.KaCityBuilding
import com.meltevik.module_man_manager.mvp.presenter.KaTaskBrandTreePresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.KaBrandTreeCityAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

/**
 * Ka任务 - KA品牌树 - 品牌树展示 页面
 */
class KaTaskBrandTreeShowFragment : BaseFragment<KaTaskBrandTreePresenter>(), KaTaskBrandTreeContract.View {

    /**
     * 品牌树列表
     */
    private lateinit var kaBrandTreeList: ArrayList<KaCityBuilding>

    /**
     * 品牌树展示adapter
     */
    private var kaBrandTreeCityAdapter: KaBrandTreeCityAdapter? = null

    /**
     * 品牌树headview
     */
    private lateinit var headView: View
    /**
     * Views inside headView, looked up in initData and written by getBrandTreeListResult.
     */
    private lateinit var tvKaTreeBranNameShow: TextView
    private lateinit var tvKaTreeBranPhoneShow: TextView

    /**
     * 当前的项目id
     */
    private var projectId = ""

    companion object {
        /**
         * initData reads the project id from these arguments; an instance built without this
         * factory requests the tree with "".
         */
        fun newInstance(projectId: String): KaTaskBrandTreeShowFragment {
            val fragment = KaTaskBrandTreeShowFragment()
            // projectId is kept in arguments, so a fragment the system recreates still has it.
            fragment.arguments = Bundle().apply { putString("BUNDLE_1", projectId) }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerKaTaskBrandTreeComponent
                .builder()
                .appComponent(appComponent)
                .kaTaskBrandTreeModule(KaTaskBrandTreeModule(this))
                .build()
                .inject(this)
    }

    /**
     * Inflated without attaching to the container. initData later relies on requireView, so it
     * must run after this view is returned.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ka_task_brand_tree, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        kaBrandTreeList = arrayListOf()

        // Inflated with no parent and added to the adapter as a header, so it scrolls together
        // with the city rows.
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_ka_tree_show, null)
        tvKaTreeBranNameShow = headView.findViewById(R.id.tvKaTreeBranNameShow)
        tvKaTreeBranPhoneShow = headView.findViewById(R.id.tvKaTreeBranPhoneShow)

        //加载品牌树展示列表
        kaBrandTreeCityAdapter = KaBrandTreeCityAdapter(kaBrandTreeList)
        requireView().findViewById<RecyclerView>(R.id.rvKaBrandTreeCity).layoutManager = LinearLayoutManager(ourActivity)
        requireView().findViewById<RecyclerView>(R.id.rvKaBrandTreeCity).adapter = kaBrandTreeCityAdapter
        // The header is added before any data arrives, so the name and phone area shows even while
        // the list is empty.
        kaBrandTreeCityAdapter?.addHeaderView(headView)

        //获取品牌树列表
        projectId = arguments?.getString("BUNDLE_1") ?: ""
        // Missing arguments still lead to a request, with an empty project id.
        mPresenter?.getBrandTreeList(projectId)
    }

    /**
     * 品牌树列表
     */
    override fun getBrandTreeListResult(data: KaBrandTreeList) {
        // An empty name or phone is shown as placeholder text rather than as a blank line.
        tvKaTreeBranNameShow.text = if (data.name != "") data.name else "暂无"
        tvKaTreeBranPhoneShow.text = if (data.telephone != "") data.telephone else "暂无"
        // The city list returned by the presenter replaces the adapter's data; the empty
        // kaBrandTreeList from initData only serves until this point.
        kaBrandTreeCityAdapter?.setNewData(data.city_list)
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
        // Finishes the host activity, not only this fragment.
        ourActivity.finish()
    }

    /**
     * Ignores any data passed in; this screen loads its content only through the presenter.
     */
    override fun setData(data: Any?) {
    }

}
