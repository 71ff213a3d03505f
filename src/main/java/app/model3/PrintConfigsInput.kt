/*
 * Wraps one optional, nullable LabelPrintConfigInput, absent by default.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class PrintConfigsInput(
  val labelPrintConfig: Optional<LabelPrintConfigInput?> = Optional.Absent
)
