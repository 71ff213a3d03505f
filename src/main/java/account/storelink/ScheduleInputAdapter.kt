/*
 * Serves two roles. As an Rx function, it wraps each input in a one-item Observable. As an Apollo
 * adapter, it writes a SpecialHoursInput as a JSON object whose fields are date, hours and
 * isClosed, in that order. Reading is rejected, so the type can only be serialised. The companion
 * holds two separate instances with no state.
 */
package account.storelink

import app.graphql.adapter.TimeRangeInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.SpecialHoursInput
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

class ScheduleInputAdapter : Function<Unit, ObservableSource<Unit>>, Adapter<SpecialHoursInput> {
    /**
     * Emits the given value once and then completes.
     */
    override fun apply(t: Unit): ObservableSource<Unit> {
        return Observable.just(t)
    }

    /**
     * Writer IO errors propagate to the caller.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SpecialHoursInput
    ) {
        writer.name("date")
        // The nullable string adapter writes a JSON null when date is null.
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("hours")

        // hours stays null: SpecialHoursInput holds it as a String, not the TimeRangeInput this
        // field takes.
        val hours1 = TimeRangeInputAdapter
        // The nullable wrapper writes a JSON null for the null value without calling
        // TimeRangeInputAdapter.
        ObjectAdapter(hours1, false).nullable().toJson(
            writer,
            customScalarAdapters,
            null
        )
        writer.name("isClosed")
        // isClosed is written as a plain non-null boolean.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialHoursInput {
        // Apollo parses only output types, so this throws on any read.
        throw IllegalStateException("Input type used in output position")
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = ScheduleInputAdapter()
        @JvmField
        val SECONDARY_INSTANCE = ScheduleInputAdapter()
    }
}
