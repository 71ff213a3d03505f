package app.graphql.adapter

import util.RxPreconditions
import apollo.api.a_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.StoreTenantType] */
object EnumValueAdapter : a_2<app.model3.StoreTenantType> {
    /**
     * A raw string with no matching rawValue maps to UNKNOWN__ instead of throwing, so values not
     * listed here still parse. The first entry whose rawValue matches wins.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.StoreTenantType = RxPreconditions.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        .let { rawValue -> app.model3.StoreTenantType.values().firstOrNull { it.rawValue == rawValue } ?: app.model3.StoreTenantType.UNKNOWN__ }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.StoreTenantType,
    ) {
        writer.Y0(value.rawValue)
    }
}
