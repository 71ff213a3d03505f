package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.FeatureEntitlementsQueryInput] */
object EntitlementQueryInputAdapter : a_2<app.model3.FeatureEntitlementsQueryInput> {
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.FeatureEntitlementsQueryInput =
        throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.FeatureEntitlementsQueryInput,
    ) {
        // entityFamilies is always written, through TargetEntityInputAdapter.
        writer.C0("entityFamilies")
        c_2.a(r_2(TargetEntityInputAdapter, false)).b(writer, customScalarAdapters, value.entityFamilies)
        // entitlementRequest and consistency are optional, and each key is skipped unless its
        // value is a t_2.c_2.
        if (value.entitlementRequest is t_2.c_2) {
            writer.C0("entitlementRequest")
            c_2.c(c_2.b(r_2(FeaturesInputAdapter, false))).c(
                writer,
                customScalarAdapters,
                value.entitlementRequest,
            )
        }
        if (value.consistency is t_2.c_2) {
            writer.C0("consistency")
            // consistency uses StatusEnumAdapter, as StoreIdsInputAdapter does.
            c_2.c(c_2.b(StatusEnumAdapter)).c(writer, customScalarAdapters, value.consistency)
        }
    }
}
