/*
 * Application class that starts the app's SDKs, stores the logged-in user and city through
 * SpUtils, and acts as the view for saving the device token. attachBaseContext creates the
 * AppDelegate first. onCreate then publishes ourInstance, forwards to the delegate, initialises
 * logging, crash reporting, maps and push, and finally injects the SaveDevice component. User and
 * city reads and writes pass ourInstance to SpUtils, so they work only after onCreate has assigned
 * it.
 */
package com.meltevik.commonsdk

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.baidu.mapapi.SDKInitializer
import com.meltevik.commonsdk.bean.UserCityInfo
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.http.DaggerSaveDeviceComponent
import com.meltevik.commonsdk.http.SaveDeviceContract
import com.meltevik.commonsdk.http.SaveDeviceModule
import com.meltevik.commonsdk.http.SaveDevicePresenter
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.commonsdk.utils.WPushManager
import com.jess.arms.base.App
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.Preconditions
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.wuba.wblog.WLog
import com.wuba.wos.c_2
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class ManagerApplication : MultiDexApplication(), SaveDeviceContract.View, App {

  /**
   * Created in attachBaseContext and then forwarded onCreate and onTerminate. getAppComponent
   * requires this delegate to implement App.
   */
  private var mAppDelegate: AppLifecycles? = null

  @JvmField
  var saveDevicePresenter: SaveDevicePresenter? = null

  private var lastUserInfo: UserInfo? = null
  private var lastUserCityInfo: UserCityInfo? = null

  /** Property form of getUserInfo/setUserInfo. */
  var userInfo: UserInfo?
    @JvmName("userInfoValue") get() = getUserInfo()
    @JvmName("userInfoValue") set(info) = setUserInfo(info)

  /** Property form of getUserCityInfo/setUserCityInfo. */
  var userCityInfo: UserCityInfo?
    @JvmName("userCityInfoValue") get() = getUserCityInfo()
    @JvmName("userCityInfoValue") set(info) = setUserCityInfo(info)

  /**
   * 获取用户信息
   */
  fun getUserInfo(): UserInfo? {
    // Reads from storage again on every call and keeps the result in lastUserInfo. Touching
    // ourInstance throws UninitializedPropertyAccessException if this runs before onCreate.
    lastUserInfo = SpUtils.getObject(StringUtil.USER_INFO, ourInstance, UserInfo::class.java)
    return lastUserInfo
  }

  /**
   * 设置用户信息
   */
  fun setUserInfo(info: UserInfo?) {
    SpUtils.putObject(StringUtil.USER_INFO, ourInstance, info)
  }

  /**
   * 获取城市信息
   */
  fun getUserCityInfo(): UserCityInfo? {
    lastUserCityInfo = SpUtils.getObject(StringUtil.CITY_INFO, ourInstance, UserCityInfo::class.java)
    return lastUserCityInfo
  }

  /**
   * 设置城市信息
   */
  fun setUserCityInfo(info: UserCityInfo?) {
    SpUtils.putObject(StringUtil.CITY_INFO, ourInstance, info)
  }

  companion object {
    /**
     * Assigned once in onCreate; the private setter keeps other code from replacing it.
     */
    lateinit var ourInstance: ManagerApplication
      @JvmName("ourInstanceValue") get
      private set

    fun getOurInstance(): ManagerApplication = ourInstance
  }

  override fun onCreate() {
    super.onCreate()
    if ("https://im.example/" == "https://im.example/") {
      c_2.ct("http://wos-static.example")
    } else {
      c_2.ct("http://wos-test.example")
    }
    RetrofitUrlManager.getInstance().putDomain(
        "NEW_APP_DOMAIN_NAME", "https://api.example/v1/app/inner-manage/"
    )
    // Assigned before the delegate's onCreate, so code running inside that call can read
    // ourInstance.
    ourInstance = this
    // mAppDelegate is already set here, because attachBaseContext runs before onCreate.
    mAppDelegate?.let {
      it.onCreate(this)
    }
    WLog.init(this)
    c_2.cA(false)
    c_2.Qd()
        .i(this, false)
    Bugly.init(this, "YOUR_BUGLY_APP_ID", false)
    MultiDex.install(this)

    //在使用SDK各组件之前初始化context信息，传入ApplicationContext
    SDKInitializer.initialize(this)

    WPushManager.getInstance()
        .initPush()

    // Builds on the AppComponent obtained from this context and injects into this object, with
    // SaveDeviceModule given this instance as its SaveDeviceContract.View.
    DaggerSaveDeviceComponent.builder()
        .appComponent(
            ArmsUtils.obtainAppComponentFromContext(this)
        )
        .saveDeviceModule(SaveDeviceModule(this))
        .build()
        .inject(this)
  }

  /**
   * 保存用户的当前deviceToken
   */
  fun loginSaveDeviceToken() {
    // Nothing happens when no user is stored or the user has no push_target. The push id is bound
    // even while saveDevicePresenter is still null.
    getUserInfo()?.apply {
      push_target?.let {
        WPushManager.getInstance()
            .bindUserId(it)
        saveDevicePresenter?.saveDeviceToken(it)
      }
    }
  }

  override fun attachBaseContext(context: Context) {
    super.attachBaseContext(context)
    //添加Tinker多继承性支持
    Beta.installTinker()

    // Creates the delegate only on the first call, then forwards the context to it every time.
    if (mAppDelegate == null) {
      mAppDelegate = AppDelegate(context)
    }
    mAppDelegate!!.attachBaseContext(context)
  }

  override fun onTerminate() {
    super.onTerminate()
    mAppDelegate?.let {
      it.onTerminate(this)
    }
  }

  /**
   * 获取Dagger Arms 框架全局配置类
   */
  @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
  override fun getAppComponent(): AppComponent {
    // If the delegate is missing, the !! throws NullPointerException before checkNotNull runs;
    // checkState fails when the delegate does not implement App.
    Preconditions.checkNotNull(
        mAppDelegate!! as Any, "%s cannot be null",
        AppDelegate::class.java.name
    )

    Preconditions.checkState(
        mAppDelegate is App, "%s must be implements %s",
        AppDelegate::class.java.name,
        App::class.java.name
    )

    return (mAppDelegate as App).appComponent
  }

  override fun showMessage(message: String) {

  }
}
