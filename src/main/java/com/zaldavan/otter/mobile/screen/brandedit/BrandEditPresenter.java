package com.zaldavan.otter.mobile.screen.brandedit;

import autodispose2.ObservableSubscribeProxy;

import binding.BrandEditBinding;

import brandedit.BrandEditCancelListener;
import brandedit.BrandEditResultConsumer;
import brandedit.ButtonEnableWatcher;

import app.callbacks2.DispatchingConsumer;

import view2.ViewClicksKt;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.print.cloud.DispatchConsumer;

import app.errors.ErrorCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.p_2;
import io.reactivex.rxjava3.internal.operators.observable.r1_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.Objects;

import models.Organization;

import organization2.OrganizationRepository;

import app.hashing.ReactiveFunctions;

import result.Result;

import androidx.viewbinding.ViewBinding;

/**
 * Wires cancel, save and the rename request for the brand edit screen, and clears leftover UI on
 * teardown.
 */
public final class BrandEditPresenter extends ScreenPresenter {
  public final OrganizationRepository repository;
  public final CircularProgressOverlayManager overlayManager;
  public final ErrorCallback navigator3;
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
    BrandEditViewModel viewModel = (BrandEditViewModel) uncastViewModel;
    BrandEditBinding binding = (BrandEditBinding) viewBinding;

    // Navigation
    binding.toolbar.setNavigationOnClickListener(new BrandEditCancelListener(this));
    Observable cancelClicks = ViewClicksKt.throttledClicks(binding.cancelButton);
    ((ObservableSubscribeProxy) scope.observableScope().c(cancelClicks))
        .subscribe(new BrandEditResultConsumer(this));

    // The field starts with the current name, so bindArguments must have filled dataModel before
    // present runs.
    BrandEditViewModel.DataModel dataModel = viewModel.dataModel.d();
    binding.brandNameEdit.setText(Objects.requireNonNull(dataModel).name());
    // Added after setText, so putting in the initial name does not reach the watcher.
    binding.brandNameEdit.addTextChangedListener(new ButtonEnableWatcher(binding.saveButton));

    // Invoke renaming of brand
    Observable<String> brandNameField =
        ViewClicksKt.throttledClicks(binding.saveButton).E(new MappingFunction(1, binding.brandNameEdit));
    // Save clicks yield the trimmed field text; only non-empty text that differs from the original
    // name goes on.
    NameChangedPredicate nameChanged = new NameChangedPredicate(viewModel);
    p_2 changedNames =
        new ObservableFilter<>(brandNameField, nameChanged)
            .l(new DispatchConsumer(11, this, binding, scope), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
    MappingFunction renameFunction = new MappingFunction(0, viewModel);
    // Each name that passes becomes a rename call for the bound brand id.
    ObservableFlatMapSingle renameBrand = new ObservableFlatMapSingle<>(changedNames, renameFunction, false);

    Observable<Result<Organization>> refreshOrganizations = repository.getFacilities().o();
    ReactiveFunctions combiner = new ReactiveFunctions(10);
    // Rejects a null refresh stream before combining, with this message.
    Objects.requireNonNull(refreshOrganizations, "other is null");
    r1_2 results = Observable.L(renameBrand, refreshOrganizations, combiner);
    ((ObservableSubscribeProxy) scope.observableScope().c(results))
        .subscribe(new DispatchingConsumer(27, this, binding));
  }

  /**
   * Clears any snackbar with a manual-dismiss event and always hides the overlay; nulling the
   * field makes a repeated teardown skip the snackbar.
   */
  @Override
  public final void onTearDown() {
    if (snackbar != null) {
      snackbar.b(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
      snackbar = null;
    }
    overlayManager.hide();
  }
}
