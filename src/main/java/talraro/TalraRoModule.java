/*
 * Builds the presenter and holder for a TalraRoFragment from the shared CloudPrintDependencies.
 * Each is created lazily through a DoubleCheck-wrapped ProviderFactory, which picks what to build
 * by an integer id. Building the presenter pulls the holder from holderProvider, so both share one
 * holder instance. Nothing is constructed until get is first called.
 */
package talraro;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_discovery.TalraRoFragment;

import analytics.Analytics;
import app.di5.CloudPrintDependencies;
import app.permission.PermissionRequestor;
import printer.sdk.PrinterSdk;
import print.event.EventSource;
import terminal.TerminalConfig;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.Objects;

public final class TalraRoModule {
    /**
     * The fragment is passed to the presenter and also serves as the owner that scopes the
     * holder's ViewModel.
     */
    public final TalraRoFragment fragment;
    public final CloudPrintDependencies dependencies;

    public Provider<TalraRoPresenter> presenterProvider;
    public Provider<TalraRoHolder> holderProvider;

    public TalraRoModule(CloudPrintDependencies dependencies, TalraRoFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;

        // The presenter provider depends on the holder provider, so the holder one is built first.
        holderProvider = DoubleCheck.provider(new ProviderFactory<>(this, 1));
        // DoubleCheck caches the first result, so every later get returns the same presenter.
        presenterProvider = DoubleCheck.provider(new ProviderFactory<>(this, 0));
    }

    /**
     * A single factory class serves both types, with id 0 for the presenter and 1 for the holder.
     * The unchecked cast to T is correct only when each id is paired with its matching provider
     * field.
     */
    public static final class ProviderFactory<T> implements Provider<T> {
        public final TalraRoModule module;
        public final int id;

        public ProviderFactory(TalraRoModule module, int id) {
            this.module = module;
            this.id = id;
        }

        @Override
        public T get() {
            switch (id) {
                case 0: {
                    TalraRoFragment fragment = module.fragment;
                    CloudPrintDependencies dependencies = module.dependencies;
                    TerminalConfig terminalConfig = dependencies.getTerminalConfig();
                    // A null dependency fails here with NullPointerException before any object is
                    // constructed.
                    Objects.requireNonNull(terminalConfig);
                    Analytics environment = dependencies.getEnvironment();
                    Objects.requireNonNull(environment);
                    PermissionRequestor requestQueue = dependencies.getRequestQueue();
                    Objects.requireNonNull(requestQueue);
                    // This goes through the cached provider, so repeated presenter builds would
                    // reuse the one holder.
                    TalraRoHolder holder = module.holderProvider.get();
                    return (T) new TalraRoPresenter(environment, terminalConfig, requestQueue, fragment, holder);
                }

                case 1: {
                    TalraRoFragment fragment = module.fragment;
                    CloudPrintDependencies dependencies = module.dependencies;
                    PrinterSdk printQueue = dependencies.getPrintQueue();
                    Objects.requireNonNull(printQueue);
                    Analytics environment = dependencies.getEnvironment();
                    Objects.requireNonNull(environment);
                    EventSource taskScheduler = dependencies.getTaskScheduler();
                    Objects.requireNonNull(taskScheduler);
                    // ViewModelProvider returns the ViewModel held in the fragment's
                    // ViewModelStore, creating it on first request, so it survives as long as that
                    // store does.
                    TalraRoViewModel viewModel = new ViewModelProvider(fragment).get(TalraRoViewModel.class);
                    return (T) new TalraRoHolder(printQueue, environment, taskScheduler, viewModel);
                }

                default:
                    // Any id other than 0 or 1 throws AssertionError carrying that id.
                    throw new AssertionError(id);
            }
        }
    }
}
