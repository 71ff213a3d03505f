/*
 * Describes the GetUserNotificationPreferences GraphQL query for an Apollo client. The client
 * sends either the document text or its fixed id, together with the variables written by
 * serializeVariables. The response is read into the nested Data classes through the ObjectAdapter
 * built in adapter(). The single input value is the only variable, and the document marks it
 * non-null, so it is always written.
 */
package app.content.model

import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField

import app.graphql.adapter.ChannelInputAdapter
import app.graphql.adapters.UserNotificationPreferencesAdapter
import app.model3.CommsChannel
import app.model3.UserNotificationPreferencesInput

data class GetUserNotificationPreferencesQuery(
    val input: UserNotificationPreferencesInput
) : com.apollographql.apollo3.api.Query<GetUserNotificationPreferencesQuery.Data> {

    override fun document(): String {
        // The inline fragment on UserNotificationPreferences means subscriptions comes back only
        // when the returned object has that type; Data models both outcomes.
        return "query GetUserNotificationPreferences(\$input: UserNotificationPreferencesInput!) { userNotificationPreferences(input: \$input) { __typename ... on UserNotificationPreferences { subscriptions { category { id config { supportedChannels } detail { displayName } } channels } } } }"
    }

    override fun id(): String {
        return "7882354be67003a381c8002ab6215d87966bed5d28d719c7160ccb830494d99b"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = QueryType.type,

    ).selections(selections = emptyList()).build()


    override fun name(): String {
        return "GetUserNotificationPreferences"
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return com.apollographql.apollo3.api.ObjectAdapter(UserNotificationPreferencesAdapter, false)
    }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // Writes the input key and then wraps the adapter's output in an object, so the adapter
        // must write only the fields and not open its own object; the begin and end calls must
        // stay paired.
        writer.name("input")
        writer.beginObject()
        ChannelInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    data class Data(
        val userNotificationPreferences: UserNotificationPreferencesType
    ) : com.apollographql.apollo3.api.Query.Data {

        /**
         * Sealed, so a when over it covers both cases: AsUserNotificationPreferences carries the
         * fragment's fields, while OtherUserNotificationPreferences keeps only the typename.
         */
        sealed interface UserNotificationPreferencesType

        data class AsUserNotificationPreferences(
            val __typename: String,
            val subscriptions: List<Subscription>
        ) : UserNotificationPreferencesType {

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
