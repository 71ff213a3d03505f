/*
 * Sends app metrics to an Aliyun SLS logstore through a log producer client that is built once
 * from LogstoreConfig. Each track call builds one Log: it adds shared device, app, session and
 * user fields first, then the caller's fields. The Log is queued on the client, which batches and
 * sends it. The client is only built on the first track call.
 */
package app.metrics

import android.os.Build
import app.urls.ConfigFieldSupplier
import app.urls.ConstantStringSupplier
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import logstore.LogstoreConfig
import timber.log.Timber

class AppMetricsLogstoreDataSource(
    private val config: LogstoreConfig,
    private val sessionIdProvider: ConstantStringSupplier,
    private val userIdProvider: ConfigFieldSupplier
) : AppMetricsTracker {

    /**
     * Kotlin lazy does not cache an exception, so if building the client fails, the next track
     * call tries again.
     */
    private val client by lazy {
        LogProducerConfig(
            config.endpoint,
            config.projectName,
            config.logstoreName,
            config.accessKeyId,
            config.accessKeySecret
        ).apply {
            setTopic("app-metrics")
            addTag("tag", "customer-facing")
            // A packet is sent once it reaches 1024 * 1024 bytes or 1024 logs, or after the
            // timeout of 10_000.
            setPacketLogBytes(1024 * 1024)
            setPacketLogCount(1024)
            setPacketTimeout(10_000)
            setMaxBufferLimit(64 * 1024 * 1024)
            setSendThreadCount(1)
            setConnectTimeoutSec(10)
            setSendTimeoutSec(10)
            setDestroyFlusherWaitSec(2)
            setDestroySenderWaitSec(2)
            setCompressType(LogProducerConfig.CompressType.LZ4)
            setNtpTimeOffset(3)
            // 7 * 24 * 3600 = 604,800 seconds, which is one week.
            setMaxLogDelayTime(7 * 24 * 3600)
            setDropDelayLog(0)
            setDropUnauthorizedLog(0)
            setCallbackFromSenderThread(false)
        }.let {
            // The send callback only writes the result at debug level; it does no retry or error
            // handling.
            LogProducerClient(it) { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
                Timber.tag("AppMetricsLogstoreDataSource")
                    .d("resultCode: $resultCode, reqId: $reqId, errorMessage: $errorMessage, logBytes: $logBytes, compressedBytes: $compressedBytes")
            }
        }
    }

    override fun track(fields: Map<String, String>) {
        // All failures, including a failed client build, are caught and logged, so the caller
        // never sees an exception.
        runCatching {
            val logItem = Log()

            /* put in general fields */
            logItem.putContents(commonFields())

            /* put in feature-specific fields */
            logItem.putContents(fields)

            client.addLog(logItem)
        }.onFailure {
            Timber.tag("AppMetricsLogstoreDataSource").e(it, "App Metrics tracking failed")
        }
    }

    /**
     * The session and user suppliers are called each time, so every log gets their current values.
     */
    fun commonFields(): Map<String, String> =
        mapOf(
            "device_manufacturer" to Build.MANUFACTURER,
            "device_brand" to Build.BRAND,
            "device_model" to Build.MODEL,
            "os_name" to "Android",
            "os_version" to "Android ${Build.VERSION.RELEASE}",
            "app_version_name" to config.appVersionName,
            "app_version_code" to config.appVersionCode,
            "session_id" to sessionIdProvider(),
            "user_id" to userIdProvider()
        )
}
