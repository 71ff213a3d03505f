/*
 * Handles the outcome of a Terminal call that reports a Reader. A failure is passed to the
 * presenter as one of two error kinds, and a success navigates the fragment to the add-success
 * screen.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.TerminalException;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;

import com.valrerio.otter_merchant.R;

public final class ReaderDiscoveryCallback implements ReaderCallback {
    public final CardReaderDiscoveryPresenter presenter;
    public final CardReaderDiscoveryFragment fragment;

    public ReaderDiscoveryCallback(CardReaderDiscoveryFragment fragment, CardReaderDiscoveryPresenter presenter) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(TerminalException exception) {
        TerminalException.TerminalErrorCode errorCode = exception.getErrorCode();
        // Either the token-provider error code or a message containing "No such location" leads to
        // CONNECTION_TOKEN_PROVIDER_ERROR. For example, a different code whose message contains
        // that text still takes the token-provider branch, while every other failure is reported
        // as GENERIC_ERROR.
        if (errorCode != TerminalException.TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR && !exception.getErrorMessage().contains("No such location")) {
            this.presenter.showError(this.fragment, CardReaderDiscoveryError.GENERIC_ERROR);
            return;
        }
        this.presenter.showError(this.fragment, CardReaderDiscoveryError.CONNECTION_TOKEN_PROVIDER_ERROR);
    }

    @Override
    public final void onSuccess(Reader reader) {
        CardReaderDiscoveryFragment cardReaderDiscoveryFragment = this.fragment;
        // The success screen is shown on the UI thread, since the callback may arrive on another
        // thread.
        Activity activity = cardReaderDiscoveryFragment.getActivity();
        // A fragment that is no longer attached has no activity, and the success is then dropped
        // without navigating.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The fragment may be removed between posting and running, so navigation only happens
            // while it is still added.
            if (cardReaderDiscoveryFragment.isAdded()) {
                NavHostFragment.findNavController(cardReaderDiscoveryFragment).navigate(R.id.cardReaderAddSuccessFragment);
            }
        });
    }
}
