/*
 * Converts the bootstrapMenuTemplate mutation result between JSON and Data. The outer adapter
 * handles the single top-level field, and MenuTemplateFieldsAdapter handles the nested object
 * through obj(). Reading collects each known field into a local by its index in RESPONSE_NAMES
 * until selectName returns an index not in the when branches, then builds the model. Writing emits
 * the fields in a fixed order.
 */
package app.graphql.adapters

import app.content.model.BootstrapTemplateMenuMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the "bootstrapMenuTemplate" response field.
 */
object BootstrapMenuTemplateAdapter: Adapter<Data> {

  val RESPONSE_NAMES: List<String> = listOf("bootstrapMenuTemplate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var bootstrapMenuTemplate: Data.BootstrapMenuTemplate? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          bootstrapMenuTemplate = MenuTemplateFieldsAdapter.obj().fromJson(reader, customScalarAdapters)
        } else -> break
      }
    }

    return Data(
      bootstrapMenuTemplate = bootstrapMenuTemplate!!
    )
  }

  /**
   * Writes only the field name and value, so the caller must already have opened the enclosing
   * JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("bootstrapMenuTemplate")
    MenuTemplateFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.bootstrapMenuTemplate)
  }

  object MenuTemplateFieldsAdapter: Adapter<Data.BootstrapMenuTemplate> {

    val RESPONSE_NAMES: List<String> = listOf("templateId", "workflowId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.BootstrapMenuTemplate {
      var templateId: String? = null
      var workflowId: String? = null

      // Fields may arrive in any order: for {"workflowId":"w","templateId":"t"} selectName yields
      // 1 then 0, filling workflowId and then templateId, and a repeated name simply overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            templateId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            workflowId = StringAdapter.fromJson(reader, customScalarAdapters)
          } else -> break
        }
      }

      return Data.BootstrapMenuTemplate(
        templateId = templateId!!,
        workflowId = workflowId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.BootstrapMenuTemplate) {
      writer.name("templateId")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateId)

      writer.name("workflowId")
      StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
    }
  }
}
