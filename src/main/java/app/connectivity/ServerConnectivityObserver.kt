/*
 * Merges feature flags, UCP printer states and TGS state into a stream of PrinterStatusSource
 * values. With TGS enabled, combineLatest emits only after all four sources have emitted, and
 * again on each later change from any of them.
 */
package app.connectivity

import no.TgsFeatureFlag
import no.UcpMigrationFlag
import app.model.Property
import app.print.cloud.UcpConnectionManager
import app.printer.state.PrinterStatusSource
import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.internal.android.tgs.TgsState.ConnectionState
import com.zaldavan.internal.android.tgs.TgsStateManager
import io.reactivex.rxjava3.core.Observable
import belnovel.ConfigStore
import timber.log.Timber

class ServerConnectivityObserver(
    private val featureFlags: ConfigStore,
    private val printerStateRepository: UcpConnectionManager,
    private val tgsManager: TgsStateManager,
) {
    fun observeServerConnectivity(): Observable<PrinterStatusSource> {
        // The flag is read once, when this method is called, so later flag changes don't affect an
        // Observable already returned.
        return if (!featureFlags.getBoolean(TgsFeatureFlag.ENABLE_TGS)) {
            Observable.just(PrinterStatusSource.DEFAULT)
        } else {
            val ucpMigration = featureFlags.createEditor(UcpMigrationFlag.UCP_MIGRATION).observe()
            val ucpOnly = featureFlags.createEditor(UcpMigrationFlag.UCP_ONLY).observe()
            val ucpStates = printerStateRepository.ucpConnectedPrinterStates()
            val tgsState = tgsManager.state

            Observable.combineLatest(
                ucpStates,
                tgsState,
                ucpMigration.toObservable(),
                ucpOnly.toObservable()
            ) { ucpConnectedPrinterStates, tgsState: TgsState, ucpMigrationValue: Property<Boolean>, ucpOnlyValue: Property<Boolean> ->
                Timber.tag("ServerConnectivity")
                    .i("UcpMigration: %s, UcpOnly: %s, TgsState: %s, ucpStates: %s, last activity: %s", ucpMigrationValue.value,
                        ucpOnlyValue.value, tgsState.state, ucpConnectedPrinterStates, tgsState.lastActivity)
                // Since && binds tighter than ||, this means both UCP flags are off, or TGS is
                // disabled; e.g. UcpMigration false, UcpOnly true and a non-disabled state reach
                // the else branch.
                if (!ucpMigrationValue.value && !ucpOnlyValue.value || tgsState.state == ConnectionState.DISABLED) {
                    PrinterStatusSource.DEFAULT
                } else {
                    // Each emission builds a new instance from the latest printer states and TGS
                    // state.
                    ConnectivityStatusProvider(this@ServerConnectivityObserver, ucpConnectedPrinterStates, tgsState)
                }
            }
        }
    }
}
