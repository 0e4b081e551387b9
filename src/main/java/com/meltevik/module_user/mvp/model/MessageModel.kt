/*
 * Builds the reactive requests behind the message screens. Each public method fetches a service
 * from the repository manager, calls one endpoint and returns its response stream. The message
 * list and type requests read a token from the current user held by the application instance. The
 * read-mark, order-check and order-detail requests send only the id they are given. Each result
 * wraps the service's Observable in Observable.just and flattens it through a private mapper whose
 * apply returns its argument, so the caller receives exactly what the service stream emits.
 */
package com.meltevik.module_user.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseData
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.MessageBean
import com.meltevik.commonsdk.bean.MessageType
import com.meltevik.commonsdk.bean.OrderDetailCommon
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.module_user.mvp.contract.OrderMessageContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class MessageModel(repositoryManager: IRepositoryManager?): BaseModel(repositoryManager), OrderMessageContract.Model{

    /**
     * Asks for one page of messages of the given type, always passing 20 as the last argument; the
     * page number goes to the service unchanged.
     */
    override fun getMessages(message_type: String,page: Int): Observable<ReBaseJson<BaseData<MessageBean>>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        var user = ManagerApplication.ourInstance.userInfo
        // A missing user or a null token both leave an empty token, so the request is still built
        // and sent instead of failing here.
        var token = ""
        if (user != null){
            token = user.token ?: ""
        }
        // The service method runs as soon as getMessages is called. flatMap with the identity
        // mapper unwraps the inner Observable, so subscribers see its items and errors directly.
        return Observable.just(api.getMessageList(token,message_type,page,20))
                .flatMap(MessageListMapper())
    }

    /**
     * Reads the token the same way as getMessages and sends no other parameter.
     */
    override fun getMessageTypes(): Observable<ReBaseJson<BaseData<MessageType>>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        var user = ManagerApplication.ourInstance.userInfo
        var token = ""
        if (user != null){
            token = user.token ?: ""
        }
        return Observable.just(api.messageType(token))
                .flatMap(MessageTypeMapper())
    }

    /**
     * Passes the customer id straight to the order check, with no token.
     */
    override fun isNewOrder(customer_id: String): Observable<ReBaseJson<CheckOrderData>> {
        val api = mRepositoryManager.obtainRetrofitService<CommonService>(CommonService::class.java)
        return Observable.just(api.checkOrderNewOrOld(customer_id))
                .flatMap(CheckOrderMapper())
    }

    /**
     * The request map holds only the message id under the key message_id, with no token or
     * signature.
     */
    override fun readMessage(message_id: String): Observable<ReBaseJson<Any>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        var map = HashMap<String,String>()
        map.put("message_id",message_id)
        return Observable.just(api.signRead(map))
                .flatMap(SignReadMapper())
    }

    /**
     * Uses CommonService, like isNewOrder, rather than UserService.
     */
    override fun orderDetail(customer_id: String): Observable<ReBaseJson<OrderDetailCommon>> {
        val api = mRepositoryManager.obtainRetrofitService<CommonService>(CommonService::class.java)
        return Observable.just(api.orderDetail(customer_id))
               .flatMap(OrderDetailMapper())
    }

    /**
     * An identity mapper returns the stream it is given. The other mappers below do the same for
     * their own response types, so they change neither the items nor the errors.
     */
    private class OrderDetailMapper : Function<Observable<ReBaseJson<OrderDetailCommon>>, Observable<ReBaseJson<OrderDetailCommon>>>{
        override fun apply(t: Observable<ReBaseJson<OrderDetailCommon>>): Observable<ReBaseJson<OrderDetailCommon>> {
           return t
        }
    }

    private class SignReadMapper : Function<Observable<ReBaseJson<Any>>, Observable<ReBaseJson<Any>>>{
        override fun apply(t: Observable<ReBaseJson<Any>>): Observable<ReBaseJson<Any>> {
            return t
        }
    }

    private class CheckOrderMapper : Function<Observable<ReBaseJson<CheckOrderData>>, Observable<ReBaseJson<CheckOrderData>>>{
        override fun apply(t: Observable<ReBaseJson<CheckOrderData>>): Observable<ReBaseJson<CheckOrderData>> {
            return t
        }
    }


    private class MessageListMapper : Function<Observable<ReBaseJson<BaseData<MessageBean>>>, Observable<ReBaseJson<BaseData<MessageBean>>>>{
        override fun apply(t: Observable<ReBaseJson<BaseData<MessageBean>>>): Observable<ReBaseJson<BaseData<MessageBean>>> {
            return t
        }
    }


    private class MessageTypeMapper: Function<Observable<ReBaseJson<BaseData<MessageType>>>, Observable<ReBaseJson<BaseData<MessageType>>>>{
        override fun apply(t: Observable<ReBaseJson<BaseData<MessageType>>>): Observable<ReBaseJson<BaseData<MessageType>>> {
            return t
        }
    }
}
