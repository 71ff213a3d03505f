/*
 * Inflates the intro layout and builds its view binding by looking up each required child view in
 * a fixed order. It stops at the first view that is absent and reports that view's resource name.
 */
package com.zaldavan.otter.mobile.screen.normezo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.FragmentNormeZoBinding;

import app.normezo.ViewBindingHiltFragment;

public class NormeZoFragment extends ViewBindingHiltFragment {

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The container only supplies layout parameters here. Because attachToRoot is false, the
        // inflated view is returned on its own and attaching it is left to the caller.
        View view = inflater.inflate(R.layout.fragment_otter_intro, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.divider;
        // Each nested step sets missingId before doing its lookup. So when a lookup returns null,
        // missingId already holds that view's id, and control falls through to the throw.
        View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            missingId = R.id.page_indicator;
            TabLayout pageIndicator = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.page_indicator);
            if (pageIndicator != null) {
                missingId = R.id.primary_button;
                Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.primary_button);
                if (primaryButton != null) {
                    missingId = R.id.privacy_button;
                    TextView privacyButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.privacy_button);
                    if (privacyButton != null) {
                        missingId = R.id.skip_button;
                        TextView skipButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.skip_button);
                        if (skipButton != null) {
                            missingId = R.id.tos_button;
                            TextView tosButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tos_button);
                            if (tosButton != null) {
                                missingId = R.id.viewpager;
                                ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewpager);
                                if (viewPager != null) {
                                    // The root view is cast to ConstraintLayout, so a layout whose
                                    // root is another type fails here with ClassCastException.
                                    return new FragmentNormeZoBinding((ConstraintLayout) view, divider, pageIndicator,
                                            primaryButton, privacyButton, skipButton, tosButton, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if divider and page_indicator are found but primary_button is null, missingId
        // is still primary_button's id, and the exception message ends with that id's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
