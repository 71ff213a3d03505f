package app.content.model

import app.graphql.adapter.DeliveryInputsAdapter
import app.graphql.adapters.StartMenuTemplatePhotoUploadsMutationAdapter
import app.model3.StartMenuPhotoUploadsInput
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

/**
 * Requests upload slots for menu photos. The response lists one fileId and photoUploadUrl per
 * returned entry.
 */
data class StartMenuTemplatePhotoUploadsMutation(
  val input: StartMenuPhotoUploadsInput
) : p_2<StartMenuTemplatePhotoUploadsMutation.Data> {
  // Identifier of this operation
  override fun a(): String =
      "1ec292e2d5d132c9f3b24c18d95178f4068bbc3a567a133b41c3b724c897461f"

  override fun name(): String = "StartMenuTemplatePhotoUploads"

  // GraphQL document of this operation
  override fun c(): String =
      "mutation StartMenuTemplatePhotoUploads(${'$'}input: StartMenuPhotoUploadsInput!) { startMenuTemplatePhotoUploads(input: ${'$'}input) { responses { fileId photoUploadUrl } } }"

  override fun adapter(): r_2<Data> =
      r_2(StartMenuTemplatePhotoUploadsMutationAdapter, false)

  // Writes the operation variables
  override fun b(writer: e_2, customScalarAdapters: i_2) {
    // The key "input" must match the $input variable in the document, which is declared non-null.
    writer.C0("input")
    writer.l()
    DeliveryInputsAdapter.l(writer, customScalarAdapters, input)
    writer.r()
  }

  data class Data(
    val startMenuTemplatePhotoUploads: StartMenuTemplatePhotoUploads
  ) : p_2.a_2 {
    data class StartMenuTemplatePhotoUploads(
      val responses: List<Response>
    ) {
      /**
       * Both fields are non-null, so every entry carries an id and a URL. The responses list
       * itself may be empty.
       */
      data class Response(
        val fileId: String,
        val photoUploadUrl: String
      )
    }
  }
}
