/*
 * Converts the JSON response of the mutation that starts the store onboarding workflow to and from
 * its model. The root adapter reads one required workflow object through obj(), and the nested
 * adapter reads that object's single required workflowId string. Writing emits the same keys with
 * the same nesting, and each adapter writes only name/value pairs, leaving the braces to obj() or
 * the caller.
 */
package app.graphql.adapters

import app.content.model.StartOfoStoreOnboardingWorkflowMutation
import app.content.model.StartOfoStoreOnboardingWorkflowMutation.Data.StartOfoStoreOnboardingWorkflow
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

object StartOnboardingWorkflowQueryAdapter : Adapter<StartOfoStoreOnboardingWorkflowMutation.Data> {

  @Throws(IOException::class)
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): StartOfoStoreOnboardingWorkflowMutation.Data {
    var startOfoStoreOnboardingWorkflow: StartOfoStoreOnboardingWorkflow? = null

    // Keys not in FIELD_NAMES are skipped, and the loop ends when selectName returns -1 at the end
    // of the object.
    while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> startOfoStoreOnboardingWorkflow =
              StartOnboardingWorkflowAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

    // A response without startOfoStoreOnboardingWorkflow fails here with a NullPointerException.
    return StartOfoStoreOnboardingWorkflowMutation.Data(
      startOfoStoreOnboardingWorkflow = startOfoStoreOnboardingWorkflow!!
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartOfoStoreOnboardingWorkflowMutation.Data
  ) {
    writer.name("startOfoStoreOnboardingWorkflow")
    StartOnboardingWorkflowAdapter.obj().toJson(writer, customScalarAdapters, value.startOfoStoreOnboardingWorkflow)
  }

  val FIELD_NAMES: List<String> = listOf("startOfoStoreOnboardingWorkflow")

  object StartOnboardingWorkflowAdapter : Adapter<StartOfoStoreOnboardingWorkflow> {
    @Throws(IOException::class)
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): StartOfoStoreOnboardingWorkflow {
      var workflowId: String? = null

      while (true) {
        // This FIELD_NAMES is the nested object's own list, which holds only workflowId.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> workflowId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // workflowId is read with the non-null StringAdapter, so a missing key or a JSON null both
      // fail rather than yield an empty id.
      return StartOfoStoreOnboardingWorkflow(
        workflowId = workflowId!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartOfoStoreOnboardingWorkflow
    ) {
      // Writes the id back under the same key it was read from, keeping reads and writes
      // symmetric.
      writer.name("workflowId")
      StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
    }
    val FIELD_NAMES: List<String> = listOf("workflowId")
  }

}
