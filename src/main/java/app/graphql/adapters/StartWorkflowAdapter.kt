/*
 * Converts the StartFmsOfoStoreOnboardWorkflowMutation result to and from JSON. The root adapter
 * handles the single startFmsOfoStoreOnboardingWorkflow field and passes its nested object to
 * WorkflowIdDataAdapter, which carries one workflowId string. Reading loops on selectName until no
 * listed name comes back, with ObjectAdapter opening and closing the nested object; writing opens
 * and closes it by hand.
 */
package app.graphql.adapters

import app.content.model.StartFmsOfoStoreOnboardWorkflowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object StartWorkflowAdapter : Adapter<StartFmsOfoStoreOnboardWorkflowMutation.Data> {
  val FIELD_NAMES = listOf(
    "startFmsOfoStoreOnboardingWorkflow",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartFmsOfoStoreOnboardWorkflowMutation.Data,
  ) {
    writer.name("startFmsOfoStoreOnboardingWorkflow")
    // nested object: begin, fields, end
    writer.beginObject()
    // WorkflowIdDataAdapter writes only the workflowId member, so the braces around it come from
    // the beginObject above and the endObject below.
    WorkflowIdDataAdapter.toJson(writer, customScalarAdapters, value.startFmsOfoStoreOnboardingWorkflow)
    writer.endObject()
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StartFmsOfoStoreOnboardWorkflowMutation.Data {
    // If the response lacks this field, the !! in the return throws NullPointerException rather
    // than building empty data.
    var startFmsOfoStoreOnboardingWorkflow: StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> startFmsOfoStoreOnboardingWorkflow =
          ObjectAdapter(WorkflowIdDataAdapter, false).fromJson(reader, customScalarAdapters)
        else -> return StartFmsOfoStoreOnboardWorkflowMutation.Data(
          startFmsOfoStoreOnboardingWorkflow!!
        )
      }
    }
  }

  object WorkflowIdDataAdapter :
    Adapter<StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow> {
    val FIELD_NAMES = listOf(
      "workflowId",
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow,
    ) {
      writer.name("workflowId")
      StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow {
      var workflowId: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // Only index 0 exists, so any other selectName result ends the loop, and a missing
          // workflowId then throws at the !! below.
          0 -> workflowId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> return StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow(
            workflowId!!
          )
        }
      }
    }
  }
}
