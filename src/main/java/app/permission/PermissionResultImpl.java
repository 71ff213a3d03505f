package app.permission;

import androidx.appcompat.widget.i0_2;

import app.hashing.Utils;
import app.imageload.Preconditions;
import app.strings.StringHashes;

import collect.view.f0_2;
import collect.view.q1_2;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "PermissionResult", generator = "Immutables")
@SuppressWarnings({"all"})
public final class PermissionResultImpl extends PermissionResult {
  public final PermissionRequest originalRequest;
  public final PermissionStatus status;
  public final boolean systemRequestedRationale;
  public final f0_2<String, String> additionalInfo;
  public final transient boolean isRequiredField;
  public final transient String permission;

  public transient volatile ResultState state;

  public final class ResultState {
    public f0_2<String, String> additionalInfo;
    public byte additionalInfoState = 0;
    public byte isRequiredState = 0;
    public boolean isRequired;
    public byte permissionState = 0;
    public String permission;
    

    public final f0_2<String, String> getAdditionalInfo() {
      
      if (additionalInfoState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (additionalInfoState == 0) {
        additionalInfoState = -1;
        additionalInfo = f0_2.b(q1_2.g);
        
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
        Preconditions.checkNotNull(value, "permission");
        permission = value;
        
        permissionState = 1;}
      return permission;
    }

    public final String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (additionalInfoState == -1) attributes.add("additionalInfo");
      if (isRequiredState == -1) attributes.add("isRequired");
      if (permissionState == -1) attributes.add("permission");
      return i0_2.g("Cannot build PermissionResult, attribute initializers form cycle ", attributes);
    }
  }

  public PermissionResultImpl(
      PermissionRequest originalRequest,
      PermissionStatus status,
      boolean systemRequestedRationale,
      q1_2 additionalInfo) {
    this.state = new ResultState();
    Preconditions.checkNotNull(originalRequest, "originalRequest");
    this.originalRequest = originalRequest;
    this.status = status;
    this.systemRequestedRationale = systemRequestedRationale;
    this.state.additionalInfo = f0_2.b(additionalInfo);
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
    h = Utils.sumWithFlag(systemRequestedRationale, h << 5, h);
    h += (h << 5) + additionalInfo.hashCode();
    h = Utils.sumWithFlag(isRequiredField, h << 5, h);
    return StringHashes.addHash(permission, h << 5, h);
  }

  /**
   * Prints the immutable value {@code PermissionResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("PermissionResult");
    helper.d = true;
    helper.c(originalRequest, "originalRequest");
    helper.c(status, "status");
    helper.e("systemRequestedRationale", systemRequestedRationale);
    helper.c(additionalInfo, "additionalInfo");
    helper.e("isRequired", isRequiredField);
    helper.c(permission, "permission");
    return helper.toString();
  }
}
