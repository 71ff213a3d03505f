/*
 * Converts the JSON response of the notification-categories query to and from the nested query
 * model, with one adapter object for each level: data, connection, page info, edge, node, node
 * detail and node config. Each fromJson walks its object's keys with selectName against its own
 * RESPONSE_NAMES and hands each matched value to the child adapter for that index. It then builds
 * the model, and a null assertion fails when a required key never appeared. Nested objects and
 * arrays go through obj() and list(), which open and close the JSON object or array around the
 * child call, so each child adapter reads only the keys inside. Each toJson writes its keys in a
 * fixed order, nullable ones included, so the output shape does not depend on the input key order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.content.model.AppNotificationCategoriesQuery
import app.model3.CommsChannel
import app.graphql.adapter.ChannelValueAdapter

/**
 * Unlike its children, this adapter is not wrapped in obj() here. Its fromJson expects the reader
 * to be positioned inside the data object already, and its toJson expects the caller to have begun
 * that object.
 */
object AppNotificationCategoriesAdapter : Adapter<AppNotificationCategoriesQuery.Data> {
  /**
   * A name's position in this list is the index that selectName returns and that the when branches
   * match. Reordering or inserting names without updating the branches would send values to the
   * wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("appNotificationCategories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppNotificationCategoriesQuery.Data {
    // Stays null if the key never appears, and the !! below then throws instead of returning a
    // partial result.
    var _appNotificationCategories: AppNotificationCategoriesQuery.Data.AppNotificationCategories? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
    // selectName result outside the listed indices ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _appNotificationCategories = CategoryConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AppNotificationCategoriesQuery.Data(
      appNotificationCategories = _appNotificationCategories!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppNotificationCategoriesQuery.Data
  ) {
    // The name must be written before its value; obj() supplies the braces of the nested object.
    writer.name("appNotificationCategories")
    CategoryConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.appNotificationCategories)
  }

  object CategoryConnectionAdapter : Adapter<AppNotificationCategoriesQuery.Data.AppNotificationCategories> {
    /**
     * Index 0 is pageInfo and index 1 is edges, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppNotificationCategoriesQuery.Data.AppNotificationCategories {
      var _pageInfo: AppNotificationCategoriesQuery.Data.AppNotificationCategories.PageInfo? = null
      var _edges: List<AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the edge object adapter to each element in
          // order. An empty array gives an empty list, while a missing edges key still fails at
          // the assertion below.
          1 -> _edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required. For example, {"edges":[]} alone leaves pageInfo null, and the !!
      // throws.
      return AppNotificationCategoriesQuery.Data.AppNotificationCategories(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AppNotificationCategoriesQuery.Data.AppNotificationCategories
    ) {
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Edges are written back as an array in list order, each wrapped in its own object by obj().
      EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    object PageInfoAdapter : Adapter<AppNotificationCategoriesQuery.Data.AppNotificationCategories.PageInfo> {
      val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppNotificationCategoriesQuery.Data.AppNotificationCategories.PageInfo {
        var _hasNextPage: Boolean? = null
        var _endCursor: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // NullableStringAdapter accepts a JSON null here, and an absent key leaves the same
            // null, so both cases end up equal.
            1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Only hasNextPage is asserted. {"hasNextPage":false} alone gives
        // PageInfo(hasNextPage=false, endCursor=null), while an object without hasNextPage throws.
        return AppNotificationCategoriesQuery.Data.AppNotificationCategories.PageInfo(
          hasNextPage = _hasNextPage!!,
          endCursor = _endCursor
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppNotificationCategoriesQuery.Data.AppNotificationCategories.PageInfo
      ) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("endCursor")
        // A null cursor is still written as the key with a null value, not left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      }
    }

    object EdgeAdapter : Adapter<AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge> {
      val RESPONSE_NAMES: List<String> = listOf("node")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge {
        var _node: AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Each edge holds exactly one node object, and it is required.
            0 -> _node = NodeAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge(
          node = _node!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge
      ) {
        writer.name("node")
        NodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
      }

      object NodeAdapter : Adapter<AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node> {
        val RESPONSE_NAMES: List<String> = listOf("id", "detail", "config")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node {
          var _id: String? = null
          var _detail: AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Detail? = null
          var _config: AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Config? = null
          loop@ while (true) {
            // Indices 0, 1 and 2 map to id, detail and config. For example,
            // {"id":"a","config":{...}} fills id and config but leaves detail null, so the
            // construction below throws.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _detail = NodeDetailAdapter.obj().fromJson(reader, customScalarAdapters)
              2 -> _config = NodeConfigAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          return AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node(
            id = _id!!,
            detail = _detail!!,
            config = _config!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node
        ) {
          // The order here (id, detail, config) is independent of RESPONSE_NAMES; only fromJson
          // relies on the list's indices.
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("detail")
          NodeDetailAdapter.obj().toJson(writer, customScalarAdapters, value.detail)
          writer.name("config")
          NodeConfigAdapter.obj().toJson(writer, customScalarAdapters, value.config)
        }

        object NodeDetailAdapter : Adapter<AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Detail> {
          /**
           * Only description and displayName are asserted below; the two icon fields may be null
           * or absent.
           */
          val RESPONSE_NAMES: List<String> = listOf("description", "displayName", "iconUrl", "iconDataUrl")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Detail {
            var _description: String? = null
            var _displayName: String? = null
            var _iconUrl: String? = null
            var _iconDataUrl: String? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _iconDataUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // Both icon fields pass through unchanged, so a node can carry one, both or neither.
            return AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Detail(
              description = _description!!,
              displayName = _displayName!!,
              iconUrl = _iconUrl,
              iconDataUrl = _iconDataUrl
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Detail
          ) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            // As with endCursor, null icons are written as explicit nulls.
            writer.name("iconUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
            writer.name("iconDataUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconDataUrl)
          }
        }

        object NodeConfigAdapter : Adapter<AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Config> {
          val RESPONSE_NAMES: List<String> = listOf("supportedChannels")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Config {
            // Stays null unless the key appears. An empty array gives an empty list, which passes
            // the assertion.
            var _supportedChannels: List<CommsChannel>? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // list() applies ChannelValueAdapter to each array element, so the result keeps
                // the element order and any repeats from the response.
                0 -> _supportedChannels = ChannelValueAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            return AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Config(
              supportedChannels = _supportedChannels!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AppNotificationCategoriesQuery.Data.AppNotificationCategories.Edge.Node.Config
          ) {
            writer.name("supportedChannels")
            // Writes the channels as an array in list order through the same channel adapter used
            // for reading.
            ChannelValueAdapter.list().toJson(writer, customScalarAdapters, value.supportedChannels)
          }
        }
      }
    }
  }
}
