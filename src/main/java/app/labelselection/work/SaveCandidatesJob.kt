package app.labelselection.work

import storestate.ThrowableState
import storestate.ViewState
import com.zaldavan.internal.android.network.models.organization.ImmutableStoreConfig
import com.zaldavan.internal.android.network.models.organization.OrganizationPrintSettings
import com.zaldavan.internal.android.network.models.print.Candidate
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig
import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel
import com.zaldavan.internal.android.network.models.organization.StoreSettings
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel

class SaveCandidatesJob(
    private val viewModel: ProductSelectionViewModel
) {
    suspend fun run() = with(viewModel) {
        // Without an organization nothing is saved and neither callback runs.
        val organization = organization ?: return@with
        val config = organization.printConfig.stickerTicketConfig()

        // Selection is by position in the full product list, the same indices the UI state uses,
        // so candidates keep product order.
        val candidates = products.value
            .filterIndexed { index, _ -> selectedIds.contains(index) }
            .map { Candidate(name = it.name, ids = it.ids) }

        // Saving candidates turns the existing ticket config on; without one, a default config is stored.
        val updatedConfig = config?.copy(true, candidates = candidates)
            ?: StickerTicketConfig()

        val updatedRecipe = ImmutableStoreConfig.Builder().apply {
            from(organization)
            printConfig(StickerPrintSettings(organization.printConfig, updatedConfig))
        }.build()

        val result = labelRepository.updateStoreConfig(storeId, updatedRecipe)
        // Any other result triggers no callback. The count passed may be zero when nothing is
        // selected.
        if (result == ViewState.IdleState) {
            onCandidatesSaved(candidates.size)
        } else if (result is ThrowableState) {
            onSaveFailed()
        }
    }
}

/**
 * The store's print settings with [stickerTicketConfig] in place of its own (the saved label
 * candidates); its fields carry the settings' names, as the store configuration is sent.
 */
class StickerPrintSettings(base: OrganizationPrintSettings, val stickerTicketConfig: StickerTicketConfig) : OrganizationPrintSettings {
    val templateId: String? = base.templateId()
    val printOnAccept = base.printOnAccept()
    val printOnReady = base.printOnReady()
    val sectionLayout: PrintSectionLayoutModel? = base.sectionLayout()
    val storeSettings: StoreSettings? = base.storeSettings()
    val locale: String? = base.locale()
    val printStickers = base.printStickers()
    val printTickets = base.printTickets()
    val autoPrint: Boolean? = base.autoPrint()

    override fun templateId() = templateId
    override fun printOnAccept() = printOnAccept
    override fun printOnReady() = printOnReady
    override fun sectionLayout() = sectionLayout
    override fun storeSettings() = storeSettings
    override fun stickerTicketConfig() = stickerTicketConfig
    override fun locale() = locale
    override fun printStickers() = printStickers
    override fun printTickets() = printTickets
    override fun autoPrint() = autoPrint
}
