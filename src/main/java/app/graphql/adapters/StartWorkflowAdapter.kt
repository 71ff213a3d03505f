package app.graphql.adapters

import app.content.model.StartFmsOfoStoreOnboardWorkflowMutation
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.ObjectAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the mutation's data. Its one field wraps the started workflow's id.
 */
object StartWorkflowAdapter : Adapter<StartFmsOfoStoreOnboardWorkflowMutation.Data> {
  val FIELD_NAMES = listOf(
    "startFmsOfoStoreOnboardingWorkflow",
  )

  override fun l(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartFmsOfoStoreOnboardWorkflowMutation.Data,
  ) {
    // Written as a nested object, so the begin and end calls around the inner adapter must stay
    // paired.
    writer.C0("startFmsOfoStoreOnboardingWorkflow")
    // nested object: begin, fields, end
    writer.l()
    WorkflowIdDataAdapter.l(writer, customScalarAdapters, value.startFmsOfoStoreOnboardingWorkflow)
    writer.r()
  }

  override fun o(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StartFmsOfoStoreOnboardWorkflowMutation.Data {
    var startFmsOfoStoreOnboardingWorkflow: StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow? = null
    // Loops until the index falls outside FIELD_NAMES. A missing field makes the !! in the return
    // throw NullPointerException.
    while (true) {
      when (reader.E1(FIELD_NAMES)) {
        0 -> startFmsOfoStoreOnboardingWorkflow =
          ObjectAdapter(WorkflowIdDataAdapter, false).o(reader, customScalarAdapters)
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

    override fun l(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow,
    ) {
      writer.C0("workflowId")
      Adapters.a.l(writer, customScalarAdapters, value.workflowId)
    }

    override fun o(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow {
      // workflowId is required. If the response omits it, the return throws instead of building
      // the object.
      var workflowId: String? = null
      while (true) {
        when (reader.E1(FIELD_NAMES)) {
          0 -> workflowId = Adapters.a.o(reader, customScalarAdapters)
          else -> return StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow(
            workflowId!!
          )
        }
      }
    }
  }
}
