package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "GetStoreConfigResponse", generator = "Immutables")
public final class GetStoreConfigResponse implements StoreHolder
{
  public final Store2 store;

  public GetStoreConfigResponse(Builder builder)
  {
    this.store = builder.store;
  }

  /**
   * @return The value of the {@code store} attribute
   */
  @Override
  public Store2 getStore()
  {
    return store;
  }

  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return (another instanceof GetStoreConfigResponse)
        && equalTo((GetStoreConfigResponse) another);
  }

  private boolean equalTo(GetStoreConfigResponse another)
  {
    return Objects.equals(store, another.store);
  }

  /**
   * Computes a hash code from attributes: {@code store}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    return java.util.Arrays.hashCode(new Object[] { store }) + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code GetStoreConfigResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("GetStoreConfigResponse");
    builder.omitNullValues();
    builder.add("store", store);
    return builder.toString();
  }

  @Generated(from = "GetStoreConfigResponse", generator = "Immutables")
  public static final class Builder
  {
    public Store2 store;
  }
}
