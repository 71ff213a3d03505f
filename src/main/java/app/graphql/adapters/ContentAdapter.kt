/*
 * Reads and writes the JSON of ContentQuery's data: a content root holding one container node,
 * whose children form a tree of sections, tabs, rows and entries. Each nested object has its own
 * adapter, reached through obj(), list() and nullable(). Each reader loops on selectName over a
 * fixed key list, keeps the values it recognises and builds the model once the object ends. A
 * required key that never arrived makes the build throw at !!. At polymorphic levels the adapter
 * peeks at __typename, rewinds, then reads the full shape or, for unrecognised types, only the
 * typename. Item-shaped objects share ItemFields for reading and writeItemFields for writing.
 */
package app.graphql.adapters

import app.content.model.ContentQuery
import app.content.model.ContentQuery.Data.Action
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentBase
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentContainer
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.Container
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.Container.SubContainer
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.ContentBlock
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.HomeContainerChild
import app.content.model.ContentQuery.Data.Property
import app.content.model.ContentQuery.Data.Resource
import app.model3.ContentAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for the Data of ContentQuery. As in the other adapters, none of these opens or closes its
 * own JSON object: obj() does that around them. The children lists are polymorphic, so they are read
 * buffered (obj(true)) to let readTypename look ahead for __typename.
 */
