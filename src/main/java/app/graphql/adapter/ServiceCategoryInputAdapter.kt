package app.graphql.adapter

import androidx.emoji2.text.i_2
import app.account.ServicesInputAdapter
import app.model3.SelectionDataInput
import app.model3.ServiceCategoryInput
import app.model3.ServiceVisibilityInput
import app.ui.drawer.EnumNames
import com.google.gson.internal.b_2

/**
 * Same layout as ServiceInputAdapter but without type, and here selectionData is optional rather
 * than always written.
 */
object ServiceCategoryInputAdapter: sa.a_2<ServiceCategoryInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: ServiceCategoryInput) {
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

        writer.C0("name")
        // name and description are the only keys written unconditionally.
        sa.c_2.a(sa.r_2(b_2.f, false)).b(writer, customScalarAdapters, value.name)
        writer.C0("description")
        sa.c_2.a(sa.r_2(b_2.f, false)).b(writer, customScalarAdapters, value.description)


        val serviceVisibility = value.serviceVisibility
        if (serviceVisibility is sa.t_2.c_2<ServiceVisibilityInput?>) {
            writer.C0("serviceVisibility")
            // This uses the same ServicesInputAdapter.secondInstance adapter as
            // ServiceInputAdapter for this field.
            sa.c_2.c(sa.c_2.b(sa.r_2(ServicesInputAdapter.secondInstance, false))).c(writer, customScalarAdapters, serviceVisibility)
        }

        val selectionData = value.selectionData
        if (selectionData is sa.t_2.c_2<SelectionDataInput?>) {
            writer.C0("selectionData")
            sa.c_2.c(sa.c_2.b(sa.r_2(i_2.i, false))).c(writer, customScalarAdapters, selectionData)
        }

    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): ServiceCategoryInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
