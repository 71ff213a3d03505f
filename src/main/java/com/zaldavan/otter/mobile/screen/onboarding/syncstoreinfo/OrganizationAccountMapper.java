/*
 * Maps an incoming String id to the Single returned by workflowService.fetchFirstResult for the
 * account's organization, converting its result with PairAccountResultMapper.
 * SyncStoreInfoPresenter flat-maps the started workflow id through this mapper.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.onboarding.auth.PairAccountResultMapper;

public final class OrganizationAccountMapper implements Function {
    public final SyncStoreInfoViewModel viewModel;
    public final PairStoreAccountData account;

    public OrganizationAccountMapper(SyncStoreInfoViewModel viewModel, PairStoreAccountData account) {
        this.viewModel = viewModel;
        this.account = account;
    }

    @Override
    public final Object apply(Object o) {
        String accountId = (String) o;
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnError firstResult =
                viewModel.workflowService.fetchFirstResult(account.getOrganizationId(), accountId);
        // The same id that was given to fetchFirstResult is also passed to the mapper's
        // constructor.
        PairAccountResultMapper mapper = new PairAccountResultMapper(accountId);
        return new SingleMap<>(firstResult, mapper);
    }
}
