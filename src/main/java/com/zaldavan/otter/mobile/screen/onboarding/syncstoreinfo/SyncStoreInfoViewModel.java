/*
 * Holds the state for the sync store info screen: the pair data from the arguments, the analytics
 * tracker and connection repository that SyncStoreInfoFunction uses, and two LiveData channels the
 * function posts view states to. The nested interfaces are the Immutables value types that
 * SyncStoreInfoOAuthViewState and SyncStoreInfoStartOfoWorkflowViewState implement.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.analytics.setup.AnalyticsTracker;
import app.facility.ConnectionRepository;
import app.model3.AccountPairingResultCode;
import app.onboarding.auth.SyncStoreInfoFragmentArgs;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import app.content.model.GetSuggestedResourcesQuery;

import org.immutables.value.Value;

import org.parceler.Parcels;

public final class SyncStoreInfoViewModel extends LifecycleViewModel {
  public final MutableLiveData<StartOfoWorkflowViewState> startOfoWorkflowState = new MutableLiveData<>();
  public final MutableLiveData<OAuthViewState> oAuthState = new MutableLiveData<>();

  public final AnalyticsTracker repository;
  public final ConnectionRepository workflowService;

  public SyncStoreInfoViewModel(AnalyticsTracker repository, ConnectionRepository workflowService) {
    this.repository = repository;
    this.workflowService = workflowService;
  }

  public PairStoreAccountData pairStoreAccountData;

  @Override
  public final void bindArguments(@Nullable Bundle arguments, boolean isNewlyCreated) {
    // Only a newly created view model with arguments reads them, so an instance bound again keeps
    // its current pairStoreAccountData.
    if (isNewlyCreated && arguments != null) {
      SyncStoreInfoFragmentArgs args = SyncStoreInfoFragmentArgs.fromBundle(arguments);
      pairStoreAccountData = (PairStoreAccountData)Parcels.unwrap(args.getPairStoreAccountData());
    }
  }

  @Value.Immutable
  public interface ViewState {
    boolean isLoading();

    Throwable error();
  }

  @Value.Immutable
  public interface StartOfoWorkflowViewState extends ViewState {

    AccountPairingResultCode getResultCode();

    PairStoreAccountData getPairStoreAccountData();
  }

  @Value.Immutable
  public interface OAuthViewState extends ViewState {

    /**
     * Boxed so it can be null, as it is in the loading state that SyncStoreInfoFunction posts.
     */
    Boolean getOAuthCompleted();

    GetSuggestedResourcesQuery.Data.SuggestedResources getSuggestedResources();
  }
}
