/*
 * Turns the selected products into label candidates, saves them in a rebuilt store config, and
 * reports the outcome to the view model. StickerPrintSettings delegates to the store's existing
 * print settings and overrides only the sticker ticket config, so all other print settings carry
 * over unchanged.
 */
package app.labelselection.work

import storestate.ThrowableState
import storestate.ViewState
import com.zaldavan.internal.android.network.models.organization.ImmutableStoreConfig
import com.zaldavan.internal.android.network.models.organization.OrganizationPrintSettings
import com.zaldavan.internal.android.network.models.print.Candidate
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig
import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel

class SaveCandidatesJob(
    private val viewModel: ProductSelectionViewModel
) {
    suspend fun run() = with(viewModel) {
        // Without an organization nothing is built or saved, and no callback fires.
        val organization = organization ?: return@with
        val config = organization.printConfig.stickerTicketConfig()

        // selectedIds is matched against list positions, so selecting indices 0 and 2 of three
        // products yields two candidates.
        val candidates = products.value
            .filterIndexed { index, _ -> selectedIds.contains(index) }
            .map { Candidate(name = it.name, ids = it.ids) }

        // Saving candidates turns the existing ticket config on; without one, a default config is used.
        val updatedConfig = (config ?: StickerTicketConfig())
            .copy(true, candidates = candidates)

        val updatedRecipe = ImmutableStoreConfig.Builder().apply {
            from(organization)
            printConfig(StickerPrintSettings(organization.printConfig, updatedConfig))
        }.build()

        val result = labelRepository.updateStoreConfig(storeId, updatedRecipe)
        // Only IdleState counts as success; any other non-throwable state triggers neither
        // callback.
        if (result == ViewState.IdleState) {
            onCandidatesSaved(candidates.size)
        } else if (result is ThrowableState) {
            onSaveFailed()
        }
    }
}

/**
 * The store's print settings with [stickerTicketConfig] in place of its own (the saved label
 * candidates).
 */
class StickerPrintSettings(base: OrganizationPrintSettings, val stickerTicketConfig: StickerTicketConfig) :
    OrganizationPrintSettings by base {
    override fun stickerTicketConfig() = stickerTicketConfig
}
