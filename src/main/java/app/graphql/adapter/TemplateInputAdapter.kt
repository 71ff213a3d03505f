package app.graphql.adapter

import app.editing.SharedHelpers
import layout.PaddingKt
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.FinishMenuTemplateEntityPhotoUploadInput] */
object TemplateInputAdapter : a_2<app.model3.FinishMenuTemplateEntityPhotoUploadInput> {
    /**
     * This adapter only writes; reading throws.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.FinishMenuTemplateEntityPhotoUploadInput =
        throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.FinishMenuTemplateEntityPhotoUploadInput,
    ) {
        // Only fileId is written unconditionally. Every other key appears only when its value is a
        // t_2.c_2, so absent fields never reach the output.
        if (value.brandId is t_2.c_2) {
            writer.C0("brandId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.brandId)
        }
        writer.C0("fileId")
        c_2.a.l(writer, customScalarAdapters, value.fileId)
        // ofoAffinityTags nests c_2.a inside c_2.a, the same shape StoreIdsInputAdapter uses for
        // storeIds.
        if (value.ofoAffinityTags is t_2.c_2) {
            writer.C0("ofoAffinityTags")
            c_2.c(
                c_2.b(
                    c_2.a(c_2.a),
                ),
            ).c(writer, customScalarAdapters, value.ofoAffinityTags)
        }
        // focalPoint is written by SharedHelpers.ALTERNATE.
        if (value.focalPoint is t_2.c_2) {
            writer.C0("focalPoint")
            c_2.c(
                c_2.b(
                    r_2(
                        SharedHelpers.ALTERNATE,
                        false,
                    ),
                ),
            ).c(writer, customScalarAdapters, value.focalPoint)
        }
        if (value.templateId is t_2.c_2) {
            writer.C0("templateId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.templateId)
        }
        if (value.menuTemplateEntityId is t_2.c_2) {
            writer.C0("menuTemplateEntityId")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.menuTemplateEntityId)
        }
        // itemAndTemplateIds goes through PaddingKt.entityAndOwningEntityIdInputAdapter, wrapped
        // in c_2.a, c_2.b and c_2.c.
        if (value.itemAndTemplateIds is t_2.c_2) {
            writer.C0("itemAndTemplateIds")
            c_2.c(
                c_2.b(
                    c_2.a(
                        r_2(
                            PaddingKt.entityAndOwningEntityIdInputAdapter,
                            false,
                        ),
                    ),
                ),
            ).c(writer, customScalarAdapters, value.itemAndTemplateIds)
        }
    }
}
