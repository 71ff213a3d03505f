package app.graphql.adapter

import app.model3.CreateCustomerMenuStoreConfigurationInput
import app.ui.drawer.EnumNames

object DefaultLocaleInputAdapter: sa.a_2<CreateCustomerMenuStoreConfigurationInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: CreateCustomerMenuStoreConfigurationInput) {
        // Every key before defaultLocale has already been written when the throw happens, so the
        // writer holds partial output on failure.
        writer.C0("templateEntityId")
        sa.c_2.a.l(writer, customScalarAdapters, null)
        writer.C0("storeId")
        sa.c_2.a.l(writer, customScalarAdapters, null)
        writer.C0("includeChildren")
        sa.c_2.d.l(writer, customScalarAdapters, false)
        writer.C0("hours")
        // hours is written as a nested object
        writer.l()
        WorkScheduleInputAdapter.l(writer, customScalarAdapters, null)
        // This call pairs with writer.l() above, and the hours fields go between them.
        writer.r()
        writer.C0("defaultLocale")
        // there is never a default locale to write, so this always fails
        throw NullPointerException()
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): CreateCustomerMenuStoreConfigurationInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
