/*
 * Shows the employee list in a pull-to-refresh RecyclerView and opens screens for adding or
 * editing a person and creating a team. Every path that changes data ends in onRefresh, which asks
 * the presenter for employeeList. The presenter answers through getEmployeeList and the loading
 * callbacks, which drive the swipe indicator. Refreshes come from the swipe gesture, the retry
 * view, an EmployeeSeri event, killMyself and any result that returns an Intent. The adapter and
 * its sticky header decoration are built on the first list delivery and reused afterwards.
 */
package com.meltevik.module_man_manager.mvp.ui.man_manager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.di.component.DaggerManManagerComponent
import com.meltevik.module_man_manager.di.module.ManMangerModule
import com.meltevik.module_man_manager.mvp.contract.ManManagerContract
import com.meltevik.module_man_manager.mvp.model.entity.EmployeeSeri
import com.meltevik.module_man_manager.mvp.model.entity.MultipleManManager
import com.meltevik.module_man_manager.mvp.presenter.ManManagerPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.MultipleManManagerAdapter
import com.meltevik.module_man_manager.mvp.ui.widget.StickHeaderDecoration
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_man_manager.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ManManagerActivity : BaseActivity<ManManagerPresenter>(), SwipeRefreshLayout.OnRefreshListener, ManManagerContract.View {

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    private var multipleManManagerAdapter: MultipleManManagerAdapter? = null
    /**
     * Holds the user's role for the TITLE_INFO extra; stays empty when the user info or its role
     * is null.
     */
    private var titleStr = ""
    lateinit var multiple_status_view: MultipleStatusView

    /**
     * Runs on the main thread for every posted EmployeeSeri, whatever its contents, and only
     * reloads the list.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEmployeeEvent(employeeSeri: EmployeeSeri) {
        onRefresh()
    }


    override fun onRefresh() {
        mPresenter?.employeeList()
    }

    /**
     * The first call builds the adapter, its empty view and the header decoration; later calls
     * only swap the data, so the decoration is never added twice.
     */
    override fun getEmployeeList(list: List<MultipleManManager>) {

        multiple_status_view.showContent()
        if (multipleManManagerAdapter == null) {
            multipleManManagerAdapter = MultipleManManagerAdapter(list as ArrayList<MultipleManManager>)
            val emptyViewNoData = LayoutInflater.from(ourActivity)
                    .inflate(R.layout.layout_recycler_empty_view, null)
            val tvEmptyNoData = emptyViewNoData.findViewById<TextView>(R.id.tv_empty_no_data)
            val ivEmptyNoData = emptyViewNoData.findViewById<ImageView>(R.id.iv_empty_no_data)
            tvEmptyNoData.text = "暂无数据"
            ivEmptyNoData.setImageResource(com.meltevik.module_man_manager.R.mipmap.no_data)
            multipleManManagerAdapter?.setEmptyView(emptyViewNoData)
            recycler.adapter = multipleManManagerAdapter
            // The offset comes from dip2px of 0f, so headers get no extra gap.
            recycler.addItemDecoration(StickHeaderDecoration(recycler,
                    UtilTools.dip2px(ourActivity, 0f)))
        } else {
            multipleManManagerAdapter?.setNewData(list)
        }
    }

    override fun launchActivity(intent: Intent) {

    }

    /**
     * Here the presenter's killMyself reloads the list instead of finishing the screen.
     */
    override fun killMyself() {
        onRefresh()
    }

    override fun showLoading() {
        startSwipeRefresh()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun initData(savedInstanceState: Bundle?) {

        multiple_status_view = findViewById(com.meltevik.module_man_manager.R.id.multiple_status_view)

        val userInfo = ManagerApplication.getOurInstance().userInfo
        if (userInfo?.role != null) {
            titleStr = userInfo.role!!
        }
        setTitle("人员管理")

        swipe_refresh.setColorSchemeResources(com.meltevik.module_man_manager.R.color.colorPrimary,
                com.meltevik.module_man_manager.R.color.white, com.meltevik.module_man_manager.R.color.colorPrimary,
                com.meltevik.module_man_manager.R.color.colorAccent)
        swipe_refresh.setOnRefreshListener(this)
        recycler.layoutManager = LinearLayoutManager(ourActivity)

        // The retry view repeats the same request as a swipe.
        multiple_status_view.setOnRetryClickListener { view ->
            WmdaAgent.onViewClick(view)
            onRefresh()
        }
        onRefresh()

        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

                // Reads the tapped row from the adapter's data by position; only rows whose
                // content has forward equal to "1" open AddManActivity, and all other rows ignore
                // the click.
                val manager = adapter?.data!![position] as MultipleManManager
                if (manager.content?.forward == "1") {

                    val employeeSeri = EmployeeSeri()
                    // Each null field is copied as "" so the EmployeeSeri passed on carries no
                    // nulls.
                    employeeSeri.account_id = manager.content?.account_id ?: ""
                    employeeSeri.avatar = manager.content?.avatar ?: ""
                    employeeSeri.username = manager.content?.username ?: ""
                    employeeSeri.role_str = manager.content?.role_str ?: ""
                    employeeSeri.role = manager.content?.role ?: ""
                    employeeSeri.cellphone = manager.content?.cellphone ?: ""
                    employeeSeri.job_number = manager.content?.job_number ?: ""

                    val intent = Intent(ourActivity, AddManActivity::class.java)
                    // Unlike the add-person button, this launch also passes BUNDLE_2 true and the
                    // employee in BUNDLE_1; both launches use request code 0.
                    intent.putExtra("BUNDLE_2", true)
                    intent.putExtra("TITLE_INFO", titleStr)
                    intent.putExtra("BUNDLE_1", employeeSeri)
                    startActivityForResult(intent, 0)
                }

            }
        })

        // The !! throws if no user info is loaded. Any org_manage other than "team" hides team
        // creation and its separator and gives the add button the confirm_ background on its own.
        if (ManagerApplication.getOurInstance().userInfo!!.org_manage != "team") {
            tvCreateTeam.visibility = View.GONE
            viewSplit.visibility = View.GONE
            tvAddPerson.setBackgroundResource(com.meltevik.module_man_manager.R.mipmap.confirm_)
        }

        // throttleFirst lets the first click through and drops the rest for 2 seconds, so a double
        // tap opens only one screen.
        addDisposable(RxView.clicks(tvAddPerson)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    val intent = Intent(ourActivity, AddManActivity::class.java)
                    intent.putExtra("TITLE_INFO", titleStr)
                    startActivityForResult(intent, 0)
                })
        addDisposable(RxView.clicks(tvCreateTeam)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    val intent = Intent(ourActivity, CreateTeamActivity::class.java)
                    // Request code 1 identifies a team creation result in onActivityResult.
                    startActivityForResult(intent, 1)
                })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerManManagerComponent
                .builder()
                .appComponent(appComponent)
                .manMangerModule(ManMangerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return com.meltevik.module_man_manager.R.layout.activity_man_manager
    }

    private fun startSwipeRefresh() {
        // Skips the setter when the indicator is already spinning, as it is during a user swipe.
        if (!swipe_refresh.isRefreshing) {
            swipe_refresh?.isRefreshing = true
        }
    }

    private fun hideSwipeRefresh() {
        // Clearing is delayed 500 ms so a fast response still shows the spinner briefly; nothing
        // is scheduled if it is not spinning.
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.postDelayed({
                swipe_refresh?.isRefreshing = false
            }, 500L)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent, such as a plain back press, does not refresh, while
        // CreateTeamActivity's killMyself sends one. Request codes 0 and 1 lead to the same
        // reload.
        if (data != null) {
            if (requestCode == 0) {
                onRefresh()
            } else if (requestCode == 1) {
                //新建团队
                onRefresh()
            }
        }
    }
}
