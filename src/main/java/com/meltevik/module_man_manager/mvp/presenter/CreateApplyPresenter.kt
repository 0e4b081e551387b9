/*
 * Drives the screen that creates an apply: it loads the project list and an existing project
 * dynamic, counts how many of up to nine images are network URLs, and submits the apply.
 * Submission runs in two stages: uploadImage turns every local path into a remote URL through
 * uploadWOSImage, joins all URLs with commas, and only then calls createApply. An entry counts as
 * a network image when it contains "://", the test shared by getMaxImageSelect, getNetImageCount
 * and uploadImage. A lone empty string is the add-image placeholder that dynamicDetail appends and
 * uploadImage strips.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import android.util.Base64

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.commonsdk.eventbus.ApplyRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

@ActivityScope
class CreateApplyPresenter @Inject constructor(model: CreateApplyContract.Model, rootView: CreateApplyContract.View)
    : BasePresenter<CreateApplyContract.Model, CreateApplyContract.View>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber so failed requests go through the shared error
     * handling; being lateinit, it must be injected before any request method runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * 创建申请
     *
     * @param wuba_project_id 项目id
     * @param content         描述
     * @param url             附件地址
     * @param type            报备类型
     * @param status          状态
     * @param pdid            项目动态id
     */
    fun createApply(wuba_project_id: String, content: String, url: String,
                    type: String, status: String, pdid: String) {
        // The description is sent as its UTF-8 bytes in Base64 with the DEFAULT flag, which wraps
        // the output with line breaks; url is the comma-joined list built in uploadImage. A
        // response whose isSuccess is false is ignored and the screen stays open.
        mModel.createApply(wuba_project_id, Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                url, type, status, pdid)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // Posting ApplyRefreshEvent before closing lets subscribers on the
                            // default EventBus refresh their lists.
                            EventBus.getDefault().post(ApplyRefreshEvent("success"))
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    /**
     * 项目列表
     */
    fun projectList() {
        mModel.projectList()
                .execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<ProjectSelectBean>>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<ArrayList<ProjectSelectBean>>) {
                        if (t.isSuccess) {
                            // data!! throws if a successful response carries no data.
                            mRootView.projectList(t.data!!)
                        }
                    }
                }, mRootView)
    }

    /**
     * 项目动态详情
     *
     * @param pdid 项目动态id
     */
    fun dynamicDetail(pdid: String) {
        mModel.dynamicDetail(pdid)
                .executeNoLoading(object : ErrorHandleSubscriber<BaseJson<ProjectDynamicDetail>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<ProjectDynamicDetail>) {
                        if (t.isSuccess) {
                            // When url is null the view is never called, so nothing is shown.
                            if (t.data?.url?.size != null) {
                                // 不足9张时追加一个空占位项
                                if (t.data?.url?.size!! < 9) {
                                    // Mutates the response list in place: 3 images become 4
                                    // entries, while 9 stay at 9, so there are never more than
                                    // nine slots.
                                    t.data?.url?.add("")
                                }
                                mRootView.dynamicDetail(t.data!!)
                            }
                        }
                    }
                }, mRootView)
    }

    /**
     * 最大可选图片
     *
     * @param showImages 图片数组
     * @return 最大可选图片
     */
    fun getMaxImageSelect(showImages: ArrayList<String>): Int {
        var selectMaxImageSize = 9
        showImages
                .filter { it.contains("://") == true }
                .forEach { selectMaxImageSize-- }
        return selectMaxImageSize
    }

    /**
     * 判断选择项目的位置
     *
     * @param wuba_project_id wuba_project_id
     * @param projectData     项目
     * @return 位置
     */
    fun getSelectProjectPosition(wuba_project_id: String, projectData: ArrayList<ProjectSelectBean>): Int {
        var position: Int = 0
        // The inline lambda lets return leave the function at the first match. With no match or an
        // empty list the result is 0, the same as a match at index 0.
        projectData.forEachIndexed { index, projectSelectBean ->
            if (projectSelectBean.wuba_project_id == wuba_project_id) {
                position = index
                return position
            }
        }
        return position
    }

    /**
     * 返回图片网络数量
     *
     * @param showImages 数据源
     * @return 网络图片数量
     */
    fun getNetImageCount(showImages: ArrayList<String>): Int {
        var netCount = 0
        showImages.forEach {
            if (it.contains("://") == true) {
                netCount++
            }
        }
        return netCount
    }

    /**
     * 图片上传
     *
     * @param data            源数据
     * @param wuba_project_id 项目id
     * @param content         描述
     * @param type            报备类型
     * @param status          状态
     * @param pdid            项目动态id
     */
    fun uploadImage(data: ArrayList<String>, wuba_project_id: String, content: String,
                    type: String, status: String, pdid: String) {
        // 去掉末尾的空占位项
        if (data[data.size - 1].isEmpty()) data.removeAt(data.size - 1)
        // data must not be empty, since the line above reads its last item; that line also removes
        // the placeholder from the caller's own list. If only the placeholder was present, the
        // loop adds nothing, nothing is emitted and createApply is never called.
        Observable.create(ObservableOnSubscribe<ArrayList<String>> { emitter ->
            val resultList: ArrayList<String> = ArrayList()
            for (url in data) {
                if (url.contains("://")) {
                    resultList.add(url)
                    // Emission waits until resultList holds one entry per item in data, whether
                    // the item was kept as a network URL or filled by an upload callback.
                    if (resultList.size == data.size) {
                        emitter.onNext(resultList)
                        emitter.onComplete()
                    }
                } else {
                    // Local paths are uploaded with the "project" argument; the callback receives
                    // the resulting URL and counts toward the same total.
                    url.uploadWOSImage("project", emitter) {
                        resultList.add(it)
                        if (resultList.size == data.size) {
                            emitter.onNext(resultList)
                            emitter.onComplete()
                        }
                    }
                }
            }
        }).executeBaseObserver(object : BaseObserver<ArrayList<String>>() {
            override fun onNext(t: ArrayList<String>) {
                // Joins with commas and drops the trailing one: ["a", "b"] builds "a,b," and
                // becomes "a,b".
                var picUrls = ""
                t.forEach {
                    picUrls += "$it,"
                }
                createApply(wuba_project_id, content, picUrls.substring(0, picUrls.length - 1), type, status, pdid)
            }

            override fun onError(e: Throwable) {
                // Only BaseException messages reach the user; any other error ends the flow
                // without a message.
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }
        }, mRootView)
    }
}
