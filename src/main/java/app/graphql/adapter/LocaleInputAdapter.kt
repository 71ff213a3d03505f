/*
 * Serializes the menu-store configuration input, imported as LocaleInput, as id, storeId, a nested
 * hours object and defaultLocale, in that order, inside an object the caller has opened. The hours
 * field is written the same way as in HoursInputAdapter. Reading is rejected because the type is
 * input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.UpdateCustomerMenuStoreConfigurationInput as LocaleInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object LocaleInputAdapter : Adapter<LocaleInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocaleInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("hours")
        ObjectAdapter(WorkScheduleInputAdapter, false).toJson(writer, customScalarAdapters, value.hours)
        writer.name("defaultLocale")
        // defaultLocale is required and is passed straight to writer.value instead of going
        // through a typed adapter.
        writer.value(value.defaultLocale)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocaleInput {
        throw IllegalStateException("Input type used in output position")
    }
}
