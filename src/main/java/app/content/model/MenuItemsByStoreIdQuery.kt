/*
 * Defines a GraphQL query that fetches a store's menu items, each with localized names, a base
 * price, price overrides, an image URL and external ids. The Apollo runtime sends the query using
 * the document text, the id hash and the name. It writes the variables through serializeVariables.
 * It turns the response into the nested Data classes through adapter(), which passes the parsing
 * to MenuItemsByStoreIdAdapter.
 */
package app.content.model

import app.content.model2.Amount
import app.graphql.adapters.MenuItemsByStoreIdAdapter
import app.model3.MenuEntityType
import app.model3.MenuFulfillmentMode
import app.model3.MenuItemsByStoreIdInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class MenuItemsByStoreIdQuery(
  val input: MenuItemsByStoreIdInput
) : Query<MenuItemsByStoreIdQuery.Data> {
  override fun id(): String =
      "9d2fc6ad584833749108b491c20a8949652021f140c2c28af653a4ce9fba7505"

  /**
   * The fragments spread inside the operation are declared after it in the same string, so the
   * query text does not depend on any other document.
   */
  override fun document(): String =
      "query MenuItemsByStoreId(\$input: MenuItemsByStoreIdInput!) { menuItemsByStoreId(input: \$input) { id name { __typename ...LocalizedStringFields } priceData { __typename ...PriceDataFields } imageUrl externalIds { ofoSlug externalId } } }  fragment LocalizedStringFields on LocalizedString { locale value }  fragment MoneyFields on Money { units nanos currencyCode }  fragment PriceDataFields on PriceData { price { __typename ...MoneyFields } priceOverrides { rules { __typename ... on PathRule { __typename entityPath { pathNodes { id type } } } ... on ExternalSlugRule { __typename externalServiceSlug } ... on FulfillmentModeRule { __typename fulfillmentMode } } value { __typename ...MoneyFields } } }"

    /**
     * The compiled root field has an empty selection list, so it carries no field structure of its
     * own.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()

  override fun name(): String = "MenuItemsByStoreId"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable is written as "input": { "storeId": ... }, to match the $input declared in the
    // document.
    writer.name("input")
    // The input object is written inline as { "storeId": ... }
    writer.beginObject()
    writer.name("storeId")
    // storeId is the only field written, and StringAdapter writes it as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, input.storeId)
    writer.endObject()
  }

  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(MenuItemsByStoreIdAdapter, false)

  /**
   * menuItems holds the list that the menuItemsByStoreId field selects.
   */
  data class Data(
    val menuItems: List<MenuItem>
  ) : Query.Data {
    // name is a list because the field returns localized strings, each with a locale and a value.
    data class MenuItem(
      val id: String,
      val name: List<Name>,
      val priceData: PriceData,
      val imageUrl: String?,
      val externalIds: List<ExternalId>
    ) {
      data class Name(
        val typename: String,
        val locale: String,
        val value: String
      )

      data class PriceData(
        val typename: String,
        val price: Price,
        val priceOverrides: List<PriceOverride>
      ) {
        /**
         * Price implements Amount, so it can be passed wherever an Amount is expected.
         */
        data class Price(
          val typename: String,
          override val units: Int,
          val nanos: Int,
          val currencyCode: String
        ) : Amount {
          override val amountCount: Int
            get() = nanos

          override val amountLabel: String
            get() = currencyCode
        }

        data class PriceOverride(
          val rules: List<Rule>,
          val value: Value2
        ) {
          /**
           * The document selects inline fragments for PathRule, ExternalSlugRule and
           * FulfillmentModeRule. OtherRule holds only the typename.
           */
          interface Rule

          data class OtherRule(
            val typename: String
          ) : Rule

          data class PathRule(
            val typename: String,
            val entityPath: EntityPath
          ) : Rule {
            data class EntityPath(
              val pathNodes: List<PathNode>
            ) {
              /**
               * A list of PathNode values gives the path of entities, each identified by an id and
               * a MenuEntityType.
               */
              data class PathNode(
                val id: String,
                val type: MenuEntityType
              )
            }
          }

          data class ExternalSlugRule(
            val typename: String,
            val externalServiceSlug: String
          ) : Rule

          data class FulfillmentModeRule(
            val typename: String,
            val fulfillmentMode: MenuFulfillmentMode
          ) : Rule

          /**
           * Holds the same MoneyFields as Price but does not implement Amount.
           */
          data class Value2(
            val typename: String,
            val units: Int,
            val nanos: Int,
            val currencyCode: String
          )
        }
      }

      data class ExternalId(
        val ofoSlug: String,
        val externalId: String
      )
    }
  }
}
