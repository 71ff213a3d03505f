package app.content.model

import app.graphql.adapters.BootstrapMenuAdapter
import app.model3.BootstrapMenuAndSyncPrintSectionLayoutInput
import java.io.IOException
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import app.support.ChatHelper
import wa.e_2

data class BootstrapMenuAndSyncPrintSectionLayoutMutation(val input: BootstrapMenuAndSyncPrintSectionLayoutInput) :
    p_2<BootstrapMenuAndSyncPrintSectionLayoutMutation.Data> {
    override fun a() = "14eeb94d4a04dd036d027b5e6dc203c2993a4b414c1d14e031d1654bbd89dd28"

    /**
     * ${'$'} puts a literal dollar sign in the string, so $input stays a GraphQL variable instead
     * of a Kotlin template. The operation name must stay equal to name().
     */
    override fun c() =
        "mutation BootstrapMenuAndSyncPrintSectionLayout(${'$'}input: BootstrapMenuAndSyncPrintSectionLayoutInput!) { bootstrapMenuAndSyncPrintSectionLayout(input: ${'$'}input) { sectionLayoutChanged store { id } } }"

    override fun name() = "BootstrapMenuAndSyncPrintSectionLayout"

    // Non-buffered object adapter around the response adapter
    override fun adapter() = r_2(BootstrapMenuAdapter, false)

    /**
     * Kotlin has no checked exceptions, so this declares IOException for Java callers.
     */
    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // This key must equal the variable name declared in the operation text above.
        writer.C0("input")
        // The input is written as a JSON object
        writer.l()
        ChatHelper.defaultHelper.l(writer, customScalarAdapters, input)
        writer.r()
    }

    data class Data(val bootstrapMenuAndSyncPrintSectionLayout: BootstrapMenuAndSyncPrintSectionLayout) :
        p_2.a_2 {
        data class BootstrapMenuAndSyncPrintSectionLayout(val sectionLayoutChanged: Boolean, val store: Store) {
            data class Store(val id: String) {
            }
        }
    }
}
