package app.content.model

import app.graphql.adapters.StartOnboardingWorkflowQueryAdapter
import app.graphql.adapter.ConnectAccountInputAdapter
import app.model3.OfoStoreOnboardingInput
import java.io.IOException
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

data class StartOfoStoreOnboardingWorkflowMutation(val input: OfoStoreOnboardingInput) :
    p_2<StartOfoStoreOnboardingWorkflowMutation.Data> {
    override fun a() = "8c9c87e8329f067fa18479cc1b53374fe5b9531bc9431de1bbf1ea567fd2d000"

    /**
     * Only workflowId is selected, and it is the one property StartOfoStoreOnboardingWorkflow
     * holds.
     */
    override fun c() =
        "mutation StartOfoStoreOnboardingWorkflow(${'$'}input: OfoStoreOnboardingInput!) { startOfoStoreOnboardingWorkflow(input: ${'$'}input) { workflowId } }"

    override fun name() = "StartOfoStoreOnboardingWorkflow"

    // Non-buffered object adapter around the response adapter
    override fun adapter() = r_2(StartOnboardingWorkflowQueryAdapter, false)

    /**
     * Kotlin has no checked exceptions, so this declares IOException for Java callers.
     */
    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // This key must equal the variable name declared in the operation text.
        writer.C0("input")
        // The input is written as a JSON object
        writer.l()
        ConnectAccountInputAdapter.l(writer, customScalarAdapters, input)
        writer.r()
    }

    data class Data(val startOfoStoreOnboardingWorkflow: StartOfoStoreOnboardingWorkflow) :
        p_2.a_2 {
        data class StartOfoStoreOnboardingWorkflow(val workflowId: String) {
        }
    }
}
