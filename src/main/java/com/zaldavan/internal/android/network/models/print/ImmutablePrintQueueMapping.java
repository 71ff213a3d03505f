package com.zaldavan.internal.android.network.models.print;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import org.immutables.value.Generated;

@Generated(from = "PrintQueueMapping", generator = "Immutables")
public final class ImmutablePrintQueueMapping extends PrintQueueMapping {
  public final String queueId;
  public final String username;
  public final String password;
  public final String facilityId;
  public final QueueType queueType;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final PrinterStatus status;
  public final String printerName;
  public final PrintProtocol printerType;
  public final PrintLayoutContainer printerInfo;
  public final FeaturesDetail featuresDetail;
  public transient QueueProtocol queueProtocolCache;
  public transient volatile long lazyBits;

  public transient volatile ImmutablePrintQueueMapping.InitShim initShim = new ImmutablePrintQueueMapping.InitShim();

  @Generated(from = "PrintQueueMapping", generator = "Immutables")
  public final class InitShim {
    public byte queueIdState = 0;
    public String queueId;
    public final String getQueueId() {
      if (queueIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (queueIdState == 0) {
        queueIdState = -1;
        this.queueId = ImmutablePrintQueueMapping.super.getQueueId();
        queueIdState = 1;
      }
      return this.queueId;
    }

    public byte usernameState = 0;
    public String username;
    public final String getUsername() {
      if (usernameState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (usernameState == 0) {
        usernameState = -1;
        this.username = ImmutablePrintQueueMapping.super.getUsername();
        usernameState = 1;
      }
      return this.username;
    }

    public byte passwordState = 0;
    public String password;
    public final String getPassword() {
      if (passwordState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (passwordState == 0) {
        passwordState = -1;
        this.password = ImmutablePrintQueueMapping.super.getPassword();
        passwordState = 1;
      }
      return this.password;
    }

    public byte facilityIdState = 0;
    public String facilityId;
    public final String getFacilityId() {
      if (facilityIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (facilityIdState == 0) {
        facilityIdState = -1;
        this.facilityId = ImmutablePrintQueueMapping.super.getFacilityId();
        facilityIdState = 1;
      }
      return this.facilityId;
    }

    public byte queueTypeState = 0;
    public QueueType queueType;
    public final QueueType getQueueType() {
      if (queueTypeState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (queueTypeState == 0) {
        queueTypeState = -1;
        this.queueType = java.util.Objects.requireNonNull(ImmutablePrintQueueMapping.super.getQueueType(), "queueType");
        queueTypeState = 1;
      }
      return this.queueType;
    }

    public byte createdAtState = 0;
    public ZonedDateTime createdAt;
    public final ZonedDateTime getCreatedAt() {
      if (createdAtState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (createdAtState == 0) {
        createdAtState = -1;
        this.createdAt = java.util.Objects.requireNonNull(ImmutablePrintQueueMapping.this.superGetCreatedAt(), "createdAt");
        createdAtState = 1;
      }
      return this.createdAt;
    }

    public byte updatedAtState = 0;
    public ZonedDateTime updatedAt;
    public final ZonedDateTime getUpdatedAt() {
      if (updatedAtState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (updatedAtState == 0) {
        updatedAtState = -1;
        this.updatedAt = java.util.Objects.requireNonNull(ImmutablePrintQueueMapping.this.superGetUpdatedAt(), "updatedAt");
        updatedAtState = 1;
      }
      return this.updatedAt;
    }

    public byte statusState = 0;
    public PrinterStatus status;
    public final PrinterStatus getStatus() {
      if (statusState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (statusState == 0) {
        statusState = -1;
        this.status = java.util.Objects.requireNonNull(ImmutablePrintQueueMapping.super.getStatus(), "status");
        statusState = 1;
      }
      return this.status;
    }

    public byte printerNameState = 0;
    public String printerName;
    public final String getPrinterName() {
      if (printerNameState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (printerNameState == 0) {
        printerNameState = -1;
        this.printerName = ImmutablePrintQueueMapping.super.getPrinterName();
        printerNameState = 1;
      }
      return this.printerName;
    }

    public byte printerTypeState = 0;
    public PrintProtocol printerType;
    public final PrintProtocol getPrinterType() {
      if (printerTypeState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (printerTypeState == 0) {
        printerTypeState = -1;
        this.printerType = java.util.Objects.requireNonNull(ImmutablePrintQueueMapping.super.getPrinterType(), "printerType");
        printerTypeState = 1;
      }
      return this.printerType;
    }

    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (queueIdState == -1) attributes.add("queueId");
      if (usernameState == -1) attributes.add("username");
      if (passwordState == -1) attributes.add("password");
      if (facilityIdState == -1) attributes.add("facilityId");
      if (queueTypeState == -1) attributes.add("queueType");
      if (createdAtState == -1) attributes.add("createdAt");
      if (updatedAtState == -1) attributes.add("updatedAt");
      if (statusState == -1) attributes.add("status");
      if (printerNameState == -1) attributes.add("printerName");
      if (printerTypeState == -1) attributes.add("printerType");
      return "Cannot build PrintQueueMapping, attribute initializers form cycle " + attributes;
    }
  }

  private ZonedDateTime superGetCreatedAt() {
    return super.getCreatedAt();
  }

  private ZonedDateTime superGetUpdatedAt() {
    return super.getUpdatedAt();
  }

  public ImmutablePrintQueueMapping(ImmutablePrintQueueMapping.Builder builder) {
    this.printerInfo = builder.printerInfo;
    this.featuresDetail = builder.featuresDetail;
    if (builder.queueId != null) {
      initShim.queueId = builder.queueId;
      initShim.queueIdState = 1;
    }
    if (builder.username != null) {
      initShim.username = builder.username;
      initShim.usernameState = 1;
    }
    if (builder.password != null) {
      initShim.password = builder.password;
      initShim.passwordState = 1;
    }
    if (builder.facilityId != null) {
      initShim.facilityId = builder.facilityId;
      initShim.facilityIdState = 1;
    }
    if (builder.queueType != null) {
      initShim.queueType = builder.queueType;
      initShim.queueTypeState = 1;
    }
    if (builder.createdAt != null) {
      initShim.createdAt = builder.createdAt;
      initShim.createdAtState = 1;
    }
    if (builder.updatedAt != null) {
      initShim.updatedAt = builder.updatedAt;
      initShim.updatedAtState = 1;
    }
    if (builder.status != null) {
      initShim.status = builder.status;
      initShim.statusState = 1;
    }
    if (builder.printerName != null) {
      initShim.printerName = builder.printerName;
      initShim.printerNameState = 1;
    }
    if (builder.printerType != null) {
      initShim.printerType = builder.printerType;
      initShim.printerTypeState = 1;
    }
    this.queueId = initShim.getQueueId();
    this.username = initShim.getUsername();
    this.password = initShim.getPassword();
    this.facilityId = initShim.getFacilityId();
    this.queueType = initShim.getQueueType();
    this.createdAt = initShim.getCreatedAt();
    this.updatedAt = initShim.getUpdatedAt();
    this.status = initShim.getStatus();
    this.printerName = initShim.getPrinterName();
    this.printerType = initShim.getPrinterType();
    this.initShim = null;
  }

  @Generated(from = "PrintQueueMapping", generator = "Immutables")
  public static final class Builder {
    public String queueId;
    public String username;
    public String password;
    public String facilityId;
    public QueueType queueType;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public PrinterStatus status;
    public String printerName;
    public PrintProtocol printerType;
    public PrintLayoutContainer printerInfo;
    public FeaturesDetail featuresDetail;
  }

  /**
   * @return The value of the {@code queueId} attribute
   */
  @Override
  public final String getQueueId() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getQueueId()
        : this.queueId;
  }

  /**
   * @return The value of the {@code username} attribute
   */
  @Override
  public final String getUsername() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getUsername()
        : this.username;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public final String getPassword() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPassword()
        : this.password;
  }

  /**
   * @return The value of the {@code facilityId} attribute
   */
  @Override
  public final String getFacilityId() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getFacilityId()
        : this.facilityId;
  }

  /**
   * @return The value of the {@code queueType} attribute
   */
  @Override
  public final QueueType getQueueType() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getQueueType()
        : this.queueType;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @Override
  public final ZonedDateTime getCreatedAt() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getCreatedAt()
        : this.createdAt;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public final ZonedDateTime getUpdatedAt() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getUpdatedAt()
        : this.updatedAt;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public final PrinterStatus getStatus() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getStatus()
        : this.status;
  }

  /**
   * @return The value of the {@code printerName} attribute
   */
  @Override
  public final String getPrinterName() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPrinterName()
        : this.printerName;
  }

  /**
   * @return The value of the {@code printerType} attribute
   */
  @Override
  public final PrintProtocol getPrinterType() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPrinterType()
        : this.printerType;
  }

  /**
   * @return The value of the {@code printerInfo} attribute
   */
  @Override
  public final PrintLayoutContainer getPrinterInfo() {
    return printerInfo;
  }

  /**
   * @return The value of the {@code featuresDetail} attribute
   */
  @Override
  public final FeaturesDetail getFeaturesDetail() {
    return featuresDetail;
  }

  /**
   * Lazy initialized attribute.
   * @return queueProtocol
   */
  @Override
  public final QueueProtocol getQueueProtocol() {
    if ((lazyBits & 0x1L) == 0L) {
      // safe publish concurrent value
      synchronized (this) {
        if ((lazyBits & 0x1L) == 0L) {
          queueProtocolCache = super.getQueueProtocol();
          lazyBits |= 0x1L;
        }
      }
    }
    return queueProtocolCache;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrintQueueMapping} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrintQueueMapping
        && equalTo((ImmutablePrintQueueMapping) another);
  }

  private boolean equalTo(ImmutablePrintQueueMapping another) {
    return Objects.equal(queueId, another.queueId)
        && Objects.equal(username, another.username)
        && Objects.equal(password, another.password)
        && Objects.equal(facilityId, another.facilityId)
        && queueType.equals(another.queueType)
        && createdAt.equals(another.createdAt)
        && updatedAt.equals(another.updatedAt)
        && status.equals(another.status)
        && printerName.equals(another.printerName)
        && printerType.equals(another.printerType)
        && Objects.equal(printerInfo, another.printerInfo)
        && Objects.equal(featuresDetail, another.featuresDetail);
  }

  /**
   * Computes a hash code from attributes: {@code queueId}, {@code username}, {@code password}, {@code facilityId}, {@code queueType}, {@code createdAt}, {@code updatedAt}, {@code status}, {@code printerName}, {@code printerType}, {@code printerInfo}, {@code featuresDetail}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(queueId);
    h += (h << 5) + Objects.hashCode(username);
    h += (h << 5) + Objects.hashCode(password);
    h += (h << 5) + Objects.hashCode(facilityId);
    h += (h << 5) + queueType.hashCode();
    h += (h << 5) + createdAt.hashCode();
    h += (h << 5) + updatedAt.hashCode();
    h += (h << 5) + status.hashCode();
    h += (h << 5) + printerName.hashCode();
    h += (h << 5) + printerType.hashCode();
    h += (h << 5) + Objects.hashCode(printerInfo);
    h += (h << 5) + Objects.hashCode(featuresDetail);
    return h;
  }

  /**
   * Prints the immutable value {@code PrintQueueMapping} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("PrintQueueMapping")
        .omitNullValues()
        .add("queueId", queueId)
        .add("username", username)
        .add("password", password)
        .add("facilityId", facilityId)
        .add("queueType", queueType)
        .add("createdAt", createdAt)
        .add("updatedAt", updatedAt)
        .add("status", status)
        .add("printerName", printerName)
        .add("printerType", printerType)
        .add("printerInfo", printerInfo)
        .add("featuresDetail", featuresDetail)
        .toString();
  }
}
