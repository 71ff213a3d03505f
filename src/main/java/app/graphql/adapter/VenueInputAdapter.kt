package app.graphql.adapter

import app.account.ServicesInputAdapter
import com.google.gson.internal.b_2
import java.io.IOException
import app.model3.MenuTemplateMenuDataInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

object VenueInputAdapter : a_2<MenuTemplateMenuDataInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): MenuTemplateMenuDataInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    /**
     * id is optional. name, description, cuisineTagIds and defaultLocale are always written, and
     * the remaining fields appear only when present.
     */
    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: MenuTemplateMenuDataInput) {
        val `$id` = value.id
        if (`$id` is t_2.c_2) {
            writer.C0("id")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$id`)
        }
        writer.C0("name")
        c_2.a(r_2(b_2.f, false)).b(writer, customScalarAdapters, value.name)
        writer.C0("description")
        c_2.a(r_2(b_2.f, false)).b(writer, customScalarAdapters, value.description)
        writer.C0("cuisineTagIds")
        // cuisineTagIds uses c_2.a for each element and has no presence check, so an empty list
        // still writes the key.
        c_2.a(c_2.a).b(writer, customScalarAdapters, value.cuisineTagIds)
        writer.C0("defaultLocale")
        // defaultLocale is written directly with Y0, not through an adapter.
        writer.Y0(value.defaultLocale)
        val `$fulfillmentModes` = value.fulfillmentModes
        if (`$fulfillmentModes` is t_2.c_2) {
            writer.C0("fulfillmentModes")
            // fulfillmentModes elements go through FulfillmentModeAdapter without the r_2 wrapper
            // that the object inputs use.
            c_2.c(c_2.b(c_2.a(FulfillmentModeAdapter)))
                .c(writer, customScalarAdapters, `$fulfillmentModes`)
        }
        val `$additionalCharges` = value.additionalCharges
        if (`$additionalCharges` is t_2.c_2) {
            writer.C0("additionalCharges")
            c_2.c(c_2.b(c_2.a(r_2(ChargeInputAdapter, false))))
                .c(writer, customScalarAdapters, `$additionalCharges`)
        }
        val `$serviceVisibility` = value.serviceVisibility
        if (`$serviceVisibility` is t_2.c_2) {
            writer.C0("serviceVisibility")
            c_2.c(c_2.b(r_2(ServicesInputAdapter, false)))
                .c(writer, customScalarAdapters, `$serviceVisibility`)
        }
    }
}
