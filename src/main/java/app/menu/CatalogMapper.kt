/*
 * Converts local menu models (hours, items, categories, menus and SKUs) plus EntityMetaData into
 * generated Apollo input objects for catalog mutations. A nullable source field becomes
 * Optional.Absent and a non-null one becomes Optional.Present. toAvailability builds the hours
 * data that toCategoryRequest and toAvailabilityRequest wrap. toMoneyProto supplies the price for
 * the item, product and SKU requests. The object holds no state, so calls need no order, but
 * toProductRequest returns a different id on each call.
 */
package app.menu

import com.zaldavan.android.money.NanoMoney
import menu3.EntityMetaData
import menu3.Category
import menu3.MenuItem
import menu3.MenuItemHour
import menu3.FenroMex
import menu3.PackageFee
import menu3.SelectionData
import menu3.Sku
import com.apollographql.apollo3.api.Optional
import app.model3.AdditionalChargeApplicationRuleInput
import app.model3.AdditionalChargeInput
import app.model3.AdditionalChargeValueInput
import app.model3.AdditionalChargeType
import app.model3.CreateCustomerHoursStoreConfigurationInput as CategoryRequestInput
import app.model3.CategorySelectionDataInput
import app.model3.FulfillmentConfigurationInput
import app.model3.HoursDataInput
import app.model3.ItemSelectionDataInput
import app.model3.MenuTemplateCategoryDataInput as LocalizedCategoryInput
import app.model3.LocalizedStringInput
import app.model3.MenuTemplateEntityDataInput
import app.model3.MenuTemplateEntityInput
import app.model3.MenuTemplateHoursEntityDataInput
import app.model3.MenuTemplateItemDataInput
import app.model3.MenuTemplateMenuEntityDataInput
import app.model3.MoneyInput
import app.model3.PerQuantityRuleInput
import app.model3.PriceDataInput
import app.model3.CreateCustomerItemStoreConfigurationInput as ProductRequestInput
import app.model3.RegularHoursInput
import app.model3.SelectionDataInput
import app.model3.ServiceVisibilityInput
import app.model3.TimeRangeInput
import app.model3.UpdateCustomerItemStoreConfigurationInput
import app.model3.UpsertOrganizationSkuInput
import app.model3.DirectFulfillmentConfigurationInput
import app.model3.MenuMenuTemplateFenroMexDataInput
import app.model3.DayOfWeek
import java.math.BigInteger
import java.util.UUID

public object CatalogMapper {
    /**
     * The flag picks which id labels the hours: toCategoryRequest passes false to use the hour's
     * own id, and toAvailabilityRequest passes true to use entityHourId. If the chosen id is null,
     * hoursId is Absent.
     */
    public fun toAvailability(menuItemContainerAssociation: MenuItemHour, useEntityHourId: Boolean): HoursDataInput {
        val hoursId: Optional<String> =
            (if (useEntityHourId) menuItemContainerAssociation.entityHourId else menuItemContainerAssociation.id)
                ?.let { Optional.Present(it) }
                ?: Optional.Absent
        val allTime: Boolean = menuItemContainerAssociation.allTime
        // Stays empty when allTime is true, so an all-time entry sends no time ranges and only the
        // isUndefined flag.
        var regularHours: List<RegularHoursInput> = emptyList()
        if (!allTime) {
            val businessHoursOverrideAssociation: MenuItemHour = menuItemContainerAssociation
            // All seven days get the same single range, so one MenuItemHour cannot give different
            // hours on different days. For example, a start of 9:00 and an end of 17:00 becomes
            // that one range on Monday through Sunday.
            val daysOfWeek: MutableList<DayOfWeek> = mutableListOf()
            daysOfWeek.add(DayOfWeek.MONDAY)
            daysOfWeek.add(DayOfWeek.TUESDAY)
            daysOfWeek.add(DayOfWeek.WEDNESDAY)
            daysOfWeek.add(DayOfWeek.THURSDAY)
            daysOfWeek.add(DayOfWeek.FRIDAY)
            daysOfWeek.add(DayOfWeek.SATURDAY)
            daysOfWeek.add(DayOfWeek.SUNDAY)
            // The text format of both ends is whatever MenuItemHour.formatHourMinuteCompact
            // produces from the hour and minute fields.
            val startTime: String =
                MenuItemHour.formatHourMinuteCompact(businessHoursOverrideAssociation.startHour, businessHoursOverrideAssociation.startMinutes)
            val endTime: String =
                MenuItemHour.formatHourMinuteCompact(businessHoursOverrideAssociation.endHour, businessHoursOverrideAssociation.endMinutes)
            val availability: List<TimeRangeInput> = listOf(TimeRangeInput(startTime, endTime))
            regularHours = listOf(
                RegularHoursInput(daysOfWeek, availability)
            )
        }
        // isUndefined is always Present and carries allTime, so the flag is sent even when it is
        // false.
        return HoursDataInput(
            hoursId,
            regularHours,
            isUndefined = Optional.Present(allTime)
        )
    }

