/*
 * Holds the phone number entry screen's state as an immutable model of loading flag, submit flag
 * and entered number, and opens the identity store. The state starts with submit disabled, not
 * loading and an empty number. setLoading rebuilds the model with a new loading flag only when the
 * flag changes.
 */
package com.zaldavan.otter.mobile.screen.phonesignin;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.BaseViewModel;

import kotlinx.coroutines.g0_2;

import org.immutables.value.Value;

import storage.StoreFactory;
import storage.StoreName;

import store.Store;

public final class PhoneNumberInputViewModel extends BaseViewModel {
    public final MutableLiveData<PhoneNumberInputState> state = new MutableLiveData<>();

    public final Analytics analytics;
    public final Store identityStore;

    public PhoneNumberInputViewModel(
            StoreFactory identityStoreProvider,
            Analytics analytics) {
        super();
        // The initial state is set in the constructor, so getPhoneNumber returns the empty string,
        // not null, until the state changes.
        state.j(
                new ImmutablePhoneNumberInputState.Builder()
                        .submitEnabled(false)
                        .onLoading(false)
                        .phoneNumber("")
                        .build());
        identityStore = identityStoreProvider.create(StoreName.IDENTITY);
        this.analytics = analytics;
    }


    public interface PhoneNumberInputIntent {
    }

    public interface PhoneNumberInputEffect {
    }

    @Value.Immutable
    public abstract static class PhoneNumberInputState {
        public abstract Boolean getOnLoading();

        public abstract Boolean getSubmitEnabled();

        public abstract String getPhoneNumber();
    }

    /**
     * Returns null only when no state value is held.
     */
    public String getPhoneNumber() {
        PhoneNumberInputState previousState = state.getValue();
        if (previousState == null) {
            return null;
        }
        return previousState.getPhoneNumber();
    }

    public void setLoading(boolean onLoading) {
        PhoneNumberInputState previousState = state.getValue();
        if (previousState == null) {
            return;
        }
        ImmutablePhoneNumberInputState current;
        // An instance of the immutable implementation is reused directly; any other implementation
        // is copied field by field through the builder.
        if (previousState instanceof ImmutablePhoneNumberInputState) {
            current = (ImmutablePhoneNumberInputState) previousState;
        } else {
            ImmutablePhoneNumberInputState.Builder builder = new ImmutablePhoneNumberInputState.Builder();
            g0_2.H(previousState, "instance");
            builder.submitEnabled(previousState.getSubmitEnabled());
            builder.onLoading(previousState.getOnLoading());
            builder.phoneNumber(previousState.getPhoneNumber());
            current = builder.build();
        }
        Boolean loading = onLoading;
        g0_2.H(loading, "onLoading");
        // The constructor takes loading, submitEnabled and phoneNumber in that order; when the
        // flag already matches, the current instance is stored unchanged.
        state.k(!current.onLoading.equals(loading)
                ? new ImmutablePhoneNumberInputState(loading, current.submitEnabled, current.phoneNumber)
                : current);
    }
}
