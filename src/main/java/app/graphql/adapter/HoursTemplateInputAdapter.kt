package app.graphql.adapter

import app.model3.CreateCustomerHoursStoreConfigurationInput
import app.ui.drawer.EnumNames

object HoursTemplateInputAdapter: sa.a_2<CreateCustomerHoursStoreConfigurationInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: CreateCustomerHoursStoreConfigurationInput) {
        val id = value.id
        // id is optional: its key appears only for a sa.t_2.c_2 value. The four keys after it are
        // always written.
        if (id is sa.t_2.c_2<String?>) {
            writer.C0("id")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, id)
        }
        writer.C0("templateEntityId")
        sa.c_2.a.l(writer, customScalarAdapters, value.templateEntityId)
        writer.C0("storeId")
        sa.c_2.a.l(writer, customScalarAdapters, value.storeId)
        writer.C0("includeChildren")
        sa.c_2.d.l(writer, customScalarAdapters, value.includeChildren)
        writer.C0("hours")
        // hours is written as a nested object
        writer.l()
        WorkScheduleInputAdapter.l(writer, customScalarAdapters, value.hours)
        // This call pairs with writer.l() above, and the nested hours fields go between them, so
        // keep all three calls together.
        writer.r()
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): CreateCustomerHoursStoreConfigurationInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
