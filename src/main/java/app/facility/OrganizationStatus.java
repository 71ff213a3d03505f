/*
 * Holds an immutable snapshot of a store, its account settings and its item lists, and derives
 * eligibility and action flags from them. Through the Immutables annotations the derived methods
 * are computed from the abstract accessors, and several build on one another: needsAction combines
 * isRevokeRestricted and isEligibleNoRevoke, which itself relies on hasEligibleItems.
 */
package app.facility;

import androidx.annotation.DrawableRes;

import app.outcome.Store;

import com.google.common.base.Strings;

import com.zaldavan.internal.android.network.models.organization.Integration;
import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.OrganizationConfig;
import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails;
import com.zaldavan.internal.android.network.models.organization.OAuthRevokeInfo;
import com.zaldavan.internal.android.network.models.organization.OAuthRevokeType;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

@Value.Immutable
public abstract class OrganizationStatus {

  public abstract Store organization();

  public abstract StoreSettings accountInfo();

  public abstract ImmutableList eligibleItems();

  public abstract ImmutableList allItems();
  @DrawableRes
  public abstract int status();

  @Value.Derived
  public boolean hasEligibleItems() {
    ImmutableList items = eligibleItems();
    // An empty list gives false without running the filter.
    if (items.isEmpty()) {
      return false;
    }

    return items.stream().anyMatch(new OrganizationFilter(this, 3));
  }

  @Value.Derived
  public boolean hasActiveItem() {
    // True when at least one item, cast to ScopeOverrideDetails, has details whose scopes set the
    // notify-customer flag to true; a null details, scopes or flag counts as false.
    return allItems().stream()
            .filter(connection -> {
              OrganizationConfig config = ((ScopeOverrideDetails) connection).details();
              return config != null
                  && config.scopes() != null
                  && config.scopes().isNotifyCustomer() != null
                  && config.scopes().isNotifyCustomer();
            })
            .findAny()
            .isPresent();
  }

  @Value.Derived
  public boolean isRevokeRestricted() {
    OAuthRevokeInfo oAuthRevokeInfo = accountInfo().getOAuthRevokeInfo();
    // Restricted only when revoke info exists and its type is UNKNOWN or OFO; missing info gives
    // false here.
    return oAuthRevokeInfo != null
        && (oAuthRevokeInfo.oAuthRevokeType.equals(OAuthRevokeType.OAUTH_REVOKE_TYPE_UNKNOWN)
            || oAuthRevokeInfo.oAuthRevokeType.equals(OAuthRevokeType.OAUTH_REVOKE_TYPE_OFO));
  }

  @Value.Derived
  public boolean isEleme() {
    return accountInfo().getOfoSlug().equals("eleme");
  }

  @Value.Derived
  public boolean isMeituan() {
    return accountInfo().getOfoSlug().equals("meituan");
  }

  @Value.Derived
  public final boolean isEligibleFor(String resource) {
    // Matches the store's slug exactly against the given resource, then also requires an eligible
    // item.
    return accountInfo().getOfoSlug().equals(resource) && hasEligibleItems();
  }

  @Value.Derived
  public boolean isEligibleForMeituan() {
    // Only for a meituan store are the items narrowed to meituan account types before the filter
    // runs.
    if (!isMeituan()) return false;
    return eligibleItems().stream()
            .filter(account -> ((Organization) account).getAccountTypeSlug().equals("meituan"))
            .anyMatch(new OrganizationFilter(this, 0));
  }

  @Value.Derived
  public boolean isEligibleNoRevoke() {
    OAuthRevokeInfo oAuthRevokeInfo = accountInfo().getOAuthRevokeInfo();
    return oAuthRevokeInfo != null
        && hasEligibleItems()
        && oAuthRevokeInfo.oAuthRevokeType.equals(OAuthRevokeType.OAUTH_REVOKE_TYPE_NONE);
  }

  @Value.Derived
  public boolean needsAction() {
    // Example: with no revoke info the first two checks are false but the last is true, so action
    // is needed; with type NONE and no eligible items all three are false.
    return isRevokeRestricted() || isEligibleNoRevoke() || accountInfo().getOAuthRevokeInfo() == null;
  }

  @Value.Derived
  public String displayName() {
    Store org = organization();
    // Falls back to an empty string when there is no store or it has no name.
    if (org == null) return "";
    return Strings.nullToEmpty(org.getName());
  }

  public static boolean isEligible(OrganizationStatus org,
                                   /* NonNull */ Organization organization) {
    // Reads only the passed organization's account status; eligible when that status exists and is
    // neither SYSTEM_DISABLED nor ONBOARDING.
    Integration integration = organization.getAccountStatus();
    return integration != null
            && integration.status() != Integration.IntegrationStatus.SYSTEM_DISABLED
            && integration.status() != Integration.IntegrationStatus.ONBOARDING;
  }
}
