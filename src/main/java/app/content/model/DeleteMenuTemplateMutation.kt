/*
 * Describes a GraphQL mutation that deletes one menu template by id and models its varied reply as
 * a sealed set of results. The operation text selects __typename plus fragments on
 * DeleteMenuTemplateByIdResponse, GrpcError and Error. Each Data subclass holds the fields that
 * one of those shapes returns, so DeleteMenuTemplateAdapter, through adapter(), can build one of
 * them. serializeVariables writes only the id variable.
 */
package app.content.model

import app.graphql.adapters.DeleteMenuTemplateAdapter
import app.model3.CompletionCode
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

data class DeleteMenuTemplateMutation(
    val id: String
) : Mutation<DeleteMenuTemplateMutation.Data> {
    data class Data(
        val deleteMenuTemplate: DeleteMenuTemplateResult
    ) : Mutation.Data {
        /**
         * The interface is sealed, so a when over the result must handle all four cases declared
         * below.
         */
        sealed interface DeleteMenuTemplateResult

        data class DeleteMenuTemplateById(
            val typename: String,
            val id: String
        ) : DeleteMenuTemplateResult {
            // Printed under the generated class and field names.
            override fun toString(): String =
                "DeleteMenuTemplateByIdResponseDeleteMenuTemplate(__typename=$typename, id=$id)"
        }

        /**
         * Holds the fields of the GrpcError fragment along with __typename; only message may be
         * null.
         */
        data class GrpcErrorResult(
            val statusCode: CompletionCode,
            val typename: String,
            val message: String?,
            val traceId: String
        ) : DeleteMenuTemplateResult {
            // Hashed in field order (typename, message, statusCode, traceId), not constructor order.
            override fun hashCode(): Int {
                var result = typename.hashCode()
                // A null message adds 0, so hashing never fails on it. All four properties that
                // data class equality compares are mixed in, so equal results still hash equal.
                result = result * 31 + (message?.hashCode() ?: 0)
                result = result * 31 + statusCode.hashCode()
                result = result * 31 + traceId.hashCode()
                return result
            }

            override fun toString(): String =
                "ErrorGrpcErrorDeleteMenuTemplate(__typename=$typename, message=$message, statusCode=$statusCode, traceId=$traceId)"
        }

        /**
         * Carries only __typename, the one field selected for every result shape.
         */
        data class OtherResult(
            val typename: String
        ) : DeleteMenuTemplateResult {
            override fun toString(): String = "OtherDeleteMenuTemplate(__typename=$typename)"
        }

        /**
         * Matches the Error fragment, but it prints as OtherErrorDeleteMenuTemplate rather than
         * under its own class name, which matters when searching logs.
         */
        data class ErrorResult(
            val typename: String,
            val message: String?,
            val traceId: String
        ) : DeleteMenuTemplateResult {
            override fun toString(): String =
                "OtherErrorDeleteMenuTemplate(__typename=$typename, message=$message, traceId=$traceId)"
        }
    }

    override fun id(): String =
        "e174db38b45c1ed2f3a21736227ab0304d6dfcbbdb3d532efa42f58ee86e9ba6"

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(DeleteMenuTemplateAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must match the $id variable declared in document().
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun document(): String {
        return "mutation DeleteMenuTemplate(\$id: String!) { deleteMenuTemplate(id: \$id) { __typename ... on DeleteMenuTemplateByIdResponse { id } ... on GrpcError { message statusCode traceId } ... on Error { message traceId } } }"
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =

        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


    override fun name(): String = "DeleteMenuTemplate"
}