    /**
     * Because toAvailability is called with false, both the entity id and the hours id come from
     * menuItemHour.id, and both are Absent when it is null.
     */
    public fun toCategoryRequest(menuItemHour: MenuItemHour, entityMetaData: EntityMetaData): CategoryRequestInput {
        val entityId: Optional<String> = menuItemHour.id?.let { Optional.Present(it) } ?: Optional.Absent
        val hoursInput: HoursDataInput = CatalogMapper.toAvailability(menuItemHour, false)
        return CategoryRequestInput(
            entityId,
            menuItemHour.templateEntityId,
            entityMetaData.storeId,
            hoursInput,
        )
    }

    /**
     * Builds the update for an existing store-level item configuration. The price goes through
     * toMoneyProto. The hours reference is Absent when the item has no MenuItemHour or that hour
     * has no id.
     */
    public fun toItemRequest(menuItem: MenuItem, entityMetaData: EntityMetaData): UpdateCustomerItemStoreConfigurationInput {
        val storeConfigId: Optional<String> = menuItem.storeConfigId?.let { Optional.Present(it) } ?: Optional.Absent
        val storeId: String = entityMetaData.storeId
        val priceData: PriceDataInput =
            PriceDataInput(
                CatalogMapper.toMoneyProto(menuItem.price)
            )
        // The station id serves both as the product id here and as the direct fulfillment station
        // below, so the two always name the same station.
        val productId: Optional<String> = entityMetaData.stationId?.let { Optional.Present(it) } ?: Optional.Absent
        return UpdateCustomerItemStoreConfigurationInput(
            storeConfigId,
            storeId,
            priceData,
            productId,
            Optional.Present(FulfillmentConfigurationInput(
                Optional.Present(
                    DirectFulfillmentConfigurationInput(entityMetaData.stationId)
                )
            )),
            menuItem.menuItemHour?.id
                ?.let { Optional.Present(it) }
                ?: Optional.Absent,
        )
    }

    /**
     * Name and description are each sent as a single entry for the given locale. A mandatory
     * category requires at least one choice and any other requires zero. Visibility is a default
     * ServiceVisibilityInput.
     */
    public fun toLocalizedCategory(category: Category, locale: String): LocalizedCategoryInput {
        val nameMin: List<LocalizedStringInput> = listOf(
            LocalizedStringInput(locale, category.name)
        )
        val descriptionMin: List<LocalizedStringInput> = listOf(
            LocalizedStringInput(locale, category.description)
        )
        val entityId: Optional<String> = category.id?.let { Optional.Present(it) } ?: Optional.Absent
        val selectionDataInput: Optional<CategorySelectionDataInput> =
            Optional.Present(CategorySelectionDataInput(minimumNumberOfChoices = if (category.isMandatory) 1 else 0))
        val visibility: ServiceVisibilityInput = ServiceVisibilityInput()
        return LocalizedCategoryInput(
            entityId,
            nameMin,
            descriptionMin,
            Optional.Present(visibility),
            selectionDataInput,
        )
    }

    /**
     * Child ids are sent in the order of menuItemsContainer.children; for example, children a then
     * b give childrenIds [a, b]. The container id appears twice: raw at the top level and as an
     * Optional inside the FenroMex data, where it is Absent if null.
     */
    public fun toMenuRequest(menuItemsContainer: FenroMex, entityMetaData: EntityMetaData, locale: String): MenuTemplateEntityInput {
        val menuItemIds: MutableList<String> = mutableListOf()
        for (s in menuItemsContainer.children) {
            menuItemIds.add(s.id)
        }
        val maybeEntityId: Optional<String> = menuItemsContainer.id?.let { Optional.Present(it) } ?: Optional.Absent
        val descriptionData: List<LocalizedStringInput> = listOf(
            LocalizedStringInput(
                locale,
                menuItemsContainer.description,
            )
        )
        val nameData: List<LocalizedStringInput> = listOf(LocalizedStringInput(locale, menuItemsContainer.name))
        val selectionData: SelectionData = menuItemsContainer.selectionData
        // Only the maximum number of choices is optional. The minimum and the per-modifier limit
        // are passed through as they are.
        val maxChoicesMaybe: Optional<Int> =
            selectionData.maximumNumberOfChoices?.let { Optional.Present(it) } ?: Optional.Absent
        val selectionDataInput: SelectionDataInput =
            SelectionDataInput(
                selectionData.minimumNumberOfChoices,
                selectionData.maxPerModifierSelectionQuantity,
                maxChoicesMaybe,
            )
        return MenuTemplateEntityInput(
            menuItemsContainer.id,
            entityMetaData.menuTemplateId,
            MenuTemplateEntityDataInput(
                Optional.Present(
                    MenuTemplateMenuEntityDataInput(
                        childrenIds = Optional.Present(menuItemIds),
                        fenroMex = Optional.Present(
                            MenuMenuTemplateFenroMexDataInput(
                                maybeEntityId,
                                nameData,
                                descriptionData,
                                selectionDataInput,
                            )
                        ),
                    )
                ),
            ),
        )
    }

