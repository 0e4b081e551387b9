/*
 * Sends the SMS-code and password-reset requests. Each request is a string map stamped with the
 * current time and then signed. Both methods fill the map first, call getSignature on it and only
 * then add the result under signature. The service's response stream passes unchanged through an
 * identity mapper.
 */
package com.meltevik.module_user.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_user.mvp.contract.AccountSecurityContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import android.util.Log

class RestPasswordModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), AccountSecurityContract.Model {
    override fun sendSms(cellphone: String): Observable<BaseJson<Any>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        val timestamp = UtilTools.getTime()
        var map = HashMap<String, String>()
        map.put("cellphone", cellphone)
        map.put("timestamp", timestamp)
        // getSignature receives the map holding only cellphone and timestamp. The signature entry
        // is put after the call returns, so it is not part of its own input.
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(api.getCodeByPhone(map))
                .flatMap(CodeResponseMapper())
    }

    override fun resetPassword(code: String, password: String,cellphone: String): Observable<BaseJson<Any>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        val timestamp = UtilTools.getTime()
        val map = HashMap<String,String>()
        map.put("cellphone",cellphone)
        map.put("code",code)
        map.put("password", password)
        var user = ManagerApplication.ourInstance.userInfo
        // If there is no user, no new_token or no access_token, an empty string is sent under
        // new_token.
        var new_token = user?.new_token?.access_token ?: ""
        map.put("new_token",new_token)
        // timestamp is added after the other fields but before signing. A field put after
        // getSignature would still be sent but would not be covered by the signature.
        map.put("timestamp", timestamp)
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(api.getForgotPassword(map))
                .flatMap(ForgotPasswordMapper())
    }

    /**
     * Identity mapper: the code-request stream is returned untouched. ForgotPasswordMapper does
     * the same.
     */
    private class CodeResponseMapper : Function<Observable<BaseJson<Any>>, Observable<BaseJson<Any>>> {
        override fun apply(t: Observable<BaseJson<Any>>): Observable<BaseJson<Any>> {
            return t
        }
    }

    private class ForgotPasswordMapper : Function<Observable<BaseJson<Any>>, Observable<BaseJson<Any>>> {
        override fun apply(t: Observable<BaseJson<Any>>): Observable<BaseJson<Any>> {
            return t
        }
    }

    /**
     * Runs on ON_PAUSE when this model is registered as a lifecycle observer. It releases nothing
     * and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
