package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "StationMapping", generator = "Immutables")
public final class StationMapping extends PrintTemplateInfo {
  public final String stationId;
  public final String queueId;
  public final String nickname;
  public final int printCount;
  public final String createdAt;
  public final String updatedAt;

  public StationMapping(Builder builder) {
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    if (builder.stationId != null) {
      InitShim shim = this.initShim;
      shim.stationId = builder.stationId;
      shim.stationIdState = 1;
    }
    if (builder.queueId != null) {
      InitShim shim = this.initShim;
      shim.queueId = builder.queueId;
      shim.queueIdState = 1;
    }
    if (builder.nickname != null) {
      InitShim shim = this.initShim;
      shim.nickname = builder.nickname;
      shim.nicknameState = 1;
    }
    if ((builder.optBits & Builder.OPT_BIT_PRINT_COUNT) != 0) {
      InitShim shim = this.initShim;
      shim.printCount = builder.printCount;
      shim.printCountState = 1;
    }
    this.stationId = initShim.getStationId();
    this.queueId = initShim.getQueueId();
    this.nickname = initShim.getNickname();
    this.printCount = initShim.getPrintCount();
    this.initShim = null;
  }

  @Override
  public String getNotes() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getStationId() : this.stationId;
  }

  @Override
  public String getLabel() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getQueueId() : this.queueId;
  }

  @Override
  public String getName() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getNickname() : this.nickname;
  }

  @Override
  public int getVersion() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPrintCount() : this.printCount;
  }

  @Override
  public String getId() {
    return createdAt;
  }

  @Override
  public String getCategory() {
    return updatedAt;
  }

  /**
   * This instance is equal to all instances of {@code StationMapping} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof StationMapping)) return false;
    StationMapping other = (StationMapping) another;
    return stationId.equals(other.stationId)
        && queueId.equals(other.queueId)
        && nickname.equals(other.nickname)
        && printCount == other.printCount
        && Objects.equals(createdAt, other.createdAt)
        && Objects.equals(updatedAt, other.updatedAt);
  }

  /**
   * Computes a hash code from attributes: {@code stationId}, {@code queueId}, {@code nickname},
   * {@code printCount}, {@code createdAt}, {@code updatedAt}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the seed 5381 shifted left by 5
    int h = stationId.hashCode() + 172192 + 5381;
    h = queueId.hashCode() + (h << 5) + h;
    h = nickname.hashCode() + (h << 5) + h;
    h = (h << 5) + printCount + h;
    h = java.util.Arrays.hashCode(new Object[] {createdAt}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {updatedAt}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code StationMapping} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StationMapping");
    helper.omitNullValues();
    helper.add("stationId", stationId);
    helper.add("queueId", queueId);
    helper.add("nickname", nickname);
    helper.add("printCount", printCount);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    return helper.toString();
  }

  public transient volatile InitShim initShim = new InitShim();

  @Generated(from = "StationMapping", generator = "Immutables")
  public final class InitShim {
    public String stationId;

    // -1: being computed, 0: not set, 1: set
    public byte stationIdState = 0;

    public String getStationId() {
      if (stationIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (stationIdState == 0) {
        stationIdState = -1;
        this.stationId = "";
        stationIdState = 1;
      }
      return this.stationId;
    }

    public String queueId;

    public byte queueIdState = 0;

    public String getQueueId() {
      if (queueIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (queueIdState == 0) {
        queueIdState = -1;
        this.queueId = "";
        queueIdState = 1;
      }
      return this.queueId;
    }

    public String nickname;

    public byte nicknameState = 0;

    public String getNickname() {
      if (nicknameState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (nicknameState == 0) {
        nicknameState = -1;
        this.nickname = "";
        nicknameState = 1;
      }
      return this.nickname;
    }

    public int printCount;

    public byte printCountState = 0;

    public int getPrintCount() {
      if (printCountState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (printCountState == 0) {
        printCountState = -1;
        this.printCount = 0;
        printCountState = 1;
      }
      return this.printCount;
    }

    public String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (stationIdState == -1) attributes.add("stationId");
      if (queueIdState == -1) attributes.add("queueId");
      if (nicknameState == -1) attributes.add("nickname");
      if (printCountState == -1) attributes.add("printCount");
      return "Cannot build StationMapping, attribute initializers form cycle " + attributes;
    }
  }

  @Generated(from = "StationMapping", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_PRINT_COUNT = 0x1L;

    public long optBits;
    public String stationId;
    public String queueId;
    public String nickname;
    public int printCount;
    public String createdAt;
    public String updatedAt;

    public final Builder setStationId(String stationId) {
      this.stationId = Objects.requireNonNull(stationId, "stationId");
      return this;
    }

    public final Builder setQueueId(String queueId) {
      this.queueId = Objects.requireNonNull(queueId, "queueId");
      return this;
    }

    public final Builder setNickname(String nickname) {
      this.nickname = Objects.requireNonNull(nickname, "nickname");
      return this;
    }

    public final Builder setPrintCount(int printCount) {
      this.printCount = printCount;
      optBits |= OPT_BIT_PRINT_COUNT;
      return this;
    }

    public final StationMapping build() {
      return new StationMapping(this);
    }
  }
}
