/*
 * Adds the current user's token, read from ManagerApplication.ourInstance.userInfo, to outgoing
 * request bodies. A POST with a form body is rebuilt with every original field in order plus a
 * token field. Any other POST and every GET go on unchanged. For other methods, a non-empty body
 * is parsed as a JSON object, given a token property and sent again as UTF-8 JSON under the same
 * method.
 */
package com.meltevik.commonsdk.core

import com.meltevik.commonsdk.ManagerApplication
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Adds the logged-in user's token to outgoing POST form bodies and JSON bodies.
 */
class HttpParamInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        when (chain.request().method()) {
            "POST" -> {
                if (chain.request().body() is FormBody) {
                    val body: FormBody = chain.request().body() as FormBody
                    val newFormBody: FormBody.Builder = FormBody.Builder()
                    for (i in 0 until body.size()) {
                        newFormBody.add(body.name(i), body.value(i))
                    }
                    // If userInfo or token is null, nothing is added but the body is still
                    // rebuilt; an existing token field stays and a second is appended, so
                    // a=1&token=old becomes a=1&token=old&token=new.
                    ManagerApplication.ourInstance.userInfo?.token?.apply {
                        newFormBody.add("token", this)
                    }
                    val newBody = newFormBody.build()
                    request = request.newBuilder().post(newBody).build()// 新的请求
                }
                return chain.proceed(request)
            }
            "GET" -> return chain.proceed(request)
        }

        val buffer: Buffer = Buffer()
        // A missing body writes nothing, which leaves oldParams empty, so the request goes on
        // unchanged.
        chain.request().body()?.writeTo(buffer)
        val oldParams: String = buffer.readUtf8()
        if (oldParams.isNotEmpty()) {
            // A body that is not a JSON object makes Gson throw, and that exception leaves
            // intercept.
            val newParams: JsonObject = Gson().fromJson(oldParams, JsonObject::class.java)
            ManagerApplication.ourInstance.userInfo?.token?.apply {
                // addProperty replaces any existing token member, so {"id":5} becomes
                // {"id":5,"token":"t"}.
                newParams.addProperty("token", this)
            }
            val json: String = Gson().toJson(newParams)
            // The content type is always set to JSON here, whatever the original body declared.
            val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
            request = request.newBuilder().method(request.method(), requestBody).build()
        }
        return chain.proceed(request)
    }
}
