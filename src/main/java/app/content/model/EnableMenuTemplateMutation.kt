/*
 * Describes the EnableMenuTemplate GraphQL mutation for the Apollo runtime. The three string ids
 * it is built with become the operation's variables. The companion holds the operation text and
 * the identifier the mutation reports. EnableMenuTemplateAdapter supplies the adapter for the
 * response type, the nested Data classes. The Data tree follows the document's selection: the
 * result is either the fragment type carrying menu template and store ids, or another type known
 * only by its typename. Every class defines value equality over its fields, so instances with the
 * same values compare equal and hash alike.
 */
package app.content.model

import app.graphql.adapters.EnableMenuTemplateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

class EnableMenuTemplateMutation(
    val templateId: String,
    val storeId: String,
    val stationId: String,
) : Mutation<EnableMenuTemplateMutation.Data> {
    /**
     * Returns the fixed OPERATION_ID constant, which is the same for every instance whatever ids
     * it holds.
     */
    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = EnableMenuTemplateAdapter.obj()

    /**
     * Writes each variable as a name followed by its string value. No object is begun or ended
     * here, so the writer must already be inside a JSON object. The three names must match the
     * $-variables declared in DOCUMENT.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("templateId")
        StringAdapter.toJson(writer, customScalarAdapters, templateId)
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, storeId)
        writer.name("stationId")
        StringAdapter.toJson(writer, customScalarAdapters, stationId)
    }

    override fun document(): String = DOCUMENT

    /**
     * Compares identity first, then type, then all three ids, which keeps it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is EnableMenuTemplateMutation) {
            false
        } else {
            templateId == other.templateId && storeId == other.storeId && stationId == other.stationId
        }

    /**
     * Combines the field hashes as ((t*31)+s)*31+st, with Int overflow wrapping. For example,
     * hashes 1, 2 and 3 give 31, then (31+2)*31=1023, then 1026.
     */
    override fun hashCode(): Int {
        var result = templateId.hashCode() * 31
        result = (result + storeId.hashCode()) * 31
        return result + stationId.hashCode()
    }

    /**
     * Builds a root field named data of the schema's Mutation type, with an empty selection list.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

    override fun name(): String = "EnableMenuTemplate"

    override fun toString(): String =
        "EnableMenuTemplateMutation(templateId=$templateId, storeId=$storeId, stationId=$stationId)"

    companion object {
        const val OPERATION_ID = "ef1966e1a1bbf232bf63b4e2b11df9cd3fd6e628fab09b0dedffe3da15cbd37f"
        /**
         * All three variables are declared String! here, which matches the non-null constructor
         * parameters. The inline fragment is the only place where the menuTemplate and store ids
         * are selected.
         */
        val DOCUMENT =
            "mutation EnableMenuTemplate(\$templateId: String!, \$storeId: String!, \$stationId: String!) { enableMenuTemplate(templateId: \$templateId, storeId: \$storeId, stationId: \$stationId) { __typename ... on EnableOrDisableMenuTemplateResponse { menuTemplate { id } store { id } } } }"
    }

    class Data(
        val enableMenuTemplate: EnableMenuTemplateResult,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean =
            if (this === other) {
                true
            } else if (other !is Data) {
                false
            } else {
                enableMenuTemplate == other.enableMenuTemplate
            }

        override fun hashCode(): Int = enableMenuTemplate.hashCode()

        override fun toString(): String = "Data(enableMenuTemplate=$enableMenuTemplate)"

        /**
         * Common type for the mutation's result. The document asks for __typename on every result
         * but requests fields only for the fragment type, so the two implementations below cover
         * those two shapes.
         */
        interface EnableMenuTemplateResult

        /**
         * Stands for a result whose type is not the fragment type, so the only field it holds is
         * the typename.
         */
        class OtherEnableMenuTemplate(
            val typename: String,
        ) : EnableMenuTemplateResult {
            override fun equals(other: Any?): Boolean =
                if (this === other) {
                    true
                } else if (other !is OtherEnableMenuTemplate) {
                    false
                } else {
                    typename == other.typename
                }

            override fun hashCode(): Int = typename.hashCode()

            override fun toString(): String = "OtherEnableMenuTemplate(__typename=$typename)"
        }

        /**
         * Its fields follow the fragment's selection, menuTemplate { id } and store { id }, and
         * here both are typed non-null.
         */
        class EnableOrDisableMenuTemplateResponse(
            val typename: String,
            val menuTemplate: MenuTemplate,
            val store: Store,
        ) : EnableMenuTemplateResult {
            override fun equals(other: Any?): Boolean =
                if (this === other) {
                    true
                } else if (other !is EnableOrDisableMenuTemplateResponse) {
                    false
                } else {
                    typename == other.typename && menuTemplate == other.menuTemplate && store == other.store
                }

            override fun hashCode(): Int {
                var result = typename.hashCode() * 31
                result = (result + menuTemplate.hashCode()) * 31
                return result + store.hashCode()
            }

            override fun toString(): String =
                "EnableOrDisableMenuTemplateResponseEnableMenuTemplate(__typename=$typename, menuTemplate=$menuTemplate, store=$store)"

            class MenuTemplate(
                val id: String,
            ) {
                override fun equals(other: Any?): Boolean =
                    if (this === other) {
                        true
                    } else if (other !is MenuTemplate) {
                        false
                    } else {
                        id == other.id
                    }

                override fun hashCode(): Int = id.hashCode()

                override fun toString(): String = "MenuTemplate(id=$id)"
            }

            class Store(
                val id: String,
            ) {
                override fun equals(other: Any?): Boolean =
                    if (this === other) {
                        true
                    } else if (other !is Store) {
                        false
                    } else {
                        id == other.id
                    }

                override fun hashCode(): Int = id.hashCode()

                override fun toString(): String = "Store(id=$id)"
            }
        }
    }
}
