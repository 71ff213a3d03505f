/*
 * Screen shown when adding a card reader fails. onFirstAttach obtains CloudPrintDependencies
 * through a Hilt entry point and asks CardReaderAddErrorPresenterFactory for the presenter.
 * createBinding verifies that button_ok, subtitle and title exist, in that order. It then builds a
 * CardReaderAddErrorBinding, or throws naming the first missing view.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_add_error;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import printer.screen.cardreader.CardReaderAddErrorPresenter;
import printer.screen.cardreader.CardReaderAddErrorPresenterFactory;
import ui.binding.CardReaderAddErrorBinding;
import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public class CardReaderAddErrorFragment extends ViewBindingFragment<ViewBinding> {
    @Override
    public final void onFirstAttach() {
        CloudPrintDependencies dependencies = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
        Objects.requireNonNull(dependencies);
        CardReaderAddErrorPresenter presenter = new CardReaderAddErrorPresenterFactory(dependencies, this)
                .presenterProvider.get();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.screen_card_reader_add_error, parent, false);
        // If button_ok exists but subtitle does not, id has already become subtitle, so the
        // message names that view.
        int id = R.id.button_ok;
        Button buttonOk = (Button) ViewBindings.findChildViewById(view, R.id.button_ok);
        if (buttonOk != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitle != null) {
                id = R.id.title;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                    // The title only has to exist; the binding holds the root, the OK button and
                    // the subtitle.
                    return new CardReaderAddErrorBinding((ConstraintLayout) view, buttonOk, subtitle);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
