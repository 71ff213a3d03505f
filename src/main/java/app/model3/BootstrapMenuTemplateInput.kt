/*
 * Carries a required menu template plus three optional bootstrap sources, and the caller must pass
 * each one explicitly because none has a default.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class BootstrapMenuTemplateInput(
    val menu: CreateMenuTemplateInput,
    val storeMenuData: Optional<StoreMenuBootstrapInput?>,
    val externalStoreMenuData: Optional<EntityIdAndExternalServiceSlugInput?>,
    val externalStoreMenuBootstrapData: Optional<ExternalStoreMenuBootstrapDataInput?>
)
