package app.content.model

import app.graphql.adapters.UpdateUserNotificationPreferencesAdapter
import app.graphql.adapter.SubscriptionConfigAdapter
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import app.model3.CommsChannel
import app.model3.UpdateUserNotificationPreferencesInput
import wa.e_2
import java.io.IOException

/**
 * The single input variable is non-null in the document, so b() always writes it.
 */
data class UpdateUserNotificationPreferencesMutation(
    val input: UpdateUserNotificationPreferencesInput,
) : p_2<UpdateUserNotificationPreferencesMutation.Data> {
    // Operation id
    override fun a(): String {
        return "0eab7448a73611209181940dad3f3e77832122804ec67cbcfb791558b558df7f"
    }

    override fun adapter(): r_2<Data> = r_2(UpdateUserNotificationPreferencesAdapter, false)

    // Writes the variables; the input is wrapped in its own JSON object
    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        writer.C0("input")
        writer.l()
        SubscriptionConfigAdapter.l(writer, customScalarAdapters, this@UpdateUserNotificationPreferencesMutation.input)
        // The l() and r() calls bracket the adapter call and must stay paired.
        writer.r()
    }

    // Operation document
    override fun c(): String {
        // Subscriptions are selected only on UserNotificationPreferences. Any other result type
        // arrives as OtherUpdateUserNotificationPreferences.
        return "mutation UpdateUserNotificationPreferences(\$input: UpdateUserNotificationPreferencesInput!) { updateUserNotificationPreferences(input: \$input) { __typename ... on UserNotificationPreferences { subscriptions { category { id } channels } } } }"
    }

    override fun name(): String {
        return "UpdateUserNotificationPreferences"
    }

    data class Data(
        val updateUserNotificationPreferences: UpdateUserNotificationPreferencesResult,
    ) : p_2.a_2 {
        sealed interface UpdateUserNotificationPreferencesResult

        data class UserNotificationPreferencesUpdateUserNotificationPreferences(
            val __typename: String,
            val subscriptions: List<Subscription>,
        ) : UpdateUserNotificationPreferencesResult {
            data class Subscription(
                val category: Category,
                val channels: List<CommsChannel>,
            ) {
                data class Category(
                    val id: String,
                )
            }
        }

        /**
         * This result has no subscriptions, so callers must handle it separately from a successful
         * update.
         */
        data class OtherUpdateUserNotificationPreferences(
            val __typename: String,
        ) : UpdateUserNotificationPreferencesResult
    }
}
