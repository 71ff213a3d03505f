/*
 * Writes HoursDataInput. The optional id and isUndefined are written only when Present, and the
 * required regularHours and specialHours lists are always written. Each list element becomes its
 * own JSON object through ObjectAdapter, which opens and closes the object around the wrapped
 * element adapter. Reading throws because the type is only sent.
 */
package app.graphql.adapter

import account.storelink.ScheduleInputAdapter
import app.model3.HoursDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Adapter for [HoursDataInput].
 */
object WorkScheduleInputAdapter : Adapter<HoursDataInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HoursDataInput) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("regularHours")
    // With buffered set to false, ObjectAdapter writes elements straight to the writer. The list
    // adapter adds the array brackets, so an empty list is written as [].
    ObjectAdapter(RegularHoursInputAdapter.instance, false).list().toJson(writer, customScalarAdapters, value.regularHours)
    writer.name("specialHours")
    ObjectAdapter(ScheduleInputAdapter.SECONDARY_INSTANCE, false).list().toJson(writer, customScalarAdapters, value.specialHours)
    if (value.isUndefined is Optional.Present) {
      writer.name("isUndefined")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUndefined)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoursDataInput {
    throw IllegalStateException("Input type used in output position")
  }
}
