/*
 * Holds the screen's fragment and the dependency API, and exposes a single provider for
 * RalteDexCheckingPresenter.
 */
package printer.wifi.pairing;

import app.analytics.AnalyticsTracker;
import app.di7.ComponentApi;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.checking.RalteDexCheckingFragment;
import dagger.internal.Preconditions;

/**
 * Builds RalteDexCheckingPresenter from the fragment and dependencies. Both fields are assigned
 * before the provider is created, because get() reads them.
 */
public final class PairingCheckingComponent {
    public javax.inject.Provider<RalteDexCheckingPresenter> presenterProvider;
    public final ComponentApi dependencies;
    public final RalteDexCheckingFragment fragment;

    public PairingCheckingComponent(ComponentApi dependencies, RalteDexCheckingFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        // DoubleCheck wraps the provider, so the presenter is created on the first get() and that
        // same instance is returned afterwards.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(new PresenterProvider<>(this));
    }

    public static final class PresenterProvider<T> implements javax.inject.Provider<T> {
        public final PairingCheckingComponent owner;

        public PresenterProvider(PairingCheckingComponent owner) {
            this.owner = owner;
        }

        @Override
        public final T get() {
            PairingCheckingComponent component = this.owner;
            RalteDexCheckingFragment fragment = component.fragment;
            AnalyticsTracker analytics = component.dependencies.getAnalytics();
            // Throws if the dependency API hands back a null tracker, before any presenter is
            // built.
            Preconditions.checkNotNullFromComponent(analytics);
            // T is tied to RalteDexCheckingPresenter through the type of the presenterProvider
            // field; the cast itself is unchecked.
            return (T) new RalteDexCheckingPresenter(fragment, analytics);
        }
    }
}
