/*
 * Wires the sync-menu screen: it binds the toolbar's navigation click, routes view-state changes
 * to an observer and starts one sync when presented. The sync finds the source and target stores
 * and their facilities in the cached organizations, then creates the menu template with retries.
 * It copies or checks the template through CopyMenuTemplateFunction and wraps the outcome as a
 * success or failure value for SyncMenuInfoResultConsumer. The subscription goes through the
 * AutoDispose scope, so it is disposed with the screen.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import app.analytics.setup.AnalyticsTracker;

import autodispose2.SingleSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.ui.binding2.SyncMenuInfoBinding;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import app.menumanagement.syncmenu.ExtractorFunction;
import app.menumanagement.syncmenu.SyncMenuClickListener;
import app.menumanagement.syncmenu.SyncMenuInfoFragmentArgs;

import app.outcome.Facility;
import app.outcome.AbstractOrganizationResource;
import app.outcome.Store;

import app.graphql.adapter.StringValueInputAdapter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.atomic.AtomicInteger;
import printer.syncmenu.RetryCounterPredicate;
import result.Failure;
import result.SingleValue;

import androidx.viewbinding.ViewBinding;

public final class SyncMenuInfoPresenter extends ScreenPresenter {

  /**
   * Dismissed and cleared on teardown so no bar outlives the screen.
   */
  public Snackbar snackbar;
  public final AnalyticsTracker analytics;

  public SyncMenuInfoPresenter(SyncMenuInfoFragment fragment, AnalyticsTracker analytics) {
    super(fragment);
    this.analytics = analytics;
  }

  @Override
  public final void present(
      LifecycleViewModel lifecycleViewModel,
      ViewBinding binding,
      AutoDisposeScope autoDisposeScope) {
    SyncMenuInfoViewModel viewModel = (SyncMenuInfoViewModel) lifecycleViewModel;
    SyncMenuInfoBinding bind = (SyncMenuInfoBinding) binding;

    SyncMenuClickListener clickListener = new SyncMenuClickListener(this);
    bind.toolbar.setNavigationOnClickListener(clickListener);
    viewModel.viewState.observe(autoDisposeScope, new ViewStateObserver(this, viewModel, bind, autoDisposeScope));
    AbstractOrganizationResource organizations = viewModel.repository.getCachedOrganizations();
    SyncMenuInfoFragmentArgs arguments = viewModel.arguments;
    Single single;
    // The sync needs both the fragment arguments and a cached organization list. Without either,
    // the Single is an immediate Failure and no lookup or repository call happens.
    if (arguments != null && organizations != null) {
      Store sourceItem =
          SyncMenuInfoViewModel.findServiceModelItem(organizations, arguments.getOfoStoreId());
      Store targetItem =
          SyncMenuInfoViewModel.findServiceModelItem(organizations, viewModel.arguments.getTargetStoreId());
      Facility sourceFacility = viewModel.findStore(organizations, viewModel.arguments.getOfoStoreId());
      Facility destinationFacility = viewModel.findStore(organizations, viewModel.arguments.getTargetStoreId());

      // All four lookups must find a match. Any null store or facility gives an "Invalid store
      // id!" Failure instead of a sync.
      if (sourceItem != null && targetItem != null && sourceFacility != null && destinationFacility != null) {
        // Each facility contributes its first station mapped through ExtractorFunction, or an
        // empty string when it has no stations.
        String sourceStation =
            (String) sourceFacility.getStations().stream().map(new ExtractorFunction(0)).findFirst().orElse("");
        String destinationStation =
            (String) destinationFacility.getStations().stream().map(new ExtractorFunction(1)).findFirst().orElse("");
        // The same store on both sides means overwrite, which also makes the copy step pass the id
        // straight through. A shared brand alone selects the in-place check instead of a copy.
        boolean overwrite = sourceItem.equals(targetItem);
        boolean copyInPlace = sourceItem.getBrandId().equals(targetItem.getBrandId());
        String ofoSlug = viewModel.arguments.getOfoSlug();

        MenuTemplateSingleSupplier templateSupplier =
            new MenuTemplateSingleSupplier(viewModel, sourceItem, ofoSlug, sourceStation, overwrite);
        // Creation is retried on any error, at most 10 times, 3 s apart.
        Single resumed = Single.defer(templateSupplier).retryWhen(errors -> ((Flowable<Throwable>) errors)
            .takeWhile(new RetryCounterPredicate(new AtomicInteger()))
            .flatMap((Function) StringValueInputAdapter.Companion.getFUNCTION_INSTANCE()));
        // Runs only after creation succeeds, receiving the value creation emitted.
        CopyMenuTemplateFunction copyFunction =
            new CopyMenuTemplateFunction(viewModel, overwrite, copyInPlace, destinationStation, targetItem);
        SingleFlatMap copied = new SingleFlatMap<>(resumed, copyFunction);
        // Success is wrapped in SingleValue and any error reaching this point becomes a Failure
        // value, so downstream receives a Result rather than an error signal.
        SingleOnErrorReturn guarded = new SingleOnErrorReturn<>(
            new SingleMap<>(copied, value -> new SingleValue<>(value)), error -> new Failure<>(error), null);
        SyncMenuInfoResultConsumer resultConsumer =
            new SyncMenuInfoResultConsumer(viewModel, destinationStation, targetItem);
        // The consumer runs on success or error of the guarded Single and publishes the final view
        // state.
        single = new SingleDoOnEvent<>(guarded, resultConsumer);
      } else {
        RuntimeException runtimeException = new RuntimeException("Invalid store id!");
        single = Single.just(new Failure<>(runtimeException));
      }
    } else {
      RuntimeException runtimeException = new RuntimeException("Invalid state!");
      single = Single.just(new Failure<>(runtimeException));
    }
    ((SingleSubscribeProxy) autoDisposeScope.singleScope().apply(single)).subscribe();
  }

  @Override
  public final void onTearDown() {
    // Dismissing and then nulling the field makes a repeated teardown a no-op.
    BaseTransientBottomBar bar = this.snackbar;
    if (bar != null) {
      bar.dismiss();
      this.snackbar = null;
    }
  }
}
