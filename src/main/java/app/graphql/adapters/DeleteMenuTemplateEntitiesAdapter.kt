/*
 * Converts the JSON data of DeleteMenuTemplateEntitiesMutation to Kotlin objects and back. The
 * outer adapter reads the single deleteMenuTemplateEntities key and passes its object to
 * EntitiesDataAdapter, which reads the ids string array. Both levels require their field and
 * assert it with !!.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.content.model.DeleteMenuTemplateEntitiesMutation

object DeleteMenuTemplateEntitiesAdapter : Adapter<DeleteMenuTemplateEntitiesMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("deleteMenuTemplateEntities")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMenuTemplateEntitiesMutation.Data {
    var deleteMenuTemplateEntities: DeleteMenuTemplateEntitiesMutation.Data.DeleteMenuTemplateEntities? = null

    // The loop runs while the next matched name is index 0, the only entry, so a repeated key
    // keeps the last object.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      deleteMenuTemplateEntities = EntitiesDataAdapter.obj().fromJson(reader, customScalarAdapters)
    }

    return DeleteMenuTemplateEntitiesMutation.Data(
      deleteMenuTemplateEntities = deleteMenuTemplateEntities!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMenuTemplateEntitiesMutation.Data) {
    writer.name("deleteMenuTemplateEntities")
    EntitiesDataAdapter.obj().toJson(writer, customScalarAdapters, value.deleteMenuTemplateEntities)
  }

  object EntitiesDataAdapter : Adapter<DeleteMenuTemplateEntitiesMutation.Data.DeleteMenuTemplateEntities> {
    val RESPONSE_NAMES: List<String> = listOf("ids")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMenuTemplateEntitiesMutation.Data.DeleteMenuTemplateEntities {
      var ids: List<String>? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Each array element goes through StringAdapter; an empty array gives an empty list.
        ids = StringAdapter.list().fromJson(reader, customScalarAdapters)
      }

      // The !! throws only when ids never appeared, so a missing key is an error while an empty
      // list is accepted.
      return DeleteMenuTemplateEntitiesMutation.Data.DeleteMenuTemplateEntities(
        ids = ids!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMenuTemplateEntitiesMutation.Data.DeleteMenuTemplateEntities) {
      writer.name("ids")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
