/*
 * Builds the presenter for the one-click pairing failure tutorial screen from a fragment and a
 * component. The constructor stores both inputs and wraps a PresenterProvider in Dagger's
 * DoubleCheck. The first get on provider creates the presenter, and later calls return that same
 * instance.
 */
package app.dialog2;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickPairingFailTutorialFragment;

import app.di7.ComponentApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OneClickPairingFailTutorialFactory {

    public final OneClickPairingFailTutorialFragment fragment;

    public final ComponentApi dependencies;

    public Provider<OneClickPairingFailPresenter> provider;

    public OneClickPairingFailTutorialFactory(ComponentApi dependencies, OneClickPairingFailTutorialFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        // PresenterProvider reads fragment and dependencies back from this object, so both fields
        // must be assigned before this line, as they are.
        this.provider = DoubleCheck.provider(new PresenterProvider<>(this));
    }

    public static final class PresenterProvider<T> implements Provider<T> {

        public final OneClickPairingFailTutorialFactory oneClickPairingFailTutorialActivitySubcomponent;

        public PresenterProvider(OneClickPairingFailTutorialFactory oneClickPairingFailTutorialActivitySubcomponent) {
            this.oneClickPairingFailTutorialActivitySubcomponent = oneClickPairingFailTutorialActivitySubcomponent;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            OneClickPairingFailTutorialFactory oneClickPairingFailTutorialActivitySubcomponentImpl = oneClickPairingFailTutorialActivitySubcomponent;
            OneClickPairingFailTutorialFragment oneClickPairingFailTutorialFragment = oneClickPairingFailTutorialActivitySubcomponentImpl.fragment;
            ComponentApi component = oneClickPairingFailTutorialActivitySubcomponentImpl.dependencies;
            // Throws if the component's printerRepository returns null, so get fails before any
            // presenter is made.
            Preconditions.checkNotNullFromComponent(component.printerRepository());
            return (T) new OneClickPairingFailPresenter(oneClickPairingFailTutorialFragment);
        }
    }
}
