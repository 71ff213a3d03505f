package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di5.CloudPrintDependencies
import app.di7.ComponentApi
import app.inject.OtterAppComponent
import app.printer.state.PrintQueueMappingWithStations
import backend.Backend
import backend.obj
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import result.SingleValue
import workflow.AbstractWorkflowRequest

/**
 * The printer feature's PrintersRepository (app.di7's component, built from the started activity's
 * CloudPrintDependencies): a facility's print queues with each queue's stations and, with the
 * remote configuration's printer section on, each queue's print-template row; and the queues of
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
        backend.withState {
            it.insert("stationMappings", obj("stationId" to "st-1", "queueId" to "queue-2", "nickname" to "厨房", "printCount" to 2))
            it.db.getAsJsonObject("properties").getAsJsonObject("boolean").addProperty("PrinterSectionEnabled", true)
        }
        // The remote configuration, fetched as the app's property fetch does, turns the printer section on.
        val root = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        root.belnoVelProvider.get().fetchConfig().blockingAwait()
        val printers = ComponentApi.Factory.create(EntryPoints.get(activity, CloudPrintDependencies::class.java)).connectivity

        var queues: List<*>? = null
        printers.printerQueueLoader.execute(AbstractWorkflowRequest.of("fac-1")).subscribe { r -> queues = (r as SingleValue<*>).value as List<*> }
        runUntil { queues != null }
        val template = CloudPrintRepository.SourceType.PRINT_TEMPLATE
        assertEquals(
            setOf(Triple("XP58C2104001", emptyList(), listOf(template)), Triple("GP58130A0002", listOf("厨房"), listOf(template))),
            queues!!.map { q -> (q as PrintQueueMappingWithStations).let { m -> Triple(m.printQueueMapping.printerName,
                m.stations.map { (it as PrintTemplateInfo).name }, m.printerDetails?.map { (it as CloudPrintRepository.PrintItem).type() }) } }.toSet(),
        )

        val known = (printers.printerStatusLoader.execute(AbstractWorkflowRequest.of(listOf("GP58130A0002", "NOPE0000"))).blockingGet() as SingleValue<*>).value as List<*>
        assertEquals(listOf("queue-2"), known.map { (it as PrintQueueMapping).queueId })
    }
}
