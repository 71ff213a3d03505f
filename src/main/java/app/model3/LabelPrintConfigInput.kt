package app.model3

import apollo.api.Maybe

/**
 * The single field defaults to Maybe.None and may also carry null.
 */
data class LabelPrintConfigInput(
  val empty: Maybe<Boolean?> = Maybe.None
)
