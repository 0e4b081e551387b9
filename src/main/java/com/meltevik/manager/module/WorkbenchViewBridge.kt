package com.meltevik.manager.module

import com.meltevik.manager.mvp.contract.WorkbenchContract
import com.meltevik.manager.mvp.model.WorkbenchModel

/**
 * Returns the view given at construction; exposes WorkbenchModel only as
 * WorkbenchContract.WorkbenchModelApi.
 */
class WorkbenchViewBridge(private val view: WorkbenchContract.WorkbenchView) {
    fun getView(): WorkbenchContract.WorkbenchView {
        return view
    }

    fun toWorkbenchApi(model: WorkbenchModel): WorkbenchContract.WorkbenchModelApi {
        return model
    }
}
