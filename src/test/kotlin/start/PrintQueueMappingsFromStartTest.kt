package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di5.CloudPrintDependencies
import app.di7.ComponentApi
import app.printer.state.PrintQueueMappingWithStations
import backend.Backend
import backend.obj
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import result.SingleValue
import workflow.WorkflowRequest2

/**
 * The printer feature's PrintersRepository (app.di7's component, built from the started activity's
 * CloudPrintDependencies): a facility's print queues with each queue's stations, and the queues of
 * named printers, where a printer the backend does not know is left out.
 */
@RunWith(AndroidJUnit4::class)
class PrintQueueMappingsFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aFacilitysQueuesCarryTheirStationsAndUnknownPrintersAreLeftOut() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        val (activity, _) = launch()
        backend.withState { it.insert("stationMappings", obj("stationId" to "st-1", "queueId" to "queue-2", "nickname" to "厨房", "printCount" to 2)) }
        val printers = ComponentApi.Factory.create(EntryPoints.get(activity, CloudPrintDependencies::class.java)).connectivity

        val queues = (printers.printerQueueLoader.execute(WorkflowRequest2.of("fac-1")).blockingGet() as SingleValue<*>).value as List<*>
        assertEquals(
            setOf("XP58C2104001" to emptyList(), "GP58130A0002" to listOf("厨房")),
            queues.map { q -> (q as PrintQueueMappingWithStations).printQueueMapping.printerName to q.stations.map { (it as PrintTemplateInfo).name } }.toSet(),
        )

        val known = (printers.printerStatusLoader.execute(WorkflowRequest2.of(listOf("GP58130A0002", "NOPE0000"))).blockingGet() as SingleValue<*>).value as List<*>
        assertEquals(listOf("queue-2"), known.map { (it as PrintQueueMapping).queueId })
    }
}
