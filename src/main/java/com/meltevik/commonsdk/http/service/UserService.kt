package com.meltevik.commonsdk.http.service

import com.meltevik.commonsdk.bean.BaseData
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.DelWeChatBean
import com.meltevik.commonsdk.bean.DistributorCityGray
import com.meltevik.commonsdk.bean.MessageBean
import com.meltevik.commonsdk.bean.MessageInfo
import com.meltevik.commonsdk.bean.MessageType
import com.meltevik.commonsdk.bean.NewToken
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.UnReadCount
import com.meltevik.commonsdk.bean.UserCityInfo
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.bean.VersionUpdate
import com.meltevik.commonsdk.bean.WeChatInfo
import com.meltevik.commonsdk.bean.WeChatQrcodeGetInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 注册信息登录管理API.
 */
interface UserService {
    //登录请求
    @FormUrlEncoded
    @POST("Account/login")
    fun login(@FieldMap map: HashMap<String, String>): Observable<BaseJson<UserInfo>>

    //登出请求
    @FormUrlEncoded
    @POST("User/logout")
    fun loginOut(@FieldMap map: HashMap<String, String>): Observable<BaseJson<Any>>

    //保存设备推送标示
    @FormUrlEncoded
    @POST("User/saveDeviceToken")
    fun saveDeviceToken(@FieldMap map: HashMap<String, String>): Observable<BaseJson<Any>>

    //获取个人信息
    @FormUrlEncoded
    @POST("User/getUserInfo")
    fun getUserInfo(@FieldMap map: HashMap<String, String>): Observable<BaseJson<UserInfo>>

    //修改个人资料
    @FormUrlEncoded
    @POST("User/modifyUserInfo")
    fun modifyUserInfo(@FieldMap map: HashMap<String, String>): Observable<BaseJson<UserInfo>>

    //获取验证码登录用
    @FormUrlEncoded
    @POST("User/sendSmsCode")
    fun getCode(@FieldMap map: HashMap<String, String>): Observable<BaseJson<Any>>

    //获取验证码
    @FormUrlEncoded
    @POST("Account/sendSmsCode")
    fun getCodeByPhone(@FieldMap map: HashMap<String, String>): Observable<BaseJson<Any>>

    //忘记密码
    @FormUrlEncoded
    @POST("Account/forgetPassword")
    fun getForgotPassword(@FieldMap map: HashMap<String, String>): Observable<BaseJson<Any>>

    //重置密码
    @FormUrlEncoded
    @POST("User/resetPassword")
    fun resetPassword(@FieldMap map: HashMap<String, String>): Observable<BaseJson<UserInfo>>

    //获取未读消息数量
    @FormUrlEncoded
    @POST("Message/getUnreadCount")
    fun getUnreadCount(@FieldMap map: HashMap<String, String>): Observable<BaseJson<UnReadCount>>

    //获取H5配置地址
    @FormUrlEncoded
    @POST("DataMap/getDataMap")
    fun getDataMapUrl(@FieldMap map: HashMap<String, String>): Observable<BaseJson<Any>>

    //获取更新信息
    @FormUrlEncoded
    @POST("Version/checkVersion")
    fun checkVersion(@FieldMap map: HashMap<String, String>): Observable<BaseJson<VersionUpdate>>

    //Token 刷新
    @FormUrlEncoded
    @POST("Account/refresh")
    fun refreshToken(@FieldMap map: HashMap<String, String>): Observable<BaseJson<NewToken>>

    //获取分销商城市灰度列表.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("manager-app/distributor-business/distributor-city-gray")
    fun getDistributorCityGray(): Observable<ReBaseJson<DistributorCityGray>>

    //获取消息类型列表.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("message/type-list/get")
    fun messageType(@Query("ancient_token") ancient_token: String): Observable<ReBaseJson<BaseData<MessageType>>>

    //消息提醒已读请求.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @FormUrlEncoded
    @POST("message/sign/read")
    fun signRead(@FieldMap map: HashMap<String, String>): Observable<ReBaseJson<Any>>

    //消息列表.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("message/list/get")
    fun getMessageList(@Query("ancient_token") ancient_token: String,
                       @Query("message_type") message_type: String,
                       @Query("page") page: Int, @Query("page_size") page_size: Int):
            Observable<ReBaseJson<BaseData<MessageBean>>>

    //获取微信绑定信息.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("message/wechat/bind-info/get")
    fun weChatBindInfoGet(): Observable<ReBaseJson<WeChatInfo>>

    //获取临时二维码.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("message/wechat/qrcode-get/temporary")
    fun qrcodeGet(): Observable<ReBaseJson<WeChatQrcodeGetInfo>>

    //解除绑定.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("message/wechat/del-bind")
    fun getWeChatDelBind(): Observable<ReBaseJson<DelWeChatBean>>

    //微信接收消息提醒标签列表.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("message/wechat/user/accept-message-tag/list-get")
    fun wechatUserAceptMessageTagListGet(): Observable<ReBaseJson<MessageInfo>>

    //保存微信接收消息提醒标签列表.
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("message/wechat/user/accept-message-tag/save")
    fun weChatUserAcceptMessageTagSave(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 获取当前登陆城市.
     */
    @GET("get-user-city")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getUserCity(): Observable<ReBaseJson<UserCityInfo>>
}
