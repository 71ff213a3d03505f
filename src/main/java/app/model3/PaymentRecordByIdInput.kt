package app.model3

/** Input of getPaymentRecordByRecordId (GraphQL PaymentCentralPaymentRecordByIdInput): the record to read. */
data class PaymentRecordByIdInput(val recordId: String)
