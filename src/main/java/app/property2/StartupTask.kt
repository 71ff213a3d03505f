/*
 * Runs one of two startup jobs, chosen by mode. Mode 0 sets up remote properties: it limits the
 * minimum log level to the Android log priorities, registers EnvironmentUrls with propertyKeys and
 * fills it with staging and production URLs, then schedules a periodic property fetch. Any other
 * mode reads a feature flag, then either enqueues or cancels the periodic TGS monitor worker. The
 * only state the two paths share is the settings store.
 */
package app.property2

import android.app.Application
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.config.AppInitializer
import no.ApiHostProperty
import no.BusinessManagerUrlProperty
import no.EnvironmentUrls
import no.MinLogLevelProperty
import no.OrderManagerUrlProperty
import no.PrinterUrlProperty
import no.TgsFeatureFlag
import app.settings.property.propertyKeys
import com.zaldavan.internal.android.config.network.PropertyFetcherWorker
import com.zaldavan.internal.android.tgs.TgsMonitor.TgsMonitorWorker
import belnovel.ConfigStore
import builtin.BuiltInLongProperty
import timber.log.Timber
import java.util.concurrent.TimeUnit

class StartupTask(
    val settings: ConfigStore,
    val mode: Int
) : AppInitializer {

    override fun initialize(application: Application) {
        when (mode) {
            0 -> {
                // Timber.tag applies only to the next log call, so it is set right before the
                // message.
                Timber.tag("BelnoVel")
                Timber.d("Starting launch property fetch")

                val minLogLevelProperty: MinLogLevelProperty = MinLogLevelProperty.MIN_LOG_LEVEL_PROPERTY
                // The Log priorities are ints from 2 (VERBOSE) to 7 (ASSERT), so this array holds
                // "2" through "7", for example Log.DEBUG becomes "3".
                val logLevels: Array<String> = arrayOf(
                    Integer.toString(Log.VERBOSE),
                    Integer.toString(Log.DEBUG),
                    Integer.toString(Log.INFO),
                    Integer.toString(Log.WARN),
                    Integer.toString(Log.ERROR),
                    Integer.toString(Log.ASSERT),
                )
                // The minimum log level property then accepts only these six strings.
                propertyKeys.setAllowedValues(logLevels.asList(), minLogLevelProperty)

                propertyKeys.registerUrls(EnvironmentUrls)

                // addRegional takes four URLs, staging and production for both the Euro and NaUs
                // regions, while add takes only one staging and one production URL.
                EnvironmentUrls.addRegional(
                    /* property = */ ApiHostProperty.API_HOST_NAME_PROPERTY,
                    /* stagingEuro = */ "https://api-staging.company.example",
                    /* prodEuro = */ "https://api.company.example",
                    /* stagingNaUs = */ "https://api-staging.company-alt.example",
                    /* prodNaUs = */ "https://api.company-alt.example"
                )

                EnvironmentUrls.add(
                    BusinessManagerUrlProperty.BUSINESS_MANAGER_URL,
                    stagingUrl = "https://manager-embed-staging.company.example",
                    prodUrl = "https://manager-embed.company.example"
                )

                EnvironmentUrls.add(
                    OrderManagerUrlProperty.ORDER_MANAGER_URL,
                    stagingUrl = "https://app-staging.company.example",
                    prodUrl = "https://app.company.example"
                )

                EnvironmentUrls.addRegional(
                    PrinterUrlProperty.CLOUDPRINT_BASE_URL,
                    stagingEuro = "https://print-staging.company.example",
                    prodEuro = "https://print.company.example",
                    stagingNaUs = "https://print-staging.company-alt.example",
                    prodNaUs = "https://print.company-alt.example"
                )

                EnvironmentUrls.addRegional(
                    ApiHostProperty.GRAPHQL_API_HOST_NAME_PROPERTY,
                    stagingEuro = "https://api-staging.company.example/graphql",
                    prodEuro = "https://api.company.example/graphql",
                    stagingNaUs = "https://api-staging.company-alt.example/graphql",
                    prodNaUs = "https://api.company-alt.example/graphql",
                )

                // Here the two regions use different paths: /health for Euro and
                // /ingress-prober/ping for NaUs.
                EnvironmentUrls.addRegional(
                    PrinterUrlProperty.PRINTER_HEALTH_URL,
                    stagingEuro = "https://print-staging.company.example/health",
                    prodEuro = "https://print.company.example/health",
                    stagingNaUs = "https://print-staging.company-alt.example/ingress-prober/ping",
                    prodNaUs = "https://print.company-alt.example/ingress-prober/ping"
                )

                // The menu and create-order URLs are paths under the order manager host registered
                // above.
                EnvironmentUrls.add(
                    OrderManagerUrlProperty.MENU86_URL,
                    stagingUrl = "https://app-staging.company.example/menu",
                    prodUrl = "https://app.company.example/menu"
                )
                EnvironmentUrls.add(
                    OrderManagerUrlProperty.NIO_URL,
                    stagingUrl = "https://app-staging.company.example/create_order",
                    prodUrl = "https://app.company.example/create_order"
                )

                // The fetch interval and backoff delay come from settings.observeLong, in minutes
                // and milliseconds according to the property names.
                PropertyFetcherWorker.requestPeriodicFetch(
                    application,
                    settings.observeLong(
                        BuiltInLongProperty.PROPERTY_FETCH_INTERVAL_IN_MINS
                    ),
                    settings.observeLong(
                        BuiltInLongProperty.PROPERTY_BACKOFF_DELAY_IN_MS
                    )
                )
            }
            else -> {
                // The flag is read on each initialize call, so turning it off cancels the monitor
                // on the next run.
                if (settings.getBoolean(TgsFeatureFlag.ENABLE_TGS_MONITORING)) {
                    // Periodic TGS monitor, every 15 minutes after an initial 1 minute delay
                    val unit = TimeUnit.MINUTES
                    // Fifteen minutes is the shortest repeat interval WorkManager allows for
                    // periodic work.
                    val request = PeriodicWorkRequest.Builder(TgsMonitorWorker::class.java, 15L, unit)
                        .setInitialDelay(1L, unit)
                        .build()
                    val workManager = WorkManager.getInstance(application)
                    // With KEEP, an already enqueued "TGS_MONITOR" stays and this request is
                    // dropped, so repeated startups do not restart its schedule.
                    workManager.enqueueUniquePeriodicWork("TGS_MONITOR", ExistingPeriodicWorkPolicy.KEEP, request)
                    Timber.tag("TgsMonitor")
                    Timber.i("Starting monitor: request.id = " + request.id)
                } else {
                    val workManager = WorkManager.getInstance(application)
                    Timber.tag("TgsMonitor")
                    Timber.i("Stopping monitor")
                    // The name must match the one used to enqueue, or the running monitor is not
                    // cancelled.
                    workManager.cancelUniqueWork("TGS_MONITOR")
                }
            }
        }
    }

}
