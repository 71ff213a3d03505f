package app.graphql.adapter

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/**
 * This adapter holds no state and also acts as a Function over Optional.
 */
class OrganizationWorkflowInputAdapter : a_2<app.model3.SuggestedResourcesInput>, Function<Optional<*>, Optional<*>> {
    // Passes the optional through unchanged
    override fun apply(o: Optional<*>): Optional<*> = o

    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.SuggestedResourcesInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.SuggestedResourcesInput,
    ) {
        // organizationId and workflowId are both required and are written every time, in that
        // order.
        writer.C0("organizationId")
        c_2.a.l(writer, customScalarAdapters, value.organizationId)

        writer.C0("workflowId")
        c_2.a.l(writer, customScalarAdapters, value.workflowId)
    }

    /**
     * The class has no state, so the two companion instances behave the same.
     */
    companion object {
        val INSTANCE = OrganizationWorkflowInputAdapter()
        val OPTIONAL_INSTANCE = OrganizationWorkflowInputAdapter()
    }
}
