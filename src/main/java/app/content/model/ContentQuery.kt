package app.content.model

import app.content.model2.KeyValue
import app.content.model2.Labeled
import app.content.model2.ContentContentItemFields
import app.content.model2.MenuItemBase
import app.graphql.adapters.ContentAdapter
import app.graphql.type.Query as QueryType
import app.model3.ContentAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * The server-driven content of one container (the home page, the navigation bar, the splash page):
 * a tree of containers and content items for the given organization, facility and store. Optional
 * filters left Absent are not sent.
 */
data class ContentQuery(
    val containerId: String,
    val organizationId: Optional<String?> = Optional.Absent,
    val facilityId: Optional<String?> = Optional.Absent,
    val storeId: Optional<String?> = Optional.Absent,
) : Query<ContentQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("containerId")
        StringAdapter.toJson(writer, customScalarAdapters, containerId)
        // Each filter is written only when present, so the server sees no key for an absent one.
        if (organizationId is Optional.Present) {
            writer.name("organizationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, organizationId)
        }
        if (facilityId is Optional.Present) {
            writer.name("facilityId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, facilityId)
        }
        if (storeId is Optional.Present) {
            writer.name("storeId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, storeId)
        }
    }

    override fun adapter(): Adapter<Data> = ContentAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type,
    ).selections(selections = emptyList()).build()

    data class Data(
        val content: Content?,
    ) : Query.Data {

        data class Content(
            val containerNode: ContainerNode?,
        ) {

            /**
             * The requested container. Its children are the page's sections: containers
             * ([ContentItem]) and single items shown on their own ([ContentContainer]).
             */
            data class ContainerNode(
                val __typename: String,
                val id: String,
                val name: String?,
                val title: String?,
                val subContents: List<ContentBase>,
            ) {

                sealed interface ContentBase {
                    val __typename: String

                    /**
                     * A child of a type this version does not know.
                     */
                    data class UnknownContent(
                        override val __typename: String,
                    ) : ContentBase
                }

                /**
                 * A content item placed directly in the page, such as the loading animation or a
                 * promotion card; enabled tells whether it is switched on.
                 */
                data class ContentContainer(
                    override val __typename: String,
                    val enabled: Boolean,
                    override val id: String,
                    override val name: String?,
                    override val title: String?,
                    override val subtitle: String?,
                    override val detail: String?,
                    override val description: String?,
                    override val layout: String?,
                    override val displayName: Resource?,
                    override val image: Resource?,
                    override val icon: Resource?,
                    override val badge: Resource?,
                    override val background: Resource?,
                    override val properties: List<Property>,
                    override val actions: List<Action>,
                ) : ContentBase, ContentContentItemFields

                /**
                 * A section of the page: its id names the kind of section, its children are content
                 * items and nested containers.
                 */
                data class ContentItem(
                    override val __typename: String,
                    val id: String,
                    val name: String?,
                    val title: String?,
                    val properties: List<Property>,
                    val subContents: List<HomeContainerChild>,
                ) : ContentBase {

                    sealed interface HomeContainerChild {
                        val __typename: String
                    }

                    data class ContentBlock(
                        override val __typename: String,
                        override val id: String,
                        override val name: String?,
                        override val title: String?,
                        override val subtitle: String?,
                        override val detail: String?,
                        override val description: String?,
                        override val layout: String?,
                        override val displayName: Resource?,
                        override val image: Resource?,
                        override val icon: Resource?,
                        override val badge: Resource?,
                        override val background: Resource?,
                        override val properties: List<Property>,
                        override val actions: List<Action>,
                    ) : HomeContainerChild, ContentContentItemFields

                    /**
                     * A tab of the quick entrance: rows (sub containers) of entry items.
                     */
                    data class Container(
                        override val __typename: String,
                        val id: String,
                        val title: String?,
                        val properties: List<Property>,
                        val subContents: List<SubContent>,
                    ) : HomeContainerChild {

                        sealed interface SubContent {
                            val __typename: String
                        }

                        data class SubContainer(
                            override val __typename: String,
                            val id: String,
                            val subContents: List<ItemContent>,
                        ) : SubContent {

                            sealed interface ItemContent {
                                val __typename: String
                            }

                            data class Item(
                                override val __typename: String,
                                val id: String,
                                val title: String?,
                                val subTitle: String?,
                                val group: Resource?,
                                val subTitleAttachment: Resource?,
                                val properties: List<Property>,
                                val actions: List<Action>,
                            ) : ItemContent

                            data class OtherItemContent(
                                override val __typename: String,
                            ) : ItemContent
                        }

                        data class OtherSubContent(
                            override val __typename: String,
                        ) : SubContent
                    }

                    data class OtherChild(
                        override val __typename: String,
                    ) : HomeContainerChild
                }
            }
        }

        /**
         * An image or icon: its URL and the name of a bundled resource that may stand for it.
         */
        data class Resource(
            override val firstLabel: String?,
            override val secondLabel: String?,
        ) : Labeled

        data class Property(
            override val key: String,
            override val value: String?,
        ) : KeyValue

        /**
         * What a tap opens: a web page or deep link url, or a WeChat mini program named by its
         * parameters; options are the tracking properties sent with the click.
         */
        data class Action(
            override val name: String,
            override val actionType: ContentAction,
            override val url: String,
            val target: String?,
            override val category: String?,
            val text: String?,
            val label: Resource?,
            override val options: List<Property>,
            override val parameters: List<Property>,
            val headers: List<Property>,
        ) : MenuItemBase
    }

    companion object {
        const val OPERATION_ID: String = "0a3c1f6e9b2d4857c6e1a90f3b7d25c84e6f19a2b0d7c3e5f8a1b4c6d9e2f071"

        const val OPERATION_NAME: String = "Content"

        /**
         * Sections nest four levels deep (page, section, tab, row, entry); every item is read with
         * the same fragment, images and icons as url plus bundled resource name.
         */
        val OPERATION_DOCUMENT: String =
            "query Content(\$containerId: String!, \$organizationId: ID, \$facilityId: ID, \$storeId: ID) { " +
                "content { containerNode(containerId: \$containerId, organizationId: \$organizationId, " +
                "facilityId: \$facilityId, storeId: \$storeId) { __typename id name title subContents { __typename " +
                "... on ContentItem { enabled ...ContentContentItemFields } " +
                "... on ContentContainer { id name title properties { key value } subContents { __typename " +
                "... on ContentItem { ...ContentContentItemFields } " +
                "... on ContentContainer { id title properties { key value } subContents { __typename " +
                "... on ContentContainer { id subContents { __typename " +
                "... on ContentItem { id title subTitle: subtitle group: icon { ...ResourceFields } " +
                "subTitleAttachment: badge { ...ResourceFields } properties { key value } " +
                "actions { ...ContentActionFields } } } } } } } } } } } } " +
                "fragment ResourceFields on Resource { firstLabel: url secondLabel: name } " +
                "fragment ContentActionFields on ContentAction { name actionType url target category text " +
                "label { ...ResourceFields } options { key value } parameters { key value } headers { key value } } " +
                "fragment ContentContentItemFields on ContentItem { id name title subtitle detail description layout " +
                "displayName { ...ResourceFields } image { ...ResourceFields } icon { ...ResourceFields } " +
                "badge { ...ResourceFields } background { ...ResourceFields } properties { key value } " +
                "actions { ...ContentActionFields } }"
    }
}
