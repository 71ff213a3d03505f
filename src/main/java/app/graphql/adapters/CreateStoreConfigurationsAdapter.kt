/*
 * Decodes and encodes the data returned by the create-menu-template-store-configurations mutation,
 * using three nested adapters, one per JSON object level. The outer object holds
 * createMenuTemplateEntityStoreConfigurations, that object holds a stores array, and each array
 * element holds an id string. At each level, fromJson reads fields by name in a loop and passes
 * nested objects to the next adapter wrapped in obj(), so inner adapters only read and write
 * fields of an object that is already open. Every field is required, and a missing one ends in a
 * NullPointerException at the !! when the result is built.
 */
package app.graphql.adapters

import app.content.model.CreateMenuTemplateStoreConfigurationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object CreateStoreConfigurationsAdapter : Adapter<CreateMenuTemplateStoreConfigurationsMutation.Data> {
  /**
   * selectName matches against these names, so index 0 in the when below means the first and only
   * entry.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "createMenuTemplateEntityStoreConfigurations",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMenuTemplateStoreConfigurationsMutation.Data {
    var _createMenuTemplateEntityStoreConfigurations: CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations? = null
    // Fields may arrive in any order; the loop ends when selectName returns an index that no when
    // branch handles, which finishes this object.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _createMenuTemplateEntityStoreConfigurations =
            StoresAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if the response lacked this field or carried null for it, since
    // the model requires it.
    return CreateMenuTemplateStoreConfigurationsMutation.Data(
      createMenuTemplateEntityStoreConfigurations = _createMenuTemplateEntityStoreConfigurations!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateMenuTemplateStoreConfigurationsMutation.Data
  ) {
    // Writes only a name and value with no beginObject, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("createMenuTemplateEntityStoreConfigurations")
    StoresAdapter.obj().toJson(writer, customScalarAdapters,
        value.createMenuTemplateEntityStoreConfigurations)
  }

  public object StoresAdapter :
      Adapter<CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "stores",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations {
      var _stores: List<CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations.Store2>?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() opens and closes each element, so StoreAdapter
          // sees only that element's fields; an empty array gives an empty list.
          0 -> _stores = StoreAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations(
        stores = _stores!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations
    ) {
      writer.name("stores")
      // Uses the same list-of-obj wrapping as fromJson, so each store is written as its own JSON
      // object inside the array.
      StoreAdapter.obj().list().toJson(writer, customScalarAdapters, value.stores)
    }

    public object StoreAdapter :
        Adapter<CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations.Store2> {
      public val RESPONSE_NAMES: List<String> = listOf(
        "id",
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations.Store2
          {
        var _id: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations.Store2(
          id = _id!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateMenuTemplateStoreConfigurationsMutation.Data.CreateMenuTemplateEntityStoreConfigurations.Store2
      ) {
        writer.name("id")
        // Writes id as a plain JSON string, mirroring fromJson so the output can be read back by
        // it.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }
  }
}
