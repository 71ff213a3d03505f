package app.syncmenu;

import app.bralanex.ChinaServiceConfigs;

import app.facility.OrganizationStatus;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

import java.util.Objects;


@Generated(
    from = "SyncMenuServiceModel",
    generator = "Immutables"
)
public final class ImmutableSyncMenuServiceModel
    extends SyncMenuServiceModel {
  public final ChinaServiceConfigs.ServiceModel serviceModelItem;
  public final OrganizationStatus storeLinkModel;

  public ImmutableSyncMenuServiceModel(
      OrganizationStatus storeLinkModel,
      ChinaServiceConfigs.ServiceModel serviceModelItem) {
    this.storeLinkModel = storeLinkModel;
    this.serviceModelItem = serviceModelItem;
  }

  @Override
  public ChinaServiceConfigs.ServiceModel getServiceModelItem() {
    return serviceModelItem;
  }

  @Override
  public OrganizationStatus getStoreLinkModel() {
    return storeLinkModel;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSyncMenuServiceModel
        && equalTo((ImmutableSyncMenuServiceModel) another);
  }

  private boolean equalTo(ImmutableSyncMenuServiceModel another) {
    return Objects.equals(storeLinkModel, another.storeLinkModel)
        && serviceModelItem.equals(another.serviceModelItem);
  }

  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {storeLinkModel}) + 172192 + 5381;
    h += (h << 5) + serviceModelItem.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SyncMenuServiceModel");
    helper.omitNullValues();
    helper.add("storeLinkModel", storeLinkModel);
    helper.add("serviceModelItem", serviceModelItem);
    return helper.toString();
  }
}
