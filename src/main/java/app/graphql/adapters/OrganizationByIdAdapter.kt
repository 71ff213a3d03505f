package app.graphql.adapters

import app.content.model.GetTemplateMenusForOrganizationQuery.Data as GetTemplateMenusForOrganizationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter

// Reads and writes the organization's brands, their menu templates, POS configuration and stores.
object OrganizationByIdAdapter : Adapter<GetTemplateMenusForOrganizationData> {
    /**
     * With a single key, the loop below only tests for index 0 and stops on any other result.
     */
    val RESPONSE_KEYS = listOf("organizationById")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTemplateMenusForOrganizationData {
        var organizationById: GetTemplateMenusForOrganizationData.OrganizationById? = null
        // If the key never appears, organizationById stays null and the result is still built.
        // Repeats keep the last value read.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            organizationById = ObjectAdapter(OrganizationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return GetTemplateMenusForOrganizationData(organizationById)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTemplateMenusForOrganizationData
    ) {
        // The key is always written, whether or not organizationById is null.
        writer.name("organizationById")
        ObjectAdapter(OrganizationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.organizationById)
    }

    object OrganizationAdapter : Adapter<GetTemplateMenusForOrganizationData.OrganizationById> {
        val RESPONSE_KEYS = listOf("id", "name", "brandsV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTemplateMenusForOrganizationData.OrganizationById {
            var id: String? = null
            var name: String? = null
            var brandsV2: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2? = null

            while (true) {
                // Branch numbers follow the positions in RESPONSE_KEYS, so the list and these
                // branches must be reordered together. Any other result ends the loop. A key seen
                // twice overwrites the earlier value.
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> brandsV2 = ObjectAdapter(BrandConnectionAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and name are required, and a response lacking either throws NullPointerException.
            // A missing brandsV2 just leaves the field null.
            return GetTemplateMenusForOrganizationData.OrganizationById(id!!, name!!, brandsV2)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTemplateMenusForOrganizationData.OrganizationById
        ) {
            // Keys are written in a fixed order matching RESPONSE_KEYS, whatever order they were
            // read in. Every key is written, including brandsV2 when it is null.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("brandsV2")
            ObjectAdapter(BrandConnectionAdapter, false).nullable().toJson(writer, customScalarAdapters, value.brandsV2)
        }

        object BrandConnectionAdapter : Adapter<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2> {
            val RESPONSE_KEYS = listOf("edges")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2 {
                var edges: List<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge?>? = null

                // When edges is absent, the list stays null rather than empty.
                while (reader.selectName(RESPONSE_KEYS) == 0) {
                    edges = ObjectAdapter(BrandEdgeAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }

                return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2(edges)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2
            ) {
                writer.name("edges")
                ObjectAdapter(BrandEdgeAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            }

            object BrandEdgeAdapter : Adapter<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge> {
                val RESPONSE_KEYS = listOf("node")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge {
                    var node: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode? = null

                    // A missing node yields an edge whose node is null.
                    while (reader.selectName(RESPONSE_KEYS) == 0) {
                        node = ObjectAdapter(BrandAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    }

                    return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge(node)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge
                ) {
                    writer.name("node")
                    ObjectAdapter(BrandAdapter, false).nullable().toJson(writer, customScalarAdapters, value.node)
                }

                object BrandAdapter : Adapter<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode> {
                    val RESPONSE_KEYS = listOf("id", "name", "menuTemplates")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode {
                        var id: String? = null
                        var name: String? = null
                        var menuTemplates: List<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode>? = null

                        while (true) {
                            // Same index-to-key pairing as RESPONSE_KEYS above: 0 is id, 1 is
                            // name, 2 is menuTemplates.
                            when (reader.selectName(RESPONSE_KEYS)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> menuTemplates = ObjectAdapter(MenuTemplateAdapter, false).list().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // id, name and menuTemplates must all have been read. If any is absent,
                        // the !! throws NullPointerException and the whole brand fails to parse,
                        // unlike brandsV2 or posConfiguration, which may stay null.
                        return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode(id!!, name!!, menuTemplates!!)
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode
                    ) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("menuTemplates")
                        ObjectAdapter(MenuTemplateAdapter, false).list().toJson(writer, customScalarAdapters, value.menuTemplates)
                    }

                    object MenuTemplateAdapter : Adapter<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode> {
                        val RESPONSE_KEYS = listOf("id", "name", "posConfiguration", "stores")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode {
                            var id: String? = null
                            var name: String? = null
                            var posConfiguration: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration? = null
                            var stores: List<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef>? = null

                            while (true) {
                                // Index 3 is stores, the fourth entry of RESPONSE_KEYS. A new key
                                // needs both a list entry and a branch here.
                                when (reader.selectName(RESPONSE_KEYS)) {
                                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> posConfiguration = ObjectAdapter(PosConfigurationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                                    3 -> stores = ObjectAdapter(StoreAdapter, false).list().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // id, name and stores are required and throw NullPointerException
                            // through !! when absent. posConfiguration alone may be left null, so
                            // a template without a POS setup still parses.
                            return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode(id!!, name!!, posConfiguration, stores!!)
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode
                        ) {
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            // posConfiguration is written even when null, so the key is always
                            // present in the output.
                            writer.name("posConfiguration")
                            ObjectAdapter(PosConfigurationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.posConfiguration)
                            writer.name("stores")
                            ObjectAdapter(StoreAdapter, false).list().toJson(writer, customScalarAdapters, value.stores)
                        }

                        object PosConfigurationAdapter : Adapter<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration> {
                            val RESPONSE_KEYS = listOf("externalServiceSlug")

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration {
                                var externalServiceSlug: String? = null
                                while (reader.selectName(RESPONSE_KEYS) == 0) {
                                    externalServiceSlug = StringAdapter.fromJson(reader, customScalarAdapters)
                                }
                                // A PosConfiguration object without externalServiceSlug throws
                                // NullPointerException, although the posConfiguration field
                                // holding it may itself be null.
                                return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration(externalServiceSlug!!)
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration
                            ) {
                                writer.name("externalServiceSlug")
                                StringAdapter.toJson(writer, customScalarAdapters, value.externalServiceSlug)
                            }
                        }

                        object StoreAdapter : Adapter<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef> {
                            val RESPONSE_KEYS = listOf("id")

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef {
                                var id: String? = null
                                while (reader.selectName(RESPONSE_KEYS) == 0) {
                                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                                }
                                // Each store reference needs its id, and one entry without it
                                // fails the read of the enclosing template.
                                return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef(id!!)
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef
                            ) {
                                writer.name("id")
                                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            }
                        }
                    }
                }
            }
        }
    }
}
