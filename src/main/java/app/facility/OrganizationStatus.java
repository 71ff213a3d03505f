package app.facility;

import annotations.ResourceId;

import app.network2.ObjectFilter;
import app.outcome.Store3;

import app.support.ChatHelper;

import com.zaldavan.internal.android.network.models.organization.Integration;
import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.OAuthRevokeInfo;
import com.zaldavan.internal.android.network.models.organization.OAuthRevokeType;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

@Value.Immutable
public abstract class OrganizationStatus {

  public abstract Store3 organization();

  public abstract StoreSettings accountInfo();

  public abstract ImmutableList eligibleItems();

  public abstract ImmutableList allItems();
  @ResourceId
  public abstract int status();

  /**
   * True only if at least one eligible item has a non-null integration that is neither
   * SYSTEM_DISABLED nor ONBOARDING.
   */
  @Value.Derived
  public boolean hasEligibleItems() {
    ImmutableList items = eligibleItems();
    if (items.isEmpty()) {
      return false;
    }

    return items.stream().anyMatch(new OrganizationFilter(this, 3));
  }

  @Value.Derived
  public boolean hasActiveItem() {
    return allItems().stream()
            .filter(new ObjectFilter(12))
            .findAny()
            .isPresent();
  }

  @Value.Derived
  public boolean isRevokeRestricted() {
    OAuthRevokeInfo oAuthRevokeInfo = accountInfo().oAuthRevokeInfo();
    // Missing revoke info counts as not restricted here; needsAction treats it separately.
    return oAuthRevokeInfo != null
        && (oAuthRevokeInfo.oAuthRevokeType.equals(OAuthRevokeType.OAUTH_REVOKE_TYPE_UNKNOWN)
            || oAuthRevokeInfo.oAuthRevokeType.equals(OAuthRevokeType.OAUTH_REVOKE_TYPE_OFO));
  }

  @Value.Derived
  public boolean isEleme() {
    return accountInfo().platform().equals("eleme");
  }

  @Value.Derived
  public boolean isMeituan() {
    return accountInfo().platform().equals("meituan");
  }

  /**
   * Needs an exact, case-sensitive platform match and at least one eligible item.
   */
  @Value.Derived
  public final boolean isEligibleFor(String resource) {
    return accountInfo().platform().equals(resource) && hasEligibleItems();
  }

  @Value.Derived
  public boolean isEligibleForMeituan() {
    if (!isMeituan()) return false;
    return eligibleItems().stream()
            .filter(new ObjectFilter(11))
            .anyMatch(new OrganizationFilter(this, 0));
  }

  @Value.Derived
  public boolean isEligibleNoRevoke() {
    OAuthRevokeInfo oAuthRevokeInfo = accountInfo().oAuthRevokeInfo();
    return oAuthRevokeInfo != null
        && hasEligibleItems()
        && oAuthRevokeInfo.oAuthRevokeType.equals(OAuthRevokeType.OAUTH_REVOKE_TYPE_NONE);
  }

  /**
   * False only when revoke info is present and its type is neither UNKNOWN nor OFO, unless it is
   * NONE with eligible items.
   */
  @Value.Derived
  public boolean needsAction() {
    return isRevokeRestricted() || isEligibleNoRevoke() || accountInfo().oAuthRevokeInfo() == null;
  }

  @Value.Derived
  public String displayName() {
    Store3 org = organization();
    if (org == null) return "";
    return ChatHelper.nullToEmpty(org.name());
  }

  /**
   * Only the organization's integration decides, and a null integration means not eligible. The
   * organization itself must be non-null.
   */
  public static boolean isEligible(OrganizationStatus org,
                                   /* NonNull */ Organization organization) {
    Integration integration = organization.integration();
    return integration != null
            && integration.status() != Integration.IntegrationStatus.SYSTEM_DISABLED
            && integration.status() != Integration.IntegrationStatus.ONBOARDING;
  }
}
