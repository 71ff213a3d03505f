/*
 * Defines a GraphQL query that looks up menu operations for a list of workflow ids. Its only
 * variable, workflowIds, is written as a JSON array of strings, and MenuOperationsAdapter turns
 * the response into Data. Each edge's node is one of three Node variants, chosen by the GraphQL
 * type it came back as, so callers branch on the sealed type to tell a menu operation from an
 * authorization error. Both fragments used by the query are appended to the same document string.
 */
package app.content.model

import app.graphql.adapters.MenuOperationsAdapter
import app.model3.CompletionCode
import app.model3.MenuAction
import app.model3.MenuOperationStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter

data class GetMenuOperationsByWorkflowIdsQuery(
    val workflowIds: List<String>
) : Query<GetMenuOperationsByWorkflowIdsQuery.Data> {
    // Operation id (hash of the query document)
    override fun id(): String = "00601262b08c970bdaf4f97c32e9e22f75cc80143ca45eda36f4e4d4d2873b2a"
    
    // Query document
    override fun document(): String {
        // The fragments MenuOperationFields and PageInfoFields are sent in this same string.
        // MenuOperationNode and PageInfo hold exactly their fields plus __typename.
        return "query GetMenuOperationsByWorkflowIds(\$workflowIds: [ID!]!) { menuOperationsByWorkflowIds(input: { workflowIds: \$workflowIds } ) { edges { node { __typename ... on MenuOperation { __typename ...MenuOperationFields } ... on AuthorizationError { message } } } pageInfo { __typename ...PageInfoFields } } }  fragment MenuOperationFields on MenuOperation { id workflowId entityId externalServiceSlug action status completionStatus { code message } createdAt updatedAt }  fragment PageInfoFields on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }"
    }
    
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()

    
    override fun name(): String {
        return "GetMenuOperationsByWorkflowIds"
    }
    
    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(MenuOperationsAdapter, false)
    }
    
    // Writes the operation variables; the ids are written as a list of strings
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // For workflowIds of ["w1", "w2"], this writes "workflowIds": ["w1", "w2"], and an empty
        // list is written as []. No beginObject is needed because the variable is itself a list,
        // not an input object.
        writer.name("workflowIds")
        StringAdapter.list()
            .toJson(writer, customScalarAdapters, workflowIds)
    }
    
    data class Data(
        val menuOperationsByWorkflowIds: MenuOperationsByWorkflowIds
    ) : Query.Data {
        /**
         * The edges list may contain null entries, matching the Edge? element type.
         */
        data class MenuOperationsByWorkflowIds(
            val edges: List<Edge?>,
            val pageInfo: PageInfo
        ) {
            data class Edge(
                val node: Node
            ) {
                /**
                 * Node is sealed, so a when over Node covers every case. MenuOperationNode matches
                 * the MenuOperation fragment, AuthorizationErrorNode matches the
                 * AuthorizationError branch, and OtherNode holds any other __typename the server
                 * returns.
                 */
                sealed interface Node
                
                data class AuthorizationErrorNode(
                    val __typename: String,
                    val message: String?
                ) : Node
                
                /**
                 * The timestamps createdAt and updatedAt stay as plain strings here, unlike the
                 * ZonedDateTime used for app messages.
                 */
                data class MenuOperationNode(
                    val __typename: String,
                    val id: String,
                    val workflowId: String,
                    val entityId: String,
                    val externalServiceSlug: String?,
                    val action: MenuAction,
                    val status: MenuOperationStatus,
                    val completionStatus: CompletionStatus?,
                    val createdAt: String,
                    val updatedAt: String,
                ) : Node {
                    data class CompletionStatus(
                        val code: CompletionCode?,
                        val message: String?
                    )
                }

                data class OtherNode(
                    val __typename: String
                ) : Node
            }
            
            data class PageInfo(
                val __typename: String,
                val endCursor: String?,
                val hasNextPage: Boolean,
                val hasPreviousPage: Boolean,
                val startCursor: String?,
            )
        }
    }
}
