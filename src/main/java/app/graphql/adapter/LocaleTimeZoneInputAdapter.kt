/*
 * Combines two roles in one class. As an Apollo adapter, it writes locale and timeZone fields for
 * an UpdateUserNotificationPreferencesConfig. As an RxJava Function, it maps an AccountState to
 * its user's secret. The companion exposes two separate instances.
 */
package app.graphql.adapter

import app.model3.UpdateUserNotificationPreferencesConfig
import app.ui.drawer.EnumNames
import auth.AccountState
import io.reactivex.rxjava3.functions.Function

class LocaleTimeZoneInputAdapter: com.apollographql.apollo3.api.Adapter<UpdateUserNotificationPreferencesConfig>, Function<AccountState, String> {

    companion object {
        val INSTANCE = LocaleTimeZoneInputAdapter()
        val INSTANCE_TWO = LocaleTimeZoneInputAdapter()
    }

    override fun apply(subscription: AccountState): String {
        // The !! throws a NullPointerException when the account state has no user, and RxJava
        // delivers that to the stream as an error.
        return subscription.user!!.secret
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdateUserNotificationPreferencesConfig) {
        writer.name("locale")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, null)
        writer.name("timeZone")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, null)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateUserNotificationPreferencesConfig {
        // Parsing is not supported here, and the exception comes from EnumNames.newIllegalState
        // instead of being constructed directly.
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
