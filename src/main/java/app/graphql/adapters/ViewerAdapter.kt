/*
 * Converts the GetUserFacilitiesQuery response between JSON and its nested data classes, using one
 * singleton adapter per level of nesting. Reading runs top-down: each fromJson repeatedly matches
 * the next field name against its RESPONSE_NAMES list, hands the value to the adapter for that
 * field, keeps the result in a local variable, and builds the data object once the loop ends.
 * Writing mirrors this, with each toJson emitting its fields in a fixed order through the same
 * child adapters. Below the viewer there are two branches: permitted facilities (page info plus
 * edges to facilities, each with an address and store edges) and assigned roles (edges to roles,
 * each with permission and resource lists). Every adapter's fromJson and toJson handle only the
 * fields inside an object; the enclosing braces come from ObjectAdapter or from explicit
 * beginObject/endObject calls in the caller.
 */
package app.graphql.adapters

import app.content.model.GetUserFacilitiesQuery
import app.model3.ResourceType
import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.ObjectAdapter
import apollo.json.JsonReader
import apollo.json.JsonWriter

// Reads and writes the viewer's permitted facilities and assigned roles.
object ViewerAdapter : Adapter2<GetUserFacilitiesQuery.Data> {
  /**
   * Reads the top-level object's fields, expecting the reader to already be inside that object.
   * The viewer is the only field and it is required, so a response without it fails here rather
   * than producing a Data with a missing viewer.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetUserFacilitiesQuery.Data {
    // Starts as null so that, after the loop, a viewer key that never appeared can be told apart
    // from one that was read.
    var _viewer: GetUserFacilitiesQuery.Data.Viewer? = null
    // The break in the else branch is the only way out of this loop. Any result from selectName
    // other than a listed index therefore has to stand for the end of the object's fields.
    while (true) {
      // selectName returns a position in RESPONSE_NAMES, so 0 means "viewer". The numbers in the
      // when branches only mean something together with the order of that list.
      when (reader.selectName(RESPONSE_NAMES)) {
        // ObjectAdapter supplies the braces of the nested object, because
        // ViewerDataAdapter.fromJson reads only the fields inside it. If the key appears twice,
        // the later value overwrites the earlier one.
        0 -> _viewer = ObjectAdapter(ViewerDataAdapter, false)
          .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Throws NullPointerException if the viewer key was never matched.
    return GetUserFacilitiesQuery.Data(
      viewer = _viewer!!
    )
  }

  /**
   * Writes only the field name and value. The braces of the top-level object itself are left to
   * whoever calls this method.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserFacilitiesQuery.Data) {
    writer.name("viewer")
    // Non-null nested objects are written inline between begin and end markers
    writer.beginObject()
    ViewerDataAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }

  /**
   * Index 0 is the only entry, matching the single branch in fromJson.
   */
  private val RESPONSE_NAMES = listOf("viewer")

  /**
   * Both fields of the viewer are optional, so unlike its parent this adapter never throws for a
   * missing key.
   */
  object ViewerDataAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetUserFacilitiesQuery.Data.Viewer {
      var _permittedFacilities: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities? = null
      var _assignedRoles: GetUserFacilitiesQuery.Data.Viewer.AssignedRoles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper accepts a JSON null for permittedFacilities. A missing key also
          // leaves the variable null, so both cases give the same result.
          0 -> _permittedFacilities = Adapters.nullable(ObjectAdapter(FacilityConnectionAdapter, false))
            .fromJson(reader, customScalarAdapters)
          1 -> _assignedRoles = Adapters.nullable(ObjectAdapter(RoleConnectionAdapter, false))
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so an empty object {} yields a Viewer with both permittedFacilities
      // and assignedRoles set to null.
      return GetUserFacilitiesQuery.Data.Viewer(
        permittedFacilities = _permittedFacilities,
        assignedRoles = _assignedRoles
      )
    }

