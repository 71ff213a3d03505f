/*
 * Builds and sends HTTP requests that carry a signature in their headers, through a POST call, a
 * file download and a GET builder. Each of these reads an appId and the last stored user info from
 * preferences, and replaces any empty value with a random UUID. It then URL-encodes partnerId and
 * asks SobotUtil.getKey for the sign, falling back to md5Sign when that step throws and user info
 * was found. The appId, partnerId, createTime and sign headers, plus the from and version
 * parameters, go onto a PostBuilder or GetBuilder; timeouts are set and the call is executed or
 * returned. cancelCallsByTag stops matching calls on the shared OkHttp dispatcher.
 */
package app.http.sign

import android.text.TextUtils
import app.model2.Information
import builder.GetBuilder
import builder.PostBuilder
import callback.Callback
import com.sobot.chat.core.SobotUtil
import config.JsonNames
import http.HttpClientHolder
import okhttp3.Call
import prefs.PrefsUtil
import request.RequestCall
import util.TimestampUtil
import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Objects
import java.util.UUID

/**
 * OkHttp 签名请求管理器（单例）
 */
class SignedRequestManager {

    // 业务层回调接口
    interface ResponseListener {
        /**
         * In postSigned this receives the raw response body unchanged; onProgress is not called
         * anywhere in this class.
         */
        fun onSuccess(response: String)
        /**
         * postSigned passes the failed call's string form as error and the exception from the
         * callback as e.
         */
        fun onFailure(error: String, e: Exception?)
        fun onProgress(progress: Int)
    }

    // 文件下载回调接口
    interface DownloadListener {
        /**
         * Used by downloadFile, which hands the listener to FileDownloadCallback; that callback
         * decides when these methods run.
         */
        fun onStart()
        fun onSuccess(file: File)
        fun onProgress(progress: Int)
    }

