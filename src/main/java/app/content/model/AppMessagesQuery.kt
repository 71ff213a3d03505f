/*
 * Defines a GraphQL query that fetches one page of app messages for a given CommsAppMessagesInput.
 * The operation sends its id, name and query text along with the input variable, which
 * serializeVariables writes as a JSON object. AppMessagesDataAdapter turns the response into the
 * nested Data classes. Data mirrors the selection set in the document, from the page info and
 * edges down to each message node with its category and payload.
 */
package app.content.model

import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField

import app.graphql.adapter.NotificationQueryInputAdapter
import app.graphql.adapters.AppMessagesDataAdapter
import app.model3.CommsAppMessagePriority
import app.model3.CommsAppMessageState
import app.model3.CommsAppMessagesInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import java.time.ZonedDateTime

data class AppMessagesQuery(
    val input: CommsAppMessagesInput,
) : Query<AppMessagesQuery.Data> {
    // Operation id (hash of the query document)
    override fun id(): String = "8031b2633d60f416092ba62ef3b3853cd8aabcd0e2c2cab3e196ebaf23410ec9"

    // Query document
    override fun document(): String {
        // The field list here must match the Data classes below, since each selected field, such
        // as payload's title, body, clickActionUrl and priority, has a matching property. A field
        // added on one side and not the other leaves the two out of step.
        return "query AppMessages(\$input: CommsAppMessagesInput!) { appMessages(input: \$input) { pageInfo { hasNextPage endCursor } edges { node { id state category { id } payload { title body clickActionUrl priority } createdAt } } } }"
    }
    
    override fun rootField(): CompiledField = CompiledField.Builder(
    
        name = "data",
    
        type = QueryType.type,
    
    ).selections(selections = emptyList()).build()

    
    override fun name(): String {
        return "AppMessages"
    }
    
    override fun adapter(): ObjectAdapter<Data> {
        // Wraps the shared data adapter with the buffered flag set to false, so the adapter reads
        // the response as it arrives.
        return ObjectAdapter(AppMessagesDataAdapter, false)
    }
    
    // Writes the operation variables; the input is written as a JSON object
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name written here must equal $input in the document. The adapter's output for the
        // input goes between the beginObject and endObject calls written here.
        writer.name("input")
        writer.beginObject()
        NotificationQueryInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
    
    data class Data(
        val appMessages: AppMessages
    ) : Query.Data {
        data class AppMessages(
            val pageInfo: PageInfo,
            val edges: List<Edge>
        ) {
            data class PageInfo(
                val hasNextPage: Boolean,
                val endCursor: String?
            )
            
            data class Edge(
                val node: Node
            ) {
                /**
                 * The nullability follows the query's shape: category and clickActionUrl may be
                 * null, while createdAt is held as a ZonedDateTime rather than a string.
                 */
                data class Node(
                    val id: String,
                    val state: CommsAppMessageState,
                    val category: Category?,
                    val payload: Payload,
                    val createdAt: ZonedDateTime
                ) {
                    data class Category(
                        val id: String
                    )
                    
                    data class Payload(
                        val title: String,
                        val body: String,
                        val clickActionUrl: String?,
                        val priority: CommsAppMessagePriority
                    )
                }
            }
        }
    }
}
