/*
 * Merges two results, a settings lookup and an ECD eligibility check, into the screen's view-state
 * builder, and asks the view model to match a store when a store link is present. The eligibility
 * result supplies the builder's error and its ecdEligible flag. The settings value and the store
 * link together decide whether emitMatchingStore runs, and with which facility id. The builder is
 * held and changed in place, so each call overwrites fields set by an earlier call. Unit is
 * returned because the call works only through these side effects.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import app.content.model.GetOfoStoreOnboardingResultQuery;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Unit;

import app.onboarding2.OnboardingEntrance;

import result.Result;

import app.outcome.AbstractOrganizationResource;

/**
 * The view model, builder and store link are fixed at construction, so every apply call writes
 * into the same builder and reads the same link.
 */
public final class OnboardResultCombiner implements BiFunction {
    public final StoreInfoConfirmViewModel model;
    public final StoreInfoConfirmViewStateImpl.Builder builder;
    public final GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink storeLink;

    public OnboardResultCombiner(StoreInfoConfirmViewModel model, StoreInfoConfirmViewStateImpl.Builder builder,
            GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink storeLink) {
        this.model = model;
        this.builder = builder;
        this.storeLink = storeLink;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        Result settingsResult = (Result) o;
        Result eligibilityResult = (Result) o1;
        StoreInfoConfirmViewModel model = this.model;
        Throwable error = eligibilityResult.getError();
        StoreInfoConfirmViewStateImpl.Builder builder = this.builder;
        // This is written on every call, so a successful eligibility result with a null error
        // clears an error left by an earlier call.
        builder.error = error;
        // A null value and Boolean.FALSE both give false, so a failed check with no value reads as
        // not eligible while the error above is still set.
        builder.ecdEligible = eligibilityResult.getValue() != null && (Boolean) eligibilityResult.getValue();
        // When the settings result has no value, settings is null and the store match below is
        // skipped.
        AbstractOrganizationResource settings = (AbstractOrganizationResource) settingsResult.getValue();
        GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink storeLink = this.storeLink;
        if (storeLink != null) {
            GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink.Store store = storeLink.getStore();
            if (store != null && settings != null) {
                // Menu sync uses the facility from the pairing data, otherwise the onboarded store's facility.
                PairStoreAccountData pairStoreAccount = model.pairStoreAccount;
                // The pairing facility is used only when it is non-null and the entrance is
                // SYNC_MENU; any other entrance, or a missing id, falls back to the store's
                // FacilityV2.
                if (pairStoreAccount != null && pairStoreAccount.getFacilityID() != null
                        && model.pairStoreAccount.getEntranceType().equals(OnboardingEntrance.SYNC_MENU)) {
                    model.emitMatchingStore(settings, model.pairStoreAccount.getFacilityID());
                } else {
                    GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink.Store.FacilityV2 facility = store.getFacilityV2();
                    // If the store has no FacilityV2, no match is emitted and only the builder
                    // fields above change.
                    if (facility != null) {
                        model.emitMatchingStore(settings, facility.getId());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
