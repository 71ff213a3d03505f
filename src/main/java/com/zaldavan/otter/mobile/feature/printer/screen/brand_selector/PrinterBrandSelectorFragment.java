/*
 * Screen that lets the user pick a printer brand. On first attach it pulls CloudPrintDependencies
 * from the activity's Hilt entry point and builds a PrinterBrandSelectorComponent, whose provider
 * yields the presenter. createBinding inflates the layout and checks each required child in turn.
 * It builds the binding only when all four children are present and otherwise fails with the first
 * missing ID.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.brand_selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.PrinterBrandSelectorBinding;
import app.printer4.PrinterBrandSelectorComponent;
import app.printer4.PrinterBrandSelectorPresenter;
import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class PrinterBrandSelectorFragment extends ViewBindingFragment<PrinterBrandSelectorBinding> {
    @Override
    public final void onFirstAttach() {
        // requireActivity throws IllegalStateException if the fragment has no activity at this
        // point.
        CloudPrintDependencies dependencies = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
        Objects.requireNonNull(dependencies);
        PrinterBrandSelectorPresenter presenter = new PrinterBrandSelectorComponent(dependencies, this).presenterProvider.get();
    }

    @Override
    public final PrinterBrandSelectorBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.screen_brand_selector, parent, false);
        // id is advanced before each lookup so the exception names the first child not found, for
        // example list_brands when the back button and guideline exist but the list does not.
        int id = R.id.button_back;
        ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_back);
        if (buttonBack != null) {
            id = R.id.guideline_list;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_list) != null) {
                id = R.id.list_brands;
                RecyclerView listBrands = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_brands);
                if (listBrands != null) {
                    id = R.id.text_printer_brand_header;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_printer_brand_header) != null) {
                        // The guideline and header text are only checked for presence; the binding
                        // keeps the root, the back button and the brand list.
                        return new PrinterBrandSelectorBinding((ConstraintLayout) view, buttonBack, listBrands);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
