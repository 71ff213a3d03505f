/*
 * Models a GraphQL mutation that updates a user's notification preferences from a single input
 * object. serializeVariables writes that input as a nested JSON object. adapter() reads the
 * response into Data through UpdateUserNotificationPreferencesAdapter. The result field selects
 * __typename plus a fragment on UserNotificationPreferences. Data therefore models it as a sealed
 * interface, with one case carrying subscriptions and a fallback carrying only the type name.
 */
package app.content.model

import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField

import app.graphql.adapters.UpdateUserNotificationPreferencesAdapter
import app.graphql.adapter.SubscriptionConfigAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.CommsChannel
import app.model3.UpdateUserNotificationPreferencesInput
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class UpdateUserNotificationPreferencesMutation(
    val input: UpdateUserNotificationPreferencesInput,
) : Mutation<UpdateUserNotificationPreferencesMutation.Data> {
    // Operation id
    override fun id(): String {
        return "0eab7448a73611209181940dad3f3e77832122804ec67cbcfb791558b558df7f"
    }

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(UpdateUserNotificationPreferencesAdapter, false)

    // Writes the variables; the input is wrapped in its own JSON object
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // input is the only variable and is declared non-null ($input: ...!), so it is written
        // unconditionally.
        writer.name("input")
        writer.beginObject()
        SubscriptionConfigAdapter.toJson(writer, customScalarAdapters, this@UpdateUserNotificationPreferencesMutation.input)
        writer.endObject()
    }

    // Operation document
    override fun document(): String {
        // Subscription fields are requested only inside the UserNotificationPreferences fragment.
        // For other result types, only __typename comes back.
        return "mutation UpdateUserNotificationPreferences(\$input: UpdateUserNotificationPreferencesInput!) { updateUserNotificationPreferences(input: \$input) { __typename ... on UserNotificationPreferences { subscriptions { category { id } channels } } } }"
    }

    /**
     * As in the other operations, the root field is named "data" with an empty selection list,
     * typed here as the schema Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = MutationType.type,

    ).selections(selections = emptyList()).build()


    override fun name(): String {
        return "UpdateUserNotificationPreferences"
    }

    data class Data(
        val updateUserNotificationPreferences: UpdateUserNotificationPreferencesResult,
    ) : Mutation.Data {
        /**
         * Callers must check for AsUserNotificationPreferences before reading subscriptions,
         * because the other case has none.
         */
        sealed interface UpdateUserNotificationPreferencesResult

        data class AsUserNotificationPreferences(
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
         * This fallback holds the __typename of any result that is not
         * UserNotificationPreferences.
         */
        data class OtherUpdateUserNotificationPreferences(
            val __typename: String,
        ) : UpdateUserNotificationPreferencesResult
    }
}
