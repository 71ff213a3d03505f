package com.zaldavan.otter.mobile.network.fms;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "UpsertUserRequest", generator = "Immutables")
public final class ImmutableUpsertUserRequest
    implements UpsertUserRequest {

  public final String userId;
  public final String registrationId;

    public ImmutableUpsertUserRequest(
            String userId,
            String registrationId) {
    Objects.requireNonNull(userId, "userId");
    this.userId = userId;
    Objects.requireNonNull(registrationId, "registrationId");
    this.registrationId = registrationId;
  }

  public ImmutableUpsertUserRequest(UpsertUserRequestBuilder builder) {
    this.userId = builder.userId;
    this.registrationId = builder.registrationId;
  }

  @Override
  public String registrationId() {
    return registrationId;
  }

  @Override
  public String userId() {
    return userId;
  }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableUpsertUserRequest
              && equalTo(0, (ImmutableUpsertUserRequest) another);
    }

    private boolean equalTo(int synthetic, ImmutableUpsertUserRequest another) {
      return userId.equals(another.userId)
              && registrationId.equals(another.registrationId);
    }

    @Override
    public int hashCode() {
      int h = userId.hashCode() + 172192 + 5381;
      return registrationId.hashCode() + (h << 5) + h;
    }

    @Override
    public String toString() {
      MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpsertUserRequest");
      helper.omitNullValues();
      helper.add("userId", userId);
      helper.add("registrationId", registrationId);
      return helper.toString();
    }

  @Generated(from = "UpsertUserRequest", generator = "Immutables")
  public static final class UpsertUserRequestBuilder {
    // bit 1: userId not yet set, bit 2: registrationId not yet set
    public long initBits = 3L;
    public String userId;
    public String registrationId;
  }
}
