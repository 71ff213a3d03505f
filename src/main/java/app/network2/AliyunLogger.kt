/*
 * Forwards each string map passed to applyHeaders to Aliyun Log Service as one log entry, through
 * a single LogProducerClient built at construction. The endpoint, project, log store and access
 * keys come from ConfigStore. The producer batches and compresses entries and sends them under the
 * "http-log" topic on one sender thread, reporting each send through the callback.
 */
package app.network2

import app.network.HeaderCallback
import appconfig.AliLoggerServiceProperty as ServiceConfig
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerCallback
import timber.log.Timber
import belnovel.ConfigStore

class AliyunLogger(val belnoVel: ConfigStore) : HeaderCallback {

    private val logProducerClient: LogProducerClient

    init {
        // Each send's outcome is logged under the "AliyunNetworkLogger" tag.
        val dispatcher = LogProducerCallback { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
            Timber.tag("AliyunNetworkLogger")
            Timber.d("resultCode: $resultCode, reqId: $reqId, errorMessage: $errorMessage, logBytes: $logBytes, compressedBytes: $compressedBytes")
        }
        val endpoint = belnoVel.getString(ServiceConfig.ALI_LOGGER_SERVICE_ENDPOINT_PROPERTY)
        val project = belnoVel.getString(ServiceConfig.ALI_LOGGER_SERVICE_PROJECT_PROPERTY)
        val logStore = belnoVel.getString(ServiceConfig.ALI_LOGGER_SERVICE_INSTANCE_PROPERTY)
        val accessKey = belnoVel.getString(ServiceConfig.ALI_LOGGER_SERVICE_ACCESS_KEY_PROPERTY)
        val accessKeySecret = belnoVel.getString(ServiceConfig.ALI_LOGGER_SERVICE_ACCESS_KEY_SECRET_PROPERTY)
        // Credentials are read only once, so later changes in ConfigStore do not reach this
        // instance.
        val logProducerConfig = LogProducerConfig(endpoint, project, logStore,
            accessKey, accessKeySecret
        )
        logProducerConfig.setTopic("http-log")
        logProducerConfig.addTag("tag", "http")

        // A packet is sent when it reaches 1048576 bytes (1 MiB) or 1024 logs, or after 10000 ms.
        // At most 67108864 bytes (64 MiB) wait in the buffer.
        logProducerConfig.setPacketLogBytes(1048576)
        logProducerConfig.setPacketLogCount(1024)
        logProducerConfig.setPacketTimeout(10000)
        logProducerConfig.setMaxBufferLimit(67108864)
        logProducerConfig.setSendThreadCount(1)
        logProducerConfig.setConnectTimeoutSec(10)
        logProducerConfig.setSendTimeoutSec(10)
        logProducerConfig.setDestroyFlusherWaitSec(2)
        logProducerConfig.setDestroySenderWaitSec(2)
        logProducerConfig.setCompressType(1)

        logProducerConfig.setNtpTimeOffset(3)
        // 604800 seconds is seven days. Because drop-delay is 0, logs older than that are still
        // kept rather than dropped.
        logProducerConfig.setMaxLogDelayTime(604800)
        logProducerConfig.setDropDelayLog(0)
        logProducerConfig.setDropUnauthorizedLog(0)
        logProducerConfig.setCallbackFromSenderThread(false)

        logProducerClient = LogProducerClient(logProducerConfig, dispatcher)
    }

    /**
     * Each map key becomes a field of the entry. addLog only queues the entry, and the producer
     * sends it later in a batch.
     */
    override fun applyHeaders(events: Map<String, String>) {
        val log = Log()
        log.putContents(events)
        logProducerClient.addLog(log)
    }


}
