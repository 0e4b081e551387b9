/*
 * Turns a project's detail response into an ordered list of typed sections for a multi-type list,
 * and separately fetches the project's contact list for a popup. projectDetail's subscriber builds
 * one MultipleProjectDetail for each section whose source data is present. It then hands the list
 * and the raw detail to multiProject, while a network error shows the no-network view instead.
 * getTelephones is independent of this and acts only when the model returns an observable.
 */
package com.meltevik.module_list.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.module_list.mvp.contract.ProjectDetailContract
import com.meltevik.module_list.mvp.model.entity.House
import com.meltevik.module_list.mvp.model.entity.MultipleProjectDetail
import com.meltevik.module_list.mvp.model.entity.Plans
import com.meltevik.module_list.mvp.model.entity.ProjectCommissionerBean
import com.meltevik.module_list.mvp.model.entity.ProjectDetail
import com.meltevik.module_list.mvp.model.entity.ProjectDetailBean
import com.meltevik.module_list.mvp.model.entity.Related
import com.meltevik.module_list.mvp.model.entity.SpecialReward
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ProjectDetailPresenter(model: ProjectDetailContract.Model?, view: ProjectDetailContract.View?)
    : BasePresenter<ProjectDetailContract.Model, ProjectDetailContract.View>(model, view) {

    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    fun projectDetail(projectId: String) {
       val observable =mModel.projectDetail(projectId)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<ProjectDetail>>(mErrorHandler){
            override fun onNext(t: BaseJson<ProjectDetail>) {
                if(t.isSuccess){
                    t.data?.let {
                        // Sections are appended in a fixed order, each only when its data exists,
                        // so a section's list position follows this order. Example: num_display is
                        // "no", plans and houses are non-empty, and everything else is empty; the
                        // list then has two items, YJ_PLAN followed by TITLE_HOR_RECYCLE. If every
                        // source is empty the list is empty, but multiProject is still called.
                        val list = ArrayList<MultipleProjectDetail>()
                        // the first argument of MultipleProjectDetail is the item view type of the list
                        if (it.num_display != "no") {
                            val projectAchievement = ProjectDetailBean("项目业绩", null, it.baobei_total, it.daofang_total, it.rengou_total, it.qianyue_total, it.report_total)
                            list.add(MultipleProjectDetail(MultipleProjectDetail.PROJECT_YJ, projectAchievement))
                        }
                        if (!it.plans.isNullOrEmpty()) {
                            // The plan list is passed through as an ArrayList, together with the
                            // plan count, the node text and the advance-percent fields.
                            val commissionPlan = ProjectDetailBean("佣金方案", it.plans as ArrayList<Plans>, it.plan_count, it.brokerage_node_str, it.advance_percent_str,
                                    it.advance_percent_display, "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.YJ_PLAN, commissionPlan))
                        }
                        if (!it.prize.isNullOrEmpty()) {
                            val specialReward = ProjectDetailBean("专属奖励", it.prize as ArrayList<SpecialReward>, "", "", ",", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.SPECIAL_REWARD, specialReward))
                        }
                        // The rules section and the latest-news section both use TEXT_CLICK_WEB,
                        // so the view type alone does not tell them apart.
                        if (!it.policy_instruction.isNullOrEmpty()) {
                            val agreeRule = ProjectDetailBean("合作规则", null, "", it.policy_instruction, "", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TEXT_CLICK_WEB, agreeRule))
                        }
                        if (!it.project_title.isNullOrEmpty()) {
                            val latestMovement = ProjectDetailBean("最新动态", null, "", it.project_title, it.project_message, "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TEXT_CLICK_WEB, latestMovement))
                        }
                        if (!it.houses.isNullOrEmpty()) {
                            val sellSuite = ProjectDetailBean("在售户型", it.houses as ArrayList<House>, "", "", "", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TITLE_HOR_RECYCLE, sellSuite))
                        }
                        // The four plain text sections below share TEXT_NO_CLICK and the same
                        // argument layout, with the text in the fourth slot and "1" in the fifth.
                        if (!it.loupan_gaikuo.isNullOrEmpty()) {
                            val buildingSituation = ProjectDetailBean("楼盘概况", null, "", it.loupan_gaikuo, "1", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TEXT_NO_CLICK, buildingSituation))
                        }
                        if (!it.loupan_youdian.isNullOrEmpty()) {
                            val buildingAdvantages = ProjectDetailBean("楼盘优点", null, "", it.loupan_youdian, "1", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TEXT_NO_CLICK, buildingAdvantages))
                        }
                        if (!it.jiaotong.isNullOrEmpty()) {
                            val trafficFacilities = ProjectDetailBean("交通配套", null, "", it.jiaotong, "1", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TEXT_NO_CLICK, trafficFacilities))
                        }
                        if (!it.project_detail.isNullOrEmpty()) {
                            val projectDetail = ProjectDetailBean("项目详情", null, "", it.project_detail, "1", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TEXT_NO_CLICK, projectDetail))
                        }
                        // Related projects reuse TITLE_HOR_RECYCLE like the house list, and differ
                        // only in title and element type.
                        if (!it.related.isNullOrEmpty()) {
                            val surroundingRecommend = ProjectDetailBean("周边推荐", it.related as ArrayList<Related>, "", "", "", "", "")
                            list.add(MultipleProjectDetail(MultipleProjectDetail.TITLE_HOR_RECYCLE, surroundingRecommend))
                        }
                        mRootView.multiProject(list, it)
                    }
                }
            }
            // super.onError passes the throwable to mErrorHandler before the no-network view is
            // shown.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }
        observable.execute(subscriber,mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the handler after the base cleanup, so the presenter no longer holds it.
        mErrorHandler = null
    }
    fun getTelephones(projectId: String){
        // If the model is null or returns null, nothing is requested and no callback fires.
        mModel?.getTelephones(projectId)?.let {
            val subscriber = object : ErrorHandleSubscriber<BaseJson<ArrayList<ProjectCommissionerBean>>>(mErrorHandler) {
                override fun onNext(respond: BaseJson<ArrayList<ProjectCommissionerBean>>) {
                    // Only successful, non-null data opens the popup. Errors go only to
                    // mErrorHandler, and no no-network view is shown here.
                    if(respond.isSuccess){
                        respond.data?.let {
                            mRootView?.showPopWindow(it)
                        }
                    }
                }
            }
            it.executeNoLoading(subscriber, mRootView)
        }
    }
}
