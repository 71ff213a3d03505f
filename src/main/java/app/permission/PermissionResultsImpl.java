package app.permission;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PermissionResults", generator = "Immutables")
@SuppressWarnings({"all"})
public final class PermissionResultsImpl extends PermissionsSummary {
  public final ImmutableList<PrinterPermissionState> results;

  public PermissionResultsImpl(List results) {
    this.results = ImmutableList.copyOf(results);
  }

  public transient volatile long state;

  private static final long ALL_GRANTED_LAZY_INIT_BIT = 0x1L;
  private static final long HAS_ALL_DENIED_LAZY_INIT_BIT = 0x2L;
  private static final long GET_OPTIONAL_DENIED_PERMISSIONS_LAZY_INIT_BIT = 0x10L;
  private static final long GET_PERMISSIONS_ELIGIBLE_LAZY_INIT_BIT = 0x40L;

  public transient boolean allRequiredGranted;
  public transient boolean hasDeniedRequiredPermissions;
  public transient List<String> deniedOptionalPermissions;
  public transient String[] permissionsEligibleToBeRequested;

  /**
   * @return The lazily computed value of the {@code allRequiredGranted} attribute
   */
  @Override
  public boolean allGranted() {
    if ((state & ALL_GRANTED_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((state & ALL_GRANTED_LAZY_INIT_BIT) == 0) {
          this.allRequiredGranted = super.allGranted();
          state |= ALL_GRANTED_LAZY_INIT_BIT;
        }
      }
    }
    return allRequiredGranted;
  }

  /**
   * @return The lazily computed value of the {@code hasDeniedRequiredPermissions} attribute
   */
  @Override
  public boolean hasAllPermanentlyDenied() {
    if ((state & HAS_ALL_DENIED_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((state & HAS_ALL_DENIED_LAZY_INIT_BIT) == 0) {
          this.hasDeniedRequiredPermissions = super.hasAllPermanentlyDenied();
          state |= HAS_ALL_DENIED_LAZY_INIT_BIT;
        }
      }
    }
    return hasDeniedRequiredPermissions;
  }

  /**
   * @return The lazily computed value of the {@code deniedOptionalPermissions} attribute
   */
  @Override
  public List<String> getFilteredList() {
    if ((state & GET_OPTIONAL_DENIED_PERMISSIONS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((state & GET_OPTIONAL_DENIED_PERMISSIONS_LAZY_INIT_BIT) == 0) {
          List<String> denied = super.getFilteredList();
          Objects.requireNonNull(denied, "deniedOptionalPermissions");
          this.deniedOptionalPermissions = denied;
          state |= GET_OPTIONAL_DENIED_PERMISSIONS_LAZY_INIT_BIT;
        }
      }
    }
    return deniedOptionalPermissions;
  }

  /**
   * @return The lazily computed value of the {@code permissionsEligibleToBeRequested} attribute
   */
  @Override
  public String[] getFilteredArray() {
    if ((state & GET_PERMISSIONS_ELIGIBLE_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((state & GET_PERMISSIONS_ELIGIBLE_LAZY_INIT_BIT) == 0) {
          String[] eligible = super.getFilteredArray();
          Objects.requireNonNull(eligible, "permissionsEligibleToBeRequested");
          this.permissionsEligibleToBeRequested = eligible;
          state |= GET_PERMISSIONS_ELIGIBLE_LAZY_INIT_BIT;
        }
      }
    }
    return permissionsEligibleToBeRequested;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public ImmutableList<PrinterPermissionState> getItems() {
    return results;
  }

  /**
   * This instance is equal to all instances of {@code PermissionResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PermissionResultsImpl
        && equalTo((PermissionResultsImpl) another);
  }

  private boolean equalTo(PermissionResultsImpl another) {
    return results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PermissionResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PermissionResults");
    helper.omitNullValues();
    helper.add("results", results);
    return helper.toString();
  }

  public PermissionResultsImpl(Builder builder) {
    this.results = builder.results.build();
  }

  @Generated(from = "PermissionResults", generator = "Immutables")
  public static final class Builder {

    public final ImmutableList.Builder<PrinterPermissionState> results;

    public Builder() {
      results = new ImmutableList.Builder<>();
    }
  }
}
