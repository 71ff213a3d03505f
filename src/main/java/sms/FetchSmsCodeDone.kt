package sms

/** The outcome of one "send sms code" request, with the milliseconds from the tap to the answer. */
data class FetchSmsCodeDone(
    val durationInMillis: Long,
    val success: Boolean,
)
