package app.graphql.adapter

import app.menu.MenuTemplateEntityInputAdapter
import app.model3.MenuTemplateEntityInput
import app.model3.UpdateMenuTemplateEntitiesInput
import app.ui.drawer.EnumNames

/**
 * Every field here is optional, so a value with none of them set writes no keys at all.
 */
object TemplateEntitiesInputAdapter: sa.a_2<UpdateMenuTemplateEntitiesInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: UpdateMenuTemplateEntitiesInput) {
        val templateEntities = value.templateEntities
        // The sa.t_2.c_2 check is on the whole list, so a set but empty list still writes the key.
        if (templateEntities is sa.t_2.c_2<List<MenuTemplateEntityInput>?>) {
            writer.C0("templateEntities")
            sa.c_2.c(sa.c_2.b(sa.c_2.a(sa.r_2(MenuTemplateEntityInputAdapter.instance, false)))).c(writer, customScalarAdapters, templateEntities)
        }
        val propagateChangesAsynchronously = value.propagateChangesAsynchronously
        // The two propagate flags are checked independently, and either may be written without the
        // other.
        if (propagateChangesAsynchronously is sa.t_2.c_2<Boolean?>) {
            writer.C0("propagateChangesAsynchronously")
            sa.c_2.c(sa.c_2.d).c(writer, customScalarAdapters, propagateChangesAsynchronously)
        }
        val propagateStationItemNameUpdates = value.propagateStationItemNameUpdates
        if (propagateStationItemNameUpdates is sa.t_2.c_2<Boolean?>) {
            writer.C0("propagateStationItemNameUpdates")
            sa.c_2.c(sa.c_2.d).c(writer, customScalarAdapters, propagateStationItemNameUpdates)
        }
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): UpdateMenuTemplateEntitiesInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
