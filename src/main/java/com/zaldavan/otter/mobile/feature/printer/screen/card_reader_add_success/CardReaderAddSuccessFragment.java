/*
 * Screen shown after a card reader is added. The fragment gets CloudPrintDependencies from a Hilt
 * entry point and builds CardReaderAddSuccessComponent to provide the presenter. createBinding
 * checks button_ok, subtitle and title in that order and reports the first missing ID in a
 * NullPointerException.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_add_success;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardreader.CardReaderAddSuccessComponent;
import cardreader.CardReaderAddSuccessPresenter;
import ui.binding.SingleButtonBinding;
import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public class CardReaderAddSuccessFragment extends ViewBindingFragment {
    @Override
    public final void onFirstAttach() {
        CloudPrintDependencies dependencies = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
        Objects.requireNonNull(dependencies);
        CardReaderAddSuccessPresenter presenter = new CardReaderAddSuccessComponent(dependencies, this).presenterProvider.get();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.screen_card_reader_add_success, parent, false);
        // Each id assignment comes before its lookup, so a missing title leaves id pointing at
        // title for the message.
        int id = R.id.button_ok;
        Button buttonOk = (Button) ViewBindings.findChildViewById(view, R.id.button_ok);
        if (buttonOk != null) {
            id = R.id.subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                id = R.id.title;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                    // Subtitle and title are required but not kept: the result is a
                    // SingleButtonBinding holding only the root and the OK button, and
                    // createBinding returns it as the general ViewBinding type.
                    return new SingleButtonBinding((ConstraintLayout) view, buttonOk);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
