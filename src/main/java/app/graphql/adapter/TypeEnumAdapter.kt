package app.graphql.adapter

import a0.RxPreconditions
import app.model3.FenroMexType
import apollo.api.a_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

internal object TypeEnumAdapter : a_2<FenroMexType> {
    override fun l(writer: e_2, customScalarAdapters: i_2, value: FenroMexType) {
        writer.Y0(value.rawValue)
    }

    /**
     * Matching is exact string equality over values(), in declaration order. A new array is built
     * on every read.
     */
    override fun o(reader: d_2, customScalarAdapters: i_2): FenroMexType {
        val rawValue = RxPreconditions.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Raw values without a matching constant map to UNKNOWN__
        return FenroMexType.values().firstOrNull { it.rawValue == rawValue } ?: FenroMexType.UNKNOWN__
    }
}
