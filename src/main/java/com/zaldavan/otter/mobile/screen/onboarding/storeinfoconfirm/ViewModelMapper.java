/*
 * Maps an incoming item to the next step of the store info confirm flow, chosen by kind. Kind 0
 * ignores its input and returns loadViewState. Kind 1 runs the reject request for the suggested
 * facility. Other kinds turn an eligibility Result into a posted view state.
 * StoreInfoConfirmPresenter flatMaps kinds 0 and 1 from button clicks and uses kind 2 to map the
 * ecd eligibility Single.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;


import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;

import kotlin.Unit;

import result.Result;

import com.google.common.base.Strings;
import result.Failure;
import result.SingleValue;


public final class ViewModelMapper implements Function {
    /**
     * Selects the branch in apply; the presenter passes 0, 1 or 2, and any value other than 0 or 1
     * takes the eligibility branch.
     */
    public final int kind;
    public final StoreInfoConfirmViewModel model;

    public ViewModelMapper(StoreInfoConfirmViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        StoreInfoConfirmViewModel model = this.model;
        switch (kind) {
            case 0:
                {
                    // The click item is ignored; the caller flattens the returned Single.
                    return model.loadViewState();
                }
            case 1:
                {
                    // Reject the suggested facility.
                    PairStoreAccountData pairStoreAccount = model.pairStoreAccount;
                    String workflowId = "";
                    // Missing pairing data leaves both IDs empty, and a null workflow ID becomes
                    // empty; the organization ID is otherwise used exactly as returned.
                    String organizationId = pairStoreAccount == null ? "" : pairStoreAccount.getOrganizationId();
                    PairStoreAccountData account = model.pairStoreAccount;
                    if (account != null) {
                        workflowId = Strings.nullToEmpty(account.getWorkflowId());
                    }
                    MutableLiveData<StoreInfoConfirmViewModel.ViewState> viewState = model.viewStateLiveData;
                    long missing = ~1L & 1L;
                    if (missing != 0L) {
                        ArrayList list = new ArrayList<>();
                        if ((missing & 1L) != 0L) {
                            list.add("loading");
                        }
                        String message = "Cannot build ViewState, some of required attributes are not set " + list;
                        throw new IllegalStateException(message);
                    }
                    // Posts a state with true as the third argument before the request;
                    // SuggestResultConsumer posts the final state.
                    viewState.postValue(new StoreInfoConfirmViewStateImpl(null, null, true, null, null, null));
                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError request =
                            model.organizationRepository.fetchFlaggedResult(organizationId, workflowId, false);
                    // A failed request is turned into a value, so SuggestResultConsumer receives a
                    // Result rather than an error signal.
                    SingleOnErrorReturn handled = new SingleOnErrorReturn<>(new SingleMap<>(request, value -> new SingleValue<>(value)),
                            error -> new Failure<>(error), null);
                    SuggestResultConsumer consumer = new SuggestResultConsumer(model, 1);
                    // SuggestResultConsumer kind 1 runs on success, which after the wrapping
                    // covers both successful and failed requests.
                    return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(handled, consumer);
                }
            default:
                {
                    // Expects a Result; only a value equal to Boolean.TRUE counts as eligible, so
                    // false, null or a Failure all give false.
                    Result result = (Result) o;
                    MutableLiveData<StoreInfoConfirmViewModel.ViewState> viewState = model.viewStateLiveData;
                    Boolean flag = Boolean.TRUE;
                    long missing = ~1L & 1L;
                    // The store ID is read when the result arrives, not when the chain was built.
                    String storeId = model.getStoreId();
                    Boolean ecdEligible = flag.equals(result.getValue());
                    if (missing != 0L) {
                        ArrayList list = new ArrayList<>();
                        if ((missing & 1L) != 0L) {
                            list.add("loading");
                        }
                        String message = "Cannot build ViewState, some of required attributes are not set " + list;
                        throw new IllegalStateException(message);
                    }
                    // Posts TRUE as the first argument and false as the third, filled in with the
                    // eligibility flag and the store ID, replacing the state posted before the
                    // check.
                    viewState.postValue(new StoreInfoConfirmViewStateImpl(flag, null, false, ecdEligible, storeId, null));
                    // The presenter's chain then wraps this Unit in a SingleValue.
                    return Unit.INSTANCE;
                }
        }
    }
}
