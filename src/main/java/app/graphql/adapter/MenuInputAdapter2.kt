package app.graphql.adapter

import app.model3.UpdateCustomerHoursStoreConfigurationInput
import app.model3.UpdateCustomerItemStoreConfigurationInput
import app.model3.UpdateCustomerMenuStoreConfigurationInput
import app.model3.UpdateMenuTemplateEntityStoreConfigurationsInput
import app.ui.drawer.EnumNames

/**
 * menus, items and hours are each optional, checked independently and written in this order.
 */
object MenuInputAdapter2: sa.a_2<UpdateMenuTemplateEntityStoreConfigurationsInput> {

    override fun l(
        writer: wa.e_2,
        customScalarAdapters: sa.i_2,
        value: UpdateMenuTemplateEntityStoreConfigurationsInput
    ) {
        val menus = value.menus
        if (menus is sa.t_2.c_2<List<UpdateCustomerMenuStoreConfigurationInput>?>) {
            writer.C0("menus")
            // Each list element goes through its own adapter: LocaleInputAdapter for menus,
            // PriceDataInputAdapter for items and HoursInputAdapter for hours.
            sa.c_2.c(sa.c_2.b(sa.c_2.a(sa.r_2(LocaleInputAdapter , false)))).c(writer, customScalarAdapters, menus)
        }
        val items = value.items
        if (items is sa.t_2.c_2<List<UpdateCustomerItemStoreConfigurationInput>?>) {
            writer.C0("items")
            sa.c_2.c(sa.c_2.b(sa.c_2.a(sa.r_2(PriceDataInputAdapter, false)))).c(writer, customScalarAdapters, items)
        }
        val hours = value.hours
        if (hours is sa.t_2.c_2<List<UpdateCustomerHoursStoreConfigurationInput>?>) {
            writer.C0("hours")
            sa.c_2.c(sa.c_2.b(sa.c_2.a(sa.r_2(HoursInputAdapter, false)))).c(writer, customScalarAdapters, hours)
        }
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): UpdateMenuTemplateEntityStoreConfigurationsInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
