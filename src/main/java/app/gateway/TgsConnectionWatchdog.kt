/*
 * Consumer for the TGS connection monitor whose kind selects a role: kind 0 restarts a stalled
 * connection loop on each check, and any other kind stores each incoming TgsState in the monitor's
 * settings and, on failure, pushes true into a relay to request a retry.
 */
package app.gateway

import androidx.lifecycle.LifecycleOwner
import com.zaldavan.internal.android.tgs.TgsState
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import timber.log.Timber

class TgsConnectionWatchdog(
  val mMonitor: TgsConnectionManager,
  val mMonitorIntervalSeconds: Long,
  val mRestarter: Any?,
  val kind: Int,
):Consumer<Any?> {

  override fun accept(t: Any?) {
    when (kind) {
      0 -> {
        val lifecycleOwner = mRestarter as LifecycleOwner
        Timber.tag("TgsConnectionWorker")
          .v(
            "Checking activity: Last activity = %s, Now = %s",
            mMonitor.lastActivity.value,
            mMonitor.clock.instant(),
          )
        // Restarts only when the last activity is older than the interval and no call is active:
        // with an interval of 30, last activity at 100 s and now at 145 s, the cutoff is 115 s, so
        // the check passes.
        if (mMonitor.lastActivity.value!!.isBefore(mMonitor.clock.instant().minusSeconds(mMonitorIntervalSeconds)) &&
          mMonitor.activeCall.current() == null
        ) {
          val networkState = mMonitor.networkMonitor.callback.states.value!!
          if (networkState.connectivityState == network.ConnectivityState.AVAILABLE) {
            Timber.tag("TgsConnectionWorker").v("No activity. Restarting TGS loop")
            val restarting = TgsState.ofState(TgsState.ConnectionState.RESTARTING)
            mMonitor.tgsSettings.update(restarting)
            val loop = mMonitor.start(lifecycleOwner)
            // DisposableHelper.set stores the new loop and disposes whichever loop it replaces, so
            // only one loop is held at a time.
            DisposableHelper.set(mMonitor.disposables.current, loop)
          }
        }
      }

      else -> {
        val parent =
          mRestarter as Relay<Boolean>
        val state = t as TgsState
        mMonitor.tgsSettings.update(state)
        if (state.state.isFailure) {
          Timber.tag("TgsConnectionWorker")
            .d(
              "Retrying in %d seconds due to: %s (%s)",
              mMonitorIntervalSeconds,
              state.state.name,
              state.error?.toString(),
            )
          parent.accept(true);
        }
      }
    }
  }

}
