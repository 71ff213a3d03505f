package app.content.model

import app.graphql.adapters.TodosAdapter
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import apollo.api.u_2
import app.model3.TodoActionType
import app.model3.TodoCategory
import wa.e_2
import java.io.IOException
import java.net.URL

/**
 * With the default t_2.a_2, b() leaves storeIds out of the variables. Only a t_2.c_2 value gets
 * written.
 */
data class GetToDoTasksQuery(
    val facilityId: String,
    val storeIds: t_2<List<String?>?> = t_2.a_2,
) : u_2<GetToDoTasksQuery.Data> {
    // Operation id
    override fun a(): String {
        return "5b2b85681fed5df1b69fdcd0ddfdcc7deaf179b9146376c3441e8d938612be37"
    }

    override fun adapter(): r_2<Data> = r_2(TodosAdapter, false)

    // Writes the variables; storeIds is only written when present
    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        writer.C0("facilityId")
        c_2.a.l(writer, customScalarAdapters, this@GetToDoTasksQuery.facilityId)
        val `$storeIds`: t_2<List<String?>?> = this@GetToDoTasksQuery.storeIds
        if (`$storeIds` is t_2.c_2) {
            writer.C0("storeIds")
            // The nested adapters follow the declared type List<String?>?, which matches [String]
            // in the document. Both the list and its items may be null.
            c_2.c(c_2.b(c_2.a(c_2.e))).c(writer,
                    customScalarAdapters, `$storeIds`)
        }
    }

    // Operation document
    override fun c(): String {
        // __typename is selected on action so each item can be mapped to an Action2 type. Any type
        // other than Html5Action and InAppAction becomes OtherAction.
        return "query GetToDoTasks(\$facilityId: ID!, \$storeIds: [String]) { todos: todos { todoItems(facilityId: \$facilityId, storeIds: \$storeIds) { title subTitle ranking image category trackingProduct trackingProductType action { __typename ... on Html5Action { urlLink actionType } ... on InAppAction { actionType deepLink } } } } }"
    }

    override fun name(): String {
        return "GetToDoTasks"
    }

    data class Data(
        val todos: Todos,
    ) : u_2.a_2 {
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
                sealed interface Action2

                data class Html5ActionAction(
                    val __typename: String,
                    val urlLink: URL,
                    val actionType: TodoActionType,
                ) : Action2

                data class InAppActionAction(
                    val __typename: String,
                    val actionType: TodoActionType,
                    val deepLink: String,
                ) : Action2

                /**
                 * This is the fallback for unmatched action types. It carries no link, so callers
                 * have nothing to open for it.
                 */
                data class OtherAction(
                    val __typename: String,
                ) : Action2
            }
        }
    }
}
