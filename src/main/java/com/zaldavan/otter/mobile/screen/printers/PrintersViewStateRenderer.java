/*
 * Renders each ViewState of the Printers tab onto the fragment binding and ignores states that
 * have no facility. For each state it sets the header title and the printer count, and it chooses
 * which of the loading, empty, list and error panels are visible. It rebuilds the printer list in
 * a new adapter and subscribes the header, add-printer and retry clicks through the scope's
 * auto-dispose converter. A retry click turns into a reload of the facility that was rendered.
 */
package com.zaldavan.otter.mobile.screen.printers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.valrerio.otter_merchant.R;

import app.printers.SelbeLioConsumer;
import app.printers.NewPrinterNavConsumer;
import app.printers.PrinterDetailClickHandler;
import app.printers.PrinterListItem;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

import app.ui.printers.LoadingPrintersBinding;

import com.mikepenz.fastadapter.FastAdapter;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import view2.ViewClicksKt;

import app.outcome.Facility;

import app.ui.binding2.FragmentPrintersBinding;
import app.ui.binding2.GenericErrorBinding;
import app.ui.binding2.IncludeEmptyPrintersBinding;
import app.ui.binding2.InfoBinding;
import app.ui.binding2.OrderFeedFooterBinding;

/**
 * Holds no mutable state, so each accept call renders the whole state again from scratch.
 */
public final class PrintersViewStateRenderer implements Consumer<PrintersViewModel.ViewState> {

    public final PrintersPresenter view;
    public final FragmentPrintersBinding binding;
    public final PrintersViewModel viewModel;
    public final AutoDisposeScope scopeProvider;

