package app.printer2

/** The Bluetooth discover-and-config screen's search for the picked printer. */
sealed interface PrinterSearchResult {
    object Searching : PrinterSearchResult

    data class Success(val devices: List<Printer>) : PrinterSearchResult
}
