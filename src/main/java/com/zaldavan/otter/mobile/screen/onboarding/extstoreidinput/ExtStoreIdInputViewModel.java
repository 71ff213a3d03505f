/*
 * Holds the state of the ext store ID screen in two LiveData fields. One is the pair-store account
 * read from the navigation bundle, and the other is the current input model, written by the text
 * watcher and read by the submit handler. The constructor seeds the input as invalid and blank, so
 * a submit before any typing is refused.
 */
package com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import org.parceler.Parcels;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import java.util.ArrayList;

import app.onboarding.ServiceSelectionFragmentArgs;

import org.immutables.value.Value;
import java.util.Objects;

public final class ExtStoreIdInputViewModel extends LifecycleViewModel {

  public final MutableLiveData<PairStoreAccountData> storeAccount = new MutableLiveData<>();

  public final MutableLiveData<ExtStoreIdInputModel> inputState = new MutableLiveData<>();

  public ExtStoreIdInputViewModel(SavedStateHandle savedStateHandle) {
    Boolean valid = Boolean.FALSE;
    Objects.requireNonNull(valid, "valid");
    // required-attribute check carried over from the generated builder
    long missingAttributes = ~1L & 1L;
    ExtStoreIdInputModel.ErrorType errorType = ExtStoreIdInputModel.ErrorType.BLANK;
    if (missingAttributes != 0L) {
      ArrayList missing = new ArrayList<>();
      if ((missingAttributes & 1L) != 0L) {
        missing.add("valid");
      }
      String message =
          "Cannot build ExtStoreIdInputModel, some of required attributes are not set " + missing;
      throw new IllegalStateException(message);
    }
    inputState.setValue(new ExtStoreIdInputModelImmutable(valid, errorType, null));
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean firstVisit) {
    // Only the first visit with a bundle reads the account, and later calls keep whatever
    // storeAccount already holds.
    if (!firstVisit || arguments == null) {
      return;
    }

    final PairStoreAccountData pairStoreAccount =
        (PairStoreAccountData)
            Parcels.unwrap(
                ServiceSelectionFragmentArgs.fromBundle(arguments).getPairStoreAccountData());
    storeAccount.setValue(pairStoreAccount);
  }

  /**
   * ExtStoreIdInputModelImmutable implements this interface and is the model type that the
   * constructor and the text watcher store.
   */
  @Value.Immutable
  public interface ExtStoreIdInputModel {

    Boolean getValid();

    String getExtStoreId();

    enum ErrorType {
      BLANK,
      INVALID,
    }
  }
}
