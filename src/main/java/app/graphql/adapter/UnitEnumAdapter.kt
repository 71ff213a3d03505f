package app.graphql.adapter

import a0.RxPreconditions
import app.model3.DeleteCurrentUserFailureCode
import apollo.api.a_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/**
 * Despite its name, this adapter reads and writes DeleteCurrentUserFailureCode as its raw string.
 */
internal object UnitEnumAdapter : a_2<DeleteCurrentUserFailureCode> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: DeleteCurrentUserFailureCode
    ) {
        writer.Y0(value.rawValue)
    }

    /**
     * Matching is exact, case-sensitive string equality. The first constant with an equal rawValue
     * wins.
     */
    override fun o(reader: d_2, customScalarAdapters: i_2): DeleteCurrentUserFailureCode {
        val rawValue = RxPreconditions.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Raw values without a matching constant map to UNKNOWN__
        return DeleteCurrentUserFailureCode.values().firstOrNull { it.rawValue == rawValue }
            ?: DeleteCurrentUserFailureCode.UNKNOWN__
    }
}
