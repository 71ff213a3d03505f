package app.model3

import apollo.api.Maybe

/**
 * The Maybe fields have no defaults here, so callers must pass each one explicitly.
 */
data class OfoStoreOnboardingInput(
  val organizationId: String,
  val preferredFacilityId: Maybe<String?>,
  val serviceSlug: String,
  val accountType: String,
  val locale: String,
  val tenantType: Maybe<StoreTenantType?>,
  val createSource: EntityCreationSource,
  val accountCredentials: Maybe<List<AccountCredentialInput?>?>
)
