/*
 * Item fulfillment types, prepared or inventory. The EnumType registers both schema values but not
 * UNKNOWN__, and no safeValueOf is defined.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class ItemFulfillmentType(val rawValue: String) {
  ITEM_FULFILLMENT_TYPE_PREPARED("ITEM_FULFILLMENT_TYPE_PREPARED"),
  ITEM_FULFILLMENT_TYPE_INVENTORY("ITEM_FULFILLMENT_TYPE_INVENTORY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ItemFulfillmentType",
        listOf("ITEM_FULFILLMENT_TYPE_PREPARED", "ITEM_FULFILLMENT_TYPE_INVENTORY"))}
}
