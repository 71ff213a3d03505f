/*
 * Turns the GetTemplateMenu response into typed Data by walking a generic map of nested maps,
 * lists and scalars with small casting helpers. Entity and configuration objects pick a subclass
 * by their __typename and fall back to an Other type that keeps the typename. Fields read with str
 * or obj must be present and non-null or the cast throws, while objs, strs and texts turn a
 * missing list into an empty one. The selection and money helpers build value types shared by
 * several entity kinds.
 */
package app.graphql.adapters

import app.content.model.GetTemplateMenuQuery.Data
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.ItemEntity.ItemAdditionalCharge
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerHoursStoreConfiguration
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerItemStoreConfiguration
import app.model3.AdditionalChargeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime
import app.model3.FenroMexType

/**
 * Reads the GetTemplateMenu result: the response object is read whole, then each entity and store
 * configuration is built by its __typename. Read only.
 */
@Suppress("UNCHECKED_CAST")
object GetTemplateMenuAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // ObjectAdapter has already opened the data object, so its fields are read one by one.
        val root = LinkedHashMap<String, Any?>()
        // Reads until the object ends; a repeated field name overwrites the earlier value.
        while (reader.hasNext()) {
            root[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        }
        // menuTemplate is required: a missing or null value fails the cast and aborts the whole
        // read.
        val template = root.obj("menuTemplate")
        // A store whose menuTemplateConfiguration is null keeps a null configuration rather than
        // an empty one.
        return Data(
            MenuTemplate(
                id = template.str("id"),
                entities = template.objs("entities").map(::entity),
                photos = template.objs("photos").map { MenuTemplate.MenuPhoto(it.str("id"), it.str("photoUrl")) },
                stores = template.objs("stores").map { store ->
                    MenuTemplate.Store(
                        store.str("id"),
                        store.objOrNull("menuTemplateConfiguration")?.let { config ->
                            MenuTemplateConfiguration(config.objs("configurations").map(::configuration))
                        },
                    )
                },
            )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        throw UnsupportedOperationException("GetTemplateMenu data is read only")
    }

    /**
     * A typename that matches no branch yields OtherEntity, but a missing __typename is null,
     * matches nothing, and then fails in str. ItemEntity needs priceData.price; its
     * additionalCharges stay null when absent, unlike the lists read with objs. An unknown
     * chargeType or FenroMex type maps to UNKNOWN__. A PerQuantityRule without quantity throws at
     * the !!. FenroMexEntity requires selectionData and an updatedAt that ZonedDateTime.parse
     * accepts, otherwise it throws.
     */
    private fun entity(e: Map<String, Any?>): MenuTemplate.Entity = when (e["__typename"]) {
        "MenuEntity" -> MenuTemplate.MenuEntity(e.str("id"), e.str("templateId"), e.texts("names"), e.texts("descriptions"), e.strs("childrenIds"))
        "CategoryEntity" -> MenuTemplate.CategoryEntity(
            e.str("id"), e.texts("names"), e.texts("descriptions"), e.strs("childrenIds"),
            e.objOrNull("selectionData")?.let(::selection),
        )
        "ItemEntity" -> MenuTemplate.ItemEntity(
            id = e.str("id"),
            name = e.texts("name"),
            description = e.texts("description"),
            skuId = e["skuId"] as String?,
            childrenIds = e.strs("childrenIds"),
            attachedEntityIds = e.strs("attachedEntityIds"),
            priceData = MenuTemplate.PriceData(money(e.obj("priceData").obj("price"))),
            purchaseQuantity = e.objOrNull("purchaseQuantity")?.let { MenuTemplate.ItemEntity.PurchaseQuantity(it.int("minimumQuantity")) },
            additionalCharges = (e["additionalCharges"] as List<Map<String, Any?>>?)?.map { charge ->
                ItemAdditionalCharge(
                    AdditionalChargeType.values().firstOrNull { it.rawValue == charge["chargeType"] } ?: AdditionalChargeType.UNKNOWN__,
                    ItemAdditionalCharge.ChargeValue(charge.obj("chargeValue").objOrNull("money")?.let(::money)),
                    charge.objs("applicationRules").map { rule ->
                        if (rule["__typename"] == "PerQuantityRule") ItemAdditionalCharge.PerQuantityRule(rule.int("quantity")!!)
                        else ItemAdditionalCharge.OtherRule(rule.str("__typename"))
                    },
                )
            },
        )
        "FenroMexEntity" -> MenuTemplate.FenroMexEntity(
            e.str("id"), FenroMexType.values().firstOrNull { it.rawValue == e["type"] } ?: FenroMexType.UNKNOWN__, e.str("templateId"), e.texts("names"), e.texts("descriptions"),
            e.strs("childrenIds"), ZonedDateTime.parse(e.str("updatedAt")), selection(e.obj("selectionData")),
        )
        else -> MenuTemplate.OtherEntity(e.str("__typename"))
    }

    /**
     * Same typename dispatch as entity, with OtherConfiguration as the fallback. An item
     * configuration's priceData and fulfillment are optional. An hours configuration must carry an
     * hours object.
     */
    private fun configuration(c: Map<String, Any?>): MenuTemplateConfiguration.Configuration = when (c["__typename"]) {
        "CustomerItemStoreConfiguration" -> CustomerItemStoreConfiguration(
            c.str("id"), c.str("templateEntityId"), c["hoursId"] as String?,
            c.objOrNull("priceData")?.let { MenuTemplate.PriceData(money(it.obj("price"))) },
            c.objOrNull("fulfillmentConfiguration")?.let { f ->
                if (f["__typename"] == "DirectFulfillmentConfiguration") {
                    // Only this fulfillment typename is read in detail; any other becomes
                    // OtherFulfillmentConfiguration with its typename.
                    CustomerItemStoreConfiguration.DirectFulfillmentConfiguration(
                        f.objOrNull("suspensionStatus")?.let {
                            // isIndefinite may be absent, giving a null flag.
                            CustomerItemStoreConfiguration.DirectFulfillmentConfiguration.SuspensionStatus(it["isIndefinite"] as Boolean?)
                        }
                    )
                } else CustomerItemStoreConfiguration.OtherFulfillmentConfiguration(f.str("__typename"))
            },
        )
        "CustomerHoursStoreConfiguration" -> c.obj("hours").let { hours ->
            CustomerHoursStoreConfiguration(
                c.str("id"), c.str("templateEntityId"),
                CustomerHoursStoreConfiguration.Hours(
                    hours["isUndefined"] as Boolean?,
                    hours.objs("regularHours").map { regular ->
                        CustomerHoursStoreConfiguration.Hours.RegularHours(
                            regular.objs("hours").map { CustomerHoursStoreConfiguration.Hours.RegularHours.TimeRange(it.str("start"), it.str("end")) }
                        )
                    },
                ),
            )
        }
        else -> MenuTemplateConfiguration.OtherConfiguration(c.str("__typename"))
    }

    /**
     * Any missing count becomes 0, so {"minimumNumberOfChoices": 1} gives SelectionData(1, 0, 0);
     * numbers are truncated by toInt.
     */
    private fun selection(s: Map<String, Any?>) = MenuTemplate.SelectionData(
        s.int("minimumNumberOfChoices") ?: 0, s.int("maximumNumberOfChoices") ?: 0, s.int("maxPerModifierSelectionQuantity") ?: 0,
    )

    /**
     * units is required, and nanos defaults to 0: {"currencyCode": "EUR", "units": 3} gives
     * Money("EUR", 3, 0).
     */
    private fun money(m: Map<String, Any?>) =
        MenuTemplate.Money(m.str("currencyCode"), (m["units"] as Number).toLong(), (m["nanos"] as Number?)?.toInt() ?: 0)

    /**
     * Fails on a missing, null or non-string value.
     */
    private fun Map<String, Any?>.str(name: String) = this[name] as String
    /**
     * Null when the field is missing or null; any Number is accepted.
     */
    private fun Map<String, Any?>.int(name: String) = (this[name] as Number?)?.toInt()
    /**
     * The list cast is unchecked, so a wrong element type only fails where an element is used.
     */
    private fun Map<String, Any?>.strs(name: String) = (this[name] as List<String>?) ?: emptyList()
    /**
     * Required object; absent or null throws.
     */
    private fun Map<String, Any?>.obj(name: String) = this[name] as Map<String, Any?>
    /**
     * Optional object; absent and null both give null.
     */
    private fun Map<String, Any?>.objOrNull(name: String) = this[name] as Map<String, Any?>?
    private fun Map<String, Any?>.objs(name: String) = (this[name] as List<Map<String, Any?>>?) ?: emptyList()
    /**
     * Each element must be an object with a string "value"; the result is one LocalizedString per
     * element.
     */
    private fun Map<String, Any?>.texts(name: String) = objs(name).map { MenuTemplate.LocalizedString(it.str("value")) }
}
