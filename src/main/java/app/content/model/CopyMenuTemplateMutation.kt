/*
 * Defines the CopyMenuTemplate GraphQL mutation for Apollo Kotlin. It holds the input, returns the
 * fixed operation text and id, writes the input as variables, and leaves parsing of the reply to
 * CopyMenuTemplateAdapter. The parsed Data holds one result from a sealed set of three variants.
 */
package app.content.model

import app.graphql.adapter.CopyMenuTemplateInputAdapter
import app.graphql.adapters.CopyMenuTemplateAdapter
import app.model3.CopyMenuTemplateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class CopyMenuTemplateMutation(
    val input: CopyMenuTemplateInput
) : Mutation<CopyMenuTemplateMutation.Data> {
    data class Data(
        val copyMenuTemplate: CopyMenuTemplateResult
    ) : Mutation.Data {
        /**
         * The document asks for success only on CopyMenuTemplateResponse and message only on
         * Error, so each variant carries just the fields its fragment can return, plus typename.
         */
        sealed interface CopyMenuTemplateResult
        data class CopyMenuTemplateResponse(
            val typename: String,
            val success: Boolean
        ) : CopyMenuTemplateResult
        data class CopyMenuTemplateError(
            val typename: String,
            val message: String?
        ) : CopyMenuTemplateResult
        /**
         * Carries only the typename, with no fragment fields.
         */
        data class OtherCopyMenuTemplate(
            val typename: String
        ) : CopyMenuTemplateResult
    }
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

    override fun name(): String {
        return "CopyMenuTemplate"
    }

    override fun id(): String {
        return "da76023f7273531594f330e773e2b95ced431a6b0cd0c5364787643dcaf186a1"
    }
    override fun document(): String {
        // The $input variable is declared non-null, matching the non-null input property.
        return "mutation CopyMenuTemplate(\$input: CopyMenuTemplateInput!) { copyMenuTemplate(input: \$input) { __typename ... on CopyMenuTemplateResponse { success } ... on Error { message } } }"
    }
    override fun adapter(): Adapter<Data> {
        return ObjectAdapter(CopyMenuTemplateAdapter, false)
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key comes from the property name, so renaming input changes the variable name sent,
        // which must still match $input in the document.
        writer.name(this::input.name)
        writer.beginObject()
        CopyMenuTemplateInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
