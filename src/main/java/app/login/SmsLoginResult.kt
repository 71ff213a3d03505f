/*
 * Models an SMS-code login's outcome: Idle, or Done carrying success and duration in milliseconds.
 */
package app.login

sealed interface SmsLoginResult {

    object Idle : SmsLoginResult

    data class Done(
        val success: Boolean,
        val durationInMillis: Long,
    ) : SmsLoginResult {
        /**
         * The printed name differs from the class name Done.
         */
        override fun toString(): String =
            "LogInBySmSCodeDone(success=" + success + ", durationInMillis=" + durationInMillis + ")"
    }

}
