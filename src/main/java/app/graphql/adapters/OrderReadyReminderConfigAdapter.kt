package app.graphql.adapters

import app.content.model.GetEnabledOrderReadyReminderConfigQuery.Data
import app.content.model.GetEnabledOrderReadyReminderConfigQuery.Data.GetEnabledOrderReadyReminderConfig
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.ObjectAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes the query's data object. Its single root field holds the reminder config, which
 * must be present or reading throws at the !! in the return.
 */
object OrderReadyReminderConfigAdapter : Adapter<Data> {
  /**
   * Each name's position is its branch number in o, so reordering this list means reordering the
   * when branches too.
   */
  val FIELD_NAMES = listOf("getEnabledOrderReadyReminderConfig")

  override fun l(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.C0("getEnabledOrderReadyReminderConfig")
    // nested object: begin, fields, end
    writer.l()
    // The nested fields are written between the begin and end calls, so this call must stay
    // between them.
    ReminderConfigEdgesAdapter.l(writer, customScalarAdapters, value.getEnabledOrderReadyReminderConfig)
    writer.r()
  }

  override fun o(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var getEnabledOrderReadyReminderConfig: GetEnabledOrderReadyReminderConfig? = null
    while (true) {
      // Any index other than a listed branch ends the loop. A field seen twice keeps its last
      // value.
      when (reader.E1(FIELD_NAMES)) {
        0 -> getEnabledOrderReadyReminderConfig =
          ObjectAdapter(ReminderConfigEdgesAdapter, false).o(reader, customScalarAdapters)
        else -> return Data(getEnabledOrderReadyReminderConfig!!)
      }
    }
  }

  object ReminderConfigEdgesAdapter : Adapter<GetEnabledOrderReadyReminderConfig> {
    val FIELD_NAMES = listOf("edges")

    override fun l(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEnabledOrderReadyReminderConfig,
    ) {
      writer.C0("edges")
      Adapters.b(Adapters.a(ObjectAdapter(ReminderConfigEdgeAdapter, false)))
        .l(writer, customScalarAdapters, value.edges)
    }

    override fun o(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnabledOrderReadyReminderConfig {
      // edges stays null when the field is absent, and the result accepts that, unlike the
      // required fields elsewhere.
      var edges: List<GetEnabledOrderReadyReminderConfig.Edge?>? = null
      while (true) {
        when (reader.E1(FIELD_NAMES)) {
          0 -> edges = Adapters.b(Adapters.a(ObjectAdapter(ReminderConfigEdgeAdapter, false)))
            .o(reader, customScalarAdapters)
          else -> return GetEnabledOrderReadyReminderConfig(edges)
        }
      }
    }

    object ReminderConfigEdgeAdapter : Adapter<GetEnabledOrderReadyReminderConfig.Edge> {
      /**
       * Example: "defaultPrepTimeInMins" sits at index 1 and is handled by branch 1 below.
       */
      val FIELD_NAMES = listOf("enabled", "defaultPrepTimeInMins", "checkSkippedOrders", "elemeAutoMarkReady")

      override fun l(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnabledOrderReadyReminderConfig.Edge) {
        writer.C0("enabled")
        Adapters.d.l(writer, customScalarAdapters, value.enabled)
        writer.C0("defaultPrepTimeInMins")
        Adapters.b.l(writer, customScalarAdapters, value.defaultPrepTimeInMins)
        writer.C0("checkSkippedOrders")
        Adapters.d.l(writer, customScalarAdapters, value.checkSkippedOrders)
        writer.C0("elemeAutoMarkReady")
        Adapters.d.l(writer, customScalarAdapters, value.elemeAutoMarkReady)
      }

      override fun o(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnabledOrderReadyReminderConfig.Edge {
        var enabled: Boolean? = null
        var defaultPrepTimeInMins: Int? = null
        var checkSkippedOrders: Boolean? = null
        var elemeAutoMarkReady: Boolean? = null
        // All four fields are required. If the loop ends with any of them still null, the !! in
        // the return throws NullPointerException.
        while (true) {
          when (reader.E1(FIELD_NAMES)) {
            0 -> enabled = Adapters.d.o(reader, customScalarAdapters)
            1 -> defaultPrepTimeInMins = Adapters.b.o(reader, customScalarAdapters)
            2 -> checkSkippedOrders = Adapters.d.o(reader, customScalarAdapters)
            3 -> elemeAutoMarkReady = Adapters.d.o(reader, customScalarAdapters)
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
