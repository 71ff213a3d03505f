package app.graphql.adapters

import app.content.model.SignalSuggestedResourcesAcceptanceMutation
import app.content.model.SignalSuggestedResourcesAcceptanceMutation.Data.SignalSuggestedResourcesAcceptance
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

/**
 * Reads and writes the signalSuggestedResourcesAcceptance result. The object is required, so a
 * response lacking it throws at the !! below.
 */
object SignalSuggestedResourcesAcceptanceMutationAdapter : a_2<SignalSuggestedResourcesAcceptanceMutation.Data> {
    val RESPONSE_NAMES = listOf("signalSuggestedResourcesAcceptance")

    override fun o(reader: d_2, customScalarAdapters: i_2): SignalSuggestedResourcesAcceptanceMutation.Data {
        var _signalSuggestedResourcesAcceptance: SignalSuggestedResourcesAcceptance? = null
        // The loop stops at the first index that no branch matches. If the field repeats, the last
        // value read wins.
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _signalSuggestedResourcesAcceptance = r_2(SignalSuggestedResourcesAcceptanceDataAdapter, false).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return SignalSuggestedResourcesAcceptanceMutation.Data(
            signalSuggestedResourcesAcceptance = _signalSuggestedResourcesAcceptance!!
        )
    }

    override fun l(writer: e_2, customScalarAdapters: i_2, value: SignalSuggestedResourcesAcceptanceMutation.Data) {
        writer.C0("signalSuggestedResourcesAcceptance")
        r_2(SignalSuggestedResourcesAcceptanceDataAdapter, false).l(writer, customScalarAdapters, value.signalSuggestedResourcesAcceptance)
    }

    object SignalSuggestedResourcesAcceptanceDataAdapter : a_2<SignalSuggestedResourcesAcceptance> {
        /**
         * This list is separate from the outer RESPONSE_NAMES, and success is branch 0.
         */
        val RESPONSE_NAMES = listOf("success")

        override fun o(reader: d_2, customScalarAdapters: i_2): SignalSuggestedResourcesAcceptance {
            var _success: Boolean? = null
            while (true) {
                when (reader.E1(RESPONSE_NAMES)) {
                    0 -> _success = c_2.d.o(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing success throws rather than being treated as false.
            return SignalSuggestedResourcesAcceptance(
                success = _success!!
            )
        }

        override fun l(writer: e_2, customScalarAdapters: i_2, value: SignalSuggestedResourcesAcceptance) {
            writer.C0("success")
            c_2.d.l(writer, customScalarAdapters, value.success)
        }
    }
}
