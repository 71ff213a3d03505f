package app.graphql.adapter

import app.model3.AddressInput
import app.model3.CheckInInfoInput
import app.model3.UpdateFacilityInput
import app.ui.drawer.EnumNames

/**
 * Serializes UpdateFacilityInput field by field. id, name, externalName, printsAssemblyTickets and
 * timezone are always written; address, locale and checkInInfo only when set.
 */
object LocationInputAdapter: sa.a_2<UpdateFacilityInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: UpdateFacilityInput) {
        writer.C0("id")
        sa.c_2.a.l(writer, customScalarAdapters, value.facilityId)
        writer.C0("name")
        sa.c_2.a.l(writer, customScalarAdapters, value.facilityName)
        writer.C0("externalName")
        sa.c_2.a.l(writer, customScalarAdapters, value.externalName)
        val address = value.address
        // address is written only when it is a sa.t_2.c_2 value. In any other case the key is left
        // out of the output entirely.
        if (address is sa.t_2.c_2<AddressInput?>) {
            writer.C0("address")
            sa.c_2.c(sa.c_2.b(sa.r_2(AddressInputAdapter, false))).c(writer, customScalarAdapters, address)
        }
        writer.C0("printsAssemblyTickets")
        sa.c_2.d.l(writer, customScalarAdapters, value.printsAssemblyTickets)
        writer.C0("timezone")
        sa.c_2.a.l(writer, customScalarAdapters, value.timezone)
        val locale = value.locale
        if (locale is sa.t_2.c_2<String?>) {
            writer.C0("locale")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, locale)
        }
        val checkInInfo = value.checkInInfo
        if (checkInInfo is sa.t_2.c_2<CheckInInfoInput?>) {
            writer.C0("checkInInfo")
            sa.c_2.c(sa.c_2.b(sa.r_2(PickUpInstructionsInputAdapter, false))).c(writer, customScalarAdapters, checkInInfo)
        }
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): UpdateFacilityInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
