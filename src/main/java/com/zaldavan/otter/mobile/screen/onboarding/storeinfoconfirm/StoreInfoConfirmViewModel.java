/*
 * Holds state for the store info confirmation screen. bindArguments unwraps the pairing data and
 * parses the suggested-resources JSON, but only on the first bind. loadViewState posts a loading
 * state, fetches the flagged onboarding result and chains AcceptSuggestFunction and
 * OnboardResultFunction over it. As results arrive it fills one shared view-state builder and
 * returns the outcome wrapped as a Result. Helpers check ECD free-trial eligibility and forward a
 * matching facility to the organization repository. bindArguments must run first, since
 * getEntranceType throws without pairing data.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import app.analytics.setup.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.bralanex.ChinaServiceConfigs;

import auth.UserAccountManager;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import com.google.gson.Gson;

import kotlin.Unit;

import app.onboarding2.OnboardingEntrance;

import app.facility.EcdRepository;
import app.facility.ConnectionRepository;

import app.flow.IdMatchPredicate;
import app.flow.StoreInfoConfirmFragmentArgs;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.Objects;

import app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult;
import app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink;
import app.content.model.GetSuggestedResourcesQuery;

import org.immutables.value.Value;

import organization2.OrganizationRepository;

import org.parceler.Parcels;

import result.Failure;
import result.Result;
import result.SingleValue;

import com.google.common.base.Strings;
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse;

import app.outcome.Facility;
import app.outcome.AbstractOrganizationResource;

public final class StoreInfoConfirmViewModel extends LifecycleViewModel {

  public final EcdRepository entityRepository;
  /**
   * Receives the facility picked by emitMatchingStore.
   */
  public final OrganizationRepository eventSink;
  public final ConnectionRepository organizationRepository;
  public final Gson gson;
  public final UserAccountManager accountStore;
  public final ImmutableMap<String, ChinaServiceConfigs.ServiceModel> serviceMap;
  public final AnalyticsTracker analytics;

  /**
   * Stays null until a first bind with non-null arguments parses the JSON argument.
   */
  public GetSuggestedResourcesQuery.Data.SuggestedResources storeInfo;
  public PairStoreAccountData pairStoreAccount;

  /**
   * Written with postValue, so background threads may update it: first a loading state, then what
   * the chained consumers build.
   */
  public final MutableLiveData<ViewState> viewStateLiveData = new MutableLiveData<>();

  public StoreInfoConfirmViewModel(
      EcdRepository entityRepository,
      OrganizationRepository storeOrganizationRepository,
      ConnectionRepository organizationsRepository,
      AnalyticsTracker analyticsTracker,
      UserAccountManager accountManager,
      Gson gson,
      ImmutableMap serviceMap) {
    this.entityRepository = entityRepository;
    this.eventSink = storeOrganizationRepository;
    this.organizationRepository = organizationsRepository;
    this.accountStore = accountManager;
    this.analytics = analyticsTracker;
    this.serviceMap = serviceMap;
    this.gson = gson;
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean firstTime) {
    // Later binds keep the values already held instead of re-reading the arguments.
    if (firstTime && arguments != null) {
      StoreInfoConfirmFragmentArgs fragmentArgs =
          StoreInfoConfirmFragmentArgs.fromBundle(arguments);
      this.pairStoreAccount =
          (PairStoreAccountData) Parcels.unwrap(fragmentArgs.getPairStoreAccountData());
      String json = fragmentArgs.getSuggestedResources();
      this.storeInfo =
          (GetSuggestedResourcesQuery.Data.SuggestedResources)
              this.gson.fromJson(json, GetSuggestedResourcesQuery.Data.SuggestedResources.class);
    }
  }

  /**
   * The Builder of StoreInfoConfirmViewStateImpl used in loadViewState is made from this
   * interface.
   */
  @Value.Immutable
  public interface ViewState {

    boolean isLoading();

    StoreLink getStoreLink();

    String getStoreId();

    Boolean isEcdEligible();

    Boolean getAcceptFacility();

    Throwable error();
  }

  public final Single<Result<Unit>> loadViewState() {
    // Without pairing data the load succeeds at once and posts no state.
    if (pairStoreAccount == null) {
      return Single.just(new SingleValue<>(Unit.INSTANCE));
    }
    MutableLiveData<ViewState> spec = this.viewStateLiveData;

    String organizationId = pairStoreAccount.getOrganizationId();
    // A null workflow id is sent as "" to both the fetch and AcceptSuggestFunction.
    String workflowId = Strings.nullToEmpty(pairStoreAccount.getWorkflowId());
    StoreInfoConfirmViewStateImpl.Builder loadingState = new StoreInfoConfirmViewStateImpl.Builder();
    loadingState.setLoading(true);
    spec.postValue(loadingState.build());
    // This builder is separate from the loading one and starts with acceptFacility TRUE; the
    // lambda below, OnboardResultFunction and OnboardSucceedConsumer all write to it.
    StoreInfoConfirmViewStateImpl.Builder builder = new StoreInfoConfirmViewStateImpl.Builder();
    builder.acceptFacility = Boolean.TRUE;
    SingleDoOnError flaggedResult = this.organizationRepository.fetchFlaggedResult(organizationId, workflowId, true);
    SingleFlatMap accepted =
        new SingleFlatMap<>(flaggedResult, new AcceptSuggestFunction(this, organizationId, workflowId));
    // A failed result, or one without a store link, leaves the builder untouched; storeId is set
    // only when the link also carries a store.
    SingleDoOnSuccess withResult = new SingleDoOnSuccess<>(accepted, result -> {
      OfoStoreOnboardingResult onboardingResult = (OfoStoreOnboardingResult) result;
      if (onboardingResult.getSucceed() && onboardingResult.getStoreLink() != null) {
        builder.storeLink = onboardingResult.getStoreLink();
        if (onboardingResult.getStoreLink().getStore() != null) {
          builder.storeId = onboardingResult.getStoreLink().getStore().getId();
        }
      }
    });
    SingleFlatMap mutated = new SingleFlatMap<>(withResult, new OnboardResultFunction(this, builder));
    // Upstream errors become a Failure value here, so the returned Single emits SingleValue or
    // Failure.
    SingleOnErrorReturn mapped =
        new SingleOnErrorReturn<>(
            new SingleMap<>(mutated, value -> new SingleValue<>(value)), error -> new Failure<>(error), null);
    SingleDoOnSuccess succeeded = new SingleDoOnSuccess<>(mapped, new OnboardSucceedConsumer(this, builder));
    return new SingleDoOnError<>(succeeded, new SuggestResultConsumer(this, 0));
  }

  public final OnboardingEntrance getEntranceType() {
    PairStoreAccountData accountData = this.pairStoreAccount;
    Objects.requireNonNull(accountData);
    return accountData.getEntranceType();
  }

  public final String getStoreId() {
    // Gives "" both when no pairing data is bound and when it has no store id.
    return this.pairStoreAccount == null
        ? ""
        : Strings.nullToEmpty(this.pairStoreAccount.getStoreId());
  }

  public final Single<Result<Boolean>> checkEcdEligibility(String rocName) {
    // Only ECD entries query the repository, with entity type "ENTITY_STORE"; others succeed with
    // false.
    if (getEntranceType() == OnboardingEntrance.ECD) {
      Single ecdDetails = this.entityRepository.fetchEcdDetails(rocName, "ENTITY_STORE");
      // The eligibility answer becomes its isEligible flag; a failed check stays a failure.
      return new SingleMap<>(ecdDetails, details -> {
        Result<?> result = (Result<?>) details;
        return result.getError() != null
            ? new Failure<>(result.getError())
            : new SingleValue<>(((GetFreeTrialEligibleStateResponse) result.getValue()).isEligible());
      });
    } else {
      Boolean value = Boolean.FALSE;
      return Single.just(new SingleValue<>(value));
    }
  }

  /**
   * The first entry matched by IdMatchPredicate on pageId becomes the selected facility; no match
   * changes nothing, and the cast assumes entries are Facility objects.
   */
  public final void emitMatchingStore(AbstractOrganizationResource settings, String pageId) {
    settings.entries().stream()
        .filter(new IdMatchPredicate(pageId))
        .findFirst()
        .ifPresent(facility -> eventSink.setSelectedFacility((Facility) facility));
  }
}
