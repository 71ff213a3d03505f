package com.zaldavan.otter.mobile.network.app_auto_update;



import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from="AppVersion", generator="Immutables")
public final class AppVersionValue
  implements AppVersion
{
  public final String lastVersion;
  public final String remark;
  public final AppVersion.UpdateMode updateMode;
  public final String url;

  public AppVersionValue(Builder builder)
  {
    this.lastVersion = builder.lastVersion;
    this.remark = builder.remark;
    this.updateMode = builder.updateMode;
    this.url = builder.url;
  }

  @Override
  public final String getLastVersion() {
    return this.lastVersion;
  }

  @Override
  public final String getRemark() {
    return this.remark;
  }

  @Override
  public final AppVersion.UpdateMode getUpdateMode() {
    return this.updateMode;
  }

  @Override
  public final String getUrl() {
    return this.url;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (!(another instanceof AppVersionValue)) {
      return false;
    }
    AppVersionValue other = (AppVersionValue)another;
    return (Objects.equals(this.lastVersion, other.lastVersion)) && (Objects.equals(this.remark, other.remark)) && (Objects.equals(this.updateMode, other.updateMode)) && (Objects.equals(this.url, other.url));
  }

  @Override
  public final int hashCode()
  {
    // 172192 is 5381 << 5
    int h = java.util.Arrays.hashCode(new Object[] { this.lastVersion }) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] { this.remark }) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] { this.updateMode }) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] { this.url }) + (h << 5) + h;
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AppVersion");
    helper.omitNullValues();
    helper.add("lastVersion", this.lastVersion);
    helper.add("remark", this.remark);
    helper.add("updateMode", this.updateMode);
    helper.add("url", this.url);
    return helper.toString();
  }

  @Generated(from="AppVersion", generator="Immutables")
  public static final class Builder {
    public String lastVersion;
    public String remark;
    public AppVersion.UpdateMode updateMode;
    public String url;
  }
}
