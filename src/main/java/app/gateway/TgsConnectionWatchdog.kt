package app.gateway

import androidx.lifecycle.LifecycleOwner
import com.zaldavan.internal.android.tgs.TgsState
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import timber.log.Timber

/**
 * When kind is 0, this is a periodic inactivity check that restarts the loop. Otherwise it stores
 * each incoming state and asks the parent to retry after a failure.
 */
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
            mMonitor.lastActivity.N(),
            mMonitor.clock.instant(),
          )
        // Stale only if the last activity is older than the interval and no call is active.
        // Example: with an interval of 30 s, activity at 10:00:00 and now 10:00:31, it is stale.
        if (mMonitor.lastActivity.N().isBefore(mMonitor.clock.instant().minusSeconds(mMonitorIntervalSeconds)) &&
          mMonitor.activeCall.current() == null
        ) {
          // Throws if connectivity has not emitted a state yet.
          val networkState = mMonitor.networkMonitor.connectivity.states.value!!
          if (networkState.status == 2) {
            Timber.tag("TgsConnectionWorker").v("No activity. Restarting TGS loop")
            val restarting = TgsState.forStatus(TgsState.Status.RESTARTING)
            // RESTARTING is published before the new loop starts, so observers see it before that
            // loop's states.
            mMonitor.tgsSettings.update(restarting)
            val loop = mMonitor.start(lifecycleOwner)
            DisposableHelper.g(mMonitor.loopDisposable.a, loop)
          }
        }
      }

      else -> {
        val parent =
          mRestarter as Relay
        val state = t as TgsState
        // Every state is saved, failures included, before any retry.
        mMonitor.tgsSettings.update(state)
        if (state.state.isFailure) {
          Timber.tag("TgsConnectionWorker")
            .d(
              "Retrying in %d seconds due to: %s (%s)",
              mMonitorIntervalSeconds,
              state.state.name,
              state.error?.toString(),
            )
          // The parent is signalled only for failure states.
          parent.accept(true);
        }
      }
    }
  }

}
