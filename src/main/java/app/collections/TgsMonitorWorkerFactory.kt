/*
 * Supplies WorkManager with TGS monitor workers. createWorker builds a TgsMonitor.TgsMonitorWorker
 * only when the requested class name matches that class. It passes along the injected state
 * manager, analytics, account manager, clock and config store, plus two feature flags and two
 * timing properties. For any other class name it returns null, which leaves creation to other
 * factories or WorkManager's default construction.
 */
package app.collections

import analytics.Analytics
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.property.HydratedProperty
import auth.UserAccountManager
import com.zaldavan.internal.android.tgs.TgsMonitor
import com.zaldavan.internal.android.tgs.TgsStateManager
import no.TgsFeatureFlag
import no.TgsTimingProperty
import belnovel.ConfigStore
import androidx.work.WorkerFactory
import java.time.Clock

public class TgsMonitorWorkerFactory(
    private val tgsStateManager: TgsStateManager,
    private val analytics: Analytics,
    private val accountManager: UserAccountManager,
    private val clock: Clock,
    private val configuration: ConfigStore,
) : WorkerFactory() {

    /**
     * These properties are read from the flag and timing holders once, when the factory is built,
     * and the same instances go to every worker it creates.
     */
    private val enableTgs: HydratedProperty<Boolean> = TgsFeatureFlag.ENABLE_TGS
    private val enableTgsMonitoring: HydratedProperty<Boolean> = TgsFeatureFlag.ENABLE_TGS_MONITORING
    private val pingFrequencySeconds: HydratedProperty<Long> = TgsTimingProperty.TGS_PING_FREQUENCY_SECONDS
    private val maxMissingPings: HydratedProperty<Long> = TgsTimingProperty.TGS_MAX_MISSING_PINGS

    override public fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // The match is on the fully qualified JVM class name, so the work must be enqueued under
        // exactly that class.
        return if (TgsMonitor.TgsMonitorWorker::class.java.name == workerClassName) {
            TgsMonitor.TgsMonitorWorker(
                appContext,
                workerParameters,
                tgsStateManager,
                analytics,
                accountManager,
                clock,
                configuration,
                enableTgs,
                enableTgsMonitoring,
                pingFrequencySeconds,
                maxMissingPings,
            )
        } else {
            null
        }
    }
}
