/*
 * Serializes an UpdateUserNotificationPreferencesConfig as an object with locale and timeZone
 * keys, both sent as JSON null; nothing is read from the value itself.
 */
package app.graphql.adapter

import app.model3.UpdateUserNotificationPreferencesConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapts [app.model3.UpdateUserNotificationPreferencesConfig] (in the tree only as part of the
 * merged class LocaleTimeZoneInputAdapter): the config carries no locale or time zone.
 */
object UpdateUserNotificationPreferencesConfigInputAdapter : Adapter<UpdateUserNotificationPreferencesConfig> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserNotificationPreferencesConfig =
    throw IllegalStateException("Input type used in output position")

  /**
   * NullableStringAdapter writes the null literally, so the keys are present rather than omitted:
   * whatever config is passed, the output is {"locale":null,"timeZone":null}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserNotificationPreferencesConfig) {
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, null)
    writer.name("timeZone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, null)
  }
}
