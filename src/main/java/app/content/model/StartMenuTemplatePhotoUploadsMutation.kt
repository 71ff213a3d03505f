/*
 * Defines a GraphQL mutation that asks the server to begin menu template photo uploads and returns
 * a list of responses, each a file id with an upload URL. serializeVariables writes the input's
 * list of file inputs, and the document or id is sent. The aliased adapter then decodes the reply
 * into Data.
 */
package app.content.model

import app.graphql.adapter.FileInputAdapter
import com.apollographql.apollo3.api.list
import app.graphql.adapters.StartMenuTemplatePhotoUploadsAdapter as StartMenuTemplatePhotoUploadsMutationAdapter
import app.model3.StartMenuPhotoUploadsInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class StartMenuTemplatePhotoUploadsMutation(
  val input: StartMenuPhotoUploadsInput
) : Mutation<StartMenuTemplatePhotoUploadsMutation.Data> {
  // Identifier of this operation
  override fun id(): String =
      "1ec292e2d5d132c9f3b24c18d95178f4068bbc3a567a133b41c3b724c897461f"

  /**
   * Fully qualified names are used here; the field points at the Mutation root type with no
   * selections.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =

      com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


  override fun name(): String = "StartMenuTemplatePhotoUploads"

  // GraphQL document of this operation
  override fun document(): String =
      "mutation StartMenuTemplatePhotoUploads(${'$'}input: StartMenuPhotoUploadsInput!) { startMenuTemplatePhotoUploads(input: ${'$'}input) { responses { fileId photoUploadUrl } } }"

  override fun adapter(): ObjectAdapter<Data> =
      ObjectAdapter(StartMenuTemplatePhotoUploadsMutationAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    writer.name("inputs")
    // Only input.inputs is written. Each element goes through FileInputAdapter, and list() wraps
    // that so the whole list becomes a JSON array. With two files, for example, the input object
    // holds an inputs array of two entries.
    ObjectAdapter(FileInputAdapter, false).list().toJson(writer, customScalarAdapters, input.inputs)
    writer.endObject()
  }

  data class Data(
    val startMenuTemplatePhotoUploads: StartMenuTemplatePhotoUploads
  ) : Mutation.Data {
    data class StartMenuTemplatePhotoUploads(
      val responses: List<Response>
    ) {
      /**
       * Both fileId and photoUploadUrl are non-null in every decoded response.
       */
      data class Response(
        val fileId: String,
        val photoUploadUrl: String
      )
    }
  }
}
