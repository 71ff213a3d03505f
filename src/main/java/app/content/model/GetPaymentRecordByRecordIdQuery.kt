/*
 * Describes a GraphQL query that looks up one payment record by its id and returns the record id
 * and payment state. serializeVariables writes the input by hand, and PaymentRecordAdapter reads
 * the reply into Data.
 */
package app.content.model

import app.graphql.adapters.PaymentRecordAdapter
import app.model3.PaymentRecordByIdInput
import app.model3.PaymentState
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.StringAdapter

data class GetPaymentRecordByRecordIdQuery(
  val input: PaymentRecordByIdInput
): Query<GetPaymentRecordByRecordIdQuery.Data> {
  override fun name(): String  = "getPaymentRecordByRecordId"

  override fun id(): String  = "978b29e7fdbdc56ee355e744256459b27d49bf69130a04ab455e98ce93f4ec5e"

  /**
   * The alias paymentRecord renames paymentCentralPaymentRecordById in the reply, which is why
   * Data names its field paymentRecord.
   */
  override fun document(): String  =
      "query getPaymentRecordByRecordId(\$input: PaymentCentralPaymentRecordByIdInput!) { paymentRecord: paymentCentralPaymentRecordById(input: \$input) { paymentRecordId state } }"

  override fun adapter(): ObjectAdapter<Data>  =
      ObjectAdapter(PaymentRecordAdapter, false)

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The input is written as a nested JSON object holding only the record id
    writer.beginObject()
    // Only recordId is written, with StringAdapter; any other property of PaymentRecordByIdInput
    // is not sent.
    writer.name("recordId")
    StringAdapter.toJson(writer, customScalarAdapters, input.recordId)
    writer.endObject()
  }
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).selections(selections = emptyList()).build()

  /**
   * paymentRecord is nullable, so a lookup may yield no record, and callers must check it before
   * reading state.
   */
  data class Data(
    val paymentRecord: PaymentRecord?
  ): Query.Data {
    data class PaymentRecord(
      val paymentRecordId: String,
      val state: PaymentState
    )
  }
}
