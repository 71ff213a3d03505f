/*
 * Writes the store-hours update input as id, storeId and a nested hours object into a JSON object
 * the caller has opened. Deserializing throws because the type is input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.UpdateCustomerHoursStoreConfigurationInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object HoursInputAdapter : Adapter<UpdateCustomerHoursStoreConfigurationInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerHoursStoreConfigurationInput
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("hours")
        // All three fields are required, so none is skipped. ObjectAdapter opens and closes a JSON
        // object around what WorkScheduleInputAdapter writes, so hours nests as its own object.
        ObjectAdapter(WorkScheduleInputAdapter, false).toJson(writer, customScalarAdapters, value.hours)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerHoursStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
