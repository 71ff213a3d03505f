/*
 * Card reader discovery screen: it shows found readers in a list with a spinner, title and
 * subtitle, connects the chosen one and routes the outcome. onFirstAttach builds
 * CardReaderDiscoveryComponent and keeps the presenter it provides in a field, which connectReader
 * needs for the connection holder. connectReader hands the result to ReaderDiscoveryCallback,
 * which either calls back into the presenter with an error or navigates to the success screen.
 * showError navigates to the add-error screen with the error as its argument.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.Reader;
import com.zaldavan.internal.android.network.models.SimpleValue;

import ui.binding.CardReaderDiscoveryBinding;
import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public class CardReaderDiscoveryFragment extends ViewBindingFragment<CardReaderDiscoveryBinding> {
    /**
     * Set in onFirstAttach; connectReader dereferences it, so calling that before onFirstAttach
     * throws NullPointerException.
     */
    public CardReaderDiscoveryPresenter presenter;

    @Override
    public final void onFirstAttach() {
        CloudPrintDependencies dependencies = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
        Objects.requireNonNull(dependencies);
        presenter = new CardReaderDiscoveryComponent(dependencies, this).viewModelProvider.get();
    }

    @Override
    public final CardReaderDiscoveryBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.screen_card_reader_discovery, parent, false);
        // id tracks the child being looked up so the thrown message names the first one missing,
        // for instance spinner when the back button and list are found but the spinner is not.
        int id = R.id.button_back;
        ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_back);
        if (buttonBack != null) {
            id = R.id.list_readers;
            RecyclerView listReaders = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_readers);
            if (listReaders != null) {
                id = R.id.spinner;
                CircularProgressIndicator spinner = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.spinner);
                if (spinner != null) {
                    id = R.id.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (subtitle != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            // All five checked children are passed to the binding along with the
                            // root.
                            return new CardReaderDiscoveryBinding((ConstraintLayout) view, buttonBack, listReaders,
                                    spinner, subtitle, title);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows the add-error screen for the error. */
    public final void showError(CardReaderDiscoveryError error) {
        // The error travels as a Serializable argument of the navigation action; navigate uses the
        // NavController of the host that contains this fragment.
        NavHostFragment.findNavController(this).navigate(new ActionCardReaderDiscoveryToCardReaderAddError(error));
    }

    /**
     * Connects the chosen reader at the location the backend gave for the facility. Clearing the
     * cached credentials first makes the Terminal fetch a new connection token for this
     * connection; the outcome reaches ReaderDiscoveryCallback.
     */
    public final void connectReader(Reader reader, SimpleValue location) {
        // The presenter's connection holder goes both into the configuration and again into
        // connectBluetoothReader.
        ConnectionConfiguration.BluetoothConnectionConfiguration config =
                new ConnectionConfiguration.BluetoothConnectionConfiguration(location.getValue(), true, presenter.getConnectionHolder());
        Terminal.getInstance().clearCachedCredentials();
        Terminal.getInstance().connectBluetoothReader(reader, config, presenter.getConnectionHolder(),
                new ReaderDiscoveryCallback(this, presenter));
    }
}
