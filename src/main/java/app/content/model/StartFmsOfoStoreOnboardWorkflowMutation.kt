package app.content.model

import app.graphql.adapters.StartFmsOfoStoreOnboardWorkflowMutationAdapter
import app.graphql.fms.FmsOfoStoreOnboardingInputAdapter
import app.model3.FmsOfoStoreOnboardingInput
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

/**
 * Starts the onboarding workflow and returns only the new workflow's workflowId. Any other result
 * has to be fetched by a separate operation.
 */
data class StartFmsOfoStoreOnboardWorkflowMutation(
  val input: FmsOfoStoreOnboardingInput
) : p_2<StartFmsOfoStoreOnboardWorkflowMutation.Data> {
  // Identifier of this operation
  override fun a(): String =
      "84f34e8e47a54bea1eb42ded57ead6699a7c34f07bf0de15954a07d8238dc2d3"

  /**
   * This must equal the operation name declared in the document string below.
   */
  override fun name(): String = "StartFmsOfoStoreOnboardWorkflow"

  // GraphQL document of this operation
  override fun c(): String =
      "mutation StartFmsOfoStoreOnboardWorkflow(${'$'}input: FmsOfoStoreOnboardingInput!) { startFmsOfoStoreOnboardingWorkflow(input: ${'$'}input) { workflowId } }"

  override fun adapter(): r_2<Data> = r_2(StartFmsOfoStoreOnboardWorkflowMutationAdapter, false)

  // Writes the operation variables
  override fun b(writer: e_2, customScalarAdapters: i_2) {
    // The key "input" must match the $input variable in the document. Renaming either side alone
    // leaves the variable unbound.
    writer.C0("input")
    writer.l()
    FmsOfoStoreOnboardingInputAdapter.l(writer, customScalarAdapters, input)
    writer.r()
  }

  data class Data(
    val startFmsOfoStoreOnboardingWorkflow: StartFmsOfoStoreOnboardingWorkflow
  ) : p_2.a_2 {
    /**
     * workflowId is non-null in Kotlin, so a response without it cannot be built into this class.
     */
    data class StartFmsOfoStoreOnboardingWorkflow(
      val workflowId: String
    )
  }
}
