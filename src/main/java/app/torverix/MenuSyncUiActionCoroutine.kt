/*
 * Passes menu sync layout parameters to the view model's printer repository and suspends until
 * bootstrapMenuSyncLayout returns.
 */
package app.torverix

import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import menu2.MenuRepository

suspend fun syncMenuLayout(viewModel: PrileRiaSectionsViewModel, sections: List<MenuRepository.BootStrapSyncLayoutParams>) {
    viewModel.printerRepository.bootstrapMenuSyncLayout(sections)
}
