/*
 * Consumes the outcome of the suggested-facility flow in one of two modes chosen by kind. Kind 0
 * receives a Throwable and, when pairing data exists, records an onboard_flow_finish page event
 * with result=failure. Any other kind receives a Result from the reject request and posts a view
 * state. That state is a plain one when the request returned true, and otherwise one that carries
 * an error.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import app.analytics.setup.AnalyticsUtils;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import result.Result;

public final class SuggestResultConsumer implements Consumer {
    /**
     * 0 selects the error path; any other value, such as the 1 passed by ViewModelMapper, selects
     * the Result path.
     */
    public final int kind;
    public final StoreInfoConfirmViewModel model;

    public SuggestResultConsumer(StoreInfoConfirmViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        StoreInfoConfirmViewModel model = this.model;
        switch (kind) {
            case 0:
                {
                    // This mode must be used as an error callback, because the cast expects a
                    // Throwable.
                    Throwable error = (Throwable) o;
                    // Without pairing data nothing is tracked, and the error goes no further here.
                    if (model.pairStoreAccount != null) {
                        // Builds the single-entry properties map result=failure, rejecting a null
                        // key or value, and tracks it together with the error.
                        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("result", "failure")};
                        HashMap map = new HashMap<>(1);
                        Map.Entry entry = entries[0];
                        Object key = entry.getKey();
                        Objects.requireNonNull(key);
                        Object value = entry.getValue();
                        Objects.requireNonNull(value);
                        if (map.put(key, value) != null) {
                            String message = "duplicate key: " + key;
                            throw new IllegalArgumentException(message);
                        }
                        Map properties = Collections.unmodifiableMap(map);
                        PairStoreAccountData pairStoreAccount = model.pairStoreAccount;
                        AnalyticsUtils.trackPageEvent(model.analytics, "onboard_flow_finish", properties, pairStoreAccount, error);
                    }
                    return;
                }
            default:
                {
                    // Errors arrive here as Failure values rather than error signals, because
                    // ViewModelMapper wraps the request before this consumer runs.
                    Result result = (Result) o;
                    Throwable error = result.getError();
                    // Success needs no error and a value of true; for example, SingleValue(false)
                    // has no error but still takes the failure branch.
                    boolean succeeded = result.getValue() != null && ((Boolean) result.getValue()).booleanValue();
                    MutableLiveData<StoreInfoConfirmViewModel.ViewState> viewState = model.viewStateLiveData;
                    if (error == null && succeeded) {
                        Boolean flag = Boolean.FALSE;
                        long missing = ~1L & 1L;
                        if (missing != 0L) {
                            ArrayList list = new ArrayList<>();
                            if ((missing & 1L) != 0L) {
                                list.add("loading");
                            }
                            String message = "Cannot build ViewState, some of required attributes are not set " + list;
                            throw new IllegalStateException(message);
                        }
                        // Both outcomes post false as the third argument, replacing the true that
                        // was posted when the reject request started.
                        viewState.postValue(new StoreInfoConfirmViewStateImpl(flag, null, false, null, null, null));
                    } else {
                        // A false or missing value without an error gets a generic exception, so
                        // the posted failure state always carries a Throwable.
                        Throwable failure = error == null ? new RuntimeException("reject suggest facility failed.") : error;
                        long missing = ~1L & 1L;
                        if (missing != 0L) {
                            ArrayList list = new ArrayList<>();
                            if ((missing & 1L) != 0L) {
                                list.add("loading");
                            }
                            String message = "Cannot build ViewState, some of required attributes are not set " + list;
                            throw new IllegalStateException(message);
                        }
                        viewState.postValue(new StoreInfoConfirmViewStateImpl(null, null, false, null, null, failure));
                    }
                    return;
                }
        }
    }
}
