/*
 * Turns an authentication flag into the Single that carries the follow-up OAuth request for the
 * pairing account held by SyncStoreInfoViewModel. When the flag is true, it picks one of two
 * requests depending on whether the account has a store id. In both cases it wires an
 * OAuthResultConsumer into the chain so that a success posts a view state to the view model's
 * oAuthState. When the flag is not true, it returns a Single that has already failed. The fields
 * are set once in the constructor and read on every apply call.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;


import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import app.rx.consumer.ErrorConsumer;

import app.errors.ErrorCallback;

import app.content.model.GetSuggestedResourcesQuery;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.model3.SuggestedResourcesInput;

import app.onboarding.auth.CompletionChecker;

import app.facility.ConnectionRepository;

import android.text.TextUtils;

public final class OAuthFlowFunction implements Function {

    public final SyncStoreInfoViewModel viewModel;
    public final PairStoreAccountData account;
    public final String accountId;
    public final String orgId;

    public OAuthFlowFunction(SyncStoreInfoViewModel viewModel, PairStoreAccountData account, String accountId, String orgId) {

        this.viewModel = viewModel;
        this.account = account;
        this.accountId = accountId;
        this.orgId = orgId;
    }

    @Override
    public final Object apply(Object o) {
        // The input is cast to Boolean. A null value and FALSE both take the else branch, because
        // Boolean.TRUE.equals(null) is false.
        Boolean isAuthenticated = (Boolean) o;
        SyncStoreInfoViewModel viewModel = this.viewModel;
        Single result;
        if (Boolean.TRUE.equals(isAuthenticated)) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one sends the flow to
            // the suggested-resources query below.
            boolean hasStoreId = !TextUtils.isEmpty(this.account.getStoreId());
            String accountId = this.accountId;
            String orgId = this.orgId;
            ConnectionRepository repository = viewModel.workflowService;
            if (hasStoreId) {
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnError secondResult = repository.fetchSecondResult(orgId, accountId);
                CompletionChecker checker = new CompletionChecker(1);
                // With a store id, the result of fetchSecondResult goes through
                // CompletionChecker(1) first, and only then does the kind-2 consumer see it. That
                // consumer ignores its value and posts a completed state with no resources.
                io.reactivex.rxjava3.internal.operators.single.SingleMap checked = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(secondResult,
                        checker);
                OAuthResultConsumer consumer = new OAuthResultConsumer(viewModel, 2);
                result = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(checked, consumer);
            } else {
                SuggestedResourcesInput input = new SuggestedResourcesInput(orgId, accountId);
                GetSuggestedResourcesQuery query = new GetSuggestedResourcesQuery(input);
                Single response = repository.api.executeQueryRx(query);
                // Unwraps the suggested resources from the query data so that the kind-1 consumer
                // receives them directly.
                Function extractor = data -> ((GetSuggestedResourcesQuery.Data) data).getSuggestedResources();
                io.reactivex.rxjava3.internal.operators.single.SingleMap extracted = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(response,
                        extractor);
                ErrorCallback errorCallback = repository.scheduler;
                ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 22);
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withError = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(extracted,
                        errorConsumer);
                // Kind 1 posts the suggested resources into oAuthState. It runs before
                // CompletionChecker(0), so the state is posted from the extracted value regardless
                // of what the checker does afterwards.
                OAuthResultConsumer consumer = new OAuthResultConsumer(viewModel, 1);
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess withSuccess = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(withError,
                        consumer);
                CompletionChecker checker = new CompletionChecker(0);
                result = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(withSuccess, checker);
            }
        } else {
            // None of the success-side consumers built above run on this path; the Single simply
            // ends with this error.
            result = Single.error(new RuntimeException("Signal OAuthResult is failed."));
        }
        return result;
    }
}
