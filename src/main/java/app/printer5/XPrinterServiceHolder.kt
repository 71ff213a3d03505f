package app.printer5

import android.content.Context
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
/**
 * Maintain a single connection to the XPrinter service, shared between the top level driver and
 * printers.
 */
class XPrinterServiceHolder(
    val context: Context,
    private val timeScheduler: io.reactivex.rxjava3.core.Scheduler
) {
    /**
     * Holds the bound service, or empty while unbound; print reads whatever value is current.
     */
    val serviceSubject: com.jakewharton.rxrelay3.BehaviorRelay<Optional<net.posprinter.posprinterface.IMyBinder>> = com.jakewharton.rxrelay3.BehaviorRelay.createDefault(Optional.empty<net.posprinter.posprinterface.IMyBinder>())
    /**
     * Set while binding or bound and checked in onStartup so the service is never bound twice.
     */
    val bound = AtomicBoolean(false)
    internal val connection = PrinterServiceConnection(this)

    fun print(address: String, payload: List<ByteArray>): Completable {
        // With no service held this fails at once with IllegalStateException rather than waiting
        // for a binding.
        val connection = serviceSubject.value?.orElse(null)
        return if (connection == null) {
            Completable.error(IllegalStateException("XPrinterService not bound"))
        } else {
            Completable.create { emitter ->
                connection.writeData(address, payload, PrintResultCallback(address, emitter))
            }.timeout(3000L, TimeUnit.MILLISECONDS, timeScheduler)
        }
    }

    /**
     * Links the Bluetooth printer at address whenever the service is bound: true once linked,
     * false when the link fails or no service is bound; disposing the link disconnects the printer.
     */
    fun connectBluetooth(address: String): Observable<Boolean> =
        serviceSubject.switchMap(OptionalBinderMapper<Any, Any>(address, this)).map { it == true }

    enum class PrinterStatus {
        UNKNOWN,
        DISCONNECTED,
        OKAY,
        COVER_OPEN
    }
}
