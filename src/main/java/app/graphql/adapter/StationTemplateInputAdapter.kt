package app.graphql.adapter

import app.model3.CreateCustomerFenroMexStoreConfigurationInput
import app.ui.drawer.EnumNames

/**
 * templateEntityId, storeId and includeChildren are always written. id and stationId are written
 * only when set.
 */
object StationTemplateInputAdapter: sa.a_2<CreateCustomerFenroMexStoreConfigurationInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: CreateCustomerFenroMexStoreConfigurationInput) {
        val id = value.id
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
        // stationId comes after the required keys, so whenever it is present it is the last key.
        val stationId = value.stationId
        if (stationId is sa.t_2.c_2<String?>) {
            writer.C0("stationId")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, stationId)
        }

    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): CreateCustomerFenroMexStoreConfigurationInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
