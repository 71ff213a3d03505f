package app.printsection.model

/** Result of reading a store's print-section layout. */
sealed interface PrintSectionLayoutResult {
    data class Success(val layout: PrintSectionLayout) : PrintSectionLayoutResult

    sealed interface Failure : PrintSectionLayoutResult {
        data class PrintSectionError(val error: Throwable) : Failure
    }
}

/** Result of saving a store's print-section layout. */
sealed interface PrintSectionUpdateResult {
    object Success : PrintSectionUpdateResult
}

data class PrintSectionFailure(val error: Throwable) : PrintSectionUpdateResult

/** The layout was not sent: these section names occur more than once. */
data class PrintSectionDuplicateSections(val names: List<String>) : PrintSectionUpdateResult
