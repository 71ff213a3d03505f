/*
 * Converts between the JSON response of the re-auth workflow mutation and its model, which holds
 * one nested object carrying a required workflowId string. The outer adapter reads the single data
 * field and passes the nested object to ReAuthWorkflowDataAdapter through ObjectAdapter. toJson
 * writes the same two levels back.
 */
package app.graphql.adapters

import app.content.model.StartOfoStoreReAuthWorkflowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StartReAuthWorkflowAdapter : Adapter<StartOfoStoreReAuthWorkflowMutation.Data> {
    val RESPONSE_NAMES = listOf("startOfoStoreReAuthWorkflow")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StartOfoStoreReAuthWorkflowMutation.Data {
        var _startOfoStoreReAuthWorkflow: StartOfoStoreReAuthWorkflowMutation.Data.StartOfoStoreReAuthWorkflow? = null
        while (true) {
            // selectName returns -1 when the object has no more listed fields, which ends the
            // loop. The reader must already be positioned inside the data object.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is required here: it is not wrapped in nullable(), and a
                // missing field fails at the !! below.
                0 -> _startOfoStoreReAuthWorkflow = ObjectAdapter(ReAuthWorkflowDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StartOfoStoreReAuthWorkflowMutation.Data(
            startOfoStoreReAuthWorkflow = _startOfoStoreReAuthWorkflow!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartOfoStoreReAuthWorkflowMutation.Data
    ) {
        writer.name("startOfoStoreReAuthWorkflow")
        // Like fromJson, writes only the field and leaves the enclosing braces to the caller.
        ObjectAdapter(ReAuthWorkflowDataAdapter, false).toJson(writer, customScalarAdapters, value.startOfoStoreReAuthWorkflow)
    }

    /**
     * Reads and writes the inner object, whose only field is workflowId.
     */
    object ReAuthWorkflowDataAdapter : Adapter<StartOfoStoreReAuthWorkflowMutation.Data.StartOfoStoreReAuthWorkflow> {
        val RESPONSE_NAMES = listOf("workflowId")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StartOfoStoreReAuthWorkflowMutation.Data.StartOfoStoreReAuthWorkflow {
            var _workflowId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _workflowId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"workflowId":"w1"} yields workflowId="w1", while an empty object
            // leaves the value null and the !! throws.
            return StartOfoStoreReAuthWorkflowMutation.Data.StartOfoStoreReAuthWorkflow(workflowId = _workflowId!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartOfoStoreReAuthWorkflowMutation.Data.StartOfoStoreReAuthWorkflow
        ) {
            writer.name("workflowId")
            StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
        }
    }
}
