/*
 * Builds a collector that stores ProxyEventPb metric events in a queue file under the app's files
 * directory, encoding them with the Wire adapter. The nullable override limits go to the collector
 * configuration unchanged.
 */
package com.stripe.core.logging.dagger

import android.content.Context
import com.stripe.core.batchdispatcher.Collector
import com.stripe.core.batchdispatcher.collectors.QueueFileCollector
import com.stripe.core.batchdispatcher.collectors.QueueFileProtoSerializer
import com.stripe.core.dagger.ForApplication
import com.stripe.proto.api.gator.ProxyEventPb
import java.io.File

class MetricLoggerCollectorModule(
    private val metricsFile: String = "metrics_wire",
    private val overrideMaxBatchBytes: Long? = null,
    private val overrideMaxEntryBytes: Long? = null,
    private val overrideMaxFileBytes: Long? = null,
    private val overridePruneFileBytes: Long? = null
) {

    fun provideCollector(@ForApplication context: Context): Collector<ProxyEventPb> {
        // Each call creates a new collector on File(filesDir, metricsFile), so with the default
        // name the path is filesDir/metrics_wire.
        return QueueFileCollector(
            QueueFileProtoSerializer(ProxyEventPb.ADAPTER, ProxyEventPb()),
            QueueFileCollector.Configuration(
                overrideMaxBatchBytes,
                overrideMaxEntryBytes,
                overrideMaxFileBytes,
                overridePruneFileBytes),
            File(context.filesDir, metricsFile))
    }
}