internal object ContentAdapter : Adapter<ContentQuery.Data> {
    /**
     * Keys this level recognises, by position. selectName returns an index into this list, so
     * reordering it means renumbering the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuery.Data {
        var _content: ContentQuery.Data.Content? = null
        // selectName skips keys not in the list and returns -1 at the end of the object, which
        // ends the loop. content stays null if its key is missing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Through the nullable wrapper, a JSON null yields null without entering the root
                // adapter.
                0 -> _content = ContentRootAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Built only after the whole object is consumed, so the reader sits at the object's end
        // when obj() closes it.
        return ContentQuery.Data(content = _content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentQuery.Data) {
        // The key is always written, with a null value when there is no content.
        writer.name("content")
        ContentRootAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * Single-field level between the query data and the container node.
     */
    object ContentRootAdapter : Adapter<ContentQuery.Data.Content> {
        val RESPONSE_NAMES: List<String> = listOf("containerNode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuery.Data.Content {
            var _containerNode: ContainerNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or missing containerNode leaves the content with no node rather than
                    // failing.
                    0 -> _containerNode = ContainerNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentQuery.Data.Content(containerNode = _containerNode)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentQuery.Data.Content) {
            writer.name("containerNode")
            ContainerNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.containerNode)
        }
    }

    /**
     * The page's top container node. Its children are the first polymorphic level, so they are
     * read buffered.
     */
    object ContainerNodeAdapter : Adapter<ContainerNode> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "title", "subContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerNode {
            var __typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _title: String? = null
            var _subContents: List<ContentBase>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename and id are required. If either key is absent, the !! when
                    // building the node throws.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each child object, so ContentBaseAdapter can look ahead
                    // for __typename and rewind before reading.
                    4 -> _subContents = ContentBaseAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // subContents is required like id: a node without that key throws here instead of
            // getting an empty list.
            return ContainerNode(
                __typename = __typename!!,
                id = _id!!,
                name = _name,
                title = _title,
                subContents = _subContents!!,
            )
        }

        /**
         * name and title are written even when null, so the output always has all five keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerNode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subContents")
            // The same buffered adapter writes the children back; its toJson picks the fields by
            // each child's runtime class.
            ContentBaseAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.subContents)
        }
    }

    /**
     * A page child: a ContentItem placed on its own becomes a ContentContainer, a ContentContainer
     * becomes a ContentItem section; any other type keeps only its __typename.
     */
    object ContentBaseAdapter : Adapter<ContentBase> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentBase {
            val __typename = reader.readTypename()
            // Back to the object's first field, so fields sent before __typename are read too.
            reader.rewind()
            // The typename picks the reader. {"__typename":"ContentItem","id":"a",...} goes
            // through ItemFields and becomes a ContentContainer model. An object whose typename is
            // in neither branch, say "Banner", keeps only the string "Banner".
            return when (__typename) {
                "ContentItem" -> ItemFields().fromJson(reader, customScalarAdapters).toContentContainer()
                "ContentContainer" -> readSection(reader, customScalarAdapters)
                else -> ContentBase.UnknownContent(TypenameOnly.fromJson(reader, customScalarAdapters))
            }
        }

        /**
         * Reads a ContentContainer object into the section model. Only the six SECTION_NAMES keys
         * are kept; any item texts or images it carries are skipped by selectName.
         */
        private fun readSection(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItem {
            var __typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _title: String? = null
            var _properties: List<Property>? = null
            var _subContents: List<HomeContainerChild>? = null
            while (true) {
                when (reader.selectName(SECTION_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _properties = PropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Section children are polymorphic too, so they are buffered for
                    // HomeContainerChildAdapter's look-ahead.
                    5 -> _subContents = HomeContainerChildAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // properties and subContents must be present, even if empty; name and title may be
            // missing and stay null.
            return ContentItem(
                __typename = __typename!!,
                id = _id!!,
                name = _name,
                title = _title,
                properties = _properties!!,
                subContents = _subContents!!,
            )
        }

        /**
         * Dispatches on the model's class, mirroring fromJson. A ContentContainer model carries
         * item fields plus enabled. A ContentItem model carries section fields. An unknown child
         * writes only its typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentBase) {
            when (value) {
                is ContentContainer -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("enabled")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
                    // ContentContainer is passed as the ContentContentItemFields parameter, so the
                    // shared item writer emits id and everything after it.
                    writeItemFields(writer, customScalarAdapters, value)
                }
                is ContentItem -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("title")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("properties")
                    PropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.properties)
                    writer.name("subContents")
                    HomeContainerChildAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.subContents)
                }
                is ContentBase.UnknownContent -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }

        /**
         * Indices match readSection's when branches. It is declared after the functions that use
         * it, but it is set when the object initialises, before any read.
         */
        val SECTION_NAMES: List<String> = listOf("__typename", "id", "name", "title", "properties", "subContents")
    }

    /**
     * A section child: a content item, a tab container, or a type this version does not know.
     */
    object HomeContainerChildAdapter : Adapter<HomeContainerChild> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeContainerChild {
            val __typename = reader.readTypename()
            // Back to the object's first field, so fields sent before __typename are read too.
            reader.rewind()
            // ContentItem becomes a ContentBlock, which takes no enabled value. ContentContainer
            // becomes a tab Container. Anything else becomes OtherChild holding only its typename.
            return when (__typename) {
                "ContentItem" -> ItemFields().fromJson(reader, customScalarAdapters).toContentBlock()
                "ContentContainer" -> readTab(reader, customScalarAdapters)
                else -> ContentItem.OtherChild(TypenameOnly.fromJson(reader, customScalarAdapters))
            }
        }

        /**
         * A tab has no name key, unlike a section. A name sent anyway is skipped, and the tab
         * keeps id, title, properties and rows.
         */
        private fun readTab(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Container {
            var __typename: String? = null
            var _id: String? = null
            var _title: String? = null
            var _properties: List<Property>? = null
            var _subContents: List<Container.SubContent>? = null
            while (true) {
                when (reader.selectName(TAB_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _properties = PropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Rows are buffered so SubContentAdapter can check each row's typename before
                    // reading its fields.
                    4 -> _subContents = SubContentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, properties and subContents are required; only title may be absent.
            return Container(
                __typename = __typename!!,
                id = _id!!,
                title = _title,
                properties = _properties!!,
                subContents = _subContents!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeContainerChild) {
            // __typename is written first for every variant, then only that variant's own fields.
            // OtherChild adds nothing after it.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            when (value) {
                is ContentBlock -> writeItemFields(writer, customScalarAdapters, value)
                is Container -> {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("title")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("properties")
                    PropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.properties)
                    writer.name("subContents")
                    SubContentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.subContents)
                }
                is ContentItem.OtherChild -> Unit
            }
        }

        /**
         * Indices match readTab's when branches.
         */
        val TAB_NAMES: List<String> = listOf("__typename", "id", "title", "properties", "subContents")
    }

    /**
     * A row of a tab: a container of entry items.
     */
    object SubContentAdapter : Adapter<Container.SubContent> {
        /**
         * Keys of a full row: its typename, id and the list of entries.
         */
        val ROW_NAMES: List<String> = listOf("__typename", "id", "subContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Container.SubContent {
            var __typename = reader.readTypename()
            reader.rewind()
            // Only ContentContainer rows are read in full. Any other typename becomes
            // OtherSubContent, so unknown row kinds are kept rather than failing.
            if (__typename != "ContentContainer") {
                return Container.OtherSubContent(TypenameOnly.fromJson(reader, customScalarAdapters))
            }
            var _id: String? = null
            var _subContents: List<SubContainer.ItemContent>? = null
            while (true) {
                when (reader.selectName(ROW_NAMES)) {
                    // The typename key is met again here, because the rewind returned to the first
                    // field; it overwrites the peeked value with the same string.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _subContents = ItemContentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and subContents must have been present; a row without either throws at !!.
            return SubContainer(
                __typename = __typename,
                id = _id!!,
                subContents = _subContents!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Container.SubContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Rows that are not SubContainer write only __typename, matching what was kept when
            // they were read.
            if (value is SubContainer) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("subContents")
                ItemContentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.subContents)
            }
        }
    }

    /**
     * An entry of a row.
     */
    object ItemContentAdapter : Adapter<SubContainer.ItemContent> {
        /**
         * Keys of a full entry; the when branches below use these positions.
         */
        val ENTRY_NAMES: List<String> =
            listOf("__typename", "id", "title", "subTitle", "group", "subTitleAttachment", "properties", "actions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubContainer.ItemContent {
            var __typename = reader.readTypename()
            reader.rewind()
            // Anything that is not a ContentItem is kept as OtherItemContent with only its
            // typename.
            if (__typename != "ContentItem") {
                return SubContainer.OtherItemContent(TypenameOnly.fromJson(reader, customScalarAdapters))
            }
            var _id: String? = null
            var _title: String? = null
            var _subTitle: String? = null
            var _group: Resource? = null
            var _subTitleAttachment: Resource? = null
            var _properties: List<Property>? = null
            var _actions: List<Action>? = null
            while (true) {
                when (reader.selectName(ENTRY_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // group and subTitleAttachment are nullable Resources: a JSON null or a
                    // missing key leaves them null.
                    4 -> _group = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _subTitleAttachment = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // properties and actions are required lists. An entry missing either throws
                    // when the Item is built, even if all else is present.
                    6 -> _properties = PropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    7 -> _actions = ActionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubContainer.Item(
                __typename = __typename,
                id = _id!!,
                title = _title,
                subTitle = _subTitle,
                group = _group,
                subTitleAttachment = _subTitleAttachment,
                properties = _properties!!,
                actions = _actions!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubContainer.ItemContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only full items write their fields; OtherItemContent stops after __typename.
            if (value is SubContainer.Item) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("title")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("subTitle")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
                writer.name("group")
                ResourceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.group)
                writer.name("subTitleAttachment")
                ResourceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subTitleAttachment)
                writer.name("properties")
                PropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.properties)
                writer.name("actions")
                ActionAdapter.obj().list().toJson(writer, customScalarAdapters, value.actions)
            }
        }
    }

    /**
     * The fields of the ContentContentItemFields fragment (and enabled, selected only for items placed
     * directly in the page), read in whatever order they arrive.
     */
    private class ItemFields {
        /**
         * Every field starts null. A fresh ItemFields() is created for each object read, so values
         * from one item are not carried into the next.
         */
        var __typename: String? = null
        var enabled: Boolean? = null
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var subtitle: String? = null
        var detail: String? = null
        var description: String? = null
        var layout: String? = null
        var displayName: Resource? = null
        var image: Resource? = null
        var icon: Resource? = null
        var badge: Resource? = null
        var background: Resource? = null
        var properties: List<Property>? = null
        var actions: List<Action>? = null

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFields {
            while (true) {
                when (reader.selectName(ITEM_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable adapter lets enabled be null or absent; toContentContainer
                    // turns that into false.
                    1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> detail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> layout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> displayName = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    10 -> image = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> icon = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    12 -> badge = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    13 -> background = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> properties = PropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    15 -> actions = ActionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns itself so the caller can go straight on to a converter.
            return this
        }

        /**
         * enabled is selected for page items; an item that does not say counts as switched off.
         */
        fun toContentContainer() = ContentContainer(
            __typename!!, enabled ?: false, id!!, name, title, subtitle, detail, description, layout,
            displayName, image, icon, badge, background, properties!!, actions!!,
        )

        /**
         * enabled, even if sent, is not passed on. __typename, id, properties and actions must be
         * present or !! throws.
         */
        fun toContentBlock() = ContentBlock(
            __typename!!, id!!, name, title, subtitle, detail, description, layout,
            displayName, image, icon, badge, background, properties!!, actions!!,
        )

        companion object {
            // One list serves both converters. Its indices match the when branches in fromJson, so
            // both must change together.
            val ITEM_NAMES: List<String> = listOf(
                "__typename", "enabled", "id", "name", "title", "subtitle", "detail", "description", "layout",
                "displayName", "image", "icon", "badge", "background", "properties", "actions",
            )
        }
    }

    /**
     * Writes id, then the six texts, five resources and two lists, nulls included, in a fixed key
     * order. Values typed by the model2 interfaces are cast to the query's Resource, Property and
     * Action classes. A Labeled, KeyValue or MenuItemBase that is not one of those fails with
     * ClassCastException.
     */
    private fun writeItemFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.content.model2.ContentContentItemFields) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Pairs each key with its value so the six nullable strings share one write step. The list
        // order is the output key order.
        for ((name, text) in listOf(
            "name" to value.name, "title" to value.title, "subtitle" to value.subtitle, "detail" to value.detail,
            "description" to value.description, "layout" to value.layout,
        )) {
            writer.name(name)
            NullableStringAdapter.toJson(writer, customScalarAdapters, text)
        }
        for ((name, resource) in listOf(
            "displayName" to value.displayName, "image" to value.image, "icon" to value.icon,
            "badge" to value.badge, "background" to value.background,
        )) {
            writer.name(name)
            // A null resource passes the nullable cast and is written as JSON null.
            ResourceAdapter.obj().nullable().toJson(writer, customScalarAdapters, resource as Resource?)
        }
        writer.name("properties")
        // map builds a new list of cast elements before writing, so the whole list is cast before
        // any element is written.
        PropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.properties.map { it as Property })
        writer.name("actions")
        ActionAdapter.obj().list().toJson(writer, customScalarAdapters, value.actions.map { it as Action })
    }

    /**
     * Reads an object of an unknown type, keeping only its __typename.
     */
    private object TypenameOnly {
        /**
         * Only __typename is known, so every other key of the unknown object is skipped.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws if the object carried no __typename value.
            return __typename!!
        }
    }

    /**
     * Both labels are optional, so an empty object {} reads as a Resource with two null labels.
     */
    object ResourceAdapter : Adapter<Resource> {
        val RESPONSE_NAMES: List<String> = listOf("firstLabel", "secondLabel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resource {
            var _firstLabel: String? = null
            var _secondLabel: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _firstLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _secondLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Resource(firstLabel = _firstLabel, secondLabel = _secondLabel)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resource) {
            writer.name("firstLabel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstLabel)
            writer.name("secondLabel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondLabel)
        }
    }

    /**
     * key is required and value optional: {"key":"k"} gives a Property with key k and a null
     * value, while {"value":"v"} throws at key!!.
     */
    object PropertyAdapter : Adapter<Property> {
        val RESPONSE_NAMES: List<String> = listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Property {
            var _key: String? = null
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Property(key = _key!!, value = _value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Property) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Keys of an action, in the positions the when branches below use.
     */
    object ActionAdapter : Adapter<Action> {
        val RESPONSE_NAMES: List<String> = listOf(
            "name", "actionType", "url", "target", "category", "text", "label", "options", "parameters", "headers",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action {
            var _name: String? = null
            var _actionType: ContentAction? = null
            var _url: String? = null
            var _target: String? = null
            var _category: String? = null
            var _text: String? = null
            var _label: Resource? = null
            var _options: List<Property>? = null
            var _parameters: List<Property>? = null
            var _headers: List<Property>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // actionType is read as a raw string and turned into the enum by
                    // ContentAction.safeValueOf, not through an enum adapter.
                    1 -> _actionType = ContentAction.safeValueOf(reader.nextString()!!)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _label = ResourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> _options = PropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> _parameters = PropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    9 -> _headers = PropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name, actionType, url and the three Property lists are required; target, category,
            // text and label may be absent and stay null.
            return Action(
                name = _name!!,
                actionType = _actionType!!,
                url = _url!!,
                target = _target,
                category = _category,
                text = _text,
                label = _label,
                options = _options!!,
                parameters = _parameters!!,
                headers = _headers!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Action) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("actionType")
            // Written directly as the enum's raw string, mirroring the raw-string read in
            // fromJson.
            writer.value(value.actionType.rawValue)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("target")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
            writer.name("category")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("label")
            ResourceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)
            writer.name("options")
            // Each list is written even when empty; options, parameters and headers share the
            // Property adapter.
            PropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.options)
            writer.name("parameters")
            PropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.parameters)
            writer.name("headers")
            PropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.headers)
        }
    }
}
