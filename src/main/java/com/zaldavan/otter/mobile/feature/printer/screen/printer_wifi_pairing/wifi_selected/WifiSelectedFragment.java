/*
 * Inflates the Wi-Fi selection screen for printer pairing, checks that every required view is
 * present, and wraps the views in a binding object. It also supplies a view model factory that
 * builds WifiSelectedViewModel from the presenter, a printer health-check URL resolved from
 * config, and a WifiConnectionManager built for the printer. inject copies the presenter, URL
 * resolver and printer info from the activity's dependency component into public fields. The
 * factory reads those fields only when it creates the view model, so inject must run before the
 * view model is first requested.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.wifi_selected;

import component.ComponentLookup;

import config.ConfigKey;

import di.ActivityComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.otter_merchant.R;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import presentation.Presenter;

import printerbinding.FragmentPrinterRalteDexWifiSelectedBinding;

import printers.PrinterInfo;

import printing.PrinterRalteDexComponent;
import printing.PrinterRalteDexComponentImpl;

import provision.IndexedProvider;

import urls.UrlResolver;

import wifi.WifiConnectionManager;

import wifiselectedinjection.WifiSelectedComponentProvider;
import wifiselectedinjection.WifiSelectedHolder;
import wifiselectedinjection.WifiSelectedViewModel;
import dagger.internal.Preconditions;

public final class WifiSelectedFragment
        extends BindingFragment {
    /**
     * These three fields start null and are set only by inject; the view model factory
     * dereferences presenter and urlResolver and passes printerInfo on, so creating the view model
     * before inject runs would fail or carry nulls.
     */
    public Presenter presenter;
    public UrlResolver urlResolver;
    public PrinterInfo printerInfo;

    @Override
    public final ViewBinding createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated tree is not added to the container; the returned
        // binding owns it as its root.
        View view = layoutInflater.inflate(R.layout.fragment_printer_wifi_pairing_wifi_selected, viewGroup, false);
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the exception names that view; for example, a layout without edit_text_wifi_pwd reports
        // that id and skips every later check.
        int missingId = R.id.app_bar;
        MaterialToolbar appBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar != null) {
            missingId = R.id.button_confirm;
            Button buttonConfirm = (Button) ViewBindings.findChildViewById(view, R.id.button_confirm);
            if (buttonConfirm != null) {
                missingId = R.id.button_wifi_already_setup;
                Button buttonWifiAlreadySetup = (Button) ViewBindings.findChildViewById(view, R.id.button_wifi_already_setup);
                if (buttonWifiAlreadySetup != null) {
                    missingId = R.id.divider;
                    // The divider, barrier and several text views are only checked for presence;
                    // they are not stored in the binding, but a layout lacking any of them still
                    // fails here.
                    if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                        missingId = R.id.edit_text_wifi_pwd;
                        TextInputEditText editTextWifiPwd = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text_wifi_pwd);
                        if (editTextWifiPwd != null) {
                            missingId = R.id.indicator;
                            CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                                    R.id.indicator);
                            if (indicator != null) {
                                missingId = R.id.labels_barrier;
                                if ((Barrier) ViewBindings.findChildViewById(view, R.id.labels_barrier) != null) {
                                    missingId = R.id.text_primary;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_primary) != null) {
                                        missingId = R.id.text_secondary;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_secondary) != null) {
                                            missingId = R.id.text_view_current_wifi;
                                            TextView textViewCurrentWifi = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.text_view_current_wifi);
                                            if (textViewCurrentWifi != null) {
                                                missingId = R.id.text_view_wifi_pwd_label;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_wifi_pwd_label) != null) {
                                                    missingId = R.id.text_view_wifi_ssid_label;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_wifi_ssid_label) != null) {
                                                        missingId = R.id.text_view_wifi_switch;
                                                        TextView textViewWifiSwitch = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.text_view_wifi_switch);
                                                        if (textViewWifiSwitch != null) {
                                                            missingId = R.id.text_wifi_warning;
                                                            TextView textWifiWarning = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.text_wifi_warning);
                                                            if (textWifiWarning != null) {
                                                                missingId = R.id.wifi_pwd;
                                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.wifi_pwd)
                                                                        != null) {
                                                                    // Reached only when all lookups succeeded; the root
                                                                    // is cast to ConstraintLayout, so the layout's top
                                                                    // element must be one, and the binding keeps the
                                                                    // root plus eight child views.
                                                                    return new FragmentPrinterRalteDexWifiSelectedBinding(
                                                                            (ConstraintLayout) view, appBar,
                                                                            buttonConfirm, buttonWifiAlreadySetup,
                                                                            editTextWifiPwd, indicator,
                                                                            textViewCurrentWifi, textViewWifiSwitch,
                                                                            textWifiWarning);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null; getResourceName gives the full package, type
        // and entry name of the first missing id, which ends up in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The anonymous factory captures the fragment, so presenter, urlResolver and printerInfo
        // are read at creation time rather than when the factory is handed out.
        return new ViewModelProvider.Factory() {
            @Override
            public final <T extends ViewModel> T create(Class<T> modelClass) {
                try {
                    // Any class other than WifiSelectedViewModel goes to the interface's default
                    // create, so this factory builds only that one type itself.
                    if (modelClass != WifiSelectedViewModel.class) {
                        return ViewModelProvider.Factory.super.create(modelClass);
                    } else {
                        // The health URL is looked up again on every creation through the
                        // resolver's result object and cast to String, so a non-String value fails
                        // here with ClassCastException.
                        String healthCheckUrl =
                                (String) urlResolver.resolve(ConfigKey.PRINTER_HEALTH_URL).get();
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached, so the view model can only be created while the fragment has a
                        // host.
                        WifiConnectionManager manager =
                                new WifiConnectionManager(
                                        requireContext(),
                                        printerInfo);
                        return (T) new WifiSelectedViewModel(presenter, healthCheckUrl, manager);
                    }
                } catch (Throwable t) {
                    // Any exception from the lookup or constructors is rethrown through
                    // sneakyThrow, so checked exceptions leave create unchanged and unwrapped
                    // despite its signature.
                    throw sneakyThrow(t);
                }
            }

            // The cast to T is erased at runtime, so this rethrows the original throwable as is;
            // the RuntimeException return type only lets callers write throw, and the method never
            // returns normally.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
        };
    }

    @Override
    public final void inject() {
        // The activity's component is found by looking up ActivityComponent against the hosting
        // activity, so the fragment must be attached when inject runs.
        ActivityComponent activityComponent =
                (ActivityComponent) ComponentLookup.find(requireActivity(), ActivityComponent.class);

        // The feature component is built on top of the activity component, which supplies its
        // dependencies.
        PrinterRalteDexComponent printerRalteDexFeatureComponent =
                PrinterRalteDexComponent.Factory.INSTANCE.create(activityComponent);

        // The fragment is wrapped as a fixed-value provider; DoubleCheck memoizes the indexed
        // provider, so its get computes the holder once.
        dagger.internal.Factory fragmentFactory = dagger.internal.InstanceFactory.create(this);
        WifiSelectedComponentProvider componentProvider =
                new WifiSelectedComponentProvider(printerRalteDexFeatureComponent);
        WifiSelectedHolder holder = (WifiSelectedHolder) dagger.internal.DoubleCheck.provider(
                new IndexedProvider(fragmentFactory, componentProvider, 18)).get();
        // Each dependency is checked before it is stored; checkNotNullFromComponent throws
        // NullPointerException if the component hands back null, so the fields are never left
        // holding null from a successful inject.
        Presenter activityPresenter = activityComponent.presenter();
        Preconditions.checkNotNullFromComponent(activityPresenter);
        this.presenter = activityPresenter;
        UrlResolver activityUrlResolver = activityComponent.urlResolver();
        Preconditions.checkNotNullFromComponent(activityUrlResolver);
        this.urlResolver = activityUrlResolver;
        PrinterInfo activityPrinterInfo = activityComponent.printerInfo();
        Preconditions.checkNotNullFromComponent(activityPrinterInfo);
        this.printerInfo = activityPrinterInfo;
        // Only validates that the feature component's dependency is non-null; the value itself is
        // not kept.
        Preconditions.checkNotNullFromComponent(((PrinterRalteDexComponentImpl) printerRalteDexFeatureComponent).dependency());
    }

}
