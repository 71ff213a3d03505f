/*
 * Converts a GraphQL response between JSON and nested Kotlin objects: a list of store entries,
 * each with an optional list of store links, each link holding an id and an optional revoke info
 * that carries a revoke type. Each nested adapter object handles one level and passes the level
 * below to the next adapter, wrapped with obj(), list() and nullable() to handle objects, arrays
 * and JSON nulls. Reading loops over field names until no listed name matches, keeping the last
 * value read for each field. Writing emits every field in a fixed order.
 */
package app.graphql.adapters

import app.content.model.StoresByIdsQuery.Data as StoresByIdsData
import app.content.model.StoresByIdsQuery.Data.StoresById
import app.content.model.StoresByIdsQuery.Data.StoresById.StoreLink
import app.content.model.StoresByIdsQuery.Data.StoresById.StoreLink.OAuthRevokeInfo
import app.model3.OAuthRevokeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the "storesByIds" response field.
 */
object StoresByIdsAdapter: Adapter<StoresByIdsData> {

  /**
   * The position of each name here is the number the when branches in fromJson match on, so
   * reordering names means reordering branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("storesByIds")
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoresByIdsData {
    var storesById: List<StoresById>? = null

    while (true) {
      // selectName returns the index of the next field name in RESPONSE_NAMES; any other result
      // ends the loop, so only the listed fields are stored.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          storesById = StoreLinksAdapter.obj().list().fromJson(reader, customScalarAdapters)
        } else -> break
      }
    }

    // The !! throws NullPointerException when storesByIds never appeared in the object, which
    // makes the field required.
    return StoresByIdsData(
      storesByIds = storesById!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoresByIdsData) {
    writer.name("storesByIds")
    StoreLinksAdapter.obj().list().toJson(writer, customScalarAdapters, value.storesByIds)
  }

  object StoreLinksAdapter: Adapter<StoresById> {

    val RESPONSE_NAMES: List<String> = listOf("storeLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoresById {
      var storeLinks: List<StoreLink>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // nullable() lets a JSON null decode to a null list; otherwise list() and obj() read
            // each array element as an object through StoreLinkAdapter.
            storeLinks = StoreLinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          } else -> break
        }
      }

      // storeLinks stays null both when the field holds JSON null and when it is absent.
      return StoresById(
        storeLinks = storeLinks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoresById) {
      writer.name("storeLinks")
      StoreLinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.storeLinks)
    }

    object StoreLinkAdapter: Adapter<StoreLink> {

      val RESPONSE_NAMES: List<String> = listOf("id", "oAuthRevokeInfo")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreLink {
        var id: String? = null
        var oAuthRevokeInfo: OAuthRevokeInfo? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              oAuthRevokeInfo = OAuthRevokeInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            } else -> break
          }
        }

        // id is required and throws if missing, while a missing or null oAuthRevokeInfo simply
        // stays null.
        return StoreLink(
          id = id!!,
          oAuthRevokeInfo = oAuthRevokeInfo
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreLink) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("oAuthRevokeInfo")
        OAuthRevokeInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.oAuthRevokeInfo)
      }

      object OAuthRevokeInfoAdapter: Adapter<OAuthRevokeInfo> {

        val RESPONSE_NAMES: List<String> = listOf("oAuthRevokeType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OAuthRevokeInfo {
          var oAuthRevokeType: OAuthRevokeType? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> {
                // The type arrives as a raw string and is mapped by OAuthRevokeType.safeValueOf; a
                // JSON null here fails at the !!.
                oAuthRevokeType = OAuthRevokeType.safeValueOf(reader.nextString()!!)
              } else -> break
            }
          }

          // A missing oAuthRevokeType field makes this !! throw, so the field is required.
          return OAuthRevokeInfo(
            oAuthRevokeType = oAuthRevokeType!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OAuthRevokeInfo) {
          writer.name("oAuthRevokeType")
          // The enum is written as its rawValue string.
          writer.value(value.oAuthRevokeType.rawValue)
        }
      }
    }
  }
}
