package app.graphql.adapter

import a0.RxPreconditions
import app.model3.DayOfWeek
import apollo.api.a_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

object DayOfWeekEnumAdapter: a_2<DayOfWeek> {
    override fun l(writer: e_2, customScalarAdapters: i_2, value: DayOfWeek) {
        writer.Y0(value.rawValue)
    }

    /**
     * values() builds a new array and is scanned in declaration order. If two constants shared a
     * raw value, the first would win.
     */
    override fun o(reader: d_2, customScalarAdapters: i_2): DayOfWeek {
        val rawValue = RxPreconditions.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Raw values without a matching constant map to UNKNOWN__
        return DayOfWeek.values().firstOrNull { it.rawValue == rawValue } ?: DayOfWeek.UNKNOWN__
    }
}
