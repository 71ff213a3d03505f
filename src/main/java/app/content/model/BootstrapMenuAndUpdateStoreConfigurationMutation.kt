package app.content.model

import app.graphql.adapters.BootstrapMenuAndUpdateStoreConfigurationAdapter
import app.model3.BootstrapMenuAndUpdateStoreConfigurationInput
import java.io.IOException
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

data class BootstrapMenuAndUpdateStoreConfigurationMutation(val input: BootstrapMenuAndUpdateStoreConfigurationInput) :
    p_2<BootstrapMenuAndUpdateStoreConfigurationMutation.Data> {
    override fun a() = "dc469db240456b367eaefecb8ceb58e6d2187c042034267ad86f43afc7527441"

    override fun c() =
        "mutation BootstrapMenuAndUpdateStoreConfiguration(${'$'}input: BootstrapMenuAndUpdateStoreConfigurationInput!) { bootstrapMenuAndUpdateStoreConfiguration(input: ${'$'}input) { newMenuItems } }"

    override fun name() = "BootstrapMenuAndUpdateStoreConfiguration"

    // Non-buffered object adapter around the response adapter
    override fun adapter() = r_2(BootstrapMenuAndUpdateStoreConfigurationAdapter, false)

    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // This key must equal the variable name declared in the operation text.
        writer.C0("input")
        // The input is written as a JSON object with a single string field
        writer.l()
        // The input object is written inline. Only storeId is written, so any other field of the
        // input type is never sent.
        input.let {
            writer.C0("storeId")
            c_2.a.l(writer, customScalarAdapters, it.storeId)
        }
        writer.r()
    }

    data class Data(val bootstrapMenuAndUpdateStoreConfiguration: BootstrapMenuAndUpdateStoreConfiguration) :
        p_2.a_2 {
        /**
         * The list and its entries are non-null. An empty list is still a valid value.
         */
        data class BootstrapMenuAndUpdateStoreConfiguration(val newMenuItems: List<String>) {
        }
    }
}
