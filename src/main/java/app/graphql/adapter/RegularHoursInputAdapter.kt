/*
 * Serves two roles. As an Apollo adapter it writes a RegularHoursInput's daysOfWeek and hours as
 * JSON arrays. As an RxJava Function it turns a Result holding a list into a Single that either
 * emits the list or fails. The two companion instances are separate objects of the same class, so
 * either one can fill either role.
 */
package app.graphql.adapter

import app.model3.RegularHoursInput
import result.Result
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

internal class RegularHoursInputAdapter private constructor(
) : Adapter<RegularHoursInput>, Function<Any, Any> {

    /**
     * The cast checks only that the input is a Result, so any other type throws
     * ClassCastException. A failed Result or a null value gives an errored Single instead of
     * throwing.
     */
    override fun apply(result: Any): Any = (result as Result<List<*>>).run {
        val list = value
        if (isFailure || list == null)
            Single.error<List<*>>(RuntimeException("Failed to fetch store links!"))
        else
            Single.just(list)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegularHoursInput
    ) {
        // Both fields are written without any Optional check, so both must always be set. Each
        // hours element is wrapped in its own object.
        writer.name("daysOfWeek")
        DayOfWeekEnumAdapter.list().toJson(writer, customScalarAdapters, value.daysOfWeek)
        writer.name("hours")
        
            ObjectAdapter(TimeRangeInputAdapter, false).list().toJson(writer, customScalarAdapters, value.hours)
    }

    /**
     * Always throws, since this input type is only ever serialized.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")

    companion object {
        val instance = RegularHoursInputAdapter()

        val functionInstance = RegularHoursInputAdapter()
    }
}
