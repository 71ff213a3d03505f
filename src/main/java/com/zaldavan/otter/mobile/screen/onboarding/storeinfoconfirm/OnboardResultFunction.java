/*
 * Turns an onboarding result into the next step of an Rx chain. On success it zips the facilities
 * request with an ecd eligibility check and folds both through OnboardResultCombiner, passing the
 * builder along so the combiner can fill it. On failure it emits an error, so the chain stops.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import app.content.model.GetOfoStoreOnboardingResultQuery;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import result.Result;
import result.SingleValue;

import app.outcome.OrganizationResource;

public final class OnboardResultFunction implements Function {
    public final StoreInfoConfirmViewModel model;
    public final StoreInfoConfirmViewStateImpl.Builder builder;

    public OnboardResultFunction(StoreInfoConfirmViewModel model, StoreInfoConfirmViewStateImpl.Builder builder) {
        this.model = model;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object o) {
        GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult onboardingResult =
                (GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult) o;
        StoreInfoConfirmViewModel model = this.model;
        Single single;
        if (onboardingResult.getSucceed()) {
            Single<Result<OrganizationResource>> settings = model.eventSink.getFacilities();
            GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink storeLink = onboardingResult.getStoreLink();
            GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink.Store store;
            Single eligibility;
            if (storeLink != null && (store = storeLink.getStore()) != null) {
                // Eligibility is checked only when both the store link and its store exist.
                eligibility = model.checkEcdEligibility(store.getId());
            } else {
                Boolean notEligible = Boolean.FALSE;
                // Without a store, the eligibility side is a ready SingleValue of false, so the
                // zip still has two sources and can complete.
                eligibility = Single.just(new SingleValue<>(notEligible));
            }
            // zip waits for both Singles; if either one errors, the combined Single errors and the
            // combiner is not called.
            single = Single.zip(settings, eligibility, new OnboardResultCombiner(model, this.builder, storeLink));
        } else {
            single = Single.error(new RuntimeException("get onboard result failed."));
        }
        return single;
    }
}
