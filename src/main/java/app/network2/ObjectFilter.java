/*
 * Boolean predicate whose check is chosen by an integer code given at construction. Each call to
 * test casts the value to the type that code expects and then checks a flag, a non-null value, a
 * partner string or a pair of counts. A value of the wrong type makes the cast throw
 * ClassCastException. Codes 1 and 2 run the same check, as do codes 16 to 18.
 */
package app.network2;

import java.util.Objects;
import java.util.function.Predicate;

import app.content.model.FetchUserResourcesQuery;
import app.content.model.GetEntitlementsQuery;
import app.content.model.GetTemplateMenusForOrganizationQuery;
import app.content.model.MenuOperationsQuery;
import app.content.model.PaymentPlanByNameQuery;
import app.model3.ResourceType;
import com.google.common.base.Strings;
import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.OrganizationConfig;
import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails;
import coupon.PaymentHistoryOrderModel;
import stats.CountPair;
import validation.ValidationResult;

public final class ObjectFilter implements Predicate {
   /**
    * Selects the switch branch in test; any value outside 0 to 20 falls to the count-pair check.
    */
   public final int type;

   public ObjectFilter(int type) {
      this.type = type;
   }

   @Override
   public final boolean test(Object value) {
      switch (this.type) {
         case 0:
            // Passes only results whose passed flag is set.
            return ((ValidationResult)value).passed;
         case 1:
            return ((GetEntitlementsQuery.Data.Entitlements.Entitlement.FeatureEntitlement)value).enabled;
         case 2:
            return ((GetEntitlementsQuery.Data.Entitlements.Entitlement.FeatureEntitlement)value).enabled;
         case 3:
            // A cast of null succeeds, so the non-null cases simply drop null elements and never
            // throw on them.
            return Objects.nonNull((FetchUserResourcesQuery.Data.User.Roles.RoleEdge.RoleNode)value);
         case 4:
            // A null resource, or a null type field, throws NullPointerException here rather than
            // returning false.
            return ((FetchUserResourcesQuery.Data.User.Roles.RoleEdge.RoleNode.Resource)value).type.equals(ResourceType.ORGANIZATION);
         case 5:
            return Objects.nonNull((FetchUserResourcesQuery.Data.User.Facilities.Edge)value);
         case 6:
            return Objects.nonNull((FetchUserResourcesQuery.Data.User.Facilities.Edge.FacilityNode)value);
         case 7:
            return ((FetchUserResourcesQuery.Data.User.Facilities.Edge.FacilityNode)value).enabled;
         case 8:
            return Objects.nonNull((GetTemplateMenusForOrganizationQuery.Data.TemplateMenus.Edge)value);
         case 9:
            return Objects.nonNull((MenuOperationsQuery.Data.MenuOperations.Brands.BrandEdge)value);
         case 10:
            return Objects.nonNull((PaymentHistoryOrderModel)value);
         case 11:
            // The partner string must exactly match a fixed partner name; a null partner() throws.
            return ((Organization)value).partner().equals("meituan");
         case 12:
            ScopeOverrideDetails scopeOverrideDetails = (ScopeOverrideDetails)value;
            OrganizationConfig orgConfig = scopeOverrideDetails.organizationConfig();
            // Each link may be null, so every step is checked before the boxed enabled flag is
            // unboxed; any null gives false.
            return orgConfig != null
               && orgConfig.storeSettings() != null
               && orgConfig.storeSettings().enabled() != null
               && orgConfig.storeSettings().enabled();
         case 13:
            return ((Organization)value).partner().equals("eleme");
         case 14:
            return ((Organization)value).partner().equals("meituan-admin");
         case 15:
            return Objects.nonNull((PaymentPlanByNameQuery.Data.PaymentPlan.Plan.Pricing.Fees.StaticFee.StaticFeeUnitPrice)value);
         case 16:
            return Objects.nonNull(value);
         case 17:
            return Objects.nonNull(value);
         case 18:
            return Objects.nonNull(value);
         case 19:
            // Rejects both null and "" strings, unlike code 20, which rejects only null.
            return !Strings.isNullOrEmpty((String) value);
         case 20:
            return Objects.nonNull((String) value);
         default:
            // Reached by every code other than 0 to 20, including negative codes.
            CountPair counts = (CountPair)value;
            // Passes when either count is positive: (0, 3) gives true and (0, 0) gives false.
            return counts.first > 0L || counts.second > 0L;
      }
   }
}
