package app.graphql.adapter

import app.account.ServicesInputAdapter
import app.model3.MenuMenuTemplateFenroMexDataInput
import app.model3.FenroMexType
import app.model3.ServiceVisibilityInput
import app.ui.drawer.EnumNames
import com.google.gson.internal.b_2

/**
 * name, description and selectionData are always written. id, managingOrganizationId, type and
 * serviceVisibility are each written only when set.
 */
object ServiceInputAdapter: sa.a_2<MenuMenuTemplateFenroMexDataInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: MenuMenuTemplateFenroMexDataInput) {
        val id = value.id
        if (id is sa.t_2.c_2<String?>) {
            writer.C0("id")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, id)
        }

        val managingOrganizationId = value.managingOrganizationId
        if (managingOrganizationId is sa.t_2.c_2<String?>) {
            writer.C0("managingOrganizationId")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, managingOrganizationId)
        }

        val type = value.type
        if (type is sa.t_2.c_2<FenroMexType?>) {
            writer.C0("type")
            sa.c_2.c(sa.c_2.b(TypeEnumAdapter.instance)).c(writer, customScalarAdapters, type)
        }
        writer.C0("name")
        // name and description are built with the same adapter around b_2.f and are always
        // written, even when null.
        sa.c_2.a(sa.r_2(b_2.f, false)).b(writer, customScalarAdapters, value.name)
        writer.C0("description")
        sa.c_2.a(sa.r_2(b_2.f, false)).b(writer, customScalarAdapters, value.description)
        writer.C0("selectionData")
        // selectionData is written as a nested object
        writer.l()
        ModifierChoicesInputAdapter.l(writer, customScalarAdapters, value.selectionData)
        // This call pairs with writer.l() above, and the selectionData fields go between them.
        writer.r()

        val serviceVisibility = value.serviceVisibility
        // serviceVisibility uses ServicesInputAdapter.secondInstance, the same adapter
        // ServiceCategoryInputAdapter uses for this field.
        if (serviceVisibility is sa.t_2.c_2<ServiceVisibilityInput?>) {
            writer.C0("serviceVisibility")
            sa.c_2.c(sa.c_2.b(sa.r_2(ServicesInputAdapter.secondInstance, false))).c(writer, customScalarAdapters, serviceVisibility)
        }

    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): MenuMenuTemplateFenroMexDataInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