    /**
     * Copies the currency code and the units/nanos split unchanged; for example, 12 units and
     * 500000000 nanos stay 12 and 500000000. The BigInteger toInt conversion keeps only the low 32
     * bits, so values outside the Int range do not survive.
     */
    public fun toMoneyProto(money: NanoMoney): MoneyInput {
        val units: Int = money.units.toInt()
        val nanos: Int = money.nanos.toInt()
        val currencyCode: String = money.currencyCode
        return MoneyInput(
            currencyCode,
            units,
            nanos,
        )
    }

    /**
     * Creates a new store configuration under a fresh random UUID, so two calls for the same item
     * produce two different configuration ids. Like toItemRequest, it uses the station id for both
     * the product id and direct fulfillment, and it references the item's hours only when an hour
     * id exists.
     */
    public fun toProductRequest(menuItem: MenuItem, entityMetaData: EntityMetaData): ProductRequestInput {
        val uuid: String = UUID.randomUUID().toString()
        val stationId: String = entityMetaData.stationId
        val menuItemHour: MenuItemHour? = menuItem.menuItemHour
        return ProductRequestInput(
            Optional.Present(uuid),
            menuItem.id,
            entityMetaData.storeId,
            PriceDataInput(
                CatalogMapper.toMoneyProto(menuItem.price)
            ),
            stationId?.let { Optional.Present(it) } ?: Optional.Absent,
            Optional.Present(FulfillmentConfigurationInput(
                Optional.Present(
                    DirectFulfillmentConfigurationInput(stationId)
                )
            )),
            menuItemHour?.id?.let { Optional.Present(it) } ?: Optional.Absent,
        )
    }

    /**
     * Uses toAvailability with true, so the hours are labelled by entityHourId. They are wrapped
     * as an hours entity that is addressed by the hour's templateEntityId within the metadata's
     * menu template.
     */
    public fun toAvailabilityRequest(menuItemHour: MenuItemHour, entityMetaData: EntityMetaData): MenuTemplateEntityInput {
        val hoursInput: HoursDataInput = CatalogMapper.toAvailability(menuItemHour, true)
        return MenuTemplateEntityInput(
            menuItemHour.templateEntityId,
            entityMetaData.menuTemplateId,
            MenuTemplateEntityDataInput(
                hoursEntity = Optional.Present(
                    MenuTemplateHoursEntityDataInput(
                        hours = hoursInput,
                    )
                ),
            ),
        )
    }

    /**
     * Sends only the identity fields of the SKU: id, brand, organization, name and slug. It sends
     * no money amount. A null id or brand becomes Absent.
     */
    public fun toPriceRequest(sku: Sku): UpsertOrganizationSkuInput {
        val skuId: Optional<String> = sku.id?.let { Optional.Present(it) } ?: Optional.Absent
        val brandId: Optional<String> = sku.brandId?.let { Optional.Present(it) } ?: Optional.Absent
        return UpsertOrganizationSkuInput(
            skuId,
            brandId,
            sku.organizationId,
            sku.name,
            skuSlug = sku.skuSlug,
        )
    }

