package app.graphql.adapters

import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

// Reads and writes the organization's brands, their menu templates, POS configuration and stores.
object OrganizationByIdAdapter : a_2<GetTemplateMenusForOrganizationData> {
    /**
     * With a single key, the loop below only tests for index 0 and stops on any other result.
     */
    val RESPONSE_KEYS = listOf("organizationById")

    override fun o(
        reader: d_2,
        customScalarAdapters: i_2
    ): GetTemplateMenusForOrganizationData {
        var organizationById: GetTemplateMenusForOrganizationData.OrganizationById? = null
        // If the key never appears, organizationById stays null and the result is still built.
        // Repeats keep the last value read.
        while (reader.E1(RESPONSE_KEYS) == 0) {
            organizationById = c_2.b(r_2(OrganizationAdapter, false)).o(reader, customScalarAdapters)
        }
        return GetTemplateMenusForOrganizationData(organizationById)
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: GetTemplateMenusForOrganizationData
    ) {
        // The key is always written, whether or not organizationById is null.
        writer.C0("organizationById")
        c_2.b(r_2(OrganizationAdapter, false)).l(writer, customScalarAdapters, value.organizationById)
    }

    object OrganizationAdapter : a_2<GetTemplateMenusForOrganizationData.OrganizationById> {
        val RESPONSE_KEYS = listOf("id", "name", "brandsV2")

