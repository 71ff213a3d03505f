package app.permission;


import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PermissionRequest", generator = "Immutables")
@SuppressWarnings({"all"})
public final class PermissionRequestImpl extends PermissionRequest {
  public final String permission;
  public final boolean isRequired;

  /**
   * Construct a new immutable {@code PermissionRequest} instance.
   * @param permission The value for the {@code permission} attribute
   * @param isRequired The value for the {@code isRequired} attribute
   */
  public PermissionRequestImpl(
      String permission,
      boolean isRequired) {
    Objects.requireNonNull(permission, "permission");
    this.permission = permission;
    this.isRequired = isRequired;
  }

  /**
   * @return The value of the {@code isRequired} attribute
   */
  @Override
  public boolean isRequired() {
    return isRequired;
  }

  /**
   * @return The value of the {@code permission} attribute
   */
  @Override
  public String getPermission() {
    return permission;
  }

  /**
   * This instance is equal to all instances of {@code PermissionRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PermissionRequestImpl
        && equalTo((PermissionRequestImpl) another);
  }

  private boolean equalTo(PermissionRequestImpl another) {
    return permission.equals(another.permission)
        && isRequired == another.isRequired;
  }

  /**
   * Computes a hash code from attributes: {@code permission}, {@code isRequired}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = permission.hashCode() + (h << 5) + h;
    h = Boolean.hashCode(isRequired) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code PermissionRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PermissionRequest");
    helper.omitNullValues();
    helper.add("permission", permission);
    helper.add("isRequired", isRequired);
    return helper.toString();
  }
}
