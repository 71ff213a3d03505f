/*
 * Inflates the about-app layout and wraps it in a binding for the base fragment. Each expected
 * child view is looked up and null-checked in a fixed order, and the first one missing stops the
 * build with an exception naming its ID. The binding keeps only the root, the two buttons, the
 * close image and the version text. The logo, the header layout, and the name, company, contact
 * and header texts must be present but are not stored.
 */
package com.zaldavan.otter.mobile.screen.aboutapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrerio.otter_merchant.R;

import app.aboutapp.AboutAppFragmentBase;

import databinding.DeliveryAddress;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class AboutAppFragment extends AboutAppFragmentBase {

    /**
     * Passes the container so the layout params resolve, but with attachToRoot false, so attaching
     * the view is left to the caller.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_about_app, viewGroup, false);
        // Updated before every lookup, so after any failed check it holds the ID that came back
        // null. For example, a missing image_view_logo leaves it set to R.id.image_view_logo.
        int i6 = R.id.button_connectivity_check;
        Button buttonConnectivityCheck = (Button) ViewBindings.findChildViewById(view, R.id.button_connectivity_check);
        if (buttonConnectivityCheck != null) {
            i6 = R.id.button_deactivate;
            Button buttonDeactivate = (Button) ViewBindings.findChildViewById(view, R.id.button_deactivate);
            if (buttonDeactivate != null) {
                i6 = R.id.header;
                ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header);
                if (header != null) {
                    i6 = R.id.image_view_close;
                    ImageView imageViewClose = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_close);
                    if (imageViewClose != null) {
                        i6 = R.id.image_view_logo;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_logo)) != null) {
                            i6 = R.id.text_view_app_name;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_app_name)) != null) {
                                i6 = R.id.text_view_app_version;
                                TextView textViewAppVersion = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_app_version);
                                if (textViewAppVersion != null) {
                                    i6 = R.id.text_view_company_info;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_company_info)) != null) {
                                        i6 = R.id.text_view_contact;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_contact)) != null) {
                                            i6 = R.id.text_view_header;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_header)) != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root is cast to ConstraintLayout, so the layout's
                                                // top-level element must be one.
                                                return new DeliveryAddress((ConstraintLayout) view, buttonConnectivityCheck, buttonDeactivate, imageViewClose, textViewAppVersion);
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
        // Turns the ID saved in i6 into its full resource name, so the exception says which
        // required view the inflated layout lacks.
        String missingId = view.getResources().getResourceName(i6);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
