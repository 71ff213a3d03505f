package app.model3

import apollo.api.Maybe

/**
 * labelPrintConfig defaults to Maybe.None and may also carry null.
 */
data class PrintConfigsInput(
  val labelPrintConfig: Maybe<LabelPrintConfigInput?> = Maybe.None
)
