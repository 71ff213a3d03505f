/*
 * Feeds a printer fetch Result into the view model state, or opens customer service on a click.
 * What target and argument hold depends on kind.
 */
package com.zaldavan.otter.mobile.screen.printers;

import com.zaldavan.internal.android.arch.AutoDisposeScope;

import result.Result;

import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.outcome.Facility;

/**
 * Kind 0 publishes a printer fetch result to the view model's state;
 * any other kind opens support from the printers screen.
 */
public final class PrintersResultConsumer implements Consumer {

    public final int kind;

    /**
     * For kind 0 these are the view model and the fetched facility; for any other kind they are
     * the presenter and its disposal scope.
     */
    public final Object target;
    public final Object argument;

    public PrintersResultConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    PrintersViewModel model = (PrintersViewModel) this.target;
                    Facility facility = (Facility) this.argument;
                    Result result = (Result) o;
                    // Both branches publish loading false. The facility is the one that was
                    // fetched, not re-read from the session, so a late result still carries its
                    // own facility.
                    boolean success = result.isSuccess();
                    BehaviorRelay<PrintersViewModel.ViewState> state = model.state;
                    if (success) {
                        List printerQueues = (List) result.getValue();
                        state.accept(new PrintersViewStateModel(facility, printerQueues, false, null));
                    } else {
                        Throwable error = result.getError();
                        state.accept(new PrintersViewStateModel(facility, null, false, error));
                    }
                    return;
                }
            default:
                {
                    PrintersPresenter presenter = (PrintersPresenter) this.target;
                    AutoDisposeScope scopeProvider = (AutoDisposeScope) this.argument;
                    // The emitted click value is unused; support opens with the presenter's
                    // context, the screen scope and the fixed "printers" and "default" arguments.
                    presenter.navigator7.startCustomerService(
                            presenter.context,
                            scopeProvider,
                            "printers",
                            "default");
                    return;
                }
        }
    }
}
