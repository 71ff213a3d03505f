package app.graphql.adapter

import app.model3.UserNotificationPreferencesInput
import apollo.api.a_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

object ChannelInputAdapter : a_2<UserNotificationPreferencesInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: UserNotificationPreferencesInput
    ) {
        // The only field is required, and it is written as its enum rawValue with no enum adapter.
        writer.C0("channel")
        writer.Y0(value.channel.rawValue)
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
