/*
 * Handles the final Result of the onboarding request by posting a view state and recording
 * analytics. On error it posts a state that carries only the error. On success it tracks an
 * onboarding event and an onboard_flow_finish page event when pairing data exists, then clears
 * loading on the builder and posts what the builder builds. postValue is used, so this can run off
 * the main thread.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import app.analytics.setup.AnalyticsTracker;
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

public final class OnboardSucceedConsumer implements Consumer {
    public final StoreInfoConfirmViewModel model;
    public final StoreInfoConfirmViewStateImpl.Builder builder;

    public OnboardSucceedConsumer(StoreInfoConfirmViewModel model, StoreInfoConfirmViewStateImpl.Builder builder) {
        this.model = model;
        this.builder = builder;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a Result; the error branch runs whenever getError is non-null,
        // whatever the value holds.
        Result result = (Result) o;
        StoreInfoConfirmViewModel model = this.model;
        Throwable error = result.getError();
        MutableLiveData<StoreInfoConfirmViewModel.ViewState> viewState = model.viewStateLiveData;
        if (error != null) {
            long missing = ~1L & 1L;
            if (missing != 0L) {
                ArrayList list = new ArrayList<>();
                if ((missing & 1L) != 0L) {
                    list.add("loading");
                }
                String message = "Cannot build ViewState, some of required attributes are not set " + list;
                throw new IllegalStateException(message);
            }
            // A new state is posted instead of the builder's, so fields written into the builder
            // earlier are not shown alongside the error.
            viewState.postValue(new StoreInfoConfirmViewStateImpl(null, null, false, null, null, error));
        } else {
            PairStoreAccountData pairStoreAccount = model.pairStoreAccount;
            if (pairStoreAccount != null) {
                // Connecting the first account gives first_onboard_succeed; any later account
                // gives onboard_succeed.
                String event = pairStoreAccount.isConnectingFirstAccount() ? "first_onboard_succeed" : "onboard_succeed";
                HashMap properties = AnalyticsUtils.buildProductParams(null, model.pairStoreAccount);
                AnalyticsTracker analyticsTracker = model.analytics;
                analyticsTracker.trackEventWithProperties(event, properties);
                // Builds the single-entry properties map result=success, rejecting a null key or
                // value, and passes it to the page event as an unmodifiable map.
                Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("result", "success")};
                HashMap resultProperties = new HashMap<>(1);
                Map.Entry entry = entries[0];
                Object key = entry.getKey();
                Objects.requireNonNull(key);
                Object value = entry.getValue();
                Objects.requireNonNull(value);
                if (resultProperties.put(key, value) != null) {
                    String message = "duplicate key: " + key;
                    throw new IllegalArgumentException(message);
                }
                AnalyticsUtils.trackPageEvent(analyticsTracker, "onboard_flow_finish", Collections.unmodifiableMap(resultProperties),
                        model.pairStoreAccount, null);
            }
            StoreInfoConfirmViewStateImpl.Builder builder = this.builder;
            // Loading is cleared just before build, so the posted state reflects the finished
            // request.
            builder.setLoading(false);
            viewState.postValue(builder.build());
        }
    }
}
