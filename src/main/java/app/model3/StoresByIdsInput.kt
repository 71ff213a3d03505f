/*
 * Looks up stores by a list of ids, with an optional consistency setting.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class StoresByIdsInput(
  val storeIds: List<String>,
  val consistency: Optional<Consistency>
)
