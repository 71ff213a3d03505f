/*
 * Converts the GetEnabledOrderReadyReminderConfig query result to and from JSON through three
 * nested adapters: the root data, the object holding an optional edges list, and each edge's four
 * settings. Each fromJson loops on selectName over its FIELD_NAMES, keeps matched values in local
 * nullables, and builds the data class when the loop ends; toJson writes the same names in the
 * same order. On read, ObjectAdapter opens and closes the nested JSON objects; on write, toJson
 * opens and closes them by hand before delegating.
 */
package app.graphql.adapters

import app.content.model.GetEnabledOrderReadyReminderConfigQuery.Data
import app.content.model.GetEnabledOrderReadyReminderConfigQuery.Data.GetEnabledOrderReadyReminderConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list

/**
 * The root field is required: if getEnabledOrderReadyReminderConfig is missing, the !! in fromJson
 * throws NullPointerException.
 */
object OrderReadyReminderConfigAdapter : Adapter<Data> {
  val FIELD_NAMES = listOf("getEnabledOrderReadyReminderConfig")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("getEnabledOrderReadyReminderConfig")
    // nested object: begin, fields, end
    writer.beginObject()
    ReminderConfigEdgesAdapter.toJson(writer, customScalarAdapters, value.getEnabledOrderReadyReminderConfig)
    // Pairs with the beginObject above, because ReminderConfigEdgesAdapter writes only member
    // fields.
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var getEnabledOrderReadyReminderConfig: GetEnabledOrderReadyReminderConfig? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> getEnabledOrderReadyReminderConfig =
          ObjectAdapter(ReminderConfigEdgesAdapter, false).fromJson(reader, customScalarAdapters)
        else -> return Data(getEnabledOrderReadyReminderConfig!!)
      }
    }
  }

  object ReminderConfigEdgesAdapter : Adapter<GetEnabledOrderReadyReminderConfig> {
    val FIELD_NAMES = listOf("edges")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEnabledOrderReadyReminderConfig,
    ) {
      writer.name("edges")
      // Writes JSON null for a null list, or otherwise an array with one object per edge.
      ObjectAdapter(ReminderConfigEdgeAdapter, false).list().nullable()
        .toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnabledOrderReadyReminderConfig {
      var edges: List<GetEnabledOrderReadyReminderConfig.Edge>? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // edges stays null when the field is null or absent, and the return passes it on without
          // !!, so an empty result is not an error here.
          0 -> edges = ObjectAdapter(ReminderConfigEdgeAdapter, false).list().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> return GetEnabledOrderReadyReminderConfig(edges)
        }
      }
    }

    object ReminderConfigEdgeAdapter : Adapter<GetEnabledOrderReadyReminderConfig.Edge> {
      /**
       * Index order, from 0 for enabled to 3 for elemeAutoMarkReady, must match the when branches
       * in fromJson.
       */
      val FIELD_NAMES = listOf("enabled", "defaultPrepTimeInMins", "checkSkippedOrders", "elemeAutoMarkReady")

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnabledOrderReadyReminderConfig.Edge) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("defaultPrepTimeInMins")
        IntAdapter.toJson(writer, customScalarAdapters, value.defaultPrepTimeInMins)
        writer.name("checkSkippedOrders")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.checkSkippedOrders)
        writer.name("elemeAutoMarkReady")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.elemeAutoMarkReady)
      }

      /**
       * All four fields are required: if any one is missing, its !! throws NullPointerException,
       * so a partial edge is never built.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnabledOrderReadyReminderConfig.Edge {
        var enabled: Boolean? = null
        var defaultPrepTimeInMins: Int? = null
        var checkSkippedOrders: Boolean? = null
        var elemeAutoMarkReady: Boolean? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
            1 -> defaultPrepTimeInMins = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> checkSkippedOrders = BooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> elemeAutoMarkReady = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> return GetEnabledOrderReadyReminderConfig.Edge(
              enabled!!,
              defaultPrepTimeInMins!!,
              checkSkippedOrders!!,
              elemeAutoMarkReady!!
            )
          }
        }
      }
    }
  }
}
