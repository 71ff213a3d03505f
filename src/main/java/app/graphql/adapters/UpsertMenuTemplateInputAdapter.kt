/*
 * Writes the variables of the menu-template upsert mutation into a JSON object that is already
 * open, as one name/value pair per field. Only templateId is always written. Every other field is
 * written only when it is Optional.Present, so an absent field is left out of the JSON entirely.
 */
package app.graphql.adapters

import app.content.model.UpsertMenuTemplateEntityAndStoreConfigurationsMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter.MenuCatalogAdapter
import app.graphql.adapter.UpdateMenuTemplateEntityStoreConfigurationsInputAdapter
import app.graphql.adapter.ProductListInputAdapter
import app.graphql.adapter.TemplateEntitiesAdapter
import app.graphql.adapter.TemplateEntitiesInputAdapter

public object UpsertMenuTemplateInputAdapter {
  /**
   * Writes only names and values and never calls beginObject or endObject, so the caller must open
   * the enclosing object before this call and close it after. Fields come out in the order of the
   * checks below.
   */
  public fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertMenuTemplateEntityAndStoreConfigurationsMutation,
  ) {
    // The is-check guards the present() adapter, which expects a Present value. An Absent field
    // therefore writes neither a name nor a null.
    if (value.upsertOrganizationSkusInput is Optional.Present) {
      writer.name("upsertOrganizationSkusInput")
      ProductListInputAdapter.instance.obj().present().toJson(writer, customScalarAdapters,
          value.upsertOrganizationSkusInput)
    }

    // templateId is not Optional, so it is written even when every other field is absent.
    writer.name("templateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
    if (value.createMenuTemplateEntitiesInput is Optional.Present) {
      writer.name("createMenuTemplateEntitiesInput")
      // obj() adapts the input type's adapter so its fields are written as a nested JSON object
      // under the name just written.
      TemplateEntitiesAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.createMenuTemplateEntitiesInput)
    }

    if (value.updateMenuTemplateEntitiesInput is Optional.Present) {
      writer.name("updateMenuTemplateEntitiesInput")
      TemplateEntitiesInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.updateMenuTemplateEntitiesInput)
    }

    if (value.templateEntityIdsToDelete is Optional.Present) {
      writer.name("templateEntityIdsToDelete")
      // list() wraps StringAdapter so each id is written as a string element of a JSON array.
      StringAdapter.list().present().toJson(writer, customScalarAdapters,
          value.templateEntityIdsToDelete)
    }

    if (value.createMenuTemplateEntityStoreConfigurationsInput is Optional.Present) {
      writer.name("createMenuTemplateEntityStoreConfigurationsInput")
      MenuCatalogAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.createMenuTemplateEntityStoreConfigurationsInput)
    }

    if (value.updateMenuTemplateEntityStoreConfigurationsInput is Optional.Present) {
      writer.name("updateMenuTemplateEntityStoreConfigurationsInput")
      UpdateMenuTemplateEntityStoreConfigurationsInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.updateMenuTemplateEntityStoreConfigurationsInput)
    }
  }
}
