/*
 * Serializes the hours entity of a menu template by nesting its work schedule under an hours key,
 * with the schedule's own fields written by WorkScheduleInputAdapter.
 */
package app.graphql.adapter

import app.model3.MenuTemplateHoursEntityDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the hours entity of a menu template: its one field, the hours.
 */
object MenuTemplateHoursEntityDataInputAdapter : Adapter<MenuTemplateHoursEntityDataInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuTemplateHoursEntityDataInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuTemplateHoursEntityDataInput) {
        writer.name("hours")
        // ObjectAdapter supplies the braces around the schedule, because the wrapped adapter
        // writes only fields; false means the value is streamed straight to the writer rather than
        // buffered first.
        ObjectAdapter(WorkScheduleInputAdapter, false).toJson(writer, customScalarAdapters, value.hours)
    }
}
