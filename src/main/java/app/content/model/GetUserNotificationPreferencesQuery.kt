package app.content.model

import app.graphql.adapter.ChannelInputAdapter
import app.graphql.adapters.UserNotificationPreferencesAdapter
import app.model3.CommsChannel
import app.model3.UserNotificationPreferencesInput

data class GetUserNotificationPreferencesQuery(
    val input: UserNotificationPreferencesInput
) : sa.u_2<GetUserNotificationPreferencesQuery.Data> {

    override fun c(): String {
        // Subscription data is only selected inside the fragment on UserNotificationPreferences.
        // Any other result type brings back just __typename and maps to
        // OtherUserNotificationPreferences.
        return "query GetUserNotificationPreferences(\$input: UserNotificationPreferencesInput!) { userNotificationPreferences(input: \$input) { __typename ... on UserNotificationPreferences { subscriptions { category { id config { supportedChannels } detail { displayName } } channels } } } }"
    }

    override fun a(): String {
        return "7882354be67003a381c8002ab6215d87966bed5d28d719c7160ccb830494d99b"
    }

    override fun name(): String {
        return "GetUserNotificationPreferences"
    }

    override fun adapter(): sa.a_2<Data> {
        return sa.r_2(UserNotificationPreferencesAdapter, false)
    }

    override fun b(writer: wa.e_2, customScalarAdapters: sa.i_2) {
        // This key must stay "input" to match $input in c(). ChannelInputAdapter writes the fields
        // of the object beneath it.
        writer.C0("input")
        writer.l()
        ChannelInputAdapter.instance.l(writer, customScalarAdapters, input)
        writer.r()
    }

    data class Data(
        val userNotificationPreferences: UserNotificationPreferencesType
    ) : sa.u_2.a_2 {

        /**
         * Callers must handle the Other case, which carries no subscriptions.
         */
        sealed interface UserNotificationPreferencesType

        data class UserNotificationPreferencesUserNotificationPreferences(
            val __typename: String,
            val subscriptions: List<Subscription>
        ) : UserNotificationPreferencesType {

            /**
             * channels and category.config.supportedChannels are selected separately and are not
             * merged here.
             */
            data class Subscription(
                val category: Category,
                val channels: List<CommsChannel>
            ) {

                data class Category(
                    val id: String,
                    val config: Config,
                    val detail: Detail
                ) {

                    data class Config(
                        val supportedChannels: List<CommsChannel>
                    )

                    data class Detail(
                        val displayName: String
                    )

                }

            }

        }

        data class OtherUserNotificationPreferences(
            val __typename: String
        ) : UserNotificationPreferencesType

    }

}
