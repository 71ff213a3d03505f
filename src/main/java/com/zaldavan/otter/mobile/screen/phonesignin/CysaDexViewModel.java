/*
 * Holds the SMS code screen's state: an immutable model of the loading flag and resend counter,
 * plus the phone number read from the screen's arguments. The constructor seeds the model with not
 * loading and a zero counter and opens the identity store. Both setters copy the current model and
 * replace it only when the field really changes.
 */
package com.zaldavan.otter.mobile.screen.phonesignin;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.BaseViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.g0_2;

import org.immutables.value.Value;

import signin.SmsCodeInputFragmentArgs;

import storage.StoreFactory;
import storage.StoreName;

import store.Store;

public final class CysaDexViewModel extends BaseViewModel {
    /**
     * Starts with a model from the constructor, so the null checks in the setters only matter if
     * the value is later cleared.
     */
    public final MutableLiveData<CysaDexModel> state = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber;

    public final Store identityStore;

    public CysaDexViewModel(
            StoreFactory identityStoreProvider) {
        super();
        Boolean onLoading = Boolean.FALSE;
        g0_2.H(onLoading, "onLoading");
        Integer resendCounter = 0;
        g0_2.H(resendCounter, "resendCounter");
        // Bits of required attributes still unset; both are set above
        long missingBits = ~1L & 3L & ~2L;
        if (missingBits != 0L) {
            ArrayList<String> missing = new ArrayList<>();
            if ((1L & missingBits) != 0L) {
                missing.add("onLoading");
            }
            if ((2L & missingBits) != 0L) {
                missing.add("resendCounter");
            }
            String message = androidx.fragment.app.a_2.h(
                    "Cannot build CysaDexModel, some of required attributes are not set ", missing);
            throw new IllegalStateException(message);
        }
        // Initial model is onLoading false and resendCounter 0.
        state.j(new ImmutableCysaDexModel(onLoading, resendCounter));
        this.phoneNumber = new MutableLiveData<>();
        // The identity store is created once per view model through the injected factory.
        identityStore = identityStoreProvider.create(StoreName.IDENTITY);
    }

    @Override
    public final void readArguments(Bundle bundle, boolean isInitialRead) {
        // The phone number is taken only on the initial read, so re-reading the same bundle later
        // does not overwrite it, and a null bundle leaves it unset.
        if (bundle != null && isInitialRead) {
            String receivedPhoneNumber = SmsCodeInputFragmentArgs.fromBundle(bundle).getPhoneNumber();
            phoneNumber.j(receivedPhoneNumber);
        }
    }

    public interface CysaDexIntent {
    }

    public interface CysaDexEffect {
    }

    @Value.Immutable
    public abstract static class CysaDexModel {
        public abstract Boolean getOnLoading();

        public abstract Integer getResendCounter();
    }

    public void resetResendCounter() {
        CysaDexModel previousState = state.getValue();
        if (previousState == null) {
            return;
        }
        // copyOf turns whatever CysaDexModel is held into the immutable implementation so its
        // fields can be read directly.
        ImmutableCysaDexModel current = ImmutableCysaDexModel.copyOf(previousState);
        Integer resendCounter = 30;
        g0_2.H(resendCounter, "resendCounter");
        // A new model is stored only when the counter differs; if it is already 30 the same
        // instance is stored again.
        state.j(!current.resendCounter.equals(resendCounter)
                ? new ImmutableCysaDexModel(current.onLoading, resendCounter)
                : current);
    }

    public void setLoading(boolean onLoading) {
        CysaDexModel previousState = state.getValue();
        if (previousState == null) {
            return;
        }
        ImmutableCysaDexModel current = ImmutableCysaDexModel.copyOf(previousState);
        Boolean loading = onLoading;
        g0_2.H(loading, "onLoading");
        // Same compare-and-replace as the counter reset, keeping resendCounter and changing only
        // onLoading.
        state.k(!current.onLoading.equals(loading)
                ? new ImmutableCysaDexModel(loading, current.resendCounter)
                : current);
    }
}
