package com.zaldavan.otter.mobile.cloudprint

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.print.printers.DataRepository.ConnectionStatus
import app.print.printers.PrinterStateImpl
import app.print.printers.PrintersImpl
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.internal.android.cloudprint.PrintQueue
import com.zaldavan.internal.android.cloudprint.PrinterServiceState
import io.reactivex.rxjava3.processors.PublishProcessor
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Test
import org.junit.runner.RunWith

/**
 * F10: the cloud-print service's notification state follows the primary printer of the printers
 * state: ready and its print queue connected, a printer error otherwise, no printers when empty.
 */
@RunWith(AndroidJUnit4::class)
class CloudPrintServiceStateTest {

    private val queue = object : PrintQueue() {
        override fun credentials() = null
        override fun printer() = null
    }

    private fun printers(ready: Boolean?, queueStatus: ConnectionStatus = ConnectionStatus.CONNECTED): PrintersImpl {
        val builder = PrintersImpl.Builder()
        if (ready != null) {
            val state = PrinterStateImpl.Builder()
            state.printer = queue
            state.status = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PrinterStatus::class.java)) { _, m, _ ->
                if (m.name == "isPrinterReady") ready else null
            } as PrinterStatus
            state.printQueueStatus = queueStatus
            builder.stateMapBuilder.put(queue, PrinterStateImpl(state))
        }
        return PrintersImpl(builder)
    }

    @Test
    fun primaryPrinterDecidesTheServiceState() {
        val service = CloudPrintService()
        val printers = PublishProcessor.create<PrintersImpl>()
        service.featureProvider = Provider { printers }
        val states = service.printQueueFlowable.test()

        printers.onNext(printers(ready = true))
        printers.onNext(printers(ready = true, queueStatus = ConnectionStatus.CHECKING))
        printers.onNext(printers(ready = false))
        printers.onNext(printers(ready = null))

        states.assertValues(
            PrinterServiceState.READY_WITH_CONNECTED_PRINTERS,
            PrinterServiceState.ERROR_WITH_PRINTER,
            PrinterServiceState.ERROR_WITH_PRINTER,
            PrinterServiceState.READY_WITH_NO_PRINTERS)
    }
}
