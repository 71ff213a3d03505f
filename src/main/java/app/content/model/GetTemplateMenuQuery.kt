/*
 * Describes one GraphQL query, looked up by template id, and the typed tree its reply is read
 * into. The Query methods give Apollo the operation's name, a fixed id, the query text and the
 * adapter. serializeVariables writes the single templateId variable, and GetTemplateMenuAdapter,
 * wrapped by adapter(), turns the JSON reply into Data. Entities, photos and stores all nest under
 * one MenuTemplate. Where the schema can return one of several types, the tree uses a sealed
 * interface, plus an Other class that keeps only __typename.
 */
package app.content.model

import app.graphql.adapters.GetTemplateMenuAdapter
import app.graphql.type.Query as QueryType
import app.model3.AdditionalChargeType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.zaldavan.android.money.NanoMoney
import java.time.ZonedDateTime
import app.model3.FenroMexType

/**
 * One menu template with all of its entities (menus, categories, items, modifier groups), its
 * photos and, per store, the store configurations (item price/suspension and sale hours) that
 * MenuManagementRepository.loadMenu and MenuItemMapper read.
 */
data class GetTemplateMenuQuery(
    val templateId: String
) : Query<GetTemplateMenuQuery.Data> {
    /**
     * A constant returned next to the query text. It is not computed from document(), so editing
     * the query text leaves this id unchanged.
     */
    override fun id(): String = "2f0c9d1a7e4b4f3c8a6d5b2e1c0f9a8b7d6e5c4b3a2f1e0d9c8b7a6f5e4d3c2b"

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryType.type).selections(selections = emptyList()).build()

    override fun name(): String = "GetTemplateMenu"

    /**
     * \$ escapes Kotlin's string templates, so the GraphQL variable $templateId reaches the server
     * literally. Each polymorphic list selects __typename, the one field asked for on every member
     * type. A field added here also needs a place in the matching data class below.
     */
    override fun document(): String =
        "query GetTemplateMenu(\$templateId: String!) { menuTemplate(id: \$templateId) { id " +
            "entities { __typename " +
            "... on MenuEntity { id templateId names { value } descriptions { value } childrenIds } " +
            "... on CategoryEntity { id names { value } descriptions { value } childrenIds selectionData { minimumNumberOfChoices maximumNumberOfChoices maxPerModifierSelectionQuantity } } " +
            "... on ItemEntity { id name { value } description { value } skuId childrenIds attachedEntityIds priceData { price { currencyCode units nanos } } purchaseQuantity { minimumQuantity } " +
            "additionalCharges { chargeType chargeValue { money { currencyCode units nanos } } applicationRules { __typename ... on PerQuantityRule { quantity } } } } " +
            "... on FenroMexEntity { id type templateId names { value } descriptions { value } childrenIds updatedAt selectionData { minimumNumberOfChoices maximumNumberOfChoices maxPerModifierSelectionQuantity } } } " +
            "photos { id photoUrl } " +
            "stores { id menuTemplateConfiguration { configurations { __typename " +
            "... on CustomerItemStoreConfiguration { id templateEntityId hoursId priceData { price { currencyCode units nanos } } fulfillmentConfiguration { __typename ... on DirectFulfillmentConfiguration { suspensionStatus { isIndefinite } } } } " +
            "... on CustomerHoursStoreConfiguration { id templateEntityId hours { isUndefined regularHours { hours { start end } } } } } } } } }"

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(GetTemplateMenuAdapter, false)

    /**
     * Writes only the name and value; the caller opens and closes the surrounding object.
     * templateId is non-null, matching String! in document(), so there is no null branch.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("templateId")
        StringAdapter.toJson(writer, customScalarAdapters, templateId)
    }

    data class Data(val menuTemplate: MenuTemplate) : Query.Data {
        data class MenuTemplate(
            val id: String,
            val entities: List<Entity>,
            val photos: List<MenuPhoto>,
            val stores: List<Store>,
        ) {
            /**
             * Implemented below by the four fragment classes and by OtherEntity, which holds only
             * __typename, the single field document() selects for every entity type.
             */
            sealed interface Entity

            /**
             * Only value is selected. names and descriptions are lists of these, so an entity can
             * carry several strings.
             */
            data class LocalizedString(val value: String)

            data class SelectionData(
                val minimumNumberOfChoices: Int,
                val maximumNumberOfChoices: Int,
                val maxPerModifierSelectionQuantity: Int,
            )

            /**
             * asNanoMoney passes the three fields to NanoMoney unchanged and in the same order.
             * For example, Money("USD", 3, 250000000) gives NanoMoney("USD", 3, 250000000).
             */
            data class Money(val currencyCode: String, val units: Long, val nanos: Int) {
                fun asNanoMoney(): NanoMoney = NanoMoney(currencyCode, units, nanos)
            }

            data class PriceData(val price: Money)

            data class MenuEntity(
                val id: String,
                val templateId: String,
                val names: List<LocalizedString>,
                val descriptions: List<LocalizedString>,
                val childrenIds: List<String>,
            ) : Entity

            /**
             * Unlike FenroMexEntity, this has no templateId, and selectionData may be null.
             */
            data class CategoryEntity(
                val id: String,
                val names: List<LocalizedString>,
                val descriptions: List<LocalizedString>,
                val childrenIds: List<String>,
                val selectionData: SelectionData?,
            ) : Entity

            /**
             * name and description hold lists, as names and descriptions do on the other entities.
             * priceData is required, while skuId, purchaseQuantity and additionalCharges may be
             * null. A present purchaseQuantity can still have a null minimumQuantity.
             */
            data class ItemEntity(
                val id: String,
                val name: List<LocalizedString>,
                val description: List<LocalizedString>,
                val skuId: String?,
                val childrenIds: List<String>,
                val attachedEntityIds: List<String>,
                val priceData: PriceData,
                val purchaseQuantity: PurchaseQuantity?,
                val additionalCharges: List<ItemAdditionalCharge>?,
            ) : Entity {
                data class PurchaseQuantity(val minimumQuantity: Int?)

                /**
                 * applicationRules is a non-null list. A PerQuantityRule carries the quantity
                 * selected in document(); any other rule type keeps only its __typename.
                 */
                data class ItemAdditionalCharge(
                    val chargeType: AdditionalChargeType,
                    val chargeValue: ChargeValue,
                    val applicationRules: List<ApplicationRule>,
                ) {
                    /** A charge given as an amount has a NanoMoney form; any other kind has none. */
                    data class ChargeValue(val money: Money?) {
                        fun asNanoMoney(): NanoMoney? = money?.asNanoMoney()
                    }

                    sealed interface ApplicationRule

                    data class PerQuantityRule(val quantity: Int) : ApplicationRule

                    data class OtherRule(val __typename: String) : ApplicationRule
                }
            }

            /**
             * The only entity with a type and an updatedAt. updatedAt is typed ZonedDateTime, so
             * the reply's value is converted while parsing rather than kept as text. selectionData
             * is required here.
             */
            data class FenroMexEntity(
                val id: String,
                val type: FenroMexType,
                val templateId: String,
                val names: List<LocalizedString>,
                val descriptions: List<LocalizedString>,
                val childrenIds: List<String>,
                val updatedAt: ZonedDateTime,
                val selectionData: SelectionData,
            ) : Entity

            data class OtherEntity(val __typename: String) : Entity

            data class MenuPhoto(val id: String, val photoUrl: String)

            /**
             * menuTemplateConfiguration is nullable, so a store can come back with no
             * configurations at all.
             */
            data class Store(
                val id: String,
                val menuTemplateConfiguration: MenuTemplateConfiguration?,
            ) {
                data class MenuTemplateConfiguration(val configurations: List<Configuration>) {
                    /**
                     * One list mixes item and hours configurations, and OtherConfiguration keeps
                     * the __typename of any other kind. Both kinds point back at a template entity
                     * through templateEntityId.
                     */
                    sealed interface Configuration

                    data class CustomerItemStoreConfiguration(
                        val id: String,
                        val templateEntityId: String,
                        val hoursId: String?,
                        val priceData: PriceData?,
                        val fulfillmentConfiguration: FulfillmentConfiguration?,
                    ) : Configuration {
                        sealed interface FulfillmentConfiguration

                        data class DirectFulfillmentConfiguration(
                            val suspensionStatus: SuspensionStatus?,
                        ) : FulfillmentConfiguration {
                            /**
                             * fulfillmentConfiguration, suspensionStatus and isIndefinite are each
                             * nullable, so a reader has to handle null at all three levels before
                             * using the flag.
                             */
                            data class SuspensionStatus(val isIndefinite: Boolean?)
                        }

                        data class OtherFulfillmentConfiguration(val __typename: String) : FulfillmentConfiguration
                    }

                    data class CustomerHoursStoreConfiguration(
                        val id: String,
                        val templateEntityId: String,
                        val hours: Hours,
                    ) : Configuration {
                        /**
                         * isUndefined is nullable. regularHours is a list of RegularHours, each
                         * with its own list of TimeRange values. start and end stay strings;
                         * nothing in this tree parses them as times.
                         */
                        data class Hours(val isUndefined: Boolean?, val regularHours: List<RegularHours>) {
                            data class RegularHours(val hours: List<TimeRange>) {
                                data class TimeRange(val start: String, val end: String)
                            }
                        }
                    }

                    data class OtherConfiguration(val __typename: String) : Configuration
                }
            }
        }
    }
}
