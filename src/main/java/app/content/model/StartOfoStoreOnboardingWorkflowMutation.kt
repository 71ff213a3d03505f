/*
 * Describes one GraphQL mutation for an Apollo client that starts a store onboarding workflow and
 * returns its workflowId. The client calls serializeVariables to write the input as the "input"
 * variable, sends the text from document() or the fixed id, then parses the reply through
 * adapter() into Data. Data holds a single non-null string because the selection set asks only for
 * workflowId.
 */
package app.content.model

import app.graphql.adapters.StartOnboardingWorkflowQueryAdapter
import app.graphql.adapter.ConnectAccountInputAdapter
import app.model3.OfoStoreOnboardingInput
import java.io.IOException
import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class StartOfoStoreOnboardingWorkflowMutation(val input: OfoStoreOnboardingInput) :
    Mutation<StartOfoStoreOnboardingWorkflowMutation.Data> {
    /**
     * Root field typed as the schema's Mutation type, reached through the MutationType alias
     * because Mutation here names Apollo's interface.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationType.type,
    ).selections(selections = emptyList()).build()

    /**
     * Operation id paired with document(); both must describe the same operation text.
     */
    override fun id() = "8c9c87e8329f067fa18479cc1b53374fe5b9531bc9431de1bbf1ea567fd2d000"

    override fun document() =
        "mutation StartOfoStoreOnboardingWorkflow(${'$'}input: OfoStoreOnboardingInput!) { startOfoStoreOnboardingWorkflow(input: ${'$'}input) { workflowId } }"

    override fun name() = "StartOfoStoreOnboardingWorkflow"

    // Non-buffered object adapter around the response adapter
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(StartOnboardingWorkflowQueryAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input is written as a JSON object
        writer.beginObject()
        // The input adapter writes its fields inside the object opened above, so this call must
        // stay between beginObject and endObject.
        ConnectAccountInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    data class Data(val startOfoStoreOnboardingWorkflow: StartOfoStoreOnboardingWorkflow) :
        Mutation.Data {
        /**
         * workflowId is non-null, so a reply without it cannot be held in this class.
         */
        data class StartOfoStoreOnboardingWorkflow(val workflowId: String) {
        }
    }
}
