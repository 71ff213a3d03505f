package app.graphql.adapter

import androidx.compose.ui.platform.o2_2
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
class EntityPathInputAdapter : a_2<app.model3.PathRuleInput>, Function<Optional<*>, Optional<*>> {
    // Passes the optional through unchanged
    override fun apply(o: Optional<*>): Optional<*> = o

    /**
     * This adapter only writes; reading throws.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.PathRuleInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.PathRuleInput,
    ) {
        writer.C0("entityPath")
        // The entity path is written as an object with a null value
        writer.l()
        o2_2.i.l(writer, customScalarAdapters, null)
        writer.r()

        writer.C0("index")
        c_2.b.l(writer, customScalarAdapters, 0)
    }

    /**
     * With no state, INSTANCE and OPTIONAL_INSTANCE behave identically and can be reused across
     * calls.
     */
    companion object {
        val INSTANCE = EntityPathInputAdapter()
        val OPTIONAL_INSTANCE = EntityPathInputAdapter()
    }
}