        override fun o(reader: d_2, customScalarAdapters: i_2): GetTemplateMenusForOrganizationData.OrganizationById {
            var id: String? = null
            var name: String? = null
            var brandsV2: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2? = null

            while (true) {
                // Branch numbers follow the positions in RESPONSE_KEYS, so the list and these
                // branches must be reordered together. Any other result ends the loop. A key seen
                // twice overwrites the earlier value.
                when (reader.E1(RESPONSE_KEYS)) {
                    0 -> id = c_2.a.o(reader, customScalarAdapters)
                    1 -> name = c_2.a.o(reader, customScalarAdapters)
                    2 -> brandsV2 = c_2.b(r_2(BrandConnectionAdapter, false)).o(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and name are required, and a response lacking either throws NullPointerException.
            // A missing brandsV2 just leaves the field null.
            return GetTemplateMenusForOrganizationData.OrganizationById(id!!, name!!, brandsV2)
        }

        override fun l(
            writer: e_2,
            customScalarAdapters: i_2,
            value: GetTemplateMenusForOrganizationData.OrganizationById
        ) {
            // Keys are written in a fixed order matching RESPONSE_KEYS, whatever order they were
            // read in. Every key is written, including brandsV2 when it is null.
            writer.C0("id")
            c_2.a.l(writer, customScalarAdapters, value.id)
            writer.C0("name")
            c_2.a.l(writer, customScalarAdapters, value.name)
            writer.C0("brandsV2")
            c_2.b(r_2(BrandConnectionAdapter, false)).l(writer, customScalarAdapters, value.brandsV2)
        }

        object BrandConnectionAdapter : a_2<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2> {
            val RESPONSE_KEYS = listOf("edges")

            override fun o(reader: d_2, customScalarAdapters: i_2): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2 {
                var edges: List<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge?>? = null

                // When edges is absent, the list stays null rather than empty.
                while (reader.E1(RESPONSE_KEYS) == 0) {
                    edges = c_2.b(c_2.a(c_2.b(r_2(BrandEdgeAdapter, false)))).o(reader, customScalarAdapters)
                }

                return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2(edges)
            }

            override fun l(
                writer: e_2,
                customScalarAdapters: i_2,
                value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2
            ) {
                writer.C0("edges")
                c_2.b(c_2.a(c_2.b(r_2(BrandEdgeAdapter, false)))).l(writer, customScalarAdapters, value.edges)
            }

            object BrandEdgeAdapter : a_2<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge> {
                val RESPONSE_KEYS = listOf("node")

                override fun o(reader: d_2, customScalarAdapters: i_2): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge {
                    var node: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode? = null

                    // A missing node yields an edge whose node is null.
                    while (reader.E1(RESPONSE_KEYS) == 0) {
                        node = c_2.b(r_2(BrandAdapter, false)).o(reader, customScalarAdapters)
                    }

                    return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge(node)
                }

                override fun l(
                    writer: e_2,
                    customScalarAdapters: i_2,
                    value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge
                ) {
                    writer.C0("node")
                    c_2.b(r_2(BrandAdapter, false)).l(writer, customScalarAdapters, value.node)
                }

                object BrandAdapter : a_2<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode> {
                    val RESPONSE_KEYS = listOf("id", "name", "menuTemplates")

                    override fun o(reader: d_2, customScalarAdapters: i_2): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode {
                        var id: String? = null
                        var name: String? = null
                        var menuTemplates: List<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode>? = null

                        while (true) {
                            // Same index-to-key pairing as RESPONSE_KEYS above: 0 is id, 1 is
                            // name, 2 is menuTemplates.
                            when (reader.E1(RESPONSE_KEYS)) {
                                0 -> id = c_2.a.o(reader, customScalarAdapters)
                                1 -> name = c_2.a.o(reader, customScalarAdapters)
                                2 -> menuTemplates = c_2.a(r_2(MenuTemplateAdapter, false)).a(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // id, name and menuTemplates must all have been read. If any is absent,
                        // the !! throws NullPointerException and the whole brand fails to parse,
                        // unlike brandsV2 or posConfiguration, which may stay null.
                        return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode(id!!, name!!, menuTemplates!!)
                    }

                    override fun l(
                        writer: e_2,
                        customScalarAdapters: i_2,
                        value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode
                    ) {
                        writer.C0("id")
                        c_2.a.l(writer, customScalarAdapters, value.id)
                        writer.C0("name")
                        c_2.a.l(writer, customScalarAdapters, value.name)
                        writer.C0("menuTemplates")
                        c_2.a(r_2(MenuTemplateAdapter, false)).b(writer, customScalarAdapters, value.menuTemplates)
                    }

                    object MenuTemplateAdapter : a_2<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode> {
                        val RESPONSE_KEYS = listOf("id", "name", "posConfiguration", "stores")

                        override fun o(reader: d_2, customScalarAdapters: i_2): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode {
                            var id: String? = null
                            var name: String? = null
                            var posConfiguration: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration? = null
                            var stores: List<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef>? = null

                            while (true) {
                                // Index 3 is stores, the fourth entry of RESPONSE_KEYS. A new key
                                // needs both a list entry and a branch here.
                                when (reader.E1(RESPONSE_KEYS)) {
                                    0 -> id = c_2.a.o(reader, customScalarAdapters)
                                    1 -> name = c_2.a.o(reader, customScalarAdapters)
                                    2 -> posConfiguration = c_2.b(r_2(PosConfigurationAdapter, false)).o(reader, customScalarAdapters)
                                    3 -> stores = c_2.a(r_2(StoreAdapter, false)).a(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // id, name and stores are required and throw NullPointerException
                            // through !! when absent. posConfiguration alone may be left null, so
                            // a template without a POS setup still parses.
                            return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode(id!!, name!!, posConfiguration, stores!!)
                        }

                        override fun l(
                            writer: e_2,
                            customScalarAdapters: i_2,
                            value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode
                        ) {
                            writer.C0("id")
                            c_2.a.l(writer, customScalarAdapters, value.id)
                            writer.C0("name")
                            c_2.a.l(writer, customScalarAdapters, value.name)
                            // posConfiguration is written even when null, so the key is always
                            // present in the output.
                            writer.C0("posConfiguration")
                            c_2.b(r_2(PosConfigurationAdapter, false)).l(writer, customScalarAdapters, value.posConfiguration)
                            writer.C0("stores")
                            c_2.a(r_2(StoreAdapter, false)).b(writer, customScalarAdapters, value.stores)
                        }

                        object PosConfigurationAdapter : a_2<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration> {
                            val RESPONSE_KEYS = listOf("externalServiceSlug")

                            override fun o(reader: d_2, customScalarAdapters: i_2): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration {
                                var externalServiceSlug: String? = null
                                while (reader.E1(RESPONSE_KEYS) == 0) {
                                    externalServiceSlug = c_2.a.o(reader, customScalarAdapters)
                                }
                                // A PosConfiguration object without externalServiceSlug throws
                                // NullPointerException, although the posConfiguration field
                                // holding it may itself be null.
                                return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration(externalServiceSlug!!)
                            }

                            override fun l(
                                writer: e_2,
                                customScalarAdapters: i_2,
                                value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.PosConfiguration
                            ) {
                                writer.C0("externalServiceSlug")
                                c_2.a.l(writer, customScalarAdapters, value.externalServiceSlug)
                            }
                        }

                        object StoreAdapter : a_2<GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef> {
                            val RESPONSE_KEYS = listOf("id")

                            override fun o(reader: d_2, customScalarAdapters: i_2): GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef {
                                var id: String? = null
                                while (reader.E1(RESPONSE_KEYS) == 0) {
                                    id = c_2.a.o(reader, customScalarAdapters)
                                }
                                // Each store reference needs its id, and one entry without it
                                // fails the read of the enclosing template.
                                return GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef(id!!)
                            }

                            override fun l(
                                writer: e_2,
                                customScalarAdapters: i_2,
                                value: GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef
                            ) {
                                writer.C0("id")
                                c_2.a.l(writer, customScalarAdapters, value.id)
                            }
                        }
                    }
                }
            }
        }
    }
}
