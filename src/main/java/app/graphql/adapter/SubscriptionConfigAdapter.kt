package app.graphql.adapter

import java.io.IOException
import app.model3.UpdateUserNotificationPreferencesInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

object SubscriptionConfigAdapter : a_2<UpdateUserNotificationPreferencesInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): UpdateUserNotificationPreferencesInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: UpdateUserNotificationPreferencesInput) {
        // config is left out entirely unless it is a t_2.c_2.
        val `$config` = value.config
        if (`$config` is t_2.c_2) {
            writer.C0("config")
            c_2.c(c_2.b(r_2(LocaleTimeZoneInputAdapter.INSTANCE, false)))
                .c(writer, customScalarAdapters, `$config`)
        }
        // subscriptions has no presence check and is always written, after config when both
        // appear. Its elements all go through the shared CategorySubscriptionAdapter.INSTANCE.
        writer.C0("subscriptions")
        c_2.a(r_2(CategorySubscriptionAdapter.INSTANCE, false)).b(writer, customScalarAdapters, value.subscriptions)
    }
}
