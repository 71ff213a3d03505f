/*
 * Turns a store pair-account query result into an OnboardWorkflowResult for an RxJava chain. The
 * result joins the result code, the workflow id given at construction and an auth URL taken from
 * the OAuth info. A FAILURE result throws instead, which ends the stream with an error.
 */
package app.onboarding.auth;

import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery;
import app.model3.AccountPairingResult;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

public final class PairAccountResultMapper implements Function {
  public final String workflowId;

  public PairAccountResultMapper(String workflowId) {
    this.workflowId = workflowId;
  }

  @Override
  public final Object apply(Object https) {
    GetOfoStoreOnboardingPairAccountResultQuery.Data.OfoStoreOnboardingPairAccountResult pairResult =
        (GetOfoStoreOnboardingPairAccountResultQuery.Data.OfoStoreOnboardingPairAccountResult) https;
    // The comparison starts from the constant, so a null result does not throw here and falls
    // through to the success branch.
    if (AccountPairingResult.FAILURE.equals(pairResult.getResult())) {
      throw new RuntimeException("GetOfo Pair Account Result Failed.");
    } else {
      // The URL starts empty and stays empty when the OAuth info or its URL is missing, so the
      // auth URL passed on is never null.
      String url_ = "";
      if (pairResult.getOAuthInfo() != null && pairResult.getOAuthInfo().getUrl() != null) {
        url_ = pairResult.getOAuthInfo().getUrl().toString();
      }
      // A null result code or workflow id throws NullPointerException naming that field, so no
      // result is built with a missing part.
      Objects.requireNonNull(pairResult.getResultCode(), "resultCode");
      Objects.requireNonNull(workflowId, "workflowId");
      Objects.requireNonNull(url_, "authUrl");
      return new OnboardWorkflowResult(pairResult.getResultCode(), workflowId, url_);
    }
  }
}
