package app.graphql.adapter

import app.model3.UpdateUserNotificationPreferencesConfig
import app.ui.drawer.EnumNames
import auth.AccountState
import io.reactivex.rxjava3.functions.Function

class LocaleTimeZoneInputAdapter: sa.a_2<UpdateUserNotificationPreferencesConfig>, Function<AccountState, String> {

    companion object {
        /**
         * Both are distinct instances of a class with no state, so either one behaves the same.
         */
        val INSTANCE = LocaleTimeZoneInputAdapter()
        val INSTANCE_TWO = LocaleTimeZoneInputAdapter()
    }

    override fun apply(subscription: AccountState): String {
        // Throws NullPointerException when the AccountState has no user.
        return subscription.user!!.secret
    }

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: UpdateUserNotificationPreferencesConfig) {
        writer.C0("locale")
        sa.c_2.a.l(writer, customScalarAdapters, null)
        writer.C0("timeZone")
        sa.c_2.a.l(writer, customScalarAdapters, null)
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): UpdateUserNotificationPreferencesConfig {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
