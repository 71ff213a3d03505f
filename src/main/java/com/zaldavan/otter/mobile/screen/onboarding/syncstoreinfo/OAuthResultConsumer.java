/*
 * Posts the outcome of an OAuth step into SyncStoreInfoViewModel.oAuthState, choosing what to
 * publish by the kind fixed at construction. Kind 0 reads a Result and posts either an error state
 * or a not-completed state. Kind 1 posts a completed state that carries the suggested resources.
 * Any other kind ignores its input and posts a completed state with no resources. Every posted
 * state has loading set to false, and postValue hands the state over to the main thread, so accept
 * can run on any thread of the Rx chain.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import androidx.lifecycle.MutableLiveData;

import app.content.model.GetSuggestedResourcesQuery;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import result.Result;

public final class OAuthResultConsumer implements Consumer {
    /**
     * Selects the switch branch in accept. OAuthFlowFunction passes 1 for the suggested-resources
     * path and 2 for the store-id path.
     */
    public final int kind;
    public final SyncStoreInfoViewModel viewModel;

    public OAuthResultConsumer(SyncStoreInfoViewModel viewModel, int i) {
        kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        SyncStoreInfoViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    Result result = (Result) o;
                    Throwable e = result.error();
                    // Any value that is not exactly TRUE, including null, replaces whatever error
                    // the Result held, so e is non-null whenever the value fails. For example,
                    // value FALSE with error null produces a new RuntimeException.
                    if (!Boolean.TRUE.equals(result.value())) {
                        e = new RuntimeException("Signal OAuthResult is failed");
                    }
                    MutableLiveData<SyncStoreInfoViewModel.OAuthViewState> oAuthState = viewModel.oAuthState;
                    if (e != null) {
                        // Required-attribute check of the view state builder; "loading" is always set here.
                        long missingBits = ~1L & 1L;
                        // ~1L has every bit set except bit 0, so ~1L & 1L is 0 and this builder
                        // check never throws.
                        if (missingBits != 0L) {
                            ArrayList missing = new ArrayList<>();
                            if ((missingBits & 1L) != 0L) {
                                missing.add("loading");
                            }
                            String message = "Cannot build OAuthViewState, some of required attributes are not set " +
                                    missing;
                            throw new IllegalStateException(message);
                        }
                        // Error state: not loading, carrying the throwable, with no completion
                        // flag and no resources.
                        oAuthState.postValue(new SyncStoreInfoOAuthViewState(false, e, null, null));
                    } else {
                        long missingBits = ~1L & 1L;
                        Boolean completed = Boolean.FALSE;
                        if (missingBits != 0L) {
                            ArrayList missing = new ArrayList<>();
                            if ((missingBits & 1L) != 0L) {
                                missing.add("loading");
                            }
                            String message = "Cannot build OAuthViewState, some of required attributes are not set " +
                                    missing;
                            throw new IllegalStateException(message);
                        }
                        // With value TRUE and no error, the posted state is marked not completed
                        // (FALSE), unlike the other two kinds, which post TRUE.
                        oAuthState.postValue(new SyncStoreInfoOAuthViewState(false, null, completed, null));
                    }
                    return;
                }
            case 1:
                {
                    // The cast throws ClassCastException if anything other than SuggestedResources
                    // reaches kind 1.
                    GetSuggestedResourcesQuery.Data.SuggestedResources suggestedResources =
                            (GetSuggestedResourcesQuery.Data.SuggestedResources) o;
                    MutableLiveData<SyncStoreInfoViewModel.OAuthViewState> oAuthState = viewModel.oAuthState;
                    long missingBits = ~1L & 1L;
                    Boolean completed = Boolean.TRUE;
                    if (missingBits != 0L) {
                        ArrayList missing = new ArrayList<>();
                        if ((missingBits & 1L) != 0L) {
                            missing.add("loading");
                        }
                        String message = "Cannot build OAuthViewState, some of required attributes are not set " + missing;
                        throw new IllegalStateException(message);
                    }
                    // Completed state that holds the suggested resources; this is the only branch
                    // that passes a non-null fourth argument.
                    oAuthState.postValue(new SyncStoreInfoOAuthViewState(false, null, completed, suggestedResources));
                    return;
                }
            default:
                {
                    // The accepted value is never read here, so any emission type works for kinds
                    // other than 0 and 1.
                    MutableLiveData<SyncStoreInfoViewModel.OAuthViewState> oAuthState = viewModel.oAuthState;
                    long missingBits = ~1L & 1L;
                    Boolean completed = Boolean.TRUE;
                    if (missingBits != 0L) {
                        ArrayList missing = new ArrayList<>();
                        if ((missingBits & 1L) != 0L) {
                            missing.add("loading");
                        }
                        String message = "Cannot build OAuthViewState, some of required attributes are not set " + missing;
                        throw new IllegalStateException(message);
                    }
                    oAuthState.postValue(new SyncStoreInfoOAuthViewState(false, null, completed, null));
                    return;
                }
        }
    }
}
