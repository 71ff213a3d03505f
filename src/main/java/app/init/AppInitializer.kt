/*
 * Runs one startup action picked by the integer kind and casts the untyped payload to the type
 * that branch needs. Only the log upload branch keeps state: it sets the uploader's enabled flag,
 * and that flag gates any later scheduling. The other branches call start on the printer API or
 * register a receiver with a callback backed by Analytics.
 */
package app.init

import android.app.Application
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.analytics.Analytics
import com.zaldavan.android.logging.remote.upload.network.LogUploaderWorker
import com.zaldavan.internal.android.network.PinningValidationReportReceiver
import logupload.LogUploaderTimberTree
import logupload.WorkStateObserver
import printer.sdk.PrinterApi
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Startup task selected by [kind]: starts the printer API, schedules the periodic
 * log upload, or registers the pinning validation report receiver.
 */
class AppInitializer(
    private val kind: Int, private val payload: Any
) : app.config.AppInitializer {

    override fun initialize(application: Application) {
        when (kind) {
            0 -> {
                // The payload must be a PrinterApi for kind 0, or the cast throws
                // ClassCastException.
                val printerApi = payload as PrinterApi
                printerApi.start()
            }

            1 -> {
                val logUploaderOpt = payload as Optional<LogUploaderTimberTree>
                // Nothing is scheduled when the Optional is empty or the tree has no remote config
                // yet.
                if (logUploaderOpt.isPresent && logUploaderOpt.get().remoteConfig != null) {
                    val workManager = WorkManager.getInstance(application)
                    val logUploaderRemoteConfig = logUploaderOpt.get()
                    // The upload worker is scheduled only once
                    if (logUploaderRemoteConfig.remoteConfig != null && !logUploaderRemoteConfig.enabled) {
                        // The flag is set before enqueueing, so a repeat call with the same tree
                        // skips this whole block.
                        logUploaderRemoteConfig.enabled = true
                        val builder = Constraints.Builder()
                        builder.setRequiredNetworkType(NetworkType.UNMETERED)
                        // maxAgeSeconds is truncated to whole minutes and raised to at least 15,
                        // WorkManager's minimum period. For example, 3600 s gives 60 minutes,
                        // while 600 s gives 10 and becomes 15.
                        val periodicWork = PeriodicWorkRequest.Builder(
                            LogUploaderWorker::class.java,
                            Math.max(
                                TimeUnit.SECONDS.toMinutes(
                                    logUploaderRemoteConfig.config.maxAgeSeconds.toLong()
                                ), 15L
                            ),
                            TimeUnit.MINUTES
                        ).setInitialDelay(70, TimeUnit.SECONDS)
                        val constraints = builder.build()
                        periodicWork.setConstraints(constraints)
                        periodicWork.addTag("LogUploaderTimberTree")
                        // REPLACE cancels any job already queued under this unique name and
                        // enqueues this one. observeForever has no lifecycle owner, so the
                        // observer stays attached until it is removed.
                        val operation = workManager.enqueueUniquePeriodicWork(
                            "LogUploaderTimberTree", ExistingPeriodicWorkPolicy.REPLACE, periodicWork.build()
                        )
                        operation.state.observeForever(WorkStateObserver())
                    }
                }
            }

            else -> {
                // Every kind other than 0 and 1, including negative values, takes this branch and
                // needs an Analytics payload.
                val analytics = payload as Analytics
                val reportChannel = PinningValidationReportReceiver.FailureReportCallback(analytics)

                // A local broadcast manager only delivers intents sent through it within this
                // process, so system broadcasts never reach this receiver.
                LocalBroadcastManager.getInstance(application).registerReceiver(
                    PinningValidationReportReceiver(reportChannel),
                    IntentFilter("com.datatheorem.android.trustkit.reporting.BackgroundReporter:REPORT_VALIDATION_EVENT")
                )
            }
        }
    }
}
