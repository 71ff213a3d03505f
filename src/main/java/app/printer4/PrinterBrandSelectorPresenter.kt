package app.printer4

import analytics.Analytics
import app.navanalytics.ScreenTrackingClickListener
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.brand_selector.PrinterBrandSelectorFragment
import com.mikepenz.fastadapter.FastAdapter
import ui.decoration.GridSpacingDecoration
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.util.stream.Collectors
import ui.binding.PrinterBrandSelectorBinding
import app.printer.state.PrinterBrandInfo
import view2.throttledClicks

class PrinterBrandSelectorPresenter(
        fragment: PrinterBrandSelectorFragment,
        val analytics: Analytics,
        val viewModel: PrinterBrandSelectorState
): ScreenPresenter<PrinterBrandSelectorFragment, PrinterBrandSelectorViewModel, PrinterBrandSelectorBinding>(fragment) {

    override fun present(
            viewModel: PrinterBrandSelectorViewModel,
            binding: PrinterBrandSelectorBinding,
            disposeScope: AutoDisposeScope
    ) {
        val backButton = binding.backButton
        val backClicks = backButton.throttledClicks().map(
                ScreenTrackingClickListener.ClickConsumer(backButton, analytics as app.analytics.Analytics, "printer_brand_selector_back")
        )
        disposeScope.observableScope<Unit>().apply(backClicks).subscribe { navigator.router.navigateUp() }

        // The list's size does not depend on its contents, so item changes need no full relayout.
        binding.brandList.setHasFixedSize(true)
        binding.brandList.addItemDecoration(GridSpacingDecoration(context))
        val clickListener =
                ScreenTrackingClickListener("select_printer_brand", analytics as app.analytics.Analytics)
        val section = ItemAdapter<PrinterBrandItem>()
        val itemAdapterList = FastAdapter<PrinterBrandItem>()
        // The section is added at index 0 before the adapter is attached. The observer below is
        // given this same section.
        itemAdapterList.addAdapter(0, section)
        // R8's merged click class ClickActionHandler (kind 0), written out: the tracking listener
        // runs, then the tapped brand goes to the Wi-Fi tutorial with the view model's facility.
        itemAdapterList.onClickListener = { view, _, item, _ ->
            clickListener.onClick(view!!)
            navigator.navigate(PrinterBrandSelectorToWifiTutorialArgs(item.model.brand, viewModel.facilityId, viewModel.facilityCountryCode))
            true
        }
        binding.brandList.setAdapter(itemAdapterList)

        // Here this.viewModel is the constructor's PrinterBrandSelectorState, not the viewModel
        // parameter of present.
        // A brand is listed when it is one of the configured brands and its filter accepts the
        // config (R8's PaymentMethodMatcher kind 14, written out).
        val brands =
                (PrinterBrandInfo.BRANDS as List<PrinterBrandInfo>)
                        .stream()
                        .filter { this.viewModel.brands.contains(it.brand) && it.filter.test(this.viewModel.facility) }
                        .collect(Collectors.toList())

        val brandViewState = this.viewModel.viewModel.viewStateLiveData
        val builder = ImmutableViewState.Builder()
        // The builder starts with only the brands that pass the filter, in BRANDS order.
        builder.brands.addAll(brands)
        brandViewState.value = ImmutableViewState(builder)

        // This uses the present parameter's view state, not the constructor property used above.
        // ListChangeObserver kind 0, written out: each brand becomes a PrinterBrandItem.
        viewModel.viewStateLiveData.observe(disposeScope) { state -> section.set(state.brands.map { PrinterBrandItem(it) }) }
    }

}
