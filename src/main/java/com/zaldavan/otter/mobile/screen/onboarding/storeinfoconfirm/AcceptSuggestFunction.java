/*
 * Maps a Boolean to the next Single in an Rx chain. True continues with the organization
 * repository's fetchSecondResult for the organization and workflow IDs captured at construction.
 * False ends the chain with an error.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class AcceptSuggestFunction implements Function {
    public final StoreInfoConfirmViewModel model;
    public final String organizationId;
    public final String workflowId;

    public AcceptSuggestFunction(StoreInfoConfirmViewModel model, String organizationId, String workflowId) {
        this.model = model;
        this.organizationId = organizationId;
        this.workflowId = workflowId;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a Boolean; a null value throws NullPointerException when it is unboxed
        // in the if test.
        Boolean accepted = (Boolean) o;
        StoreInfoConfirmViewModel model = this.model;
        Single single;
        if (accepted) {
            String organizationId = this.organizationId;
            String workflowId = this.workflowId;
            single = model.organizationRepository.fetchSecondResult(organizationId, workflowId);
        } else {
            single = Single.error(new RuntimeException("accept suggest facility failed."));
        }
        return single;
    }
}
