/*
 * Feeds Android binding callbacks into the holder's serviceSubject. A connected binder is pushed
 * as a present Optional, while binding death, a null binding or a disconnect each push an empty
 * Optional, so subscribers always see the latest binder or its absence.
 */
package app.printer5

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.Optional
import net.posprinter.posprinterface.IMyBinder
import timber.log.Timber

internal class PrinterServiceConnection internal constructor(
    private val service: XPrinterServiceHolder,
) : ServiceConnection {
    override fun onBindingDied(name: ComponentName?) {
        service.serviceSubject.accept(Optional.empty())
        Timber.tag("XPrinterService")
        Timber.d("Service binding died")
    }

    override fun onNullBinding(name: ComponentName?) {
        service.serviceSubject.accept(Optional.empty())
        Timber.tag("XPrinterService")
        Timber.d("Null service binder")
    }

    /**
     * The parameter shadows the field, hence this.service; a binder that is not an IMyBinder
     * throws ClassCastException here.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        this.service.serviceSubject.accept(Optional.of(service as IMyBinder))
        Timber.tag("XPrinterService")
        Timber.i("Service connected")
    }

    override fun onServiceDisconnected(name: ComponentName) {
        service.serviceSubject.accept(Optional.empty())
        Timber.tag("XPrinterService")
        Timber.d("Service disconnected")
    }
}
