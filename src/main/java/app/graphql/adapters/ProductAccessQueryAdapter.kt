/*
 * Converts the JSON data of a product-access query into a SubscriptionsQuery.Data tree and writes
 * that tree back out, using one nested adapter object per level of the response. Reading starts at
 * the root field, goes down through an array of access items, and for each item may read an entity
 * whose model class is chosen by its __typename. Every fromJson stores fields in local nullable
 * variables while selectName matches incoming names against that adapter's FIELD_NAMES, so fields
 * can arrive in any order, and it builds the model only after the loop ends. Nested objects,
 * arrays and JSON nulls are handled by wrapping adapters with the Apollo runtime's obj(), list()
 * and nullable(), and toJson uses the same wrapper chain for each field.
 */
package app.graphql.adapters

import app.content.model.SubscriptionsQuery
import app.model3.ProductAccessStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Root adapter for the query data. Its only field is the lutrahubProductAccess object, which is
 * passed to ProductAccess.
 */
object ProductAccessQueryAdapter : Adapter<SubscriptionsQuery.Data> {

  /**
   * selectName returns an index into this list, and each when branch below matches on that index.
   * If entries are added or reordered, the branches must be changed the same way.
   */
  val FIELD_NAMES = listOf("lutrahubProductAccess")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SubscriptionsQuery.Data {
    // Stays null until the field is read. Because of the !! at the return, a response without this
    // field throws NullPointerException instead of producing data.
    var lutrahubProductAccess: SubscriptionsQuery.Data.LutrahubProductAccess? = null

    while (true) {
      // The loop runs once per matched field. Any result that is not a listed index ends it, so
      // fields can appear in any order and the last value read for a repeated name is the one
      // kept.
      when (reader.selectName(FIELD_NAMES)) {
        // obj() consumes the braces of the nested JSON object around ProductAccess's own field
        // loop. ProductAccess itself reads only name/value pairs.
        0 -> lutrahubProductAccess = ProductAccess.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SubscriptionsQuery.Data(lutrahubProductAccess!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionsQuery.Data,
  ) {
    writer.name("lutrahubProductAccess")
    // obj() writes the braces of the nested object, and ProductAccess writes only the pairs inside
    // them.
    ProductAccess.obj().toJson(writer, customScalarAdapters, value.lutrahubProductAccess)
  }

  /**
   * Adapter for the single object under lutrahubProductAccess. It holds the array of access items
   * and its own __typename, and both are required.
   */
  object ProductAccess : Adapter<SubscriptionsQuery.Data.LutrahubProductAccess> {

    val FIELD_NAMES = listOf("productAccess", "__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SubscriptionsQuery.Data.LutrahubProductAccess {
      var productAccess: List<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess>? = null
      var typename: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // list() reads a JSON array and calls the obj()-wrapped item adapter once per element.
          // Because there is no nullable() in the chain, the array and its elements are read as
          // non-null.
          0 -> productAccess = ProductAccessItem.obj().list().fromJson(reader, customScalarAdapters)
          // Index 1 matches __typename, which is second in FIELD_NAMES.
          1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubscriptionsQuery.Data.LutrahubProductAccess(
        productAccess = productAccess!!,
        __typename = typename!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionsQuery.Data.LutrahubProductAccess,
    ) {
      writer.name("productAccess")
      // Uses the same obj().list() chain as fromJson, so the array written has the shape that
      // fromJson reads.
      ProductAccessItem.obj().list().toJson(
        writer,
        customScalarAdapters,
        value.productAccess,
      )

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for one element of the productAccess array. An element carries ids, a status, start
   * and end times, an optional feature string and an optional entity.
   */
  object ProductAccessItem :
    Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess> {

    /**
     * Indexes 0 to 7 match the when branches in fromJson in this exact order, and __typename is at
     * index 7.
     */
    val FIELD_NAMES = listOf(
      "id",
      "product",
      "feature",
      "status",
      "startTime",
      "endTime",
      "entity",
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess {

      var id: String? = null
      var product: String? = null
      var feature: String? = null
      var status: ProductAccessStatus? = null
      var startTime: ZonedDateTime? = null
      var endTime: ZonedDateTime? = null
      var entity: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.Entity? = null
      var typename: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> product = StringAdapter.fromJson(reader, customScalarAdapters)
          // feature is the only string here read with NullableStringAdapter, so a JSON null gives
          // null. The constructor call passes it on without !!.
          2 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is decoded by a separate adapter named with its full path. toJson does
          // not call that adapter and writes rawValue directly.
          3 -> status = app.graphql.adapter.ProductAccessStatusAdapter.fromJson(reader, customScalarAdapters)
          // ZonedDateTime.parse expects an ISO date-time with an offset or zone. A string without
          // one throws DateTimeParseException.
          4 -> startTime = ZonedDateTime.parse(reader.nextString())
          5 -> endTime = ZonedDateTime.parse(reader.nextString())
          // nullable() runs before obj(), so a JSON null entity becomes null before EntityAdapter
          // tries to read a __typename.
          6 -> entity = EntityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six fields are required here: id, product, status, startTime, endTime and __typename.
      // feature and entity may be null.
      return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess(
        id = id!!,
        product = product!!,
        feature = feature,
        status = status!!,
        startTime = startTime!!,
        endTime = endTime!!,
        entity = entity,
        __typename = typename!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("product")
      StringAdapter.toJson(writer, customScalarAdapters, value.product)

      writer.name("feature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)

      writer.name("status")
      // Writes the enum's raw string, not a value produced by the status adapter used for reading.
      writer.value(value.status.rawValue)

      writer.name("startTime")
      // ISO_INSTANT normalises to UTC. A time read as 10:00 at +02:00 is written as 08:00 with a Z
      // suffix, so only the instant survives a round trip and the original offset or zone is lost.
      writer.value(value.startTime.format(DateTimeFormatter.ISO_INSTANT))

      writer.name("endTime")
      // Same UTC normalisation as startTime.
      writer.value(value.endTime.format(DateTimeFormatter.ISO_INSTANT))

      writer.name("entity")
      // A null entity is written as JSON null by the nullable() wrapper.
      EntityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.entity)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Adapter for the entity field, which can hold one of several model classes. fromJson builds
     * StoreEntity, OrganizationEntity or BrandEntity for the matching __typename and OtherEntity
     * for any other name, and toJson branches on the runtime class of the value.
     */
    object EntityAdapter :
      Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.Entity> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.Entity {
        // The concrete entity type is chosen by its __typename.
        var typename: String? = reader.readTypename()

        // Picks the branch from the __typename read just above. Any value other than Store,
        // Organization or Brand goes to the else branch.
        when (typename) {
          "Store" -> {
            // Store fields: id and brand are required, while facilityV2 and organization may be
            // null.
            var id: String? = null
            var facilityV2: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2? = null
            var brand: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Brand? = null
            var organization: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Organization? = null

            loop@ while (true) {
              // StoreFields.FIELD_NAMES puts __typename at index 0, which matches the first branch
              // below.
              when (reader.selectName(StoreFields.FIELD_NAMES)) {
                // If __typename shows up in the field loop, this value replaces the one that was
                // used to choose the branch.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The facility can be JSON null. The brand on the next branch is not wrapped in
                // nullable() and must be an object.
                2 -> facilityV2 = StoreFacility.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
                3 -> brand = StoreBrand.obj().fromJson(reader, customScalarAdapters)
                4 -> organization = StoreOrganization.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity(
              __typename = typename!!,
              id = id!!,
              facilityV2 = facilityV2,
              brand = brand!!,
              organization = organization,
            )
          }

          "Organization" -> {
            // Organization fields: id and name are both required.
            var id: String? = null
            var name: String? = null

            loop@ while (true) {
              // Index order comes from OrganizationFields.FIELD_NAMES: __typename, id, name.
              when (reader.selectName(OrganizationFields.FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.OrganizationEntity(
              __typename = typename!!,
              id = id!!,
              name = name!!,
            )
          }

          "Brand" -> {
            // Brand fields: id and name are required, and the organizations connection may be
            // null.
            var id: String? = null
            var name: String? = null
            var organizations: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations? = null

            loop@ while (true) {
              when (reader.selectName(BrandFields.FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter is nested inside BrandFields, next to the field list it is paired
                // with.
                3 -> organizations = BrandFields.BrandOrganizations.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity(
              __typename = typename!!,
              id = id!!,
              name = name!!,
              organizations = organizations,
            )
          }

          else -> {
            // Only __typename is collected in this branch. Any other field of an unrecognised type
            // is not kept in OtherEntity.
            loop@ while (true) {
              when (reader.selectName(UnknownEntityFields.FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            // An unrecognised __typename still produces a value instead of failing the whole
            // response.
            return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.OtherEntity(
              __typename = typename!!,
            )
          }
        }
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.Entity,
      ) {
        // Each branch writes __typename first, then the fields of that model class in the same
        // order as its FIELD_NAMES list.
        when (value) {
          is SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("facilityV2")
            // The nullable and non-null wrappers here match the ones used when reading, so a null
            // facilityV2 is written as JSON null.
            StoreFacility.obj().nullable().toJson(writer, customScalarAdapters, value.facilityV2)

            writer.name("brand")
            StoreBrand.obj().toJson(writer, customScalarAdapters, value.brand)

            writer.name("organization")
            StoreOrganization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
          }

          is SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.OrganizationEntity -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }

          is SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("organizations")
            // Same obj().nullable() chain as the Brand reading branch.
            BrandFields.BrandOrganizations.obj().nullable().toJson(writer, customScalarAdapters, value.organizations)
          }

          is SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.OtherEntity -> {
            // OtherEntity carries only __typename, so nothing else is written.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
        }
      }

      /**
       * Adapter for a store's optional organization object. id, name and __typename are all
       * required in it.
       */
      object StoreOrganization :
        Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Organization> {

        /**
         * Order gives id index 0, name index 1 and __typename index 2, matching the when branches.
         */
        val FIELD_NAMES = listOf("id", "name", "__typename")

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Organization {

          var id: String? = null
          var name: String? = null
          var typename: String? = null

          loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Organization(
            id = id!!,
            name = name!!,
            __typename = typename!!,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Organization,
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)

          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }

      /**
       * Adapter for a store's brand object. It has the same three required fields as
       * StoreOrganization but builds a different model class.
       */
      object StoreBrand :
        Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Brand> {

        val FIELD_NAMES = listOf("id", "name", "__typename")

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Brand {
          var id: String? = null
          var name: String? = null
          var typename: String? = null

          loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Brand(
            id = id!!,
            name = name!!,
            __typename = typename!!,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.Brand,
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)

          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }

      /**
       * Adapter for a store's facilityV2 object. name, address and __typename are all required.
       */
      object StoreFacility :
        Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2> {

        val FIELD_NAMES = listOf("name", "address", "__typename")

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2 {
          var name: String? = null
          var address: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2.Address? = null
          var typename: String? = null

          loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              // address is not wrapped in nullable(), so it must be a JSON object and cannot be
              // null.
              1 -> address = FacilityAddress.obj().fromJson(reader, customScalarAdapters)
              2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2(
            name = name!!,
            address = address!!,
            __typename = typename!!,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2,
        ) {
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)

          writer.name("address")
          FacilityAddress.obj().toJson(writer, customScalarAdapters, value.address)

          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        /**
         * Adapter for the facility address. addressOne and __typename are both required.
         */
        object FacilityAddress : Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2.Address> {

          val FIELD_NAMES = listOf("addressOne", "__typename")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2.Address {
            var addressOne: String? = null
            var typename: String? = null

            loop@ while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                // addressOne is read with StringAdapter and then forced with !!, so it must be
                // present.
                0 -> addressOne = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2.Address(
              addressOne = addressOne!!,
              __typename = typename!!,
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.StoreEntity.FacilityV2.Address,
          ) {
            writer.name("addressOne")
            StringAdapter.toJson(writer, customScalarAdapters, value.addressOne)

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
        }
      }

      /**
       * Field list for the Store branch of EntityAdapter. __typename is at index 0 and is followed
       * by id, facilityV2, brand and organization.
       */
      object StoreFields {
        val FIELD_NAMES = listOf(
          "__typename",
          "id",
          "facilityV2",
          "brand",
          "organization",
        )
      }

      /**
       * Used by the fallback branch. It matches only __typename, at index 0.
       */
      object UnknownEntityFields {
        val FIELD_NAMES = listOf("__typename")
      }

      /**
       * Field list for the Organization branch. __typename, id and name are at indexes 0 to 2.
       */
      object OrganizationFields {
        val FIELD_NAMES = listOf(
          "__typename",
          "id",
          "name",
        )
      }

      /**
       * Field list for the Brand branch. organizations is at index 3.
       */
      object BrandFields {
        val FIELD_NAMES = listOf(
          "__typename",
          "id",
          "name",
          "organizations",
        )

        /**
         * Adapter for a brand's organizations connection. edges may be null, and its __typename is
         * required.
         */
        object BrandOrganizations :
          Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations> {
          val FIELD_NAMES = listOf("edges", "__typename")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations {
            var edges: List<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge?>? =
              null
            var typename: String? = null

            loop@ while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                // The wrapper chain reads from the outside in. "edges": null gives a null list,
                // and [null, {...}] gives a two-item list whose first item is null and whose
                // second is an Edge.
                0 -> edges =
                  OrganizationEdge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations(
              edges = edges,
              __typename = typename!!,
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations,
          ) {
            writer.name("edges")
            // The same four-step chain as reading, so null lists and null edges are written as
            // JSON null.
            OrganizationEdge.obj().nullable().list().nullable().toJson(
              writer,
              customScalarAdapters,
              value.edges,
            )

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }

          // Adapter for one edge of the organizations connection. node may be null, and __typename
          // is required.
          object OrganizationEdge :
            Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge> {

            val FIELD_NAMES = listOf("node", "__typename")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge {
              var node: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge.Node? =
                null
              var typename: String? = null

              while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                  // A JSON null node gives null before OrganizationNode reads any fields.
                  0 -> node = OrganizationNode.obj().nullable().fromJson(reader, customScalarAdapters)
                  1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge(
                node = node,
                __typename = typename!!,
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge,
            ) {
              writer.name("node")
              OrganizationNode.obj().nullable().toJson(writer, customScalarAdapters, value.node)

              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }

            /**
             * Adapter for the organization node at the end of an edge. id, name and __typename are
             * all required.
             */
            object OrganizationNode :
              Adapter<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge.Node> {

              val FIELD_NAMES = listOf("id", "name", "__typename")

              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
              ): SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge.Node {
                var id: String? = null
                var name: String? = null
                var typename: String? = null

                // An unlabelled break here ends the while loop, just as break@loop does in the
                // other adapters.
                while (true) {
                  when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                return SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge.Node(
                  id = id!!,
                  name = name!!,
                  __typename = typename!!,
                )
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess.BrandEntity.Organizations.Edge.Node,
              ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)

                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              }
            }
          }
        }
      }
    }
  }
}
