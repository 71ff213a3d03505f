package app.content.model

import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapters.TodosAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import app.model3.TodoActionType
import app.model3.TodoCategory
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import java.net.URL
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

data class GetToDoTasksQuery(
    val facilityId: String,
    val storeIds: Optional<List<String?>?> = Optional.Absent,
) : Query<GetToDoTasksQuery.Data> {
    // Operation id
    override fun id(): String {
        return "5b2b85681fed5df1b69fdcd0ddfdcc7deaf179b9146376c3441e8d938612be37"
    }

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(TodosAdapter, false)

    // Writes the variables; storeIds is only written when present
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("facilityId")
        StringAdapter.toJson(writer, customScalarAdapters, this@GetToDoTasksQuery.facilityId)
        // The backticks allow $ in the local name. The value is copied to a local so the smart
        // cast in the is-check applies to it.
        val `$storeIds`: Optional<List<String?>?> = this@GetToDoTasksQuery.storeIds
        if (`$storeIds` is Optional.Present) {
            writer.name("storeIds")
            // The adapter chain is built from the inside out: NullableStringAdapter for each
            // element, list() for the list, nullable() for a null list, and present() to unwrap
            // Optional.Present. For example, Present(listOf("s1", null)) writes ["s1",null].
            NullableStringAdapter.list().nullable().present().toJson(writer,
                    customScalarAdapters, `$storeIds`)
        }
    }

    // Operation document
    override fun document(): String {
        // facilityId is declared ID! while the Kotlin property is a String. storeIds is [String],
        // a nullable list of nullable strings, matching List<String?>?.
        return "query GetToDoTasks(\$facilityId: ID!, \$storeIds: [String]) { todos: todos { todoItems(facilityId: \$facilityId, storeIds: \$storeIds) { title subTitle ranking image category trackingProduct trackingProductType action { __typename ... on Html5Action { urlLink actionType } ... on InAppAction { actionType deepLink } } } } }"
    }

    override fun name(): String {
        return "GetToDoTasks"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type,
    ).selections(selections = emptyList()).build()

    data class Data(
        val todos: Todos,
    ) : Query.Data {
        data class Todos(
            val todoItems: List<TodoItem?>,
        ) {
            data class TodoItem(
                val title: String?,
                val subTitle: String?,
                val ranking: Int,
                val image: URL?,
                val category: TodoCategory,
                val trackingProduct: String?,
                val trackingProductType: String?,
                val action: Action2,
            ) {
                /**
                 * Because Action2 is sealed, a when over it is exhaustive with exactly these three
                 * cases.
                 */
                sealed interface Action2

                data class Html5Action(
                    val __typename: String,
                    val urlLink: URL,
                    val actionType: TodoActionType,
                ) : Action2

                data class InAppAction(
                    val __typename: String,
                    val actionType: TodoActionType,
                    val deepLink: String,
                ) : Action2

                /**
                 * OtherAction carries only __typename, for an action that matches neither inline
                 * fragment in the document.
                 */
                data class OtherAction(
                    val __typename: String,
                ) : Action2
            }
        }
    }
}
