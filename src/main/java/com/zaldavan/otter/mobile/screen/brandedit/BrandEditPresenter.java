/*
 * Wires the brand-name edit screen: cancel through the toolbar or the throttled cancel button, an
 * edit text prefilled with the stored name, and a save flow. Save clicks become the field text,
 * pass only when it is non-empty and differs from the stored name, show a loading overlay, then
 * run the request built by MappingFunction kind 0. Each result is zipped with an emission from
 * repository.getFacilities(). Success navigates home. A failure that carries an error goes to
 * navigator3 and shows an error snackbar. The snackbar and overlay are shared state that
 * onTearDown clears.
 */
package com.zaldavan.otter.mobile.screen.brandedit;

import autodispose2.ObservableSubscribeProxy;

import binding.BrandEditBinding;

import brandedit.BrandEditCancelListener;
import brandedit.BrandEditResultConsumer;
import brandedit.ButtonEnableWatcher;


import view2.ViewClicksKt;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import androidx.navigation.ActionOnlyNavDirections;

import com.valrerio.otter_merchant.R;

import snackbar.SnackbarFactory;

import app.errors.ErrorCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.Objects;

import organization2.OrganizationRepository;

import result.Result;

import androidx.viewbinding.ViewBinding;

public final class BrandEditPresenter extends ScreenPresenter {
  public final OrganizationRepository repository;
  public final CircularProgressOverlayManager overlayManager;
  public final ErrorCallback navigator3;
  /**
   * Holds at most one error snackbar; a new failure dismisses the old one before replacing it, and
   * onTearDown sets it back to null.
   */
  public Snackbar snackbar = null;

  public BrandEditPresenter(
      BrandEditFragment fragment,
      OrganizationRepository repository,
      ErrorCallback navigator3,
      CircularProgressOverlayManager overlayManager) {
    super(fragment);
    this.repository = repository;
    this.overlayManager = overlayManager;
    this.navigator3 = navigator3;
  }

  @Override
  public final void present(
      LifecycleViewModel uncastViewModel, ViewBinding viewBinding, AutoDisposeScope scope) {
    // The casts assume this screen's view model and binding types; any other type throws
    // ClassCastException.
    BrandEditViewModel viewModel = (BrandEditViewModel) uncastViewModel;
    BrandEditBinding binding = (BrandEditBinding) viewBinding;

    // Navigation
    binding.toolbar.setNavigationOnClickListener(new BrandEditCancelListener(this));
    // Subscriptions go through scope.observableScope(), so they are disposed with the AutoDispose
    // scope rather than held by this presenter.
    Observable cancelClicks = ViewClicksKt.throttledClicks(binding.cancelButton);
    ((ObservableSubscribeProxy) scope.observableScope().apply(cancelClicks))
        .subscribe(new BrandEditResultConsumer(this));

    // dataModel is set by BrandEditViewModel.bindArguments; if that never set it, requireNonNull
    // throws NullPointerException here.
    BrandEditViewModel.DataModel dataModel = viewModel.dataModel.getValue();
    binding.brandNameEdit.setText(Objects.requireNonNull(dataModel).name());
    // The watcher is added after setText, so the prefilled name does not pass through it.
    binding.brandNameEdit.addTextChangedListener(new ButtonEnableWatcher(binding.saveButton));

    // Invoke renaming of brand
    Observable<String> brandNameField =
        ViewClicksKt.throttledClicks(binding.saveButton).flatMap(new MappingFunction(1, binding.brandNameEdit));
    // MappingFunction kind 1 maps each save click to the trimmed field text, or an empty string
    // when there is none. The predicate drops empty text and text equal to the stored name. For
    // example, with stored "Cafe", entering " Cafe " yields "Cafe" and no request is made.
    NameChangedPredicate nameChanged = new NameChangedPredicate(viewModel);
    // Every name that goes on shows the loading indicator first.
    Observable changedNames =
        new ObservableFilter<>(brandNameField, nameChanged)
            .doOnNext(name -> overlayManager.show(binding.layoutContainer, scope, R.string.indicator_loading));
    // Kind 0 turns each accepted name into repository.findOrganization(brandId, name) using the
    // stored brandId. With delayErrors false, flatMapSingle lets requests overlap and ends the
    // stream on the first error.
    MappingFunction renameFunction = new MappingFunction(0, viewModel);
    ObservableFlatMapSingle renameBrand = new ObservableFlatMapSingle<>(changedNames, renameFunction, false);

    Observable refreshOrganizations = repository.getFacilities().toObservable();
    Objects.requireNonNull(refreshOrganizations, "other is null");
    // Each rename result is paired with a refresh; the refresh's own result is ignored.
    Observable results = Observable.zip(renameBrand, refreshOrganizations, (rename, refresh) -> rename);
    ((ObservableSubscribeProxy) scope.observableScope().apply(results))
        .subscribe(value -> {
          Result result = (Result) value;
          // The loading indicator is hidden on every outcome. A failed result with no error
          // shows nothing further.
          overlayManager.hide();
          Throwable error = result.error();
          // The overlay is hidden before this branch, so it is cleared whether the result succeeds
          // or fails.
          if (result.isSuccess()) {
            navigator.router.navigate(new ActionOnlyNavDirections(R.id.action_brandEditFragment_to_homeFragment));
          } else if (error != null) {
            navigator3.onError(error);
            // Dismissing the earlier snackbar first means repeated failures show one snackbar at a
            // time.
            if (snackbar != null) {
              snackbar.dismiss();
            }
            snackbar = SnackbarFactory.INSTANCE.createErrorSnackbar(binding.layoutContainer, R.string.brand_edit_name_failed);
            snackbar.show();
          }
        });
  }

  @Override
  public final void onTearDown() {
    // Clearing the reference lets a later present start with no snackbar; the overlay is hidden in
    // case a request is still pending.
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
    overlayManager.hide();
  }
}
