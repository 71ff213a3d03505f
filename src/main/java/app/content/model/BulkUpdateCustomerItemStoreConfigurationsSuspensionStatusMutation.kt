/*
 * Describes one GraphQL mutation that changes the suspension status of many customer item store
 * configurations at once, and the typed result it can return. The client calls serializeVariables
 * to write the input and sends document() or id() under name(). It reads the reply through
 * adapter(), which wraps BulkUpdateSuspensionStatusMutationAdapter. The reply field is a sealed
 * result: either a response with workflow ids, or one of several error or fallback shapes.
 */
package app.content.model

import app.graphql.adapters.BulkUpdateSuspensionStatusMutationAdapter
import app.model3.BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput as BulkUpdateSuspensionStatusInput
import app.model3.CompletionCode
import app.graphql.adapter.BulkUpdateSuspensionStatusInputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusMutation(
  val input: BulkUpdateSuspensionStatusInput
): Mutation<BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusMutation.Data> {
  /**
   * The root field is built with no selections; the fields that are read are given by document()
   * and handled by the adapter.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

  override fun name(): String  = "BulkUpdateCustomerItemStoreConfigurationsSuspensionStatus"

  override fun id(): String  = "12ef19c3aaad522365e55d711851f0543341fead19c8618d0d5257184c2bddff"

  override fun document(): String  = "mutation BulkUpdateCustomerItemStoreConfigurationsSuspensionStatus(\$input: BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput!) { bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus(input: \$input) { __typename ... on Error { __typename message traceId ... on GrpcError { statusCode } } ... on BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusResponse { workflowIds } } }"

  override fun adapter(): ObjectAdapter<Data>  =
      ObjectAdapter(BulkUpdateSuspensionStatusMutationAdapter, false)

  /**
   * Writes the variables as an "input" key followed by an object whose body
   * BulkUpdateSuspensionStatusInputAdapter fills, so beginObject and endObject must stay paired
   * around that call.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The input is written as a nested JSON object
    writer.beginObject()
    BulkUpdateSuspensionStatusInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }
  data class Data(
    val bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus: BulkUpdateSuspensionStatusResult
  ): Mutation.Data {
    /**
     * Each subtype below mirrors one branch of the document's selection, so a when over this
     * sealed type must cover all four.
     */
    sealed interface BulkUpdateSuspensionStatusResult {
      companion object
    }

    data class BulkUpdateSuspensionStatusResponse(
      val typename: String,
      val workflowIds: List<String>
    ): BulkUpdateSuspensionStatusResult

    data class ErrorGrpcResult(
      val typename: String,
      val message: String?,
      val traceId: String,
      val statusCode: CompletionCode
    ): BulkUpdateSuspensionStatusResult

    data class OtherResult(
      val typename: String
    ): BulkUpdateSuspensionStatusResult

    /**
     * Carries the Error fields message and traceId but, unlike ErrorGrpcResult, no statusCode;
     * message may be null while traceId may not.
     */
    data class AuthorizationErrorResult(
      val typename: String,
      val message: String?,
      val traceId: String
    ): BulkUpdateSuspensionStatusResult
  }
}
