package com.zaldavan.otter.mobile.network.app_auto_update;

import app.subscription.SubscriptionHelpers;

import equality.NullSafeEquals;

import tostring.ToStrings;

import org.immutables.value.Generated;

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
    return (NullSafeEquals.equal(this.lastVersion, other.lastVersion)) && (NullSafeEquals.equal(this.remark, other.remark)) && (NullSafeEquals.equal(this.updateMode, other.updateMode)) && (NullSafeEquals.equal(this.url, other.url));
  }

  @Override
  public final int hashCode()
  {
    // 172192 is 5381 << 5
    int h = SubscriptionHelpers.hashCodeOffset(new Object[] { this.lastVersion }, 172192, 5381);
    h = SubscriptionHelpers.hashCodeOffset(new Object[] { this.remark }, h << 5, h);
    h = SubscriptionHelpers.hashCodeOffset(new Object[] { this.updateMode }, h << 5, h);
    h = SubscriptionHelpers.hashCodeOffset(new Object[] { this.url }, h << 5, h);
    return h;
  }

  @Override
  public final String toString() {
    ToStrings.ToStringHelper helper = new ToStrings.ToStringHelper("AppVersion");
    helper.omitNullValues = true;
    helper.addValue(this.lastVersion, "lastVersion");
    helper.addValue(this.remark, "remark");
    helper.addValue(this.updateMode, "updateMode");
    helper.addValue(this.url, "url");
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
