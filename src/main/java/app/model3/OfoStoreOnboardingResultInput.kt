package app.model3

/**
 * Both fields are required and have no defaults or optional wrappers.
 */
data class OfoStoreOnboardingResultInput(
  /**
     * Organization which the store is associated with
     */
  val organizationId: String,
  /**
     * The ID of the OFO onboarding workflow to resolve
     */
  val workflowId: String
)
