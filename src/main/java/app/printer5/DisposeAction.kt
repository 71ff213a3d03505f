/*
 * Undoes a registration when an Rx subscription is disposed, and index picks the action.
 */
package app.printer5

import dev.braveza.rxpreferences.RxPreferences
import io.reactivex.rxjava3.functions.Cancellable

class DisposeAction(
    private val index: Int,
    private val owner: Any,
    private val metadata: Any
) : Cancellable {

    override fun cancel() {
        // Index 0 disconnects the printer whose address is metadata through the SDK binder, and
        // any other index unregisters metadata as a preferences listener.
        when (index) {
            0 -> (owner as net.posprinter.posprinterface.IMyBinder).disconnectPort(metadata as String, DisconnectionCallback(metadata))
            else -> (owner as RxPreferences).preferences.unregisterOnSharedPreferenceChangeListener(metadata as android.content.SharedPreferences.OnSharedPreferenceChangeListener)
        }
    }
}
