package app.model3

import apollo.api.Maybe

/**
 * Only menu is required; the three bootstrap sources each take a Maybe.
 */
data class BootstrapMenuTemplateInput(
    val menu: CreateMenuTemplateInput,
    val storeMenuData: Maybe<StoreMenuBootstrapInput>,
    val externalStoreMenuData: Maybe<EntityIdAndExternalServiceSlugInput>,
    val externalStoreMenuBootstrapData: Maybe<ExternalStoreMenuBootstrapDataInput>
)
