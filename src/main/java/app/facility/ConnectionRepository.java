/*
 * Wraps four onboarding and OAuth GraphQL calls of UnifiedApiClient as RxJava Singles. Each method
 * builds an input object from its arguments and runs a query or mutation through api. It then maps
 * the response data down to one field with SingleMap and attaches a SingleDoOnError, whose
 * ErrorConsumer holds the shared ErrorCallback and a per-method integer. The map and error steps
 * run only after a caller subscribes to the returned Single, and doOnError does not stop the error
 * from reaching the subscriber.
 */
package app.facility;


import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery;
import app.content.model.GetOfoStoreOnboardingResultQuery;
import app.content.model.SignalOAuthCompletedMutation;
import app.content.model.SignalSuggestedResourcesAcceptanceMutation;
import app.errors.ErrorCallback;
import app.model3.OfoStoreOnboardingPairAccountResultInput;
import app.model3.OfoStoreOnboardingResultInput;
import app.model3.SignalOAuthCompletedInput;
import app.model3.SignalSuggestedResourcesAcceptanceInput;
import app.network.UnifiedApiClient;

import com.apollographql.apollo3.api.Optional;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import app.rx.consumer.ErrorConsumer;

public final class ConnectionRepository {
    /**
     * Despite its name this holds an ErrorCallback; every method hands it to ErrorConsumer, so
     * failures of all four calls reach the same callback.
     */
    public final ErrorCallback scheduler;
    public final UnifiedApiClient api;

    public ConnectionRepository(UnifiedApiClient unifiedApiClient, ErrorCallback schedulerProvider) {
        this.api = unifiedApiClient;
        this.scheduler = schedulerProvider;
    }

    /**
     * Both strings go, in order, into the pair-account result input; the returned Single emits the
     * pair-account result object read from the query data.
     */
    public final SingleDoOnError fetchFirstResult(String str, String str2) {
        OfoStoreOnboardingPairAccountResultInput pairAccountInput = new OfoStoreOnboardingPairAccountResultInput(str, str2);
        Single single = api.executeQueryRx(new GetOfoStoreOnboardingPairAccountResultQuery(pairAccountInput));
        // RxJava 3 map rejects a null mapper result, so a missing result field ends the Single
        // with a NullPointerException, which the error step below still sees.
        SingleMap map = new SingleMap<>(single, data -> ((GetOfoStoreOnboardingPairAccountResultQuery.Data) data).getOfoStoreOnboardingPairAccountResult());
        ErrorCallback errorCallback = this.scheduler;
        return new SingleDoOnError<>(map, new ErrorConsumer(errorCallback, 19));
    }

    /**
     * Same shape as fetchFirstResult but for the overall onboarding result query; only the query
     * type and the ErrorConsumer integer differ.
     */
    public final SingleDoOnError fetchSecondResult(String str, String str2) {
        OfoStoreOnboardingResultInput resultInput = new OfoStoreOnboardingResultInput(str, str2);
        Single single = api.executeQueryRx(new GetOfoStoreOnboardingResultQuery(resultInput));
        SingleMap map = new SingleMap<>(single, data -> ((GetOfoStoreOnboardingResultQuery.Data) data).getOfoStoreOnboardingResult());
        ErrorCallback errorCallback = this.scheduler;
        return new SingleDoOnError<>(map, new ErrorConsumer(errorCallback, 21));
    }

    public final SingleDoOnError fetchFlaggedResult(String str, String str2, boolean z) {
        // The fourth input field is Optional.Absent, so Apollo leaves it out of the request
        // instead of sending null.
        SignalSuggestedResourcesAcceptanceInput suggestedResourcesAcceptanceInput = new SignalSuggestedResourcesAcceptanceInput(str, str2, z, Optional.Absent.INSTANCE);
        Single single = api.executeMutationRx(new SignalSuggestedResourcesAcceptanceMutation(suggestedResourcesAcceptanceInput));
        // The two steps run in this order; the second one receives the output of the first.
        SingleMap singleMap = new SingleMap<>(single, data -> ((SignalSuggestedResourcesAcceptanceMutation.Data) data).getSignalSuggestedResourcesAcceptance());
        SingleMap map = new SingleMap<>(singleMap, acceptance -> ((SignalSuggestedResourcesAcceptanceMutation.Data.SignalSuggestedResourcesAcceptance) acceptance).getSuccess());
        ErrorCallback errorCallback = this.scheduler;
        return new SingleDoOnError<>(map, new ErrorConsumer(errorCallback, 15));
    }

    /**
     * Unlike fetchFlaggedResult, the flag fills an optional input field; the Single emits the
     * mutation's success value.
     */
    public final SingleDoOnError fetchOptionalFlaggedResult(String storeId, String licenseeId, boolean isForceReauth) {
        Boolean valueOf = Boolean.valueOf(isForceReauth);
        // Boolean.valueOf never returns null, so the flag is always wrapped as Optional.Present
        // and sent even when false.
        SignalOAuthCompletedInput oAuthCompletedInput = new SignalOAuthCompletedInput(storeId, licenseeId, valueOf == null ? Optional.Absent.INSTANCE : new Optional.Present<>(valueOf));
        Single single = api.executeMutationRx(new SignalOAuthCompletedMutation(oAuthCompletedInput));
        SingleMap map = new SingleMap<>(single, data -> ((SignalOAuthCompletedMutation.Data) data).getSignalOAuthCompleted());
        // The first step takes signalOAuthCompleted, the second reads its success flag.
        SingleMap map2 = new SingleMap<>(map, completed -> ((SignalOAuthCompletedMutation.Data.SignalOAuthCompleted) completed).getSuccess());
        ErrorCallback errorCallback = this.scheduler;
        return new SingleDoOnError<>(map2, new ErrorConsumer(errorCallback, 17));
    }
}