    /**
     * Builds a menu template item entity for the given SKU id. skuDescription goes into
     * parentsToAdd and skuName goes into parentsToRemove, each as a one-element list, or Absent
     * when null.
     */
    public fun toSkuRequest(
        menuItem: MenuItem,
        entityMetaData: EntityMetaData,
        skuId: String,
        locale: String,
        skuDescription: String?,
        skuName: String?,
    ): MenuTemplateEntityInput {
        val skuDescriptionData: Optional<List<String>> = skuDescription?.let { listOf(it) }
            ?.let { Optional.Present(it) }
            ?: Optional.Absent
        val skuNameData: Optional<List<String>> = skuName?.let { listOf(it) }
            ?.let { Optional.Present(it) }
            ?: Optional.Absent
        // Photo ids keep the order of menuItem.photos.
        val fenroMexIds = Optional.Present(menuItem.photos.map { it.id }.toList())
        val entityId: String? = menuItem.id
        // Only the nested item data gets an Optional id. The outer MenuTemplateEntityInput below
        // receives menuItem.id raw, even when it is null.
        val entityIdInput: Optional<String> = if (entityId == null) Optional.Absent else Optional.Present(entityId)
        val priceDataInput: PriceDataInput = PriceDataInput(
            CatalogMapper.toMoneyProto(menuItem.price)
        )
        val name: String = menuItem.name
        val publishedNamesInput: List<LocalizedStringInput> = listOf(
            LocalizedStringInput(locale, name)
        )
        val description: String = menuItem.description
        val publishedDescriptionsInput: List<LocalizedStringInput> = listOf(
            LocalizedStringInput(locale, description)
        )
        // presentIfNotNull is given freshly built objects here, so serviceVisibility and
        // selectionData are always Present.
        val serviceVisibility: Optional<ServiceVisibilityInput> =
            Optional.presentIfNotNull(ServiceVisibilityInput())
        val selectionData: Optional<ItemSelectionDataInput> =
            Optional.presentIfNotNull(ItemSelectionDataInput(menuItem.minimumPurchaseQuantity))
        // The packaging charge is built only when a package fee exists, its quantity is non-zero
        // and the fee is non-zero. Otherwise additionalCharge stays null and the request sends
        // additionalCharges as Absent. For example, a quantity of 2 and a fee of 1 unit 0 nanos
        // give one PACKAGING_CHARGE with a per-quantity rule of 2.
        val packageFee: PackageFee? = menuItem.packageFee
        var additionalCharge: List<AdditionalChargeInput>? = null
        if (packageFee != null) {
            val quantity: Int = packageFee.quantity
            var additionalCharge1: AdditionalChargeInput? = null
            if (quantity != 0) {
                val fee: NanoMoney = packageFee.fee
                val nanos: BigInteger = fee.nanos
                val units: BigInteger = fee.units
                // A zero fee adds no packaging charge
                if (nanos != BigInteger.ZERO || units != BigInteger.ZERO) {
                    // A positive quantity adds a per-quantity rule. A negative quantity still adds
                    // the charge, but with no application rule, because the null list becomes
                    // Optional.Absent below.
                    val applicationRuleMin: List<AdditionalChargeApplicationRuleInput>?
                    if (quantity > 0) {
                        applicationRuleMin = listOf<AdditionalChargeApplicationRuleInput>(
                            AdditionalChargeApplicationRuleInput(
                                Optional.Present(
                                    PerQuantityRuleInput(quantity)
                                )
                            )
                        )
                    } else {
                        applicationRuleMin = null
                    }
                    // The fee is converted inline with the same units, nanos and currency mapping
                    // as toMoneyProto, including the same 32-bit toInt conversion.
                    additionalCharge1 = AdditionalChargeInput(
                        AdditionalChargeType.PACKAGING_CHARGE,
                        AdditionalChargeValueInput(
                            Optional.Present(
                                MoneyInput(
                                    fee.currencyCode,
                                    fee.units.toInt(),
                                    fee.nanos.toInt(),
                                )
                            )
                        ),
                        if (applicationRuleMin == null) Optional.Absent else Optional.Present(applicationRuleMin),
                    )
                }
            }
            // The list holds at most one charge. It remains null when a fee exists but the
            // quantity or the amount is zero.
            additionalCharge = if (additionalCharge1 == null) null else listOf(additionalCharge1)
        }
        // childrenIds is Absent when menuItem.childrenIds is null. attachedEntityIds always
        // carries the photo ids, and is an empty list when the item has no photos.
        return MenuTemplateEntityInput(
            menuItem.id,
            entityMetaData.menuTemplateId,
            MenuTemplateEntityDataInput(
                Optional.Present(
                    MenuTemplateMenuEntityDataInput(
                        childrenIds = Optional.presentIfNotNull(menuItem.childrenIds),
                        attachedEntityIds = fenroMexIds,
                        item = Optional.presentIfNotNull(
                            MenuTemplateItemDataInput(
                                entityIdInput,
                                publishedNamesInput,
                                description = publishedDescriptionsInput,
                                priceData = priceDataInput,
                                skuId = skuId,
                                serviceVisibility = serviceVisibility,
                                selectionData = selectionData,
                                additionalCharges = Optional.presentIfNotNull(additionalCharge),
                            )
                        ),
                        parentsToAdd = skuDescriptionData,
                        parentsToRemove = skuNameData,
                    )
                ),
            ),
        )
    }
}
