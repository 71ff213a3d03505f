/*
 * Builds the view binding for the printer Wi-Fi pairing tutorial screen and wires up its
 * dependencies. inflateBinding inflates the layout and looks up each required child view in a
 * fixed order. It returns a binding once all of them are found, or throws for the first one
 * missing. initDependencies finds the activity's component and creates the printer feature
 * component from it. It then resolves a TutorialHolder through a memoizing provider and checks
 * that the feature component's dependency is non-null.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.tutorial;

import componentlookup.ComponentLookup;

import di.ActivityComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import injection.SwitchingProvider;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import printerbinding.FragmentPrinterRalteDexTutorialBinding;

import printing.PrinterRalteDexComponent;
import printing.PrinterRalteDexComponentImpl;

import tutorialinjection.TutorialActivityComponentProvider;
import tutorialinjection.TutorialComponentProvider;
import tutorialinjection.TutorialHolder;
import dagger.internal.Preconditions;

public final class TutorialFragment
        extends BindingFragment {

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the view comes back detached; the parent is used only to
        // supply layout params.
        View view = layoutInflater.inflate(R.layout.fragment_printer_wifi_pairing_tutorial, viewGroup, false);
        // missingId is set before each lookup, so on failure it names the first view not found in
        // this order. For example, if app_bar and button_next exist but button_skip does not, the
        // message reports button_skip.
        int missingId = R.id.app_bar;
        MaterialToolbar appBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar != null) {
            missingId = R.id.button_next;
            Button buttonNext = (Button) ViewBindings.findChildViewById(view, R.id.button_next);
            if (buttonNext != null) {
                missingId = R.id.button_skip;
                Button buttonSkip = (Button) ViewBindings.findChildViewById(view, R.id.button_skip);
                if (buttonSkip != null) {
                    missingId = R.id.text_primary;
                    // text_primary and text_secondary must be present, but they are not kept in
                    // the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_primary) != null) {
                        missingId = R.id.text_secondary;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_secondary) != null) {
                            missingId = R.id.viewpager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                            if (viewPager != null) {
                                return new FragmentPrinterRalteDexTutorialBinding(
                                        (ConstraintLayout) view, appBar, buttonNext, buttonSkip, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the ID in
        // package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initDependencies() {
        ActivityComponent activityComponent =
                (ActivityComponent) ComponentLookup.find(requireActivity(), ActivityComponent.class);

        PrinterRalteDexComponent printerRalteDexFeatureComponent =
                PrinterRalteDexComponent.Factory.INSTANCE.create(activityComponent);

        // Wraps this fragment instance in a fixed-value factory that is handed to the provider
        // below.
        dagger.internal.Factory fragmentFactory = dagger.internal.InstanceFactory.create(this);
        TutorialComponentProvider componentProvider =
                new TutorialComponentProvider(printerRalteDexFeatureComponent);
        TutorialActivityComponentProvider activityComponentProvider =
                new TutorialActivityComponentProvider(activityComponent);
        // DoubleCheck memoizes the provider, but the wrapper is built and read only once in this
        // call.
        TutorialHolder holder = (TutorialHolder) dagger.internal.DoubleCheck.provider(
                new SwitchingProvider(fragmentFactory, componentProvider, activityComponentProvider, 13)).get();
        // Dagger's check throws NullPointerException if dependency() returns null, so injection
        // fails here. The cast assumes the factory returns PrinterRalteDexComponentImpl.
        Preconditions.checkNotNullFromComponent(((PrinterRalteDexComponentImpl) printerRalteDexFeatureComponent).dependency());
    }
}
