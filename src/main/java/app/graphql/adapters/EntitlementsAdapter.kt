/*
 * Converts the GetEntitlementsQuery response to and from its nested Kotlin data classes, with one
 * adapter object per level: root data, entitlements, each entity-family entry, the entity family
 * with its target and related entities, and each feature entitlement. Each fromJson loops on
 * selectName against its own FIELD_NAMES, keeps each matched field in a local nullable, and builds
 * the data class once the loop ends. Each toJson writes the same names in the same order. On read,
 * ObjectAdapter opens and closes a child's JSON object around the child adapter; on write, the
 * parent opens and closes it by hand before delegating. Lists go through list() and optional
 * values through nullable().
 */
package app.graphql.adapters

import app.content.model.GetEntitlementsQuery
import app.model3.EntitlementEntityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * Root adapter; toJson writes only the "entitlements" member, so the caller must already have
 * opened the enclosing JSON object, as an ObjectAdapter wrapper does.
 */
object EntitlementsAdapter : Adapter<GetEntitlementsQuery.Data> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEntitlementsQuery.Data,
  ) {
    writer.name("entitlements")
    // nested object: begin, fields, end
    writer.beginObject()
    FeatureEntitlementsAdapter.toJson(writer, customScalarAdapters, value.entitlements)
    // Pairs with the beginObject above, because FeatureEntitlementsAdapter.toJson writes only
    // member fields, never its own braces.
    writer.endObject()
  }

  /**
   * Input field order does not matter: each pass handles whichever listed name comes next, and any
   * selectName result other than 0 ends the loop and builds the result.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetEntitlementsQuery.Data {
    // Starts null so that a missing "entitlements" field makes the !! in the return throw
    // NullPointerException instead of building partial data.
    var entitlements: GetEntitlementsQuery.Data.Entitlements? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // ObjectAdapter consumes the nested object's braces, so
        // FeatureEntitlementsAdapter.fromJson sees only the members.
        0 -> entitlements = ObjectAdapter(FeatureEntitlementsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> return GetEntitlementsQuery.Data(entitlements!!)
      }
    }
  }

  /**
   * Each name's position is the index selectName returns, so the when branches depend on this
   * order; adding or reordering names needs matching branch changes.
   */
  val FIELD_NAMES = listOf(
    "entitlements",
  )

  /**
   * Middle level holding the list of entity-family entries; its unqualified FIELD_NAMES resolves
   * to its own list rather than the outer one, because Kotlin picks the innermost object's member.
   */
  object FeatureEntitlementsAdapter :
    Adapter<GetEntitlementsQuery.Data.Entitlements> {
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEntitlementsQuery.Data.Entitlements,
    ) {
      writer.name("featureEntitlementsForEntityFamilies")
      // list() writes a JSON array, and ObjectAdapter wraps each element in its own object braces;
      // an empty list gives an empty array.
      ObjectAdapter(EntityFamilyAdapter, false).list()
        .toJson(writer, customScalarAdapters, value.featureEntitlementsForEntityFamilies)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetEntitlementsQuery.Data.Entitlements {
      // An absent field leaves this null and the !! in the return throws, while an empty JSON
      // array yields an empty list, which is accepted.
      var featureEntitlementsForEntityFamilies: List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily>? =
        null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> featureEntitlementsForEntityFamilies = ObjectAdapter(EntityFamilyAdapter, false).list()
            .fromJson(reader, customScalarAdapters)
          else -> return GetEntitlementsQuery.Data.Entitlements(
            featureEntitlementsForEntityFamilies!!
          )
        }
      }
    }

    val FIELD_NAMES = listOf(
      "featureEntitlementsForEntityFamilies",
    )

    // Adapter for one list element, pairing an entity family with that family's feature
    // entitlements.
    object EntityFamilyAdapter :
      Adapter<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily> {
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily,
      ) {
        writer.name("entityFamily")
        writer.beginObject()
        EntitlementTargetAdapter.toJson(writer, customScalarAdapters, value.entityFamily)
        writer.endObject()
        // Written after entityFamily, in FIELD_NAMES order, although fromJson accepts the two
        // fields in either order.
        writer.name("featureEntitlements")
        ObjectAdapter(FeatureEntitlementAdapter, false).list()
          .toJson(writer, customScalarAdapters, value.featureEntitlements)
      }

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily {
        var entityFamily:
          GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily? =
          null
        var featureEntitlements: List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>? =
          null
        while (true) {
          // Example: for {"featureEntitlements": [...], "entityFamily": {...}} the first pass
          // returns 1 and fills featureEntitlements, the second returns 0 and fills entityFamily,
          // and the third ends the loop with both set.
          when (reader.selectName(FIELD_NAMES)) {
            0 -> entityFamily = ObjectAdapter(EntitlementTargetAdapter, false).fromJson(reader, customScalarAdapters)
            1 -> featureEntitlements = ObjectAdapter(FeatureEntitlementAdapter, false).list()
              .fromJson(reader, customScalarAdapters)
            else -> return GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily(
              entityFamily!!,
              featureEntitlements!!
            )
          }
        }
      }

      val FIELD_NAMES = listOf(
        "entityFamily",
        "featureEntitlements",
      )

      // Reads the entity family: one required targetEntity and an optional relatedEntities list.
      object EntitlementTargetAdapter :
        Adapter<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily> {
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily,
        ) {
          writer.name("targetEntity")
          writer.beginObject()
          TargetEntityAdapter.toJson(writer, customScalarAdapters, value.targetEntity)
          writer.endObject()
          writer.name("relatedEntities")
          // nullable() writes JSON null when relatedEntities is null, so the relatedEntities name
          // is written in both cases.
          ObjectAdapter(RelatedEntityAdapter, false).list().nullable()
            .toJson(writer, customScalarAdapters, value.relatedEntities)
        }

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily {
          var targetEntity:
            GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity? =
            null
          var relatedEntities:
            List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity>? =
            null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> targetEntity = ObjectAdapter(TargetEntityAdapter, false).fromJson(reader, customScalarAdapters)
              // A JSON null or an absent field both leave relatedEntities null, and the return
              // passes it on without !!; only targetEntity is required.
              1 -> relatedEntities = ObjectAdapter(RelatedEntityAdapter, false).list().nullable()
                .fromJson(reader, customScalarAdapters)
              else -> return GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily(
                targetEntity!!,
                relatedEntities
              )
            }
          }
        }

        val FIELD_NAMES = listOf(
          "targetEntity",
          "relatedEntities",
        )

        // TargetEntity and RelatedEntity have the same two fields and the same code, and each
        // adapter has its own FIELD_NAMES.
        object TargetEntityAdapter :
          Adapter<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity> {
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity,
          ) {
            writer.name("entityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
            writer.name("entityType")
            // The enum is written as its rawValue string, which is the form fromJson compares
            // against.
            writer.value(value.entityType.rawValue)
          }

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity {
            var entityId: String? = null
            var entityType: EntitlementEntityType? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> entityId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                  // The !! turns a null result from nextString into a NullPointerException, so
                  // entityType must be present as a string. The string is then compared with each
                  // EntitlementEntityType rawValue in turn.
                  val rawValue = reader.nextString()!!
                  // unknown raw values map to UNKNOWN__
                  entityType = EntitlementEntityType.values().firstOrNull { it.rawValue == rawValue }
                    ?: EntitlementEntityType.UNKNOWN__
                }
                else -> return GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity(
                  entityId!!,
                  entityType!!
                )
              }
            }
          }

          // Index 0 is entityId and index 1 is entityType, matching the when branches above.
          val FIELD_NAMES = listOf(
            "entityId",
            "entityType",
          )
        }

        // Mirrors TargetEntityAdapter field for field but builds RelatedEntity; the two copies are
        // separate, so a change to one is not seen by the other.
        object RelatedEntityAdapter :
          Adapter<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity> {
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity,
          ) {
            writer.name("entityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
            writer.name("entityType")
            writer.value(value.entityType.rawValue)
          }

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity {
            var entityId: String? = null
            var entityType: EntitlementEntityType? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> entityId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                  // Same lookup as in TargetEntityAdapter: a matching rawValue picks that entry,
                  // and the !! rejects a null string.
                  val rawValue = reader.nextString()!!
                  // unknown raw values map to UNKNOWN__
                  entityType = EntitlementEntityType.values().firstOrNull { it.rawValue == rawValue }
                    ?: EntitlementEntityType.UNKNOWN__
                }
                else -> return GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity(
                  entityId!!,
                  entityType!!
                )
              }
            }
          }

          val FIELD_NAMES = listOf(
            "entityId",
            "entityType",
          )
        }
      }

      // Reads one feature entry: a required feature name and isEntitled flag, and an optional
      // entitledDays count.
      object FeatureEntitlementAdapter :
        Adapter<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> {
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement,
        ) {
          writer.name("feature")
          StringAdapter.toJson(writer, customScalarAdapters, value.feature)
          writer.name("isEntitled")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isEntitled)
          writer.name("entitledDays")
          // NullableIntAdapter writes JSON null when entitledDays is null, so the entitledDays
          // name is written in both cases.
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.entitledDays)
        }

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement {
          var feature: String? = null
          var isEntitled: Boolean? = null
          var entitledDays: Int? = null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> feature = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> isEntitled = BooleanAdapter.fromJson(reader, customScalarAdapters)
              // entitledDays stays null for both a JSON null and an absent field, while a missing
              // feature or isEntitled makes its !! throw.
              2 -> entitledDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> return GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement(
                feature!!,
                isEntitled!!,
                entitledDays
              )
            }
          }
        }

        /**
         * Three names map to indexes 0 to 2 in the when above.
         */
        val FIELD_NAMES = listOf(
          "feature",
          "isEntitled",
          "entitledDays",
        )
      }
    }
  }
}
