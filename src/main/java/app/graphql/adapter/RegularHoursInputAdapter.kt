package app.graphql.adapter

import app.model3.RegularHoursInput
import result.Result
import io.reactivex.rxjava3.core.a0_2
import io.reactivex.rxjava3.functions.Function
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

/**
 * Holds no state, so the two companion instances behave the same.
 */
internal class RegularHoursInputAdapter private constructor(
) : a_2<RegularHoursInput>, Function<Any, Any> {

    /**
     * The cast is unchecked, so a non-Result argument throws ClassCastException. A failed Result
     * and a null value take the same error path.
     */
    override fun apply(result: Any): Any = (result as Result<List<*>>).run {
        val list = value
        if (isFailure || list == null)
            a0_2.f<List<*>>(RuntimeException("Failed to fetch store links!"))
        else
            a0_2.g(list)
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: RegularHoursInput
    ) {
        // Both fields are required and always written, daysOfWeek first.
        writer.C0("daysOfWeek")
        c_2.a(DayOfWeekEnumAdapter).b(writer, customScalarAdapters, value.daysOfWeek)
        writer.C0("hours")
        c_2.a(
            r_2(DateRangeInputAdapter2, false)
        ).b(writer, customScalarAdapters, value.hours)
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")

    companion object {
        val instance = RegularHoursInputAdapter()

        val functionInstance = RegularHoursInputAdapter()
    }
}
