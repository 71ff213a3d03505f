/*
 * Defines a GraphQL query that fetches one page of app notification categories for a given input,
 * along with the typed shape of its result. The caller builds the query with its input. The client
 * then calls serializeVariables, sends document() or id(), and decodes the reply through adapter()
 * into Data. Data mirrors the selection set level by level: page info, then edges, each holding a
 * node with its detail and channel config.
 */
package app.content.model

import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField

import app.graphql.adapter.PageParamsInputAdapter
import app.graphql.adapters.AppNotificationCategoriesAdapter
import app.model3.CommsAppNotificationCategoriesInput
import app.model3.CommsChannel
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class AppNotificationCategoriesQuery(
  val input: CommsAppNotificationCategoriesInput
) : Query<AppNotificationCategoriesQuery.Data> {
  // Identifier of this operation
  override fun id(): String =
      "4d40ad86a067d99088a7c88eed2fb6a11612b2c946248522c36332d2e4656bab"

  /**
   * The root field is named data and typed as the Query root. Its selection list is empty, so it
   * carries no sub-field structure.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(

      name = "data",

      type = QueryType.type,

  ).selections(selections = emptyList()).build()


  override fun name(): String = "AppNotificationCategories"

  // GraphQL document of this operation
  override fun document(): String =
      "query AppNotificationCategories(${'$'}input: CommsAppNotificationCategoriesInput!) { appNotificationCategories(input: ${'$'}input) { pageInfo { hasNextPage endCursor } edges { node { id detail { description displayName iconUrl iconDataUrl } config { supportedChannels } } } } }"

  /**
   * Response parsing goes to AppNotificationCategoriesAdapter, which the false flag leaves
   * unbuffered.
   */
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(AppNotificationCategoriesAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single variable named input. The adapter's output sits inside the object opened
    // here, so beginObject and endObject must stay paired around it.
    writer.name("input")
    writer.beginObject()
    PageParamsInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  data class Data(
    val appNotificationCategories: AppNotificationCategories
  ) : Query.Data {
    data class AppNotificationCategories(
      val pageInfo: PageInfo,
      val edges: List<Edge>
    ) {
      /**
       * endCursor is nullable, so a page can arrive without a cursor.
       */
      data class PageInfo(
        val hasNextPage: Boolean,
        val endCursor: String?
      )

      data class Edge(
        val node: Node
      ) {
        data class Node(
          val id: String,
          val detail: Detail,
          val config: Config
        ) {
          /**
           * Only the two icon fields may be null; description and displayName are non-null
           * strings.
           */
          data class Detail(
            val description: String,
            val displayName: String,
            val iconUrl: String?,
            val iconDataUrl: String?
          )

          data class Config(
            val supportedChannels: List<CommsChannel>
          )
        }
      }
    }
  }
}