    public PrintersViewStateRenderer(final PrintersPresenter view,
                                     final FragmentPrintersBinding binding,
                                     final PrintersViewModel viewModel,
                                     final AutoDisposeScope scopeProvider) {
        this.view = view;
        this.binding = binding;
        this.viewModel = viewModel;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final void accept(final PrintersViewModel.ViewState state) {
        final Facility facility = state.getFacility();
        // A state without a facility leaves every view exactly as it was.
        if (facility != null) {
            // The section adapter is new on each render, so items from an earlier state never
            // carry over.
            ItemAdapter printerSection = new ItemAdapter<>();
            boolean isLoading = state.isLoading();
            Throwable error = state.error();
            ImmutableList<PrintQueueMapping> mappings = state.getPrinterQueuesMappings();
            Context context = view.context;
            Resources res = context.getResources();
            FastAdapter printerAdapter;
            binding.headerSection.titleView.setText(facility.getName());
            OrderFeedFooterBinding printerSectionBinding = binding.printerSection;
            ((TextView) printerSectionBinding.footerView)
                    .setText(res.getString(R.string.home_connected_printers, Integer.valueOf(0)));
            InfoBinding headerSection = binding.headerSection;
            Observable supportClicks = ViewClicksKt.throttledClicks(headerSection.imageView);
            ((ObservableSubscribeProxy) scopeProvider.autoDisposeConverter().apply(supportClicks))
                    .subscribe(new PrintersResultConsumer(1, view, scopeProvider));
            LoadingPrintersBinding loadingPrinters = binding.includeLayoutLoadingPrinters;
            IncludeEmptyPrintersBinding emptyPrinters = binding.includeEmptyPrinters;
            GenericErrorBinding errorLoadingPrinters = binding.includeErrorLoadingPrinters;
            // While loading, only the loading panel of the three status panels is shown, and the
            // printer list view keeps whatever visibility the previous render gave it.
            if (isLoading) {
                ((ConstraintLayout) loadingPrinters.layoutContainer).setVisibility(View.VISIBLE);
                ((ConstraintLayout) errorLoadingPrinters.layoutError).setVisibility(View.GONE);
                ((ConstraintLayout) emptyPrinters.layoutEmptyPrinters).setVisibility(View.GONE);
            } else {
                View printerSectionView = binding.scrollViewPrinters;
                // A null list and an empty list are treated alike: a finished fetch with zero
                // mappings hides the list and shows the empty panel.
                if (mappings == null || mappings.size() == 0) {
                    printerSection.clear();
                    printerSectionView.setVisibility(View.GONE);
                    ((ConstraintLayout) emptyPrinters.layoutEmptyPrinters).setVisibility(View.VISIBLE);
                } else {
                    ((ConstraintLayout) emptyPrinters.layoutEmptyPrinters).setVisibility(View.GONE);
                    printerSectionView.setVisibility(View.VISIBLE);
                    printerSectionBinding.getRoot().setVisibility(View.VISIBLE);
                    // With three mappings, for example, the footer shows home_connected_printers
                    // formatted with 3, and three PrinterListItem rows are set.
                    int typeCount = mappings.size();
                    String connectedPrintersLabel = context.getResources().getString(
                            R.string.home_connected_printers, Integer.valueOf(typeCount));
                    ((TextView) printerSectionBinding.footerView).setText(connectedPrintersLabel);
                    List listItems = mappings.stream().map(
                            PrinterListItem::new).collect(Collectors.toList());
                    printerSection.set(listItems);
                }
                ((ConstraintLayout) loadingPrinters.layoutContainer).setVisibility(View.GONE);
            }

            // This check runs after the list branch, so the error panel wins. A finished state
            // with an error and no mappings first shows the empty panel, then this check hides it
            // and shows the error panel. A loading state hides the error panel even if an error is
            // still set.
            if (error != null  && !isLoading) {
                ((ConstraintLayout) errorLoadingPrinters.layoutError).setVisibility(View.VISIBLE);
                ((ConstraintLayout) emptyPrinters.layoutEmptyPrinters).setVisibility(View.GONE);
                ((ConstraintLayout) loadingPrinters.layoutContainer).setVisibility(View.GONE);
            } else {
                ((ConstraintLayout) errorLoadingPrinters.layoutError).setVisibility(View.GONE);
            }

            // A new FastAdapter is built on each render with the section at position 0, and its
            // click handler gets this render's facility.
            printerAdapter = new FastAdapter<>();
            printerAdapter.addAdapter(0, printerSection);
            printerAdapter.setOnClickListener(new PrinterDetailClickHandler(view, facility));
            ((RecyclerView) printerSectionBinding.root).setAdapter(printerAdapter);
            // The support icon is shown again for other facilities. It is hidden for the
            // facilities whose editing the home sheet hides too (isCssFacility).
            if (facility.isCssFacility()) {
                headerSection.imageView.setVisibility(View.GONE);
            } else {
                headerSection.imageView.setVisibility(View.VISIBLE);
            }
            Observable selbeLioClicks = ViewClicksKt.throttledClicks(headerSection.subtitleView);
            ((ObservableSubscribeProxy) scopeProvider.autoDisposeConverter().apply(selbeLioClicks))
                    .subscribe(new SelbeLioConsumer(view));
            // The section title and the empty panel's button both subscribe NewPrinterNavConsumer
            // with this facility, built with 0 and 1 respectively.
            Observable addPrinterClicks = ViewClicksKt.throttledClicks((TextView) printerSectionBinding.titleView);
            ((ObservableSubscribeProxy) scopeProvider.autoDisposeConverter().apply(addPrinterClicks))
                    .subscribe(new NewPrinterNavConsumer(view, facility, 0));
            Observable emptyAddPrinterClicks = ViewClicksKt.throttledClicks(emptyPrinters.buttonAddPrinter);
            ((ObservableSubscribeProxy) scopeProvider.autoDisposeConverter().apply(emptyAddPrinterClicks))
                    .subscribe(new NewPrinterNavConsumer(view, facility, 1));
            Observable retryClicks = ViewClicksKt.throttledClicks((Button) errorLoadingPrinters.buttonRetry);
            PrintersLoadFunction reload = new PrintersLoadFunction(viewModel, facility);
            // Each retry tap is mapped by PrintersLoadFunction, built with the view model and this
            // facility, into a Single. Tapping retry again disposes an unfinished one.
            Observable reloads = retryClicks.switchMapSingle(reload);
            ((ObservableSubscribeProxy) scopeProvider.autoDisposeConverter().apply(reloads)).subscribe();
        }
    }
}
