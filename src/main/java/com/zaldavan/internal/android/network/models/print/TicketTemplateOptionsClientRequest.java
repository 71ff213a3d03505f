package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;

@Generated(from = "GetTicketTemplateOptionsClient", generator = "Immutables")
public final class TicketTemplateOptionsClientRequest extends PrintTemplateMetadata {
  public final String clientId;
  public final String clientVersion;

  public TicketTemplateOptionsClientRequest(Builder builder) {
    if (builder.clientId != null) {
      InitShim shim = this.initShim;
      shim.clientId = builder.clientId;
      shim.clientIdState = 1;
    }
    if (builder.clientVersion != null) {
      InitShim shim = this.initShim;
      shim.clientVersion = builder.clientVersion;
      shim.clientVersionState = 1;
    }
    this.clientId = initShim.getClientId();
    this.clientVersion = initShim.getClientVersion();
    this.initShim = null;
  }

  @Override
  public String getTitle() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getClientId() : this.clientId;
  }

  @Override
  public String getDescription() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getClientVersion() : this.clientVersion;
  }

  /**
   * This instance is equal to all instances of {@code TicketTemplateOptionsClientRequest} that have
   * equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof TicketTemplateOptionsClientRequest)) return false;
    TicketTemplateOptionsClientRequest other = (TicketTemplateOptionsClientRequest) another;
    return clientId.equals(other.clientId) && clientVersion.equals(other.clientVersion);
  }

  /**
   * Computes a hash code from attributes: {@code clientId}, {@code clientVersion}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the seed 5381 shifted left by 5
    int h = clientId.hashCode() + 172192 + 5381;
    return clientVersion.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code GetTicketTemplateOptionsClient} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetTicketTemplateOptionsClient");
    helper.omitNullValues();
    helper.add("clientId", clientId);
    helper.add("clientVersion", clientVersion);
    return helper.toString();
  }

  public transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GetTicketTemplateOptionsClient", generator = "Immutables")
  public final class InitShim {
    public String clientId;

    // -1: being computed, 0: not set, 1: set
    public byte clientIdState = 0;

    public String getClientId() {
      if (clientIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (clientIdState == 0) {
        clientIdState = -1;
        this.clientId = "";
        clientIdState = 1;
      }
      return this.clientId;
    }

    public String clientVersion;

    public byte clientVersionState = 0;

    public String getClientVersion() {
      if (clientVersionState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (clientVersionState == 0) {
        clientVersionState = -1;
        this.clientVersion = "";
        clientVersionState = 1;
      }
      return this.clientVersion;
    }

    public String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (clientIdState == -1) attributes.add("clientId");
      if (clientVersionState == -1) attributes.add("clientVersion");
      return "Cannot build GetTicketTemplateOptionsClient, attribute initializers form cycle " + attributes;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "GetTicketTemplateOptionsClient", generator = "Immutables")
  public static final class Builder {
    public String clientId;
    public String clientVersion;

    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder setClientVersion(String clientVersion) {
      this.clientVersion = clientVersion;
      return this;
    }

    public TicketTemplateOptionsClientRequest build() {
      return new TicketTemplateOptionsClientRequest(this);
    }
  }
}
