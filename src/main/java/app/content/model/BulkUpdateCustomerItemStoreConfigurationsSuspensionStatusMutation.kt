package app.content.model

import app.graphql.adapters.BulkUpdateSuspensionStatusMutationAdapter
import app.model3.BulkUpdateSuspensionStatusInput
import app.model3.CompletionCode
import app.ui.util.CommonUtils
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2
import java.io.IOException

data class BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusMutation(
  val input: BulkUpdateSuspensionStatusInput
): p_2<BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusMutation.Data> {
  override fun name(): String  = "BulkUpdateCustomerItemStoreConfigurationsSuspensionStatus"

  override fun a(): String  = "12ef19c3aaad522365e55d711851f0543341fead19c8618d0d5257184c2bddff"

  /**
   * The inline fragments here define the result variants below: GrpcError adds statusCode to the
   * Error fields, and the response type carries workflowIds. The GraphQL input type name differs
   * from the Kotlin input class name.
   */
  override fun c(): String  = "mutation BulkUpdateCustomerItemStoreConfigurationsSuspensionStatus($input: BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput!) { bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus(input: $input) { __typename ... on Error { __typename message traceId ... on GrpcError { statusCode } } ... on BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusResponse { workflowIds } } }"

  override fun adapter(): r_2<Data>  =
      r_2(BulkUpdateSuspensionStatusMutationAdapter, false)

  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: i_2) {
    writer.C0("input")
    // The input is written as a nested JSON object
    writer.l()
    // Must run after the "input" name and opening call and before the closing call, so that the
    // input's fields land inside that object.
    CommonUtils.bulkUpdateSuspensionStatusInputAdapter.l(writer, customScalarAdapters, input)
    writer.r()
  }
  data class Data(
    val bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus: BulkUpdateSuspensionStatusResult
  ): p_2.a_2 {
    /**
     * Each response maps to one variant: a GrpcError, another Error, the success response with
     * workflowIds, or Other when __typename matches none of the fragments.
     */
    sealed interface BulkUpdateSuspensionStatusResult {
      companion object
    }

    data class BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusResponseBulkUpdateCustomerItemStoreConfigurationsSuspensionStatus(
      val __typename: String,
      val workflowIds: List<String>
    ): BulkUpdateSuspensionStatusResult

    data class ErrorGrpcErrorBulkUpdateCustomerItemStoreConfigurationsSuspensionStatus(
      val __typename: String,
      val message: String?,
      val traceId: String,
      val statusCode: CompletionCode
    ): BulkUpdateSuspensionStatusResult

    data class OtherBulkUpdateCustomerItemStoreConfigurationsSuspensionStatus(
      val __typename: String
    ): BulkUpdateSuspensionStatusResult

    data class OtherErrorBulkUpdateCustomerItemStoreConfigurationsSuspensionStatus(
      val __typename: String,
      val message: String?,
      val traceId: String
    ): BulkUpdateSuspensionStatusResult
  }
}
