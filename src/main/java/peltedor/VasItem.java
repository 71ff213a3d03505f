/*
 * Declares the item kinds a VAS list holds (bundle, error and empty) as Immutables abstract
 * values, whose generated classes do the construction. BundleFilterFunction also uses
 * BundleCategory to tag order models.
 */
package peltedor;

import org.immutables.value.Value;
import orders2.AbstractOrderModel;

public interface VasItem {
  enum BundleCategory {
    ACTIVE,
    SCHEDULED,
    HISTORY;
  }

  enum EntitlementStatus {
    NOT_APPLIED,
    ENTITLED,
    ENTITLED_VAS_BUNDLE_BATCH_COMPLETE,
    NOT_ENTITLED
  }

  @Value.Immutable
  abstract class BundleItem implements VasItem {
    public abstract BundleCategory getBundleCategory();

    public abstract AbstractOrderModel getProduct();

    /**
     * A bundle item built without these values set is NOT_APPLIED, visible, enabled and not
     * hidden.
     */
    @Value.Default
    public EntitlementStatus getStatus() {
      return EntitlementStatus.NOT_APPLIED;
    }

    @Value.Default
    public boolean isVisible() {
      return true;
    }

    @Value.Default
    public boolean isEnabled() {
      return true;
    }

    @Value.Default
    public boolean isHidden() {
      return false;
    }
  }

  @Value.Immutable
  abstract class ErrorItem implements VasItem {
    @Value.Default
    public EntitlementStatus getStatus() {
      return EntitlementStatus.NOT_APPLIED;
    }

    public abstract String getLabel();
  }

  @Value.Immutable
  abstract class EmptyItem implements VasItem {}
}
