package homev2

import com.google.common.collect.ImmutableList
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import markers.StateMarker
import workflow.WorkflowResult

/**
 * The immutable [PrinterHomeViewModel.HomeState] (Immutables' form, written out): built once by
 * [Builder]; hasPrinters is derived when it is built; equal attributes make equal states.
 */
@StateMarker
class ImmutableHomeState private constructor(
    private val printers: ImmutableList<PrinterHomeViewModel.AggregatedPrinterState>,
    private val offlinePrinters: ImmutableList<PrinterHomeViewModel.AggregatedPrinterState>,
    private val facility: Facility?,
    private val fetchStatus: WorkflowResult,
    private val facilities: ImmutableList<Facility>,
) : PrinterHomeViewModel.HomeState {
    private val hasPrinters: Boolean = super.hasPrinters()

    override fun hasPrinters(): Boolean = hasPrinters
    override fun printers() = printers
    override fun offlinePrinters() = offlinePrinters
    override fun facility() = facility
    override fun fetchStatus() = fetchStatus
    override fun facilities() = facilities

    override fun equals(other: Any?): Boolean = this === other || other is ImmutableHomeState &&
        hasPrinters == other.hasPrinters && printers == other.printers &&
        offlinePrinters == other.offlinePrinters && facility == other.facility &&
        fetchStatus == other.fetchStatus && facilities == other.facilities

    override fun hashCode(): Int =
        listOf(hasPrinters, printers, offlinePrinters, facility, fetchStatus, facilities).hashCode()

    override fun toString(): String = "HomeState{hasPrinters=$hasPrinters, printers=$printers, " +
        "offlinePrinters=$offlinePrinters, facility=$facility, fetchStatus=$fetchStatus, " +
        "facilities=$facilities}"

    class Builder {
        private val printers = ImmutableList.builder<PrinterHomeViewModel.AggregatedPrinterState>()
        private val offlinePrinters = ImmutableList.builder<PrinterHomeViewModel.AggregatedPrinterState>()
        private var facility: Facility? = null
        private var fetchStatus: WorkflowResult? = null
        private var facilities = ImmutableList.builder<Facility>()

        fun facilities(elements: Iterable<Facility>) = apply {
            facilities = ImmutableList.builder<Facility>().addAll(elements)
        }

        fun facility(facility: Facility?) = apply { this.facility = facility }

        fun fetchStatus(fetchStatus: WorkflowResult) = apply { this.fetchStatus = fetchStatus }

        fun addAllPrinters(elements: Iterable<PrinterHomeViewModel.AggregatedPrinterState>) =
            apply { printers.addAll(elements) }

        fun addAllOfflinePrinters(elements: Iterable<PrinterHomeViewModel.AggregatedPrinterState>) =
            apply { offlinePrinters.addAll(elements) }

        /** Throws IllegalStateException when fetchStatus was not set. */
        fun build(): ImmutableHomeState = ImmutableHomeState(
            printers.build(), offlinePrinters.build(), facility,
            checkNotNull(fetchStatus) { "Cannot build HomeState, some of required attributes are not set [fetchStatus]" },
            facilities.build(),
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
