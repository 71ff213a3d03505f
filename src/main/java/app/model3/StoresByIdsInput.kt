package app.model3

import apollo.api.Maybe

/**
 * consistency has no default and must be passed, even as Maybe.None.
 */
data class StoresByIdsInput(
  val storeIds: List<String>,
  val consistency: Maybe<Consistency>
)
