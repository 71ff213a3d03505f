package app.onboarding.auth;

import app.model3.AccountPairingResultCode;

import org.immutables.value.Generated;

@Generated(
    from = "SyncStoreInfoViewModel.StartOnboardWorkflowResult",
    generator = "Immutables"
)
public final class OnboardWorkflowResult {
  public final AccountPairingResultCode resultCode;

  public final String workflowId;

  public final String authUrl;

  public OnboardWorkflowResult(
      AccountPairingResultCode resultCode,
      String workflowId,
      String authUrl) {
    this.resultCode = resultCode;
    this.workflowId = workflowId;
    this.authUrl = authUrl;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OnboardWorkflowResult
        && equalTo((OnboardWorkflowResult) another);
  }

  private boolean equalTo(OnboardWorkflowResult another) {
    return resultCode.equals(another.resultCode)
        && workflowId.equals(another.workflowId)
        && authUrl.equals(another.authUrl);
  }

  /**
   * Computes a hash code from attributes: {@code resultCode}, {@code workflowId}, {@code authUrl}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + resultCode.hashCode();
    h += (h << 5) + workflowId.hashCode();
    h += (h << 5) + authUrl.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StartOnboardWorkflowResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("StartOnboardWorkflowResult");
    helper.omitNullValues();
    helper.add("resultCode", resultCode);
    helper.add("workflowId", workflowId);
    helper.add("authUrl", authUrl);
    return helper.toString();
  }
}
