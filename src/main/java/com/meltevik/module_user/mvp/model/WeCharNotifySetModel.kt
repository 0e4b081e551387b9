/*
 * Reads and saves the user's message-notification tags through UserService. Reading is a plain
 * call with no parameters. Saving wraps the given notify_types string in a post body, turns it
 * into JSON and sends it as the request body. Both streams pass through identity mappers
 * unchanged.
 */
package com.meltevik.module_user.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.MeaaageNoticePostBody
import com.meltevik.commonsdk.bean.MessageInfo
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.module_user.mvp.contract.MessageInfoContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.MediaType
import okhttp3.RequestBody

class WeCharNotifySetModel (repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MessageInfoContract.Model{


    /**
     * This lateinit field is never assigned in this class, and reading it before something sets it
     * throws UninitializedPropertyAccessException. mApplication has the same rule.
     */
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun getMessageInfo(): Observable<ReBaseJson<MessageInfo>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        return Observable.just(api.wechatUserAceptMessageTagListGet())
               .flatMap(NotifySettingMapper())
    }

    override fun saveNotifySetting(notify_types: String): Observable<ReBaseJson<Any>> {
        // Marks the body as JSON in UTF-8. MediaType.parse returns null only for a malformed type
        // string.
        val STREAM_TYPE = "application/json; charset=utf-8"
        val mediaType = MediaType.parse(STREAM_TYPE)
        val body = MeaaageNoticePostBody(notify_types)
        // A new Gson instance serializes the post body's fields into the JSON text that becomes
        // the request body.
        var requestBody = RequestBody.create(mediaType, Gson().toJson(body))
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        return Observable.just(api.weChatUserAcceptMessageTagSave(requestBody))
                .flatMap(SaveNotifyMapper())
    }


    /**
     * Adds nothing beyond the base class's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Identity mapper: the tag list stream is returned untouched. SaveNotifyMapper does the same
     * for the save response.
     */
    private class NotifySettingMapper : Function<Observable<ReBaseJson<MessageInfo>>, Observable<ReBaseJson<MessageInfo>>>{
        override fun apply(t: Observable<ReBaseJson<MessageInfo>>): Observable<ReBaseJson<MessageInfo>> {
            return t
        }

    }

    private class SaveNotifyMapper : Function<Observable<ReBaseJson<Any>>, Observable<ReBaseJson<Any>>>{
        override fun apply(t: Observable<ReBaseJson<Any>>): Observable<ReBaseJson<Any>> {
            return t
        }

    }
}
