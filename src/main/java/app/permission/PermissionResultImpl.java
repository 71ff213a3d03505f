package app.permission;



import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PermissionResult", generator = "Immutables")
@SuppressWarnings({"all"})
public final class PermissionResultImpl extends PrinterPermissionState {
  public final PermissionRequest originalRequest;
  public final PermissionStatus status;
  public final boolean systemRequestedRationale;
  public final ImmutableMap<String, String> additionalInfo;
  public final transient boolean isRequiredField;
  public final transient String permission;

  public transient volatile ResultState state;

  public final class ResultState {
    public ImmutableMap<String, String> additionalInfo;
    public byte additionalInfoState = 0;
    public byte isRequiredState = 0;
    public boolean isRequired;
    public byte permissionState = 0;
    public String permission;
    

    public final ImmutableMap<String, String> getAdditionalInfo() {
      
      if (additionalInfoState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (additionalInfoState == 0) {
        additionalInfoState = -1;
        additionalInfo = ImmutableMap.copyOf(ImmutableMap.of());
        
        additionalInfoState = 1;}
      return additionalInfo;
    }

    public final boolean isRequired() {
      
      if (isRequiredState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (isRequiredState == 0) {
        isRequiredState = -1;
        isRequired = PermissionResultImpl.super.isGranted();
        
        isRequiredState = 1;}
      return isRequired;
    }

    public final String getPermission() {
      
      if (permissionState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (permissionState == 0) {
        permissionState = -1;
        String value = PermissionResultImpl.super.getDescription();
        Objects.requireNonNull(value, "permission");
        permission = value;
        
        permissionState = 1;}
      return permission;
    }

    public final String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (additionalInfoState == -1) attributes.add("additionalInfo");
      if (isRequiredState == -1) attributes.add("isRequired");
      if (permissionState == -1) attributes.add("permission");
      return "Cannot build PermissionResult, attribute initializers form cycle " + attributes;
    }
  }

  public PermissionResultImpl(
      PermissionRequest originalRequest,
      PermissionStatus status,
      boolean systemRequestedRationale,
      ImmutableMap additionalInfo) {
    this.state = new ResultState();
    Objects.requireNonNull(originalRequest, "originalRequest");
    this.originalRequest = originalRequest;
    this.status = status;
    this.systemRequestedRationale = systemRequestedRationale;
    this.state.additionalInfo = ImmutableMap.copyOf(additionalInfo);
    this.state.additionalInfoState = 1;
    this.additionalInfo = this.state.getAdditionalInfo();
    this.isRequiredField = this.state.isRequired();
    this.permission = this.state.getPermission();
    this.state = null;
    }

  /**
   * @return The value of the {@code originalRequest} attribute
   */
  @Override
  public PermissionRequest getSummary() {
    return originalRequest;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public PermissionStatus getPermission() {
    return status;
  }

  /**
   * @return The value of the {@code systemRequestedRationale} attribute
   */
  @Override
  public boolean isRequired() {
    return systemRequestedRationale;
  }

  /**
   * @return The computed-at-construction value of the {@code isRequired} attribute
   */
  @Override
  public boolean isGranted() {
    var state = this.state;
    return state != null ? state.isRequired() : this.isRequiredField;
  }

  /**
   * @return The computed-at-construction value of the {@code permission} attribute
   */
  @Override
  public String getDescription() {
    var state = this.state;
    return state != null ? state.getPermission() : this.permission;
  }

  /**
   * This instance is equal to all instances of {@code PermissionResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PermissionResultImpl
        && equalTo((PermissionResultImpl) another);
  }

  private boolean equalTo(PermissionResultImpl another) {
    return originalRequest.equals(another.originalRequest)
        && status.equals(another.status)
        && systemRequestedRationale == another.systemRequestedRationale
        && additionalInfo.equals(another.additionalInfo)
        && isRequiredField == another.isRequiredField
        && permission.equals(another.permission);
  }

  /**
   * Computes a hash code from attributes: {@code originalRequest}, {@code status}, {@code systemRequestedRationale}, {@code additionalInfo}, {@code isRequired}, {@code permission}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + originalRequest.hashCode();
    h += (h << 5) + status.hashCode();
    h = Boolean.hashCode(systemRequestedRationale) + (h << 5) + h;
    h += (h << 5) + additionalInfo.hashCode();
    h = Boolean.hashCode(isRequiredField) + (h << 5) + h;
    return permission.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code PermissionResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PermissionResult");
    helper.omitNullValues();
    helper.add("originalRequest", originalRequest);
    helper.add("status", status);
    helper.add("systemRequestedRationale", systemRequestedRationale);
    helper.add("additionalInfo", additionalInfo);
    helper.add("isRequired", isRequiredField);
    helper.add("permission", permission);
    return helper.toString();
  }
}
