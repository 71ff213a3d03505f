/*
 * Pairs an organization id with a workflow id, both required strings.
 */
package app.model3

data class OfoStoreOnboardingPairAccountResultInput(
  val organizationId: String,
  val workflowId: String
)
