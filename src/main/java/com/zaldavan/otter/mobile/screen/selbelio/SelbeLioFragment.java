/*
 * Inflates the facility selection layout and checks its required child views one by one, in a
 * fixed order. If all are found, it returns a binding holding the root, toolbar, list, header and
 * header description. If any lookup fails, it throws NullPointerException naming the resource of
 * the first view that is missing.
 */
package com.zaldavan.otter.mobile.screen.selbelio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import databinding.FacilitySelectionBinding;

import selbelio.HiltSelbeLioFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class SelbeLioFragment extends HiltSelbeLioFragment {

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_facility_selection, container, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.app_bar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (toolbar != null) {
            // missingId is advanced before each lookup, so it always names the view currently
            // being looked up.
            missingId = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (list != null) {
                missingId = R.id.text_view_header;
                TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_header);
                if (header != null) {
                    missingId = R.id.text_view_header_desc;
                    TextView headerDesc = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_header_desc);
                    if (headerDesc != null) {
                        // The root view is cast to ConstraintLayout, so the layout's root must be
                        // one.
                        return new FacilitySelectionBinding((ConstraintLayout) view, toolbar, list, header, headerDesc);
                    }
                }
            }
        }
        // For example, with the toolbar and list present but no header, missingId is
        // text_view_header and the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