    companion object {
        /**
         * Exposed as a plain static field to Java callers; getInstance fills it lazily.
         */
        @JvmField
        var instance: SignedRequestManager? = null
        
        @JvmStatic
        fun getInstance(): SignedRequestManager {
            // Creates the instance on the first call only; each later call returns that same
            // object.
            if (instance == null) {
                instance = SignedRequestManager()
            }
            return instance!!
        }

        /**
         * 异步执行签名 POST 请求
         * @param url    请求地址
         * @param params 请求参数（键值对），参数会自动加签
         * @param listener 回调
         */
        @JvmStatic
        fun postSigned(
            tag: Any?,
            url: String,
            params: MutableMap<String, String>,
            listener: ResponseListener
        ) {
            // createTime is computed once and used both as the createTime header and as an input
            // to the sign, so the two always match within one request.
            val createTime = TimestampUtil.appendTimestamp(StringBuilder(), "")
            val from = "2"      // 来源
            val version = "4.0.1"   // 版本号

            var appId: String? = ""
            var partnerId: String? = ""
            var lastUserInfo: Information? = null
            // 尝试从本地缓存获取 appId 和 partnerId
            try {
                // Without a context no preferences are read, so both values stay empty and the
                // UUID fallback below applies. Any exception while reading is swallowed with the
                // same result.
                if (JsonNames.context != null) {
                    appId = PrefsUtil.getAppId(JsonNames.context)
                    lastUserInfo = PrefsUtil.getObject(JsonNames.context, "sobot_last_current_info") as Information?
                    if (lastUserInfo != null) {
                        partnerId = lastUserInfo.c
                    }
                }
            } catch (_: Exception) {
            }

            // 若 appId 为空，使用随机 UUID 兜底
            if (TextUtils.isEmpty(appId)) {
                // A fresh UUID is generated on each request, so when appId is not stored, two
                // successive posts send two different appId headers.
                appId = UUID.randomUUID().toString()
            }
            if (TextUtils.isEmpty(partnerId)) {
                partnerId = UUID.randomUUID().toString()
            }

            // 构造签名
            var sign: String? = ""
            try {
                // partnerId is encoded before signing, so the signed value and the partnerId
                // header are the same encoded text.
                partnerId = URLEncoder.encode(partnerId, "UTF-8")
                sign = SobotUtil.getKey(appId, from, createTime, partnerId, version)
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback signing happens only when user info was loaded; otherwise the sign
                // header stays the empty string. If encoding had already succeeded before the
                // throw, md5Sign receives the encoded partnerId.
                if (lastUserInfo != null) {
                    sign = md5Sign(appId, createTime, partnerId)
                }
            }

            val fileName = url.substring(url.lastIndexOf("/") + 1)
            Objects.toString(params)
            // 构建请求
            val postBuilder = PostBuilder()
            postBuilder.tag = tag
            postBuilder.url = url
            // The caller's params are set first and from and version are added afterwards, so
            // those two keys carry the fixed values here.
            postBuilder.params = params
            postBuilder.addParams("from", from)
            postBuilder.addParams("version", version)
            postBuilder.addHeader("appId", appId)
            postBuilder.addHeader("partnerId", partnerId)
            postBuilder.addHeader("createTime", createTime)
            postBuilder.addHeader("sign", sign)
            val requestCall = postBuilder.build()
            // POST uses 8-second connect, read and write timeouts, shorter than the 30 seconds
            // used by both GET paths.
            requestCall.connTimeOut = 8000L
            requestCall.readTimeOut = 8000L
            requestCall.writeTimeOut = 8000L
            requestCall.execute(object : Callback<String>() {
                    override fun onError(call: Call, e: Exception) {
                        call.toString()
                        e.printStackTrace()
                        // The message passed on is the call's string form, not the exception's
                        // message.
                        listener.onFailure(call.toString(), e)
                    }

                    override fun onResponse(response: String) {
                        listener.onSuccess(response)
                    }
                })
        }

        /**
         * GET 下载文件
         */
        @JvmStatic
        fun downloadFile(
            url: String,
            destFile: File,
            listener: DownloadListener
        ) {
            // Follows the same credential and signing sequence as postSigned, but builds a GET
            // with no caller parameters.
            val createTime = TimestampUtil.appendTimestamp(StringBuilder(), "")
            val from = "2"
            val version = "4.0.1"

            var appId: String? = ""
            var partnerId: String? = ""
            var lastUserInfo: Information? = null
            try {
                if (JsonNames.context != null) {
                    appId = PrefsUtil.getAppId(JsonNames.context)
                    lastUserInfo = PrefsUtil.getObject(JsonNames.context, "sobot_last_current_info") as Information?
                    if (lastUserInfo != null) {
                        partnerId = lastUserInfo.c
                    }
                }
            } catch (_: Exception) {
            }
            if (TextUtils.isEmpty(appId)) appId = UUID.randomUUID().toString()
            if (TextUtils.isEmpty(partnerId)) partnerId = UUID.randomUUID().toString()

            var sign: String? = ""
            try {
                partnerId = URLEncoder.encode(partnerId, "UTF-8")
                sign = SobotUtil.getKey(appId, from, createTime, partnerId, version)
            } catch (e: Exception) {
                e.printStackTrace()
                if (lastUserInfo != null) {
                    sign = md5Sign(appId, createTime, partnerId)
                }
            }

            val getBuilder = GetBuilder()
            getBuilder.url = url
            getBuilder.addParams("from", from)
            getBuilder.addParams("version", version)
            getBuilder.addHeader("appId", appId)
            getBuilder.addHeader("partnerId", partnerId)
            getBuilder.addHeader("createTime", createTime)
            getBuilder.addHeader("sign", sign)
            val requestCall = getBuilder.build()
            // 30-second timeouts give larger downloads more time than the 8 seconds allowed for
            // POST.
            requestCall.writeTimeOut = 30_000L
            requestCall.connTimeOut = 30_000L
            requestCall.readTimeOut = 30_000L
            // FileDownloadCallback receives destFile's absolute path and the listener, and does
            // the writing and progress reporting.
            requestCall.execute(FileDownloadCallback(destFile.absolutePath, listener))
        }

        /**
         * 公共：生成 MD5 签名
         */
        @JvmStatic
        fun md5Sign(appId: String?, appendTimestamp: String?, partnerId: String?): String {
            // The concatenation order is appId, partnerId, then the timestamp, which differs from
            // the parameter order.
            val signStr = appId + partnerId + appendTimestamp + null
            val sb = StringBuilder()
            try {
                // If the MD5 digest cannot be obtained, the catch leaves sb empty and the method
                // returns an empty string.
                val digest = MessageDigest.getInstance("MD5")
                val result = digest.digest(signStr.toByteArray())
                for (b in result) {
                    // Masking with 0xFF maps signed bytes to 0..255. For example, byte -1 becomes
                    // 255 and prints "ff", while byte 5 prints "5" and is padded to "05", giving
                    // 32 hex characters for the 16-byte digest.
                    val value = b.toInt() and 0xFF
                    val str = Integer.toHexString(value)
                    if (str.length < 2) sb.append("0")
                    sb.append(str)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return sb.toString()
        }

        /**
         * 构建带签名的 GET 请求
         */
        @JvmStatic
        fun buildGetRequest(url: String): RequestCall {
            // Builds the same signed GET as downloadFile but returns it unexecuted, so the caller
            // supplies the callback and calls execute.
            val createTime = TimestampUtil.appendTimestamp(StringBuilder(), "")
            val from = "2"
            val version = "4.0.1"

            var appId: String? = ""
            var partnerId: String? = ""
            var lastUserInfo: Information? = null
            try {
                if (JsonNames.context != null) {
                    appId = PrefsUtil.getAppId(JsonNames.context)
                    lastUserInfo = PrefsUtil.getObject(JsonNames.context, "sobot_last_current_info") as Information?
                    if (lastUserInfo != null) {
                        partnerId = lastUserInfo.c
                    }
                }
            } catch (_: Exception) {
            }
            if (TextUtils.isEmpty(appId)) appId = UUID.randomUUID().toString()
            if (TextUtils.isEmpty(partnerId)) partnerId = UUID.randomUUID().toString()

            var sign: String? = ""
            try {
                partnerId = URLEncoder.encode(partnerId, "UTF-8")
                sign = SobotUtil.getKey(appId, from, createTime, partnerId, version)
            } catch (e: Exception) {
                e.printStackTrace()
                if (lastUserInfo != null) {
                    sign = md5Sign(appId, createTime, partnerId)
                }
            }

            val getBuilder = GetBuilder()
            getBuilder.url = url
            // Params are cleared before from and version are added.
            getBuilder.params = null
            getBuilder.addParams("from", from)
            getBuilder.addParams("version", version)
            getBuilder.addHeader("appId", appId)
            getBuilder.addHeader("partnerId", partnerId)
            getBuilder.addHeader("createTime", createTime)
            getBuilder.addHeader("sign", sign)
            val requestCall = getBuilder.build()
            requestCall.writeTimeOut = 30_000L
            requestCall.connTimeOut = 30_000L
            requestCall.readTimeOut = 30_000L
            return requestCall
        }

        /**
         * 根据传入的 tag 取消对应的 OkHttp 请求
         */
        @JvmStatic
        fun cancelCallsByTag(tag: Any) {
            // 取消等待中的请求
            for (call in HttpClientHolder.getInstance().okHttpClient.dispatcher.queuedCalls()) {
                // Tags are compared with equals, so a distinct tag object that is equal to the
                // given one also matches.
                if (tag == call.request().tag()) {
                    call.cancel()
                }
            }
            // 取消正在执行中的请求
            for (call in HttpClientHolder.getInstance().okHttpClient.dispatcher.runningCalls()) {
                if (tag == call.request().tag()) {
                    call.cancel()
                }
            }
        }
    }
}
