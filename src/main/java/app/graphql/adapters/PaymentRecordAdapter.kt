/*
 * Converts the payment-record query result between JSON and Data, where the top-level
 * paymentRecord may be null and otherwise holds an id and a PaymentState. PaymentRecordAdapter
 * handles the top-level field and passes the nested object to PaymentRecordFieldsAdapter via
 * obj().nullable(), so a JSON null yields a null record instead of an error. The state does not go
 * through a scalar adapter: it is read as a raw string and mapped with PaymentState.safeValueOf,
 * and it is written back from rawValue.
 */
package app.graphql.adapters

import app.content.model.GetPaymentRecordByRecordIdQuery.Data as GetPaymentRecordByRecordIdData
import app.model3.PaymentState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the "paymentRecord" response field.
 */
object PaymentRecordAdapter: Adapter<GetPaymentRecordByRecordIdData> {

  val RESPONSE_NAMES: List<String> = listOf("paymentRecord")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentRecordByRecordIdData {
    var paymentRecord: GetPaymentRecordByRecordIdData.PaymentRecord? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          paymentRecord = PaymentRecordFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        } else -> break
      }
    }

    // No !! here, so an absent or null paymentRecord field leaves the record null rather than
    // failing the parse.
    return GetPaymentRecordByRecordIdData(
      paymentRecord = paymentRecord
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentRecordByRecordIdData) {
    writer.name("paymentRecord")
    PaymentRecordFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentRecord)
  }

  object PaymentRecordFieldsAdapter: Adapter<GetPaymentRecordByRecordIdData.PaymentRecord> {

    val RESPONSE_NAMES: List<String> = listOf("paymentRecordId", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentRecordByRecordIdData.PaymentRecord {
      var paymentRecordId: String? = null
      var state: PaymentState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            paymentRecordId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // The !! rejects a null from nextString(), so the state must be present as a string.
            state = PaymentState.safeValueOf(reader.nextString()!!)
          } else -> break
        }
      }

      // Both fields are required, so a missing id or state throws here.
      return GetPaymentRecordByRecordIdData.PaymentRecord(
        paymentRecordId = paymentRecordId!!,
        state = state!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentRecordByRecordIdData.PaymentRecord) {
      writer.name("paymentRecordId")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentRecordId)

      writer.name("state")
      writer.value(value.state.rawValue)
    }
  }
}
