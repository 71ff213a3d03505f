package com.zaldavan.otter.mobile.network.app_auto_update;




import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from="AppAutoUpdateResponse", generator="Immutables")
public final class AppAutoUpdateResponseValue
  implements AppAutoUpdateResponse
{
  public final boolean isSuccess;
  public final AppVersion obj;

  public AppAutoUpdateResponseValue(Builder builder)
  {
    this.isSuccess = builder.success;
    this.obj = builder.obj;
  }

  @Override
  public final boolean isSuccess()
  {
    return this.isSuccess;
  }

  @Override
  public final AppVersion getObj() {
    return this.obj;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (!(another instanceof AppAutoUpdateResponseValue)) {
      return false;
    }
    AppAutoUpdateResponseValue other = (AppAutoUpdateResponseValue)another;
    return (this.isSuccess == other.isSuccess) && (Objects.equals(this.obj, other.obj));
  }

  @Override
  public final int hashCode()
  {
    // 172192 is 5381 << 5
    int h = Boolean.hashCode(this.isSuccess) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[] { this.obj }) + (h << 5) + h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AppAutoUpdateResponse");
    helper.omitNullValues();
    helper.add("success", this.isSuccess);
    helper.add("obj", this.obj);
    return helper.toString();
  }

  @Generated(from="AppAutoUpdateResponse", generator="Immutables")
  public static final class Builder {
    public boolean success;
    public AppVersion obj;
    public long initBits = 1L;
  }
}
