/*
 * Defines a GraphQL mutation that starts a store onboarding workflow from an input and returns the
 * new workflow's identifier. serializeVariables writes the input as the variable input, and the
 * document or id is sent. StartWorkflowAdapter then decodes the reply into Data, whose only value
 * is a workflowId.
 */
package app.content.model

import app.graphql.adapters.StartWorkflowAdapter
import app.graphql.adapter.FmsOfoStoreOnboardingInputAdapter
import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField
import app.model3.FmsOfoStoreOnboardingInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class StartFmsOfoStoreOnboardWorkflowMutation(
  val input: FmsOfoStoreOnboardingInput
) : Mutation<StartFmsOfoStoreOnboardWorkflowMutation.Data> {
  // Identifier of this operation
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type,
  ).selections(selections = emptyList()).build()

  override fun id(): String =
      "84f34e8e47a54bea1eb42ded57ead6699a7c34f07bf0de15954a07d8238dc2d3"

  override fun name(): String = "StartFmsOfoStoreOnboardWorkflow"

  // GraphQL document of this operation
  override fun document(): String =
      "mutation StartFmsOfoStoreOnboardWorkflow(${'$'}input: FmsOfoStoreOnboardingInput!) { startFmsOfoStoreOnboardingWorkflow(input: ${'$'}input) { workflowId } }"

  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(StartWorkflowAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    // Field writing is left to the input adapter, inside the object opened just above.
    FmsOfoStoreOnboardingInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  data class Data(
    val startFmsOfoStoreOnboardingWorkflow: StartWorkflow
  ) : Mutation.Data {
    /**
     * workflowId is non-null, so a decoded reply always carries one.
     */
    data class StartWorkflow(
      val workflowId: String
    )
  }
}
