package app.printer4

import analytics.MobileAnalytics
import app.navanalytics.ScreenTrackingClickListener
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.brand_selector.PrinterBrandSelectorFragment
import consumers.ScreenActionConsumer
import ui.decoration.GridSpacingDecoration
import groupadapter.SectionListAdapter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.util.stream.Collectors
import app.printer.bind.PaymentMethodMatcher
import ui.binding.PrinterBrandSelectorBinding
import app.printer.state.PrinterBrandInfo
import sections.ItemSection
import view2.throttledClicks

class PrinterBrandSelectorPresenter(
        fragment: PrinterBrandSelectorFragment,
        val analytics: MobileAnalytics,
        val viewModel: PrinterBrandSelectorState
): ScreenPresenter<PrinterBrandSelectorViewModel, PrinterBrandSelectorBinding>(fragment) {

    override fun present(
            viewModel: PrinterBrandSelectorViewModel,
            binding: PrinterBrandSelectorBinding,
            disposeScope: AutoDisposeScope
    ) {
        val backButton = binding.backButton
        val backClicks = ObservableMap(
                backButton.throttledClicks(),
                ScreenTrackingClickListener.ViewClickTracker(backButton, analytics, "printer_brand_selector_back")
        )
        disposeScope.viewScope().apply(backClicks).subscribe(ScreenActionConsumer(19, this))

        // The list's size does not depend on its contents, so item changes need no full relayout.
        binding.brandList.setHasFixedSize(true)
        binding.brandList.addItemDecoration(GridSpacingDecoration(context))
        val clickListener =
                ScreenTrackingClickListener("select_printer_brand", analytics)
        val section = ItemSection<Any>()
        val itemAdapterList = SectionListAdapter<Any>()
        // The section is added at index 0 before the adapter is attached. The observer below is
        // given this same section.
        itemAdapterList.addGroupAt(0, section)
        itemAdapterList.itemClickListener = ClickActionHandler(this, clickListener, viewModel, 0)
        binding.brandList.setAdapter(itemAdapterList)

        // Here this.viewModel is the constructor's PrinterBrandSelectorState, not the viewModel
        // parameter of present.
        val brands =
                PrinterBrandInfo.BRANDS
                        .stream()
                        .filter(PaymentMethodMatcher(14, this.viewModel))
                        .collect(Collectors.toList())

        val brandViewState = this.viewModel.viewModel.viewState
        val builder = ImmutableViewState.Builder()
        // The builder starts with only the brands that pass the filter, in BRANDS order.
        builder.brands.addAll(brands)
        brandViewState.k(ImmutableViewState(builder))

        // This uses the present parameter's view state, not the constructor property used above.
        viewModel.viewState.e(
                disposeScope,
                ListChangeObserver(section, 0)
        )
    }

}
