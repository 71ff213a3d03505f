/*
 * Describes the StartOfoStoreReAuthWorkflow GraphQL mutation, which sends one input object and
 * reads back only the workflowId of the started workflow. serializeVariables writes that object as
 * the $input variable. StartReAuthWorkflowAdapter, wrapped in an ObjectAdapter, parses the reply
 * into Data.
 */
package app.content.model

import app.graphql.adapter.StoreAccountInputAdapter
import app.graphql.adapters.StartReAuthWorkflowAdapter
import app.model3.OfoStoreReAuthInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Mutation as MutationType

public data class StartOfoStoreReAuthWorkflowMutation(
  public val input: OfoStoreReAuthInput
) : Mutation<StartOfoStoreReAuthWorkflowMutation.Data> {


  public override fun id(): String = "d9e2c08aa65e3778f15825ac8227b8327a881bfa71533dab5ff5c09e9a7a0dab"

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type,
  ).selections(selections = emptyList()).build()

  public override fun adapter(): Adapter<Data> = ObjectAdapter(StartReAuthWorkflowAdapter, false)

  
  /**
   * Only the single input variable is written, and its name must match $input in document().
   * StoreAccountInputAdapter writes the object's fields between the begin and end calls.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    StoreAccountInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  public override fun document(): String =
      "mutation StartOfoStoreReAuthWorkflow(\$input: OfoStoreReAuthInput!) { startOfoStoreReAuthWorkflow(input: \$input) { workflowId } }"

  public override fun name(): String = "StartOfoStoreReAuthWorkflow"

  public data class Data(
    public val startOfoStoreReAuthWorkflow: StartOfoStoreReAuthWorkflow
  ) : Mutation.Data {


    /**
     * workflowId is declared non-null and is the only field this mutation selects.
     */
    public data class StartOfoStoreReAuthWorkflow(
      public val workflowId: String
    )
  }
}
