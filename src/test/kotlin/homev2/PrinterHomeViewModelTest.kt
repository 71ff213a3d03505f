/*
 * Exercises PrinterHomeViewModel.buildState directly with hand-made resources, and handleEvent
 * against its ui state flow. buildState takes the printers resource, the requested facility and
 * the facilities resource. The tests read the shown facility, the online printers, the offline
 * printers and the fetch status from its result.
 */
package homev2

import app.labels.template.LabelEvent
import app.printer.state.AggregatedPrinterState
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.internal.android.workflow.WorkflowException
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import java.time.Clock
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Failure
import resource.Loading
import resource.Success
import workflow.ResultState

/** The v2 printer home's state rules: which facility is shown, its printers, offline ones, errors. */
@RunWith(RobolectricTestRunner::class)
class PrinterHomeViewModelTest {
    private val f1 = facility("f1")
    private val f2 = facility("f2")

    private fun facility(id: String): Facility = Facility.newBuilder().setFacilityId(id).setName(id).build()

    /**
     * Builds an aggregated state whose status holds a network printer of the given vendor and
     * model, with the model also used as its name.
     */
    private fun printer(vendor: String, model: String, facility: Facility?) = AggregatedPrinterState(
        facility = facility,
        status = PrinterStatus.create(
            Clock.systemUTC(),
            PrinterInfoImpl.Builder().name(model).vendor(vendor).printerModel(model)
                .connectionType(PrinterConnectionType.NETWORK).printerImageResId(0)
                .useSecureConnection(false).build(),
        ),
    )

    @Test
    fun showsTheAskedFacilitysPrintersByNameAndOfflineOnesFromAllFacilities() {
        val vm = PrinterHomeViewModel()
        val printers = listOf(
            printer("Xp", "B", f2), printer("Ep", "A", f1), printer("Ep", "Z", f2),
            AggregatedPrinterState(facility = f1), // no status: offline, in no shown facility
        )

        // The requested facility is a separately built object with id f2, so the match does not
        // depend on it being the instance in the list.
        val state = vm.buildState(Success(printers), facility("f2"), Success(listOf(f1, f2)))

        assertEquals("f2", state.facility()?.facilityId)
        // Only f2's printers that have a status are listed, each named vendor then model and
        // ordered by that name, so Ep Z comes before Xp B.
        assertEquals(listOf("Ep Z", "Xp B"), state.printers().map { it.name() })
        // The status-less f1 entry counts as offline even though f1 is not the shown facility, and
        // it has no name, so it reads Unknown.
        assertEquals(listOf("Unknown"), state.offlinePrinters().map { it.name() })
        assertEquals(ResultState.SUCCESS, state.fetchStatus())

        // An id no facility has falls back to the first; a list still loading reports LOADING.
        val fallback = vm.buildState(Loading(), facility("gone"), Success(listOf(f1, f2)))
        // The id gone matches no facility, so the first in the list, f1, is chosen. The printers
        // are still Loading, so the status is LOADING.
        assertEquals("f1", fallback.facility()?.facilityId)
        assertEquals(ResultState.LOADING, fallback.fetchStatus())
    }

    @Test
    fun aFacilitiesErrorWinsAndAnyOtherErrorIsUnknown() {
        val vm = PrinterHomeViewModel()
        val notFound = WorkflowException("facilities", ResultState.NOT_FOUND, emptyMap(), null)

        val both = vm.buildState(Failure(RuntimeException("printers")), f1, Failure(notFound))
        // Both resources failed, and the state carried by the facilities error is reported rather
        // than anything derived from the printers error.
        assertEquals(ResultState.NOT_FOUND, both.fetchStatus())
        assertFalse(both.hasPrinters())

        val printersOnly = vm.buildState(Failure(RuntimeException("printers")), f1, Success(listOf(f1)))
        // A plain RuntimeException on the printers alone maps to UNKNOWN_ERROR, and no facility is
        // chosen even though the facilities loaded.
        assertEquals(ResultState.UNKNOWN_ERROR, printersOnly.fetchStatus())
        assertEquals(null, printersOnly.facility())
    }

    @Test
    fun aMenuSyncResultKeepsTheSyncedStoresTemplateAndClearsItsToggle() {
        val vm = PrinterHomeViewModel()
        // Writes the backing flow directly to set up a selected store that still needs a menu
        // sync.
        vm._uiState.update { it.copy(meituanStoreId = "m1", meituanMenuSyncNeeded = true) }

        vm.handleEvent(LabelEvent.ProductSelectionEvent.MenuSyncResult("tpl-1"))

        // The result's template id is kept on the state, and the sync-needed flag is reset.
        assertEquals("tpl-1", vm.uiState.value.meituanMenuTemplateId)
        assertFalse(vm.uiState.value.meituanMenuSyncNeeded)
    }
}
