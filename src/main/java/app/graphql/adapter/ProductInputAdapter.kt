package app.graphql.adapter

import app.model3.UpsertOrganizationSkuInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * organizationId, name and skuSlug are always written. The other fields are written only when they
 * are t_2.c_2. Keys follow code order.
 */
internal object ProductInputAdapter : a_2<UpsertOrganizationSkuInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: UpsertOrganizationSkuInput
    ) {
        if (value.id is t_2.c_2) {
            writer.C0("id")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.id)
        }
        if (value.brandId is t_2.c_2) {
            writer.C0("brandId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.brandId)
        }
        // There is no presence check here: organizationId is required, so its key is written for
        // every input.
        writer.C0("organizationId")
        c_2.a.l(writer, customScalarAdapters, value.organizationId)
        writer.C0("name")
        c_2.a.l(writer, customScalarAdapters, value.name)
        if (value.description is t_2.c_2) {
            writer.C0("description")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.description)
        }
        writer.C0("skuSlug")
        c_2.a.l(writer, customScalarAdapters, value.skuSlug)
        if (value.manufacturerName is t_2.c_2) {
            writer.C0("manufacturerName")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.manufacturerName)
        }
        if (value.manufacturerBrandName is t_2.c_2) {
            writer.C0("manufacturerBrandName")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.manufacturerBrandName)
        }
    }

    /**
     * Always throws, so this adapter only serialises.
     */
    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
