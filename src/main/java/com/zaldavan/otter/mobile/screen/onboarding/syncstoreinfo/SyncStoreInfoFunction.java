/*
 * Turns a Unit trigger into the Single that runs the store info sync for SyncStoreInfoViewModel.
 * apply returns Single.just(Unit) when skipSync is set; otherwise it posts a loading OAuth state
 * and builds a chain on the view model's workflowService. Mode 0 flat-maps the fetched result into
 * OAuthFlowFunction and reports successes and errors to WorkflowResultConsumer. Any other mode
 * hands the wrapped result to OAuthResultConsumer. Both chains wrap values in SingleValue and
 * errors in Failure, so a failure in the fetch chain arrives as a value instead of an error.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import analytics.CssBelnoVel;
import com.google.common.base.Strings;
import kotlin.Unit;
import result.Failure;
import result.SingleValue;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;
import java.util.Objects;

public final class SyncStoreInfoFunction implements Function {
  public final SyncStoreInfoViewModel viewModel;
  public final boolean skipSync;
  /**
   * Chooses the chain in apply: 0 for the flow through OAuthFlowFunction, any other value for the
   * direct OAuth result path.
   */
  public final int mode;


  public SyncStoreInfoFunction(boolean skipSync, SyncStoreInfoViewModel viewModel, int mode) {
      this.mode = mode;
      this.skipSync = skipSync;
      this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object unit) {
    Unit unit1 = (Unit) unit;

    switch (mode) {
      case 0:
        // Skipping emits Unit without touching the view model, so no loading state is posted and
        // pairStoreAccountData may be null.
        if (skipSync) {
          return Single.just(Unit.INSTANCE);
        } else {
          PairStoreAccountData pairStoreAccountData = this.viewModel.pairStoreAccountData;
          Objects.requireNonNull(pairStoreAccountData);
          // A missing workflow id is sent as an empty string, and the organization id is passed as
          // the facility argument.
          String workflowId = Strings.nullToEmpty(pairStoreAccountData.getWorkflowId());
          String cssFacilityId = pairStoreAccountData.getOrganizationId();
          MutableLiveData<SyncStoreInfoViewModel.OAuthViewState> mutableLiveData = this.viewModel.oAuthState;
          long missingBits = ~1L & 1L;
          if (missingBits != 0L) {
            ArrayList attributes = new ArrayList<>();
            if ((missingBits & 1L) != 0L) {
              attributes.add("loading");
            }
            String message = "Cannot build OAuthViewState, some of required attributes are not set " +
                    attributes;
            throw new IllegalStateException(message);
          }
          // Posted as soon as apply runs, before anything subscribes to the returned Single;
          // postValue delivers it to observers on the main thread later.
          mutableLiveData.postValue(new SyncStoreInfoOAuthViewState(true, null, null, null));
          // The event name depends on whether this is the first account being connected, and
          // CssBelnoVel receives it together with the analytics tracker.
          String eventName = pairStoreAccountData.isConnectingFirstAccount() ? "first_onboard_sync_info" : "onboard_sync_info";
          CssBelnoVel analyticsSink = new CssBelnoVel(this.viewModel.repository, eventName);
          // This chain passes true as the last argument, where the other mode passes false.
          SingleDoOnError syncStoreInfoFN =
                  this.viewModel.workflowService.fetchOptionalFlaggedResult(cssFacilityId,
                          workflowId, true);
          OAuthFlowFunction oAuthFlowFN =
                  new OAuthFlowFunction(this.viewModel, pairStoreAccountData, workflowId,
                          cssFacilityId);
          SingleFlatMap oAuthFlowStream = new SingleFlatMap<>(syncStoreInfoFN, oAuthFlowFN);
          WorkflowResultConsumer oAuthFlowResultConsumer = new WorkflowResultConsumer(this.viewModel, analyticsSink, pairStoreAccountData, 2);
          SingleDoOnSuccess syncOAuthFlowStream = new SingleDoOnSuccess<>(oAuthFlowStream, oAuthFlowResultConsumer);
          WorkflowResultConsumer resultConsumer2 = new WorkflowResultConsumer(this.viewModel, analyticsSink, pairStoreAccountData, 3);
          // Consumers 2 and 3 sit upstream of the conversion of errors to Failure, so mode 2 sees
          // only successful results and mode 3 sees only raw errors.
          SingleDoOnError syncOAuthFlowLoadFN = new SingleDoOnError<>(syncOAuthFlowStream, resultConsumer2);
          SingleMap syncOAuthFlowLoadMapper = new SingleMap<>(syncOAuthFlowLoadFN, value -> new SingleValue<>(value));
          Single rxSingle = new SingleOnErrorReturn<>(syncOAuthFlowLoadMapper,
                  error -> new Failure<>(error), null);
          return rxSingle;
        }
      default:
        if (this.skipSync) {
          return Single.just(Unit.INSTANCE);
        }
        PairStoreAccountData pairStoreAccountData = this.viewModel.pairStoreAccountData;
        Objects.requireNonNull(pairStoreAccountData);
        String workflowId = Strings.nullToEmpty(pairStoreAccountData.getWorkflowId());
        String cssFacilityId = pairStoreAccountData.getOrganizationId();
        MutableLiveData<SyncStoreInfoViewModel.OAuthViewState> mutableLiveData = this.viewModel.oAuthState;
        long missingBits = ~1L & 1L;
        if (missingBits != 0L) {
          ArrayList attributes = new ArrayList<>();
          if ((missingBits & 1L) != 0L) {
            attributes.add("loading");
          }
          String message = "Cannot build OAuthViewState, some of required attributes are not set " +
                  attributes;
          throw new IllegalStateException(message);
        }
        mutableLiveData.postValue(new SyncStoreInfoOAuthViewState(true, null, null, null));
        SingleDoOnError syncOAuthFlowFetchOAuthFN =
                this.viewModel.workflowService.fetchOptionalFlaggedResult(cssFacilityId, workflowId,
                        false);
        SingleMap syncOAuthFlowMapper = new SingleMap<>(syncOAuthFlowFetchOAuthFN, value -> new SingleValue<>(value));
        SingleOnErrorReturn syncOAuthFlowOAuthCompleteFN =
                new SingleOnErrorReturn<>(syncOAuthFlowMapper,
                        error -> new Failure<>(error), null);
        // Attached after onErrorReturn, so OAuthResultConsumer receives every outcome, either a
        // SingleValue or a Failure, as a success.
        OAuthResultConsumer resultConsumer = new OAuthResultConsumer(this.viewModel, 0);
        return new SingleDoOnSuccess<>(syncOAuthFlowOAuthCompleteFN, resultConsumer);
    }
  }
}
