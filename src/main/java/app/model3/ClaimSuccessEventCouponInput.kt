package app.model3

import apollo.api.Maybe

/**
 * ofoSlug has no default; pass Maybe.Absent to omit it.
 */
data class ClaimSuccessEventCouponInput (
  val organizationId: String,
  val successEventType: SuccessEventType,
  val ofoSlug: Maybe<String?>,
)
