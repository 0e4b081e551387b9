/*
 * Uploads a local file in two steps. The public uploadFile checks the file, builds a unique remote
 * name and asynchronously posts that name to a token endpoint. The OkHttp callback parses
 * data.token and passes a TokenInfo, or null on any failure, to the private uploadFile overload.
 * That overload fills a WosFilePathInfo with app id, bucket and host, runs checkValid, and passes
 * it to c_2.Qd().a together with the listener and this object as the c_2.b_2 callback. The
 * singleton keeps only the latest task id and file path, so concurrent uploads overwrite each
 * other's values.
 */
package com.meltevik.commonsdk.utils.wos_utils

import android.text.TextUtils

import com.meltevik.commonsdk.utils.UtilTools
import com.wuba.wos.a_2
import com.wuba.wos.b_2
import com.wuba.wos.c_2

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

object WosUtils : c_2.b_2 {

    private val TAG = WosUtils::class.java.simpleName

    private var mFilePath: String? = null

    private var mUploadTaskId: String? = null

    fun uploadFile(filePath: String, folder: String, uploadListener: c_2.a_2) {
        // A missing path, an empty path or a directory returns silently; uploadListener is never
        // called in that case.
        if (!isFileExist(filePath)) {
            return
        }
        val date = UtilTools.getSystemTime("yyyy-MM-dd")
        val millis = Date().time.toString()
        val id = UUID.randomUUID().toString()
        // The suffix keeps the dot, so "/x/a.jpg" gives ".jpg". With no dot, the suffix is empty.
        val dotIndex = filePath.lastIndexOf(".")
        val fileSuffixName = if (dotIndex >= 0) filePath.substring(dotIndex, filePath.length) else ""
        // For example, folder "avatar" and file "/x/a.jpg" give
        // android_manager_avatar_<yyyy-MM-dd>_<epoch millis>_<random UUID>.jpg, so the millis and
        // UUID make each upload name distinct.
        val fileName = "android_manager_" + folder + "_" + date + '_' + millis + '_' + id + fileSuffixName
        val client = OkHttpClient()
        val builder = FormBody.Builder()
        builder.add("file_name", fileName)
        val request = Request.Builder().url("https://api.example/Base/getWosToken").post(builder.build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp runs enqueue callbacks on a background thread, so the listener's failure
                // callback arrives off the main thread; passing null routes to the "get token
                // failed" report.
                uploadFile(filePath, null, uploadListener)
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is parsed whatever the HTTP status; a non-JSON body or a missing
                // data.token throws JSONException, which is reported as a token failure.
                val body = response.body()!!.string()
                try {
                    val token = JSONObject(body).getJSONObject("data").getString("token")
                    val tokenInfo = TokenInfo()
                    tokenInfo.fileId = fileName
                    tokenInfo.token = token
                    tokenInfo.wosFileExpire = 0
                    uploadFile(filePath, tokenInfo, uploadListener)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    uploadFile(filePath, null, uploadListener)
                }

            }
        })
    }

    /**
     * Both outcomes of the token request end here; a null tokenInfo means the token step failed.
     */
    private fun uploadFile(filePath: String, tokenInfo: TokenInfo?, uploadListener: c_2.a_2) {
        if (tokenInfo == null) {
            uploadListener.onUploadFailed("get token failed", null)
            return
        }
        var token = tokenInfo.token
        val fileId = tokenInfo.fileId
        val wosFileExpire = tokenInfo.wosFileExpire
        val wosFilePathInfo = WosFilePathInfo(filePath, token, fileId, wosFileExpire)
        // production server settings, otherwise the test environment
        if ("https://api.example/" == "https://api.example/") {
            wosFilePathInfo.setAppId("YOUR_WOS_APP_ID")
            wosFilePathInfo.setBucket("ifang")
            wosFilePathInfo.setApiHost("https://wos.example")
        } else {
            wosFilePathInfo.setAppId("YOUR_WOS_TEST_APP_ID")
            wosFilePathInfo.setBucket("ifang")
            wosFilePathInfo.setApiHost("https://wos-test.example")

        }
        if (wosFilePathInfo.checkValid()) {
            // this is passed as the c_2.b_2 callback, so onUploadProgress below is the method
            // registered for every task; the returned value is kept in mUploadTaskId.
            mUploadTaskId = c_2.Qd().a(wosFilePathInfo, uploadListener, this)
            mFilePath = filePath
        } else {
            // mUploadTaskId and mFilePath are left untouched on this path; the listener receives
            // a_2(-1, message) instead.
            uploadListener.onUploadFailed("", a_2(-1, "参数错误，请重新尝试"))
        }
    }

    override fun onUploadProgress(taskId: String?, offset: Long, totalSize: Long) {
    }

    /**
     * Empty strings are rejected before touching the file system, and the path must name an
     * existing regular file, so directories fail.
     */
    private fun isFileExist(path: String): Boolean {
        if (TextUtils.isEmpty(path))
            return false
        val file = File(path)
        return file.exists() && file.isFile

    }


    /**
     * Each getter returns the locally set value when it is non-empty and otherwise the value from
     * b_2; the !! throws NullPointerException if both are null.
     */
    class WosFilePathInfo(filePath: String?, token: String?, fileId: String?, wosFileExpire: Long) : b_2(filePath, token, fileId, wosFileExpire) {
        private var bucket: String? = null
        private var appId: String? = null
        private var apiHost: String? = null

        override fun getBucket(): String {
            return (if (TextUtils.isEmpty(bucket)) {
                super.getBucket()
            } else {
                bucket
            })!!
        }

        override fun getAppId(): String {
            return (if (TextUtils.isEmpty(appId)) {
                super.getAppId()
            } else {
                appId
            })!!
        }

        override fun getApiHost(): String {
            return (if (TextUtils.isEmpty(apiHost)) {
                super.getApiHost()
            } else {
                apiHost
            })!!
        }

        fun setBucket(bucket: String?) {
            this.bucket = bucket
        }

        fun setAppId(appId: String?) {
            this.appId = appId
        }

        fun setApiHost(apiHost: String?) {
            this.apiHost = apiHost
        }
    }

    class TokenInfo {
        var fileId: String? = null
        var token: String? = null
        var wosFileExpire = 0L

        override fun toString(): String {
            return "token:$token,fileId:$fileId,wosFileExpire:$wosFileExpire"
        }

        /**
         * True only when both token and fileId are non-empty.
         */
        fun checkData(): Boolean {
            return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(fileId)
        }
    }
}
