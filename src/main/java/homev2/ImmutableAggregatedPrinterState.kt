package homev2

import app.printer.state.AggregatedPrinterState
import com.zaldavan.android.print.PrinterInfo
import markers.PrinterMarker

/**
 * The immutable [PrinterHomeViewModel.AggregatedPrinterState] (Immutables' form, written out, with
 * no copy methods): made by [of] from its one parameter; printerInfo and name are derived when it is
 * made; equal entries make equal states.
 */
@PrinterMarker
class ImmutableAggregatedPrinterState private constructor(
    private val entry: AggregatedPrinterState,
) : PrinterHomeViewModel.AggregatedPrinterState {
    private val printerInfo: PrinterInfo = super.printerInfo()
    private val name: String = super.name()

    override fun printerInfo(): PrinterInfo = printerInfo
    override fun name(): String = name
    override fun entry(): AggregatedPrinterState = entry

    override fun equals(other: Any?): Boolean = this === other ||
        other is ImmutableAggregatedPrinterState && printerInfo == other.printerInfo &&
        name == other.name && entry == other.entry

    override fun hashCode(): Int = listOf(printerInfo, name, entry).hashCode()

    override fun toString(): String =
        "AggregatedPrinterState{printerInfo=$printerInfo, name=$name, entry=$entry}"

    companion object {
        @JvmStatic
        fun of(entry: AggregatedPrinterState): ImmutableAggregatedPrinterState =
            ImmutableAggregatedPrinterState(entry)
    }
}
