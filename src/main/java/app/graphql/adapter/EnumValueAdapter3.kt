package app.graphql.adapter

import app.model3.ProductAccessStatus
import app.util.RxPreconditions

object EnumValueAdapter3: sa.a_2<ProductAccessStatus> {

    override fun o(jsonReader: wa.d_2, customScalarAdapters: sa.i_2): ProductAccessStatus {
        val value = RxPreconditions.readString(jsonReader, "reader", customScalarAdapters, "customScalarAdapters")
        // Unrecognized strings map to UNKNOWN__ instead of throwing.
        return ProductAccessStatus.values().find{it.rawValue == value} ?: ProductAccessStatus.UNKNOWN__
    }

    override fun l(jsonWriter: wa.e_2, customScalarAdapters: sa.i_2, value: ProductAccessStatus) {
        val value = value.rawValue
        // The enum's rawValue is written as a plain string.
        jsonWriter.Y0(value)
    }

}
