/*
 * Turns one menu template item into a MenuItem, using the template's photos and two optional maps
 * of store item and store hours configurations. The item's id looks up its store configuration.
 * That configuration's hours id then looks up an hours configuration. Either lookup may find
 * nothing, and each affected field then falls back to template values or fixed defaults. The
 * mapper keeps no state, so calls do not depend on each other or on their order.
 */
package menu3

import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.ItemEntity
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.MenuPhoto
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerHoursStoreConfiguration
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerItemStoreConfiguration
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.ItemEntity.ItemAdditionalCharge.PerQuantityRule
import app.model3.AdditionalChargeType

object MenuItemMapper {

  /**
   * Builds a MenuItem from a template item. A store configuration for the item, when present,
   * overrides template values, and its price wins over the template price. The item is unavailable
   * only when a direct fulfillment configuration has an indefinite suspension.
   */
  fun createMenuItem(
      menuItemEntity: ItemEntity,
      photoEntities: List<MenuPhoto>,
      customerItemStores: Map<String, CustomerItemStoreConfiguration>?,
      customerHoursStoreConfigurations: Map<String, CustomerHoursStoreConfiguration>?,
      templateId: String?,
  ): MenuItem {

    // Null when the map is null or has no entry for this item id; every later read of
    // itemStoreConfig uses a safe call, so the template values apply in that case.
    val itemStoreConfig = customerItemStores?.get(menuItemEntity.id)

    // Keeps the template photos whose id is among the item's attached entity ids, in the order of
    // photoEntities rather than of attachedEntityIds; the first kept photo also becomes imageUrl,
    // which is null when none match.
    val photos =
        photoEntities
            .filter { it.id in menuItemEntity.attachedEntityIds }
            .map { Photo(id = it.id, url = it.photoUrl) }
            .toList()

    // Hours come only from the first time range of the first regular-hours entry: the first two
    // characters give the hour and the last two the minutes, so a start of "09:30" yields 9 and
    // 30, and a missing or unparsable part yields 0. packageFee looks only at the first packaging
    // charge and is null when that charge's value does not convert; its quantity comes from the
    // first application rule when that rule is per-quantity, and is 1 otherwise.
    return MenuItem(
        id = menuItemEntity.id,
        name = menuItemEntity.name.firstOrNull()?.value ?: "",
        description =
            if (menuItemEntity.description.isEmpty()) {
              ""
            } else {
              // The isEmpty check keeps first() from throwing on an empty list, and only the first
              // description entry is ever used, as with the name.
              menuItemEntity.description.first().value
            },
        storeConfigId = itemStoreConfig?.id,
        price = (itemStoreConfig?.priceData?.price ?: menuItemEntity.priceData.price).asNanoMoney(),
        imageUrl = photos.firstOrNull()?.url,
        categoryId = templateId,
        skuId = menuItemEntity.skuId,
        photos = photos,
        onShelf =
            (itemStoreConfig?.fulfillmentConfiguration
                    as? CustomerItemStoreConfiguration.DirectFulfillmentConfiguration)
                ?.suspensionStatus
                ?.isIndefinite != true,
        childrenIds = menuItemEntity.childrenIds,
        menuItemHour =
            itemStoreConfig?.hoursId?.let { hoursId ->
              customerHoursStoreConfigurations?.get(hoursId)?.let { config ->
                MenuItemHour(
                    id = config.id,
                    templateEntityId = config.templateEntityId,
                    allTime = config.hours.isUndefined ?: false,
                    startHour =
                        config.hours.regularHours
                            .getOrNull(0)
                            ?.hours
                            ?.getOrNull(0)
                            ?.start
                            ?.take(2)
                            ?.toIntOrNull()
                            ?: 0,
                    startMinutes =
                        config.hours.regularHours
                            .getOrNull(0)
                            ?.hours
                            ?.getOrNull(0)
                            ?.start
                            ?.takeLast(2)
                            ?.toIntOrNull()
                            ?: 0,
                    endHour =
                        config.hours.regularHours
                            .getOrNull(0)
                            ?.hours
                            ?.getOrNull(0)
                            ?.end
                            ?.take(2)
                            ?.toIntOrNull()
                            ?: 0,
                    endMinutes =
                        config.hours.regularHours
                            .getOrNull(0)
                            ?.hours
                            ?.getOrNull(0)
                            ?.end
                            ?.takeLast(2)
                            ?.toIntOrNull()
                            ?: 0)
              }
            },
        minimumPurchaseQuantity = menuItemEntity.purchaseQuantity?.minimumQuantity ?: 1,
        packageFee =
            menuItemEntity.additionalCharges
                ?.firstOrNull { it.chargeType == AdditionalChargeType.PACKAGING_CHARGE }
                ?.let { packageChargeConfig ->
                  packageChargeConfig.chargeValue.asNanoMoney()?.let { fee ->
                    PackageFee(
                        fee = fee,
                        quantity =
                            (packageChargeConfig.applicationRules
                                    .firstOrNull()
                                    ?.let { it as? PerQuantityRule }
                                    ?.quantity
                                    ?: 1))
                  }
                },
    )
  }
}
