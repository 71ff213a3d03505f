/*
 * Value type pairing a service config with its store link status; Immutables generates
 * ImmutableSyncMenuServiceModel from it.
 */
package app.syncmenu;

import app.bralanex.ChinaServiceConfigs;

import app.facility.OrganizationStatus;

import org.immutables.value.Value;

@Value.Immutable
public abstract class SyncMenuServiceModel {

  public abstract ChinaServiceConfigs.ServiceModel getServiceModelItem();

  public abstract OrganizationStatus getStoreLinkModel();
}
