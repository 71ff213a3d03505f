/*
 * Defines the DeleteCurrentUser mutation for Apollo Kotlin. The runtime takes the operation text
 * and id from here and writes the input variable with serializeVariables. It reads the reply
 * through DeleteCurrentUserAdapter into Data, which reports whether the account was deactivated
 * and carries an optional failure code.
 */
package app.content.model

import app.graphql.adapters.DeleteCurrentUserAdapter
import app.model3.DeleteCurrentUserFailureCode
import app.model3.DeleteCurrentUserInput

data class DeleteCurrentUserMutation(
  val input: DeleteCurrentUserInput
) : com.apollographql.apollo3.api.Mutation<DeleteCurrentUserMutation.Data> {
  override fun name(): String = "DeleteCurrentUser"

  /**
   * The root field is built with an empty selection list, so the compiled field tree carries none
   * of the fields named in document().
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = app.graphql.type.Mutation.type,
  ).selections(selections = emptyList()).build()

  // Operation document
  override fun document(): String =
      "mutation DeleteCurrentUser(\$input: DeleteCurrentUserInput!) { deleteCurrentUser(input: \$input) { deactivated code } }"

  // Operation id
  override fun id(): String =
      "5447fcb64da1bd32b054d7f437f798d17e4be733a93e8189d222f2403db34161"

  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<Data> =
      com.apollographql.apollo3.api.ObjectAdapter(DeleteCurrentUserAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    // Only input.reason is written inside the input object, and its key must match the
    // DeleteCurrentUserInput field name the server expects.
    writer.name("input")
    writer.beginObject()
    writer.name("reason")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, input.reason)
    writer.endObject()
  }

  data class Data(
    val deleteCurrentUser: DeleteCurrentUser
  ) : com.apollographql.apollo3.api.Mutation.Data {
    /**
     * deactivated is non-null while code is nullable, so a reply without a failure code still maps
     * to this class.
     */
    data class DeleteCurrentUser(
      val deactivated: Boolean,
      val code: DeleteCurrentUserFailureCode?
    )
  }
}
