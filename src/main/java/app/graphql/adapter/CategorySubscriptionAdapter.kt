package app.graphql.adapter

import com.zaldavan.otter.mobile.feature.printer.data.Facility
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.util.Optional
import app.model3.UpdateUserNotificationPreferencesSubscription
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/**
 * Besides writing subscriptions, this is also a mapping function over facilities, so one instance
 * can serve both roles.
 */
class CategorySubscriptionAdapter : a_2<UpdateUserNotificationPreferencesSubscription>,
    Function<Facility, Optional<Facility>> {
    override fun o(reader: d_2, customScalarAdapters: i_2): UpdateUserNotificationPreferencesSubscription {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: UpdateUserNotificationPreferencesSubscription) {
        // All three fields are always written, in this order. subscribeTo and unsubscribeFrom
        // share the ChannelValueAdapter element adapter.
        writer.C0("categoryId")
        c_2.a.l(writer, customScalarAdapters, value.categoryId)
        writer.C0("subscribeTo")
        c_2.a(ChannelValueAdapter).b(writer, customScalarAdapters, value.subscribeTo)
        writer.C0("unsubscribeFrom")
        c_2.a(ChannelValueAdapter).b(writer, customScalarAdapters, value.unsubscribeFrom)
    }

    // Wraps a facility in an Optional when used as a mapping function.
    override fun apply(value: Facility): Optional<Facility> {
        // Kotlin's non-null parameter check rejects null before Optional.of is reached.
        return Optional.of(value)
    }

    /**
     * INSTANCE and OPTIONAL_INSTANCE are separate objects. The class holds no fields, so either
     * one behaves the same.
     */
    companion object {
        @JvmField
        val INSTANCE = CategorySubscriptionAdapter()

        @JvmField
        val OPTIONAL_INSTANCE = CategorySubscriptionAdapter()
    }
}
