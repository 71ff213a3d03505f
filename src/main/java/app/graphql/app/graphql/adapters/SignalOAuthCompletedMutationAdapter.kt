package app.graphql.adapters

import app.content.model.SignalOAuthCompletedMutation
import app.content.model.SignalOAuthCompletedMutation.Data.SignalOAuthCompleted
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

/**
 * Reads and writes the signalOAuthCompleted result. The field is required, so a response without
 * it throws at the !! instead of yielding empty Data.
 */
object SignalOAuthCompletedMutationAdapter : a_2<SignalOAuthCompletedMutation.Data> {
    val RESPONSE_NAMES = listOf("signalOAuthCompleted")

    override fun o(reader: d_2, customScalarAdapters: i_2): SignalOAuthCompletedMutation.Data {
        var _signalOAuthCompleted: SignalOAuthCompleted? = null
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _signalOAuthCompleted = r_2(SignalOAuthCompletedDataAdapter, false).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return SignalOAuthCompletedMutation.Data(
            signalOAuthCompleted = _signalOAuthCompleted!!
        )
    }

    override fun l(writer: e_2, customScalarAdapters: i_2, value: SignalOAuthCompletedMutation.Data) {
        writer.C0("signalOAuthCompleted")
        r_2(SignalOAuthCompletedDataAdapter, false).l(writer, customScalarAdapters, value.signalOAuthCompleted)
    }

    object SignalOAuthCompletedDataAdapter : a_2<SignalOAuthCompleted> {
        /**
         * Position 0 is the only branch handled below. A name added here also needs a branch, a
         * variable and a write in l.
         */
        val RESPONSE_NAMES = listOf("success")

        override fun o(reader: d_2, customScalarAdapters: i_2): SignalOAuthCompleted {
            var _success: Boolean? = null
            while (true) {
                when (reader.E1(RESPONSE_NAMES)) {
                    0 -> _success = c_2.d.o(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing success throws here rather than defaulting to false.
            return SignalOAuthCompleted(
                success = _success!!
            )
        }

        override fun l(writer: e_2, customScalarAdapters: i_2, value: SignalOAuthCompleted) {
            writer.C0("success")
            c_2.d.l(writer, customScalarAdapters, value.success)
        }
    }
}
