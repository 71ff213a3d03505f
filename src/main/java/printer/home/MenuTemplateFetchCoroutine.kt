/*
 * Loads the facility's store links and the full template list side by side, then picks out store
 * ids for the "meituan", "eleme" and "qrco" channel slugs. It also finds the matching template ids
 * for the first two. Both fetches are wrapped in runCatching, so a failed fetch becomes an empty
 * list and its ids come out as "". All five ids are written into the view model's UI state in one
 * update.
 */
package printer.home

import com.zaldavan.internal.android.cloudprint.MenuTemplateInfo
import com.zaldavan.internal.android.network.models.organization.StoreSettings as StoreLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await

/**
 * Loads the facility's store links and the menu templates, then stores the Meituan,
 * Eleme and QRCO store ids and matching template ids in the UI state.
 */
internal class MenuTemplateFetchCoroutine(
    private val viewModel: PrinterHomeViewModel,
    private val facilityId: String
) {
    /**
     * Both async children start before awaitAll, so the two fetches overlap; result order follows
     * list order, not completion order.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val results =
            listOf(
                scope.async {
                    runCatching {
                        viewModel.cloudPrintManager.fetchTemplate(facilityId).await()
                    }
                },
                scope.async {
                    runCatching {
                        viewModel.cloudPrintManager.fetchAllTemplates().await()
                    }
                }

            ).awaitAll()

        // Index 0 is always the store-link fetch and index 1 the template fetch, which is what
        // makes these unchecked casts line up.
        @Suppress("UNCHECKED_CAST")
        val orderChannels = (results[0].getOrNull() ?: emptyList<StoreLink?>()) as List<StoreLink?>
        @Suppress("UNCHECKED_CAST")
        val menuTemplates = (results[1].getOrNull() ?: emptyList<MenuTemplateInfo>()) as List<MenuTemplateInfo>

        // Slugs match case-insensitively and the first match wins, for example links [null,
        // {ofoSlug "MEITUAN", storeId "42"}] give "42". Null entries compare false and are
        // skipped.
        val meituanStoreId =
            orderChannels
                .find { channel -> channel?.ofoSlug.equals("meituan", ignoreCase = true) }
                ?.storeId ?: ""
        // A template counts only if both its slug and its store id match, so a template for
        // another store is ignored.
        val meituanMenuTemplateId =
            if (meituanStoreId.isNotBlank()) {
                menuTemplates
                    .find { template ->
                        template.ofoSlug.equals("meituan", ignoreCase = true) &&
                            meituanStoreId == template.storeId
                    }
                    ?.templateId ?: ""
            } else {
                ""
            }

        val elemeStoreId =
            orderChannels
                .find { channel -> channel?.ofoSlug.equals("eleme", ignoreCase = true) }
                ?.storeId ?: ""
        val elemeMenuTemplateId =
            if (elemeStoreId.isNotBlank()) {
                menuTemplates
                    .find { template ->
                        template.ofoSlug.equals("eleme", ignoreCase = true) &&
                            elemeStoreId == template.storeId
                    }
                    ?.templateId ?: ""
            } else {
                ""
            }

        // "qrco" gets only a store id; no template is looked up for it.
        val qrcoStoreId =
            orderChannels
                .find { channel -> channel?.ofoSlug.equals("qrco", ignoreCase = true) }
                ?.storeId ?: ""

        // Every field is overwritten, so a channel missing from this fetch resets its earlier ids
        // to "".
        viewModel._uiState.update { state ->
            state.copy(
                meituanStoreId = meituanStoreId,
                meituanMenuTemplateId = meituanMenuTemplateId,
                elemeStoreId = elemeStoreId,
                elemeMenuTemplateId = elemeMenuTemplateId,
                qrcoStoreId = qrcoStoreId
            )
        }
    }
}
