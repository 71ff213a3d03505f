/*
 * Gathers store onboarding fields; its three Optional fields have no defaults, so callers must
 * pass Optional.Absent explicitly to omit one.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class OfoStoreOnboardingInput(
  val organizationId: String,
  val preferredFacilityId: Optional<String?>,
  val serviceSlug: String,
  val accountType: String,
  val locale: String,
  val tenantType: Optional<StoreTenantType?>,
  val createSource: EntityCreationSource,
  val accountCredentials: Optional<List<AccountCredentialInput?>?>
)
