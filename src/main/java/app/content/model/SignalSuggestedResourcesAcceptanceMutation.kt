package app.content.model

import app.graphql.adapter.SuggestResourcesInputAdapter
import app.graphql.adapters.SignalSuggestedResourcesAcceptanceMutationAdapter
import app.model3.SignalSuggestedResourcesAcceptanceInput
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

data class SignalSuggestedResourcesAcceptanceMutation(
    val input: SignalSuggestedResourcesAcceptanceInput
): p_2<SignalSuggestedResourcesAcceptanceMutation.Data> {
    override fun a(): String =
        "ea132169965d13090f2d9fa0a90506f45a978e8f110cc0f8527e074260fec3cd"

    override fun c(): String =
        "mutation SignalSuggestedResourcesAcceptance(\$input: SignalSuggestedResourcesAcceptanceInput!) { signalSuggestedResourcesAcceptance(input: \$input) { success } }"

    /**
     * This must match the operation name in c().
     */
    override fun name(): String =
        "SignalSuggestedResourcesAcceptance"

    override fun adapter(): r_2<Data> =
        r_2(SignalSuggestedResourcesAcceptanceMutationAdapter, false)

    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // This name has to match the $input variable declared in c().
        writer.C0("input")
        val adapter = SuggestResourcesInputAdapter
        // The adapter's output must be written between l() and r().
        writer.l()
        adapter.l(writer, customScalarAdapters, input)
        writer.r()
    }

    data class Data(
        val signalSuggestedResourcesAcceptance: SignalSuggestedResourcesAcceptance
    ): p_2.a_2 {
        data class SignalSuggestedResourcesAcceptance(
            val success: Boolean
        )
    }
}
