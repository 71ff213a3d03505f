package app.graphql.adapters

import app.content.model.GetEntitlementsQuery
import app.model3.EntitlementEntityType
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.ObjectAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Root adapter for the entitlements query. The tree nests entity families, each with a target
 * entity, optional related entities and a list of feature entitlements.
 */
object EntitlementsAdapter : Adapter<GetEntitlementsQuery.GetEntitlementsData> {
  override fun l(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEntitlementsQuery.GetEntitlementsData,
  ) {
    writer.C0("entitlements")
    // nested object: begin, fields, end
    writer.l()
    // The inner adapter writes only the fields, so the begin and end calls around it must stay
    // paired.
    FeatureEntitlementsAdapter.l(writer, customScalarAdapters, value.entitlements)
    writer.r()
  }

  override fun o(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetEntitlementsQuery.GetEntitlementsData {
    var entitlements: GetEntitlementsQuery.GetEntitlementsData.Entitlements? = null
    while (true) {
      // The index matches the position in FIELD_NAMES declared below. A missing entitlements field
      // throws through the !!.
      when (reader.E1(FIELD_NAMES)) {
        0 -> entitlements = ObjectAdapter(FeatureEntitlementsAdapter, false).o(reader, customScalarAdapters)
        else -> return GetEntitlementsQuery.GetEntitlementsData(entitlements!!)
      }
    }
  }

  /**
   * Declared after the functions that read it. The object is fully initialized before any of them
   * can be called from outside.
   */
  val FIELD_NAMES = listOf(
    "entitlements",
  )

  object FeatureEntitlementsAdapter :
    Adapter<GetEntitlementsQuery.GetEntitlementsData.Entitlements> {
    override fun l(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEntitlementsQuery.GetEntitlementsData.Entitlements,
    ) {
      writer.C0("featureEntitlementsForEntityFamilies")
      // Only Adapters.a wraps the element adapter here. relatedEntities and edges add Adapters.b
      // around it, and those fields may stay null after reading.
      Adapters.a(ObjectAdapter(EntityFamilyAdapter, false))
        .b(writer, customScalarAdapters, value.featureEntitlementsForEntityFamilies)
    }

    override fun o(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetEntitlementsQuery.GetEntitlementsData.Entitlements {
      var featureEntitlementsForEntityFamilies: List<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily?>? =
        null
      while (true) {
        // featureEntitlementsForEntityFamilies is required, though its elements are typed
        // nullable.
        when (reader.E1(FIELD_NAMES)) {
          0 -> featureEntitlementsForEntityFamilies = Adapters.a(ObjectAdapter(EntityFamilyAdapter, false))
            .a(reader, customScalarAdapters)
          else -> return GetEntitlementsQuery.GetEntitlementsData.Entitlements(
            featureEntitlementsForEntityFamilies!!
          )
        }
      }
    }

    val FIELD_NAMES = listOf(
      "featureEntitlementsForEntityFamilies",
    )

    object EntityFamilyAdapter :
      Adapter<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily> {
      override fun l(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily,
      ) {
        writer.C0("entityFamily")
        // entityFamily is a nested object, so it is wrapped in begin and end. featureEntitlements
        // follows directly as a list.
        writer.l()
        EntitlementTargetAdapter.l(writer, customScalarAdapters, value.entityFamily)
        writer.r()
        writer.C0("featureEntitlements")
        Adapters.a(ObjectAdapter(FeatureEntitlementAdapter, false))
          .b(writer, customScalarAdapters, value.featureEntitlements)
      }

      override fun o(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily {
        var entityFamily:
          GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily? =
          null
        var featureEntitlements: List<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement?>? =
          null
        while (true) {
          // Index 0 is entityFamily and index 1 is featureEntitlements, matching FIELD_NAMES. Both
          // are required by the return.
          when (reader.E1(FIELD_NAMES)) {
            0 -> entityFamily = ObjectAdapter(EntitlementTargetAdapter, false).o(reader, customScalarAdapters)
            1 -> featureEntitlements = Adapters.a(ObjectAdapter(FeatureEntitlementAdapter, false))
              .a(reader, customScalarAdapters)
            else -> return GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily(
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

      object EntitlementTargetAdapter :
        Adapter<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily> {
        override fun l(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily,
        ) {
          writer.C0("targetEntity")
          writer.l()
          TargetEntityAdapter.l(writer, customScalarAdapters, value.targetEntity)
          writer.r()
          writer.C0("relatedEntities")
          Adapters.b(Adapters.a(ObjectAdapter(RelatedEntityAdapter, false)))
            .l(writer, customScalarAdapters, value.relatedEntities)
        }

        override fun o(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily {
          var targetEntity:
            GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity? =
            null
          var relatedEntities:
            List<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity?>? =
            null
          while (true) {
            // targetEntity is required, while relatedEntities may stay null when the field is
            // absent.
            when (reader.E1(FIELD_NAMES)) {
              0 -> targetEntity = ObjectAdapter(TargetEntityAdapter, false).o(reader, customScalarAdapters)
              1 -> relatedEntities = Adapters.b(Adapters.a(ObjectAdapter(RelatedEntityAdapter, false)))
                .o(reader, customScalarAdapters)
              else -> return GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily(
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

        object TargetEntityAdapter :
          Adapter<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity> {
          override fun l(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity,
          ) {
            writer.C0("entityId")
            Adapters.a.l(writer, customScalarAdapters, value.entityId)
            writer.C0("entityType")
            // entityType is written as its raw string rather than through an adapter. Reading maps
            // that string back to the enum.
            writer.Y0(value.entityType.rawValue)
          }

          override fun o(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity {
            var entityId: String? = null
            var entityType: EntitlementEntityType? = null
            while (true) {
              when (reader.E1(FIELD_NAMES)) {
                0 -> entityId = Adapters.a.o(reader, customScalarAdapters)
                // The lookup scans every enum value each time an entity type is read.
                1 -> {
                  // A null raw value throws here, before the enum lookup runs.
                  val rawValue = reader.P0()!!
                  // unknown raw values map to UNKNOWN__
                  entityType = EntitlementEntityType.values().firstOrNull { it.rawValue == rawValue }
                    ?: EntitlementEntityType.UNKNOWN__
                }
                else -> return GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.TargetEntity(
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

        object RelatedEntityAdapter :
          Adapter<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity> {
          override fun l(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity,
          ) {
            writer.C0("entityId")
            Adapters.a.l(writer, customScalarAdapters, value.entityId)
            writer.C0("entityType")
            // Same raw-string write as the target entity. Both entity adapters depend on the
            // enum's raw values matching what is read back.
            writer.Y0(value.entityType.rawValue)
          }

          override fun o(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity {
            var entityId: String? = null
            var entityType: EntitlementEntityType? = null
            while (true) {
              when (reader.E1(FIELD_NAMES)) {
                0 -> entityId = Adapters.a.o(reader, customScalarAdapters)
                1 -> {
                  // As for the target entity, a null raw value throws. entityId and entityType are
                  // both required.
                  val rawValue = reader.P0()!!
                  // unknown raw values map to UNKNOWN__
                  entityType = EntitlementEntityType.values().firstOrNull { it.rawValue == rawValue }
                    ?: EntitlementEntityType.UNKNOWN__
                }
                else -> return GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.EntityFamily.RelatedEntity(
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

      object FeatureEntitlementAdapter :
        Adapter<GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> {
        override fun l(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement,
        ) {
          writer.C0("feature")
          Adapters.a.l(writer, customScalarAdapters, value.feature)
          writer.C0("isEntitled")
          Adapters.d.l(writer, customScalarAdapters, value.isEntitled)
          writer.C0("entitledDays")
          // entitledDays uses Adapters.f rather than the adapter used for defaultPrepTimeInMins.
          // It is the only field here that may be null.
          Adapters.f.l(writer, customScalarAdapters, value.entitledDays)
        }

        override fun o(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement {
          var feature: String? = null
          var isEntitled: Boolean? = null
          var entitledDays: Int? = null
          while (true) {
            // feature and isEntitled are required. entitledDays may be absent and then stays null
            // in the result.
            when (reader.E1(FIELD_NAMES)) {
              0 -> feature = Adapters.a.o(reader, customScalarAdapters)
              1 -> isEntitled = Adapters.d.o(reader, customScalarAdapters)
              2 -> entitledDays = Adapters.f.o(reader, customScalarAdapters)
              else -> return GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement(
                feature!!,
                isEntitled!!,
                entitledDays
              )
            }
          }
        }

        /**
         * Example: "isEntitled" sits at index 1 and is read by branch 1 above, so the list order
         * and the branches must change together.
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
