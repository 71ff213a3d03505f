/*
 * Holds the free-trial screen's state: the store id, source tag and selected store bound from
 * fragment arguments, the services the step function uses to request a trial, and the LiveData
 * that observers read. bindArguments must run before a trial request, because that request
 * requires merchantId. ViewState and DefaultCouponSettingViewState are Immutables interfaces whose
 * generated classes carry the state values.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import auth.UserAccountManager;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.network.models.ecd.EcdMembershipPriceDetails;
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse;

import app.facility.EcdRepository;



import app.daltenia.EcdTrialFragmentArgs;

import org.immutables.value.Value;

import organization2.OrganizationRepository;

import app.outcome.Facility;
import app.outcome.AbstractOrganizationResource;
import app.outcome.Store;

import belnovel.ConfigStore;

public final class EcdTrialViewModel extends LifecycleViewModel {
   /**
    * Set from the fragment argument getShowStepTitle on the first bind.
    */
   public boolean isEligible;
   public final MutableLiveData<DefaultCouponSettingViewState> eventLiveData = new MutableLiveData<>();
   /**
    * Null until the first bind with a bundle; EcdTrialStepFunction step 0 throws if it is still
    * null.
    */
   public String merchantId;
   /**
    * Receives the loading state that EcdTrialStepFunction posts before each trial request.
    */
   public final MutableLiveData<ViewState> stateLiveData = new MutableLiveData<>();
   public String ecdSource;
   public final OrganizationRepository merchantStore;
   /**
    * Supplies the ECD_TRIAL_DAYS value sent as the trial length.
    */
   public final ConfigStore trialDaysProvider;
   public final EcdRepository ecdService;
   public final UserAccountManager configRepository;
   /**
    * First store matching ViewModelMatchPredicate among the cached organizations, or null when
    * none matches.
    */
   public Store selectedEcd;

   public EcdTrialViewModel(UserAccountManager configRepository, ConfigStore trialDaysProvider, EcdRepository ecdService, OrganizationRepository merchantStore) {
      this.configRepository = configRepository;
      this.trialDaysProvider = trialDaysProvider;
      this.ecdService = ecdService;
      this.merchantStore = merchantStore;
   }

   @Override
   public final void bindArguments(Bundle bundle, boolean isFirstBind) {
      EcdTrialFragmentArgs fragmentArgs;
      // Arguments are read only on the first bind with a non-null bundle, so later binds keep the
      // existing values.
      if(isFirstBind && bundle != null) {
         fragmentArgs = EcdTrialFragmentArgs.fromBundle(bundle);
         this.merchantId = fragmentArgs.getStoreId();
         this.ecdSource = fragmentArgs.getSourceTag();
         this.isEligible = fragmentArgs.getShowStepTitle();
         AbstractOrganizationResource cachedOrganizations = this.merchantStore.getCachedOrganizations();
         if (cachedOrganizations != null) {
            // Flattens each cached facility's store list and keeps the first match; with no cache,
            // the field keeps its previous value.
            this.selectedEcd = (Store) cachedOrganizations.entries().stream().map(Facility::getStores).flatMap(java.util.List::stream).filter(new ViewModelMatchPredicate(this)).findFirst().orElse(null);
         }
      }
   }

   /**
    * Generated as ImmutableViewState, whose builder EcdTrialStepFunction fills with loading true,
    * success false and eligibility unknown.
    */
   @Value.Immutable
   public interface ViewState {
      boolean isLoading();

      boolean isSuccess();

      GetFreeTrialEligibleStateResponse.ErrorCode eligibilityError();

      Throwable error();
   }

   /**
    * Generated immutable state holding a default coupon value and threshold, a price
    * recommendation and an error.
    */
   @Value.Immutable
   public interface DefaultCouponSettingViewState {
      Integer defaultCouponValue();

      boolean isLoading();

      EcdMembershipPriceDetails couponSettingRecommendation();

      Integer defaultThreshold();

      Throwable error();
   }
}
