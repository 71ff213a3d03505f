/*
 * Carries one flag, empty, which may be absent, null or a Boolean.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class LabelPrintConfigInput(
  val empty: Optional<Boolean?> = Optional.Absent
)
