/*
 * Converts the bootstrapMenuAndUpdateStoreConfiguration mutation result between JSON and its Data
 * model, in both directions. The outer adapter reads or writes the single top-level field. It
 * hands the nested object to MenuConfigurationAdapter, wrapped by obj() so that object's braces
 * are handled around it. That adapter in turn reads the string list through StringAdapter.list().
 * Both readers follow one pattern: they collect fields by index from selectName until it gives a
 * result outside the when branches, then build the model, failing if a required field was never
 * set.
 */
package app.graphql.adapters

import app.content.model.BootstrapMenuAndUpdateStoreConfigurationMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the "bootstrapMenuAndUpdateStoreConfiguration" response field.
 */
object BootstrapMenuAndUpdateStoreConfigurationAdapter: Adapter<Data> {

  /**
   * The order of names here fixes the index selectName returns, so it must match the when branches
   * below.
   */
  val RESPONSE_NAMES: List<String> = listOf("bootstrapMenuAndUpdateStoreConfiguration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var bootstrapMenuAndUpdateStoreConfiguration: Data.BootstrapMenuAndUpdateStoreConfiguration? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          bootstrapMenuAndUpdateStoreConfiguration = MenuConfigurationAdapter.obj().fromJson(reader, customScalarAdapters)
        } else -> break
      }
    }

    // The !! throws if the response never carried the field, so a missing required field fails the
    // whole parse instead of yielding a partial Data.
    return Data(
      bootstrapMenuAndUpdateStoreConfiguration = bootstrapMenuAndUpdateStoreConfiguration!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("bootstrapMenuAndUpdateStoreConfiguration")
    MenuConfigurationAdapter.obj().toJson(writer, customScalarAdapters, value.bootstrapMenuAndUpdateStoreConfiguration)
  }

  object MenuConfigurationAdapter: Adapter<Data.BootstrapMenuAndUpdateStoreConfiguration> {

    val RESPONSE_NAMES: List<String> = listOf("newMenuItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.BootstrapMenuAndUpdateStoreConfiguration {
      var newMenuItems: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            newMenuItems = StringAdapter.list().fromJson(reader, customScalarAdapters)
          } else -> break
        }
      }

      return Data.BootstrapMenuAndUpdateStoreConfiguration(
        newMenuItems = newMenuItems!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.BootstrapMenuAndUpdateStoreConfiguration) {
      writer.name("newMenuItems")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.newMenuItems)
    }
  }
}
