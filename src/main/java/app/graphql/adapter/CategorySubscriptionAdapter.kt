/*
 * Serializes a notification-preference subscription input to GraphQL JSON, and also acts as an
 * RxJava mapping function that wraps a Facility in a java.util.Optional. Reading is refused,
 * because the value only ever goes out as a request variable. Writing emits categoryId first, then
 * the subscribeTo and unsubscribeFrom channel lists, each as a JSON array.
 */
package app.graphql.adapter

import com.zaldavan.otter.mobile.feature.printer.data.Facility
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.util.Optional
import app.model3.UpdateUserNotificationPreferencesSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter

class CategorySubscriptionAdapter : Adapter<UpdateUserNotificationPreferencesSubscription>,
    Function<Facility, Optional<Facility>> {
    /**
     * Any attempt to parse this type from a response fails at once with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserNotificationPreferencesSubscription {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserNotificationPreferencesSubscription) {
        writer.name("categoryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
        writer.name("subscribeTo")
        // Each list element goes through ChannelValueAdapter, so a subscribeTo of two channels
        // becomes a two-entry JSON array. Neither list has a presence check, so both keys are
        // always written.
        ChannelValueAdapter.list().toJson(writer, customScalarAdapters, value.subscribeTo)
        writer.name("unsubscribeFrom")
        ChannelValueAdapter.list().toJson(writer, customScalarAdapters, value.unsubscribeFrom)
    }

    // Wraps a facility in an Optional when used as a mapping function.
    override fun apply(value: Facility): Optional<Facility> {
        return Optional.of(value)
    }

    /**
     * Both fields hold separate instances of the same adapter, which has no fields of its own to
     * configure.
     */
    companion object {
        @JvmField
        val INSTANCE = CategorySubscriptionAdapter()

        @JvmField
        val OPTIONAL_INSTANCE = CategorySubscriptionAdapter()
    }
}