    // Always writes both keys, passing null values through the nullable wrappers rather than
    // leaving a key out. Output order is permittedFacilities then assignedRoles, whatever order
    // they were read in.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserFacilitiesQuery.Data.Viewer) {
      writer.name("permittedFacilities")
      Adapters.nullable(ObjectAdapter(FacilityConnectionAdapter, false))
        .toJson(writer, customScalarAdapters, value.permittedFacilities)
      writer.name("assignedRoles")
      Adapters.nullable(ObjectAdapter(RoleConnectionAdapter, false))
        .toJson(writer, customScalarAdapters, value.assignedRoles)
    }

    // Index 0 selects permittedFacilities and index 1 selects assignedRoles in fromJson. Swapping
    // these entries without swapping the branches would store each field in the other one's
    // variable.
    private val RESPONSE_NAMES = listOf(
      "permittedFacilities",
      "assignedRoles"
    )

    // Adapts the facility connection: a required pageInfo object and an optional list of edges.
    object FacilityConnectionAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities {
        var _pageInfo: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PageInfo? = null
        // Two levels of nullability: the list itself may be null, and so may any entry in it.
        var _edges: List<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge?>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Unlike edges, pageInfo is read without a nullable wrapper, because the constructor
            // below requires a value for it.
            0 -> _pageInfo = ObjectAdapter(PageInfoAdapter, false)
              .fromJson(reader, customScalarAdapters)
            // Nullable list, then list, then nullable object. For example, [{"node":null}, null]
            // becomes a two-entry list whose second entry is null, [] becomes an empty list, and a
            // missing key leaves edges null.
            1 -> _edges = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(FacilityEdgeAdapter, false))))
              .fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Throws NullPointerException when pageInfo was absent. A missing edges list is passed on
        // as null.
        return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities(
          pageInfo = _pageInfo!!,
          edges = _edges
        )
      }

      // Emits pageInfo first, then edges, wrapping pageInfo in explicit braces because
      // PageInfoAdapter.toJson writes only the fields inside it.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities) {
        writer.name("pageInfo")
        writer.beginObject()
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
        writer.endObject()
        writer.name("edges")
        // Uses the same three-layer composition as fromJson, so a null list and null entries are
        // written back in the same shape in which they were read.
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(FacilityEdgeAdapter, false))))
          .toJson(writer, customScalarAdapters, value.edges)
      }

      // The order must stay "pageInfo" at 0 and "edges" at 1 to match the branches above.
      private val RESPONSE_NAMES = listOf(
        "pageInfo",
        "edges"
      )

      // Reads and writes paging state: endCursor may be null, while hasNextPage must be present.
      object PageInfoAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PageInfo> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PageInfo {
          // A JSON null and a missing key both leave endCursor null, and both are accepted.
          var _endCursor: String? = null
          var _hasNextPage: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _endCursor = Adapters.NullableStringAdapter
                .fromJson(reader, customScalarAdapters)
              // Reads the value with the non-null boolean adapter, so a value must be supplied for
              // it.
              1 -> _hasNextPage = Adapters.BooleanAdapter
                .fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Example: {"endCursor":null,"hasNextPage":false} gives PageInfo(null, false), while
          // {"endCursor":"c"} throws at the !! because hasNextPage was never set.
          return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PageInfo(
            endCursor = _endCursor,
            hasNextPage = _hasNextPage!!
          )
        }

        // Always writes both keys in list order, including a null endCursor.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PageInfo) {
          writer.name("endCursor")
          Adapters.NullableStringAdapter
            .toJson(writer, customScalarAdapters, value.endCursor)
          writer.name("hasNextPage")
          Adapters.BooleanAdapter
            .toJson(writer, customScalarAdapters, value.hasNextPage)
        }

        private val RESPONSE_NAMES = listOf(
          "endCursor",
          "hasNextPage"
        )
      }

      // Adapts one facility edge, whose only field is an optional node.
      object FacilityEdgeAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge {
          var _node: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // A node given as JSON null, or missing altogether, leaves the edge with a null node
              // instead of failing.
              0 -> _node = Adapters.nullable(ObjectAdapter(FacilityAdapter, false))
                .fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge(
            node = _node
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge) {
          writer.name("node")
          // Uses the same nullable wrapper as the read path, so a null node is written back as a
          // null value for the "node" key.
          Adapters.nullable(ObjectAdapter(FacilityAdapter, false))
            .toJson(writer, customScalarAdapters, value.node)
        }

        private val RESPONSE_NAMES = listOf("node")

        /**
         * Adapts one facility with six fields. id, name, address and isCssFacility are required;
         * locale and stores may be null.
         */
        object FacilityAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode> {
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode {
            var _id: String? = null
            var _name: String? = null
            var _address: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityAddress? = null
            var _locale: String? = null
            var _isCssFacility: Boolean? = null
            var _stores: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores? = null
            // Input order does not matter, because each name is turned into an index. For example,
            // {"name":"A","id":"7",...} first hits index 1 and sets name, then hits index 0 and
            // sets id.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The address is a required nested object with no nullable wrapper, and it is read
                // through AddressAdapter.
                2 -> _address = ObjectAdapter(AddressAdapter, false)
                  .fromJson(reader, customScalarAdapters)
                3 -> _locale = Adapters.NullableStringAdapter
                  .fromJson(reader, customScalarAdapters)
                4 -> _isCssFacility = Adapters.BooleanAdapter
                  .fromJson(reader, customScalarAdapters)
                // The stores connection is optional, and a null or missing value is kept as null.
                5 -> _stores = Adapters.nullable(ObjectAdapter(StoreConnectionAdapter, false))
                  .fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Each !! throws NullPointerException if its key never appeared, and the first missing
            // one in argument order is the one that fails. A missing locale or stores is simply
            // passed on as null.
            return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode(
              id = _id!!,
              name = _name!!,
              address = _address!!,
              locale = _locale,
              isCssFacility = _isCssFacility!!,
              stores = _stores
            )
          }

          // Writes fields in the fixed order id, name, address, locale, isCssFacility, stores,
          // which can differ from the order they were read in.
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode
          ) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("address")
            // These braces surround the address because AddressAdapter.toJson writes only
            // addressOne and countryCode.
            writer.beginObject()
            AddressAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.endObject()
            writer.name("locale")
            Adapters.NullableStringAdapter
              .toJson(writer, customScalarAdapters, value.locale)
            writer.name("isCssFacility")
            Adapters.BooleanAdapter
              .toJson(writer, customScalarAdapters, value.isCssFacility)
            writer.name("stores")
            Adapters.nullable(ObjectAdapter(StoreConnectionAdapter, false))
              .toJson(writer, customScalarAdapters, value.stores)
          }

          // Positions 0 to 5 here are the branch numbers in fromJson. Adding a field means
          // appending a name here and adding a branch with the matching index.
          private val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "address",
            "locale",
            "isCssFacility",
            "stores"
          )

          // Adapts a facility address made of two required strings.
          object AddressAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityAddress> {
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityAddress {
              var _addressOne: String? = null
              var _countryCode: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _addressOne = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _countryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Throws NullPointerException if either addressOne or countryCode is missing.
              return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityAddress(
                addressOne = _addressOne!!,
                countryCode = _countryCode!!
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityAddress
            ) {
              writer.name("addressOne")
              // Both values are written with the non-null string adapter, since neither field can
              // be null in the model.
              Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addressOne)
              writer.name("countryCode")
              Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            }

            private val RESPONSE_NAMES = listOf(
              "addressOne",
              "countryCode"
            )
          }

          // Adapts the stores connection of a facility, which holds only an optional list of store
          // edges.
          object StoreConnectionAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores> {
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores {
              var _edges: List<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge?>? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // Uses the same composition as the facility edges: the list may be null, and so
                  // may each entry.
                  0 -> _edges = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(StoreEdgeAdapter, false))))
                    .fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // An object with no "edges" key produces FacilityStores with edges set to null.
              return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores(
                edges = _edges
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores
            ) {
              writer.name("edges")
              Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(StoreEdgeAdapter, false))))
                .toJson(writer, customScalarAdapters, value.edges)
            }

            private val RESPONSE_NAMES = listOf("edges")

            /**
             * Adapts one store edge, whose only field is an optional node.
             */
            object StoreEdgeAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
              ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge {
                var _node: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge.StoreNode? = null
                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable wrapper keeps a JSON null node as null instead of failing.
                    0 -> _node = Adapters.nullable(ObjectAdapter(StoreNodeAdapter, false))
                      .fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge(
                  node = _node
                )
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge
              ) {
                writer.name("node")
                Adapters.nullable(ObjectAdapter(StoreNodeAdapter, false))
                  .toJson(writer, customScalarAdapters, value.node)
              }

              private val RESPONSE_NAMES = listOf("node")

              // Adapts a store node, which carries just a required id.
              object StoreNodeAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge.StoreNode> {
                override fun fromJson(
                  reader: JsonReader,
                  customScalarAdapters: CustomScalarAdapters
                ): GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge.StoreNode {
                  var _id: String? = null
                  while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  // Throws NullPointerException if the object had no "id" key.
                  return GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge.StoreNode(
                    id = _id!!
                  )
                }

                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: GetUserFacilitiesQuery.Data.Viewer.PermittedFacilities.PermittedFacilitiesEdge.FacilityNode.FacilityStores.StoreEdge.StoreNode
                ) {
                  writer.name("id")
                  Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
                }

                private val RESPONSE_NAMES = listOf("id")
              }
            }
          }
        }
      }
    }

    // Adapts the assigned-roles connection, which holds only an optional list of role edges.
    object RoleConnectionAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): GetUserFacilitiesQuery.Data.Viewer.AssignedRoles {
        var _edges: List<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge?>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // The list may be null and any entry may be null, the same as the facility and store
            // edges.
            0 -> _edges = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(RoleEdgeAdapter, false))))
              .fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // With no "edges" key, the result is AssignedRoles with edges set to null.
        return GetUserFacilitiesQuery.Data.Viewer.AssignedRoles(
          edges = _edges
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserFacilitiesQuery.Data.Viewer.AssignedRoles) {
        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(RoleEdgeAdapter, false))))
          .toJson(writer, customScalarAdapters, value.edges)
      }

      private val RESPONSE_NAMES = listOf("edges")

      /**
       * Adapts one role edge, whose only field is an optional node.
       */
      object RoleEdgeAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge {
          var _node: GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The nullable wrapper accepts a JSON null node and keeps it as null.
              0 -> _node = Adapters.nullable(ObjectAdapter(RoleAdapter, false))
                .fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge(
            node = _node
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge) {
          writer.name("node")
          Adapters.nullable(ObjectAdapter(RoleAdapter, false))
            .toJson(writer, customScalarAdapters, value.node)
        }

        private val RESPONSE_NAMES = listOf("node")

        // Adapts a role made of two required lists. Unlike the edge lists, neither the lists nor
        // their entries have nullable wrappers, so a value must be supplied at both levels.
        object RoleAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode> {
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode {
            var _permissions: List<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Permission>? = null
            var _resources: List<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Resource>? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Each list entry is read through ObjectAdapter, which supplies the braces around
                // the fields that PermissionAdapter reads.
                0 -> _permissions = Adapters.list(ObjectAdapter(PermissionAdapter, false))
                  .fromJson(reader, customScalarAdapters)
                1 -> _resources = Adapters.list(ObjectAdapter(ResourceAdapter, false))
                  .fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Throws NullPointerException if either list key never appeared. An empty list [] is
            // accepted and stays empty.
            return GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode(
              permissions = _permissions!!,
              resources = _resources!!
            )
          }

          // Writes permissions and then resources, using the same list adapters as the read path.
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode
          ) {
            writer.name("permissions")
            Adapters.list(ObjectAdapter(PermissionAdapter, false))
              .toJson(writer, customScalarAdapters, value.permissions)
            writer.name("resources")
            Adapters.list(ObjectAdapter(ResourceAdapter, false))
              .toJson(writer, customScalarAdapters, value.resources)
          }

          // Index 0 is "permissions" and index 1 is "resources", matching the branches in
          // fromJson.
          private val RESPONSE_NAMES = listOf(
            "permissions",
            "resources"
          )

          // Adapts one permission, which carries just a required id.
          object PermissionAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Permission> {
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Permission {
              var _id: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Throws NullPointerException if the permission object had no "id" key.
              return GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Permission(
                id = _id!!
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Permission
            ) {
              writer.name("id")
              Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            private val RESPONSE_NAMES = listOf("id")
          }

          // Adapts one resource made of a type and a resourceId, both required.
          object ResourceAdapter : Adapter2<GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Resource> {
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Resource {
              // The type is not read through an adapter. It is read as a raw string and turned
              // into a ResourceType by safeValueOf, and the !! on nextString throws if the reader
              // returns null.
              var _type: ResourceType? = null
              var _resourceId: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // Raw values that match no known type fall back to UNKNOWN__
                  0 -> _type = ResourceType.safeValueOf(reader.nextString()!!)
                  1 -> _resourceId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Throws NullPointerException if either type or resourceId was never matched.
              return GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Resource(
                type = _type!!,
                resourceId = _resourceId!!
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: GetUserFacilitiesQuery.Data.Viewer.AssignedRoles.RoleEdge.RoleNode.Resource
            ) {
              writer.name("type")
              // Writes the enum's rawValue string directly, which is the counterpart of reading
              // the raw string in fromJson.
              writer.value(value.type.rawValue)
              writer.name("resourceId")
              Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
            }

            /**
             * Index 0 is "type" and index 1 is "resourceId". The type branch depends on this
             * position because it bypasses the adapters.
             */
            private val RESPONSE_NAMES = listOf(
              "type",
              "resourceId"
            )
          }
        }
      }
    }
  }
}
