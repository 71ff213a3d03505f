/*
 * Builds the presenter for one printer connection selection screen, together with the inputs it
 * needs, from a parent dependency set and the fragment. Each provider is a ComponentProvider
 * chosen by a number and wrapped in DoubleCheck, so each object is created once on first get and
 * then reused. Creating the presenter pulls the inputs from stateProvider, so both fields must be
 * set before get is called.
 */
package app.printer6;

import androidx.lifecycle.ViewModelProvider;

import app.di5.CloudPrintDependencies;


import com.zaldavan.otter.mobile.feature.printer.screen.connection_type_selector.PrinterConnectionSelectionFragment;

import dagger.internal.DoubleCheck;

import analytics.Analytics;

import javax.inject.Provider;

import printer.sdk.PrinterSdk;

import printing.PrinterSource;
import java.util.Objects;

public final class PrinterConnectionComponent {

    public final PrinterConnectionSelectionFragment fragment;
    public final CloudPrintDependencies parent;
    public Provider<PrinterConnectionInputs> stateProvider;
    public Provider<PrinterConnectionSelectorPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PrinterConnectionComponent(
            CloudPrintDependencies parent,
            PrinterConnectionSelectionFragment fragment) {
        this.fragment = fragment;
        this.parent = parent;
        this.stateProvider =
                DoubleCheck.provider(
                        new ComponentProvider<PrinterConnectionInputs>(
                                this, 1));
        // The assignment order here does not matter because nothing is built until get is called,
        // and by then both fields are set.
        this.presenterProvider =
                DoubleCheck.provider(
                        new ComponentProvider<PrinterConnectionSelectorPresenter>(
                                this, 0));
    }

    /**
     * Picks what to build by index: 0 yields the presenter, 1 yields the inputs, and any other
     * value throws AssertionError.
     */
    public static final class ComponentProvider<T> implements Provider<T> {
        public final PrinterConnectionComponent owner;

        public final int index;

        public ComponentProvider(PrinterConnectionComponent owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            PrinterConnectionComponent component = owner;
            int index = this.index;
            switch (index) {
                case 0: {
                    PrinterConnectionSelectionFragment fragment = component.fragment;
                    // Going through the cached provider means the presenter gets the same inputs
                    // instance as every other caller of stateProvider.
                    PrinterConnectionInputs inputs = component.stateProvider.get();
                    Analytics environment = component.parent.getEnvironment();
                    // requireNonNull throws NullPointerException when the parent returns null, so
                    // the failure happens here rather than inside the presenter.
                    Objects.requireNonNull(environment);
                    return (T) new PrinterConnectionSelectorPresenter(fragment, inputs, environment);
                }
                case 1: {
                    PrinterConnectionSelectionFragment fragment = component.fragment;
                    PrinterSource printerSource = component.parent.getTerminalConfig();
                    Objects.requireNonNull(printerSource);
                    PrinterSdk printerSdk = component.parent.getPrintQueue();
                    Objects.requireNonNull(printerSdk);
                    // A ViewModelProvider scoped to the fragment returns that fragment's existing
                    // view model if one already exists.
                    PrinterConnectionSelectionViewModel viewModel =
                            new ViewModelProvider(fragment)
                                    .get(PrinterConnectionSelectionViewModel.class);
                    return (T) new PrinterConnectionInputs(printerSource, printerSdk, viewModel);
                }
                default:
                    throw new AssertionError(index);
            }
        }
    }
}
