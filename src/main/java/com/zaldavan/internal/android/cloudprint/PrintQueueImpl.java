package com.zaldavan.internal.android.cloudprint;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "PrintQueue", generator = "Immutables")
public final class PrintQueueImpl extends PrintCredentials {

  public final String id;
  public final String username;
  public final String password;
  public final String facilityId;
  public final String printerName;

  public final transient String authTokenCache;

  public final Date createdAt;

  public PrintQueueImpl(PrintQueueImpl.PrintQueueBuilder builder) {
    this.id = builder.id;
    this.username = builder.username;
    this.password = builder.password;
    this.facilityId = builder.facilityId;
    this.printerName = builder.printerName;
    if (builder.createdAt != null) {
      PrintQueueLazyInitShim lazyInitShim = this.lazyInit;
      lazyInitShim.createdAt = builder.createdAt;
      lazyInitShim.createdAtState = 1;
    }
    this.authTokenCache = lazyInit.authToken();
    this.createdAt = lazyInit.createdAt();
    this.lazyInit = null;
  }

  public PrintQueueImpl(
      String id,
      String username,
      String password,
      String facilityId,
      String printerName,
      Date createdAt) {
    this.id = id;
    this.username = username;
    this.password = password;
    this.facilityId = facilityId;
    this.printerName = printerName;
    PrintQueueLazyInitShim lazyInitShim = this.lazyInit;
    lazyInitShim.createdAt = createdAt;
    lazyInitShim.createdAtState = 1;
    this.authTokenCache = lazyInit.authToken();
    this.createdAt = lazyInit.createdAt();
    this.lazyInit = null;
  }

  @Override
  public final String id() {
    return id;
  }

  @Override
  public final String username() {
    return username;
  }

  @Override
  public final String password() {
    return password;
  }

  @Override
  public final String facilityId() {
    return facilityId;
  }

  @Override
  public final String printerName() {
    return printerName;
  }

  @Override
  @Deprecated
  public final String authToken() {
    PrintQueueLazyInitShim lazyInitShim = this.lazyInit;
    return lazyInitShim != null ? lazyInitShim.authToken() : this.authTokenCache;
  }

  @Override
  public final Date createdAt() {
    PrintQueueLazyInitShim lazyInitShim = this.lazyInit;
    return lazyInitShim != null ? lazyInitShim.createdAt() : this.createdAt;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof PrintQueueImpl
        && equalTo((PrintQueueImpl) another);
  }

  private boolean equalTo(PrintQueueImpl another) {
    return id.equals(another.id)
        && username.equals(another.username)
        && password.equals(another.password)
        && Objects.equals(this.facilityId, another.facilityId)
        && Objects.equals(this.printerName, another.printerName);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + username.hashCode();
    h += (h << 5) + password.hashCode();
    h += (h << 5) + Objects.hash(facilityId);
    h += (h << 5) + Objects.hash(printerName);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrintQueue");
    helper.omitNullValues();
    helper.add("id", id);
    helper.add("facilityId", facilityId);
    helper.add("printerName", printerName);
    return helper.toString();
  }

  @Generated(from = "PrintQueue", generator = "Immutables")
  public static final class PrintQueueBuilder {

    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_USERNAME = 0x2L;
    private static final long INIT_BIT_PASSWORD = 0x4L;

    public long initBits = 0x7;

    public String id;
    public String username;
    public String password;
    public String facilityId;
    public String printerName;
    public Date createdAt;

    public final void setId(String id) {
      Objects.requireNonNull(id, "id");
      this.id = id;
      initBits &= ~INIT_BIT_ID;
    }

    public final void setUsername(String username) {
      Objects.requireNonNull(username, "username");
      this.username = username;
      initBits &= ~INIT_BIT_USERNAME;
    }

    public final void setPassword(String password) {
      Objects.requireNonNull(password, "password");
      this.password = password;
      initBits &= ~INIT_BIT_PASSWORD;
    }

    public final PrintQueueImpl build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PrintQueueImpl(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      return "Cannot build PrintQueue, some of required attributes are not set " + attributes;
    }
  }

  public transient volatile PrintQueueLazyInitShim lazyInit = new PrintQueueLazyInitShim();

  @Generated(from = "PrintQueue", generator = "Immutables")
  public final class PrintQueueLazyInitShim {

    public byte authTokenState = 0;
    public String authToken;

    public final String authToken() {
      if (authTokenState == -1)
        throw new IllegalStateException(initCycleMessage());
      if (authTokenState == 0) {
        authTokenState = -1;
        String token = PrintQueueImpl.super.authToken();
        Objects.requireNonNull(token, "authToken");
        this.authToken = token;
        authTokenState = 1;
      }
      return authToken;
    }

    public byte createdAtState = 0;
    public Date createdAt;

    public final Date createdAt() {
      if (createdAtState == -1)
        throw new IllegalStateException(initCycleMessage());
      if (createdAtState == 0) {
        createdAtState = -1;
        Date date = PrintQueueImpl.super.createdAt();
        Objects.requireNonNull(date, "createdAt");
        this.createdAt = date;
        createdAtState = 1;
      }
      return createdAt;
    }

    public final String initCycleMessage() {
      List<String> names = new ArrayList<>();
      if (authTokenState == -1) names.add("authToken");
      if (createdAtState == -1) names.add("createdAt");
      return "Cannot build PrintQueue, attribute initializers form cycle " + names;
    }
  }
}
