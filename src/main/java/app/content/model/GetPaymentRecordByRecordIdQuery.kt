package app.content.model

import app.graphql.adapters.PaymentRecordAdapter
import app.model3.PaymentRecordByIdInput
import app.model3.PaymentState
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.u_2
import wa.e_2
import java.io.IOException

data class GetPaymentRecordByRecordIdQuery(
  val input: PaymentRecordByIdInput
): u_2<GetPaymentRecordByRecordIdQuery.Data> {
  override fun name(): String  = "getPaymentRecordByRecordId"

  override fun a(): String  = "978b29e7fdbdc56ee355e744256459b27d49bf69130a04ab455e98ce93f4ec5e"

  /**
   * The alias sets the response key to paymentRecord, which the Data field is named after. The
   * Kotlin input class differs from the GraphQL input type name.
   */
  override fun c(): String  =
      "query getPaymentRecordByRecordId($input: PaymentCentralPaymentRecordByIdInput!) { paymentRecord: paymentCentralPaymentRecordById(input: $input) { paymentRecordId state } }"

  override fun adapter(): r_2<Data>  =
      r_2(PaymentRecordAdapter, false)

  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: i_2) {
    writer.C0("input")
    // The input is written as a nested JSON object holding only the record id
    writer.l()
    writer.C0("recordId")
    c_2.a.l(writer, customScalarAdapters, input.recordId)
    writer.r()
  }
  data class Data(
    val paymentRecord: PaymentRecord?
  ): u_2.a_2 {
    data class PaymentRecord(
      val paymentRecordId: String,
      val state: PaymentState
    )
  }
}
