/*
 * Details screen for a connected card reader, with a remove button and bottom navigation. On first
 * attach it fetches CloudPrintDependencies via a Hilt entry point and has CardReaderDetailsModule
 * provide the presenter. createBinding walks seven required children from bottom_navigation to
 * toolbar and records each ID before its lookup, so a missing view is reported by name. It keeps
 * the root plus four of those children in the binding.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.CardReaderDetailsBinding;
import app.di5.CloudPrintDependencies;
import app.cardreader.CardReaderDetailsModule;
import app.cardreader.CardReaderDetailsPresenter;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.internal.android.theme.widgets.CSSConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrerio.otter_merchant.R;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public class CardReaderDetailsFragment extends ViewBindingFragment<CardReaderDetailsBinding> {
    @Override
    public final void onFirstAttach() {
        CloudPrintDependencies dependencies = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
        Objects.requireNonNull(dependencies);
        CardReaderDetailsPresenter presenter = new CardReaderDetailsModule(dependencies, this).presenterProvider.get();
    }

    @Override
    public final CardReaderDetailsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.screen_card_reader_details, parent, false);
        // The check order only affects the error message: the first null lookup stops the chain
        // while id still holds that view's ID.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            id = R.id.button_remove_reader;
            Button buttonRemoveReader = (Button) ViewBindings.findChildViewById(view, R.id.button_remove_reader);
            if (buttonRemoveReader != null) {
                id = R.id.image_printer_brand;
                // The brand image, screen title and toolbar are checked for presence but not
                // passed to the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_printer_brand) != null) {
                    id = R.id.text_printer_identifier;
                    TextView textPrinterIdentifier = (TextView) ViewBindings.findChildViewById(view, R.id.text_printer_identifier);
                    if (textPrinterIdentifier != null) {
                        id = R.id.text_printer_name;
                        TextView textPrinterName = (TextView) ViewBindings.findChildViewById(view, R.id.text_printer_name);
                        if (textPrinterName != null) {
                            id = R.id.text_screen_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.text_screen_title) != null) {
                                id = R.id.toolbar;
                                // The toolbar is cast to CSSConstraintLayout, so a view of another
                                // type under this ID fails with ClassCastException rather than the
                                // missing-view exception.
                                if ((CSSConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                    return new CardReaderDetailsBinding((ConstraintLayout) view, bottomNavigation,
                                            buttonRemoveReader, textPrinterIdentifier, textPrinterName);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
