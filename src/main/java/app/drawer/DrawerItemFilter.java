/*
 * A single Predicate that runs one of many unrelated tests, chosen by the type passed to the
 * constructor. The tests cover drawer item kind, null checks on query results, organization source
 * and config, entitlements, printer models, feature flags and station status. test casts its
 * argument to the type the chosen case expects, so each type must be paired with a stream of
 * matching elements or a ClassCastException follows.
 */
package app.drawer;

import app.content.model.FetchUserResourcesQuery;
import app.content.model.GetEntitlementsQuery;
import app.model3.ResourceType;
import app.order2.StoreLinkModel;
import app.printer.state.PrinterVendor;

import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.OrganizationConfig;
import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails;
import com.zaldavan.internal.android.network.models.organization.Station;
import com.zaldavan.internal.android.network.models.print.PrintProtocol;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import drawerapi.DrawerItem;

import drawerkit.NavigationDrawerItem;

import no.PrinterFeatureFlag;

import java.util.Objects;
import java.util.function.Predicate;

import belnovel.ConfigStore;

public final class DrawerItemFilter implements Predicate {
  // Selects which of the merged predicates is tested.
  public final int type;

  @Override // java.util.function.Predicate
  public final boolean test(Object obj) {
    int i = this.type;
    Object obj2 = obj;
    // Types 0 to 5 all run the same NavigationDrawerItem check, and 20 and 21 accept everything;
    // any type outside 0 to 28, negatives included, falls to the default non-null String test.
    switch (i) {
      case 0:
        return ((DrawerItem) obj2) instanceof NavigationDrawerItem;
      case 1:
        boolean z = ((DrawerItem) obj2) instanceof NavigationDrawerItem;
        return z;
      case 2:
        boolean z2 = ((DrawerItem) obj2) instanceof NavigationDrawerItem;
        return z2;
      case 3:
        boolean z3 = ((DrawerItem) obj2) instanceof NavigationDrawerItem;
        return z3;
      case 4:
        boolean z4 = ((DrawerItem) obj2) instanceof NavigationDrawerItem;
        return z4;
      case 5:
        boolean z5 = ((DrawerItem) obj2) instanceof NavigationDrawerItem;
        return z5;
      case 6:
        return Objects.nonNull((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge) obj2);
      case 7:
        return Objects.nonNull((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode) obj2);
      case 8:
        FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode facilityNode = (FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode) obj2;
        // A null node gives false rather than throwing, and only active facilities pass.
        return facilityNode != null && facilityNode.isActive;
      case 9:
        return Objects.nonNull((StoreLinkModel) obj2);
      case 10:
        return Objects.nonNull((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode) obj2);
      case 11:
        return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource) obj2).type.equals(ResourceType.ORGANIZATION);
      case 12:
        // Cases 12, 13 and 15 call equals on getSource(), so an organization with a null source
        // throws instead of being rejected; case 11 does the same with the resource type.
        return ((Organization) obj2).getSource().equals("meituan-admin");
      case 13:
        return ((Organization) obj2).getSource().equals("eleme");
      case 14:
        ScopeOverrideDetails scopeOverrideDetails = (ScopeOverrideDetails) obj2;
        OrganizationConfig organizationConfig = scopeOverrideDetails.getConfig();
        // Each of config, settings and enabled is checked for null, so a missing part yields false
        // instead of an exception; only an explicit true passes.
        return organizationConfig != null && organizationConfig.getSettings() != null && organizationConfig.getSettings().getEnabled() != null && organizationConfig.getSettings().getEnabled().booleanValue();
      case 15:
        return ((Organization) obj2).getSource().equals("meituan");
      case 16:
        GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement featureEntitlement = (GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement) obj2;
        // Both conditions must hold, and the feature name comparison ignores case, so
        // ORDER.MISSING passes as well.
        return featureEntitlement.isEntitled && featureEntitlement.feature.equalsIgnoreCase("order.missing");
      case 17:
        return CloudPrinterModel.isSupportedModel((String) obj2);
      case 18:
        return CloudPrinterModel.isKnownModel((String) obj2);
      case 19:
        return Objects.nonNull((PrinterBrand) obj2);
      case 20:
        return true;
      case 21:
        return true;
      case 22:
        // The flag value is cast to Boolean and unboxed, so the lookup must produce a non-null
        // Boolean; case 23 reads its flag the same way.
        return ((Boolean) ((ConfigStore) obj2).observeBoolean(PrinterFeatureFlag.ENABLE_X_PRINTER_SUPPORT).e()).booleanValue();
      case 23:
        return ((Boolean) ((ConfigStore) obj2).observeBoolean(PrinterFeatureFlag.OTTER_PRINTERS_SUPPORT).e()).booleanValue();
      case 24:
        // Cases 24 to 27 call equals on the model's brand, vendor or printer type, so each of
        // those values must be non-null.
        return ((CloudPrinterModel) obj2).brand().equals(PrinterBrand.OTTER);
      case 25:
        return ((CloudPrinterModel) obj2).getVendor().equals(PrinterVendor.SPRT);
      case 26:
        return ((CloudPrinterModel) obj2).getPrinterType().equals(PrintProtocol.MQTT_XPRINTER);
      case 27:
        return ((CloudPrinterModel) obj2).getPrinterType().equals(PrintProtocol.MQTT);
      case 28:
        // Comparing from the constant side means a station with a null status gives false rather
        // than throwing.
        return Station.StationStatus.STATION_STATUS_ACTIVE.equals(((Station) obj2).getStatus());
      default:
        return Objects.nonNull((String) obj2);
    }
  }

  /**
   * The type is fixed for the instance's lifetime, so each test variant needs its own instance.
   */
  public DrawerItemFilter(int i) {
    this.type = i;
  }
}
