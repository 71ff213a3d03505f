package app.content.model

import app.graphql.adapters.DeleteCurrentUserAdapter
import app.model3.DeleteCurrentUserFailureCode
import app.model3.DeleteCurrentUserInput

data class DeleteCurrentUserMutation(
  val input: DeleteCurrentUserInput
) : sa.p_2<DeleteCurrentUserMutation.Data> {
  /**
   * Must equal the operation name declared in the document string.
   */
  override fun name(): String = "DeleteCurrentUser"

  // Operation document
  override fun c(): String =
      "mutation DeleteCurrentUser(\$input: DeleteCurrentUserInput!) { deleteCurrentUser(input: \$input) { deactivated code } }"

  // Operation id
  override fun a(): String =
      "5447fcb64da1bd32b054d7f437f798d17e4be733a93e8189d222f2403db34161"

  override fun adapter(): sa.r_2<Data> =
      sa.r_2(DeleteCurrentUserAdapter, false)

  // Writes the operation variables
  override fun b(writer: wa.e_2, customScalarAdapters: sa.i_2) {
    writer.C0("input")
    writer.l()
    // This key must match the field name in DeleteCurrentUserInput.
    writer.C0("reason")
    sa.c_2.a.l(writer, customScalarAdapters, input.reason)
    writer.r()
  }

  data class Data(
    val deleteCurrentUser: DeleteCurrentUser
  ) : sa.p_2.a_2 {
    /**
     * The failure code is nullable, so callers must handle a result that has no code.
     */
    data class DeleteCurrentUser(
      val deactivated: Boolean,
      val code: DeleteCurrentUserFailureCode?
    )
  }
}
