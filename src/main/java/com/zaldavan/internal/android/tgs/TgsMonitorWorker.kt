package com.zaldavan.internal.android.tgs

import analytics.Analytics
import android.app.ActivityManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import auth.UserAccountManager
import java.time.Clock
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.runBlocking
import app.property.HydratedProperty
import belnovel.ConfigStore
import timber.log.Timber

class TgsMonitor {

  /** A worker that logs the state of TGS. */
  class TgsMonitorWorker(
      appContext: Context,
      workerParams: WorkerParameters,
      private val stateManager: TgsStateManager,
      private val analytics: Analytics,
      private val accountManager: UserAccountManager,
      private val clock: Clock,
      private val configuration: ConfigStore,
      /** Whether the TGS service should be run. */
      private val tgsEnabled: HydratedProperty<Boolean>,
      /** Whether TGS monitoring is enabled. */
      private val tgsMonitorEnabled: HydratedProperty<Boolean>,
      /** The frequency of pings from the TGS service, in seconds. */
      private val tgsPingFrequency: HydratedProperty<Long>,
      /** The number of pings that can be missed. */
      private val tgsMaxPings: HydratedProperty<Long>,
  ) : Worker(appContext, workerParams) {

    /**
     * runBlocking lets this synchronous Worker wait on the suspending first() call. Every path
     * returns success, so WorkManager never retries this check.
     */
    override fun doWork(): Result = runBlocking {
      // With monitoring off, the worker returns before reading any other configuration, account or
      // service state.
      if (!configuration.getBoolean(tgsMonitorEnabled)) {
        Timber.tag(TAG).i("Monitor disabled")
        return@runBlocking Result.success()
      }

      val isRecentlyActive = stateManager.isRecentlyActive(
          configuration.getLong(tgsPingFrequency),
          configuration.getLong(tgsMaxPings),
          clock)

      val isTgsEnabled = configuration.getBoolean(tgsEnabled)
      // awaitFirst() suspends until the account state has a value and then takes a one-time
      // snapshot of it.
      val accountState = accountManager.observeUserState().awaitFirst()
      val activityManager =
          applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      // Integer.MAX_VALUE asks for every running service. A match needs the exact fully qualified
      // class name and a foreground service.
      val isServiceRunning =
          activityManager.getRunningServices(Integer.MAX_VALUE).any {
            "com.zaldavan.otter.mobile.feature.tgs.TgsConnectionService" == it.service.className &&
                it.foreground
          }

      Timber.tag(TAG)
          .i(
              "Executing check: tgsState = ${stateManager.state.value}, accountState = ${accountState.status}, " +
                  "tgsEnabled = $isTgsEnabled, tgsServiceRunning = $isServiceRunning, " +
                  "tgsRecentlyActive = $isRecentlyActive")

      Result.success()
    }

    companion object {
      private const val TAG = "TgsMonitor"
    }
  }
}
