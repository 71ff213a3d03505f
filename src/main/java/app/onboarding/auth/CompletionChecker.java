/*
 * Turns a query result into Unit inside an RxJava chain, with the branch chosen by the action
 * code. Action 0 takes a suggested-resources payload and passes it through as Unit. Any other
 * action treats the input as a store-onboarding result and fails the stream unless that result
 * reports success.
 */
package app.onboarding.auth;

import app.content.model.GetOfoStoreOnboardingResultQuery;
import app.content.model.GetSuggestedResourcesQuery;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class CompletionChecker implements Function {
  public final int action;

  public CompletionChecker(int action) {
    this.action = action;
  }

  @Override
  public final Object apply(Object https) {
    switch (action) {
      case 0: {
        // The cast throws ClassCastException if the chain delivers another payload type.
        GetSuggestedResourcesQuery.Data.SuggestedResources suggestedResources =
            (GetSuggestedResourcesQuery.Data.SuggestedResources) https;
        return Unit.INSTANCE;
      }
      default: {
        GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult onboardingResult =
            (GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult) https;
        // Boolean.TRUE.equals also rejects a null succeed flag, so a null flag counts as failure.
        // The exception carries the error message, or an empty string when the message is null.
        if (!Boolean.TRUE.equals(onboardingResult.getSucceed())) {
          throw new RuntimeException(com.google.common.base.Strings.nullToEmpty(onboardingResult.getErrorMessage()));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
