/*
 * Runs when the primary button is clicked on the ext store ID screen. An invalid or absent input
 * state shows the blank-ID alert and stops. Otherwise the typed ID is written into the pair-store
 * account held by the view model. The account is then logged, wrapped with Parceler and sent with
 * the navigation action to the sync-store-info step.
 */
package com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput;

import android.os.Parcelable;
import android.view.View;

import bindings.ExtStoreIdInputBinding;

import org.parceler.Parcels;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import com.valrerio.otter_merchant.R;

import app.onboarding.nav.ExtStoreIdInputToSyncStoreInfoArgs;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class ExtStoreIdInputSubmitHandler implements Consumer {

  public final ExtStoreIdInputPresenter presenter;
  public final ExtStoreIdInputBinding view;
  public final ExtStoreIdInputViewModel viewModel;

  public ExtStoreIdInputSubmitHandler(
      ExtStoreIdInputPresenter presenter,
      ExtStoreIdInputBinding view,
      ExtStoreIdInputViewModel viewModel,
      AutoDisposeScope scope) {
    this.presenter = presenter;
    this.view = view;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object unit) {
    // A null input state counts as invalid. The constructor's initial state is also invalid, so
    // clicking before typing shows the alert.
    if (!(viewModel.inputState.getValue() == null
        ? false
        : viewModel.inputState.getValue().getValid().booleanValue())) {
      view.tipsText.setVisibility(View.VISIBLE);
      view.tipsText.setText(R.string.onboarding_ext_store_id_alert_blank);
      return;
    }

    // LiveData returns the stored object itself, so the ID set below also changes the account held
    // in storeAccount.
    final PairStoreAccountData pairStoreAccount = viewModel.storeAccount.getValue();
    pairStoreAccount.setExtStoreId(
        viewModel.inputState.getValue() == null
            ? null
            : viewModel.inputState.getValue().getExtStoreId());
    Timber.Forest forest = Timber.Forest;
    forest.tag("ExtStoreIdInput");
    forest.d("Pair store account args: %s", pairStoreAccount);

    final Parcelable pairStoreArgs = Parcels.wrap(pairStoreAccount);
    final ExtStoreIdInputToSyncStoreInfoArgs action =
        new ExtStoreIdInputToSyncStoreInfoArgs(pairStoreArgs);
    presenter.navigator.router.navigate(action);
  }
}
