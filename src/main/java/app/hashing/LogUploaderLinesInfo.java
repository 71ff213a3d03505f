package app.hashing;

import com.zaldavan.internal.android.network.models.DeliveryLogistics;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "LogUploaderLinesInfo", generator = "Immutables")
public final class LogUploaderLinesInfo implements UploadSessionInfo {

  public final ImmutableList<DeliveryLogistics> linesToSend;
  public final long lastLineEntityId;
  public final String userId;
  public final String sessionId;
  public final String appVersion;
  public final boolean lastBatch;

  public LogUploaderLinesInfo(
      ArrayList linesToSend,
      long lastLineEntityId,
      String userId,
      String sessionId,
      String appVersion,
      boolean lastBatch) {

    this.linesToSend = ImmutableList.copyOf(linesToSend);
    this.lastLineEntityId = lastLineEntityId;
    this.userId = userId;
    this.sessionId = sessionId;
    this.appVersion = appVersion;
    this.lastBatch = lastBatch;
  }

  /**
   * @return The value of the {@code linesToSend} attribute
   */
  @Override
  public final ImmutableList<DeliveryLogistics> getEntries() {
    return linesToSend;
  }

  /**
   * @return The value of the {@code lastLineEntityId} attribute
   */
  @Override
  public final long getTimestamp() {
    return lastLineEntityId;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public final String getAppName() {
    return userId;
  }

  /**
   * @return The value of the {@code sessionId} attribute
   */
  @Override
  public final String sessionId() {
    return sessionId;
  }

  /**
   * @return The value of the {@code appVersion} attribute
   */
  @Override
  public final String getAppVersion() {
    return appVersion;
  }

  /** @return The value of the {@code lastBatch} attribute */
  @Override
  public final boolean isUploaded() {
    return lastBatch;
  }

  /**
   * This instance is equal to all instances of {@code LogUploaderLinesInfo} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof LogUploaderLinesInfo
        && equalTo((LogUploaderLinesInfo) another);
  }

  private boolean equalTo(LogUploaderLinesInfo another) {
    return linesToSend.equals(another.linesToSend)
        && lastLineEntityId == another.lastLineEntityId
        && userId.equals(another.userId)
        && sessionId.equals(another.sessionId)
        && appVersion.equals(another.appVersion)
        && lastBatch == another.lastBatch;
  }

  /**
   * Computes a hash code from attributes: {@code linesToSend}, {@code lastLineEntityId}, {@code
   * userId}, {@code sessionId}, {@code appVersion}, {@code lastBatch}.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = linesToSend.hashCode() + 172192 + 5381;
    h = Long.hashCode(lastLineEntityId) + (h << 5) + h;
    h = userId.hashCode() + (h << 5) + h;
    h = sessionId.hashCode() + (h << 5) + h;
    h = appVersion.hashCode() + (h << 5) + h;
    return Boolean.hashCode(lastBatch) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code LogUploaderLinesInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("LogUploaderLinesInfo");
    builder.omitNullValues();
    builder.add("linesToSend", linesToSend);
    builder.add("lastLineEntityId", lastLineEntityId);
    builder.add("userId", userId);
    builder.add("sessionId", sessionId);
    builder.add("appVersion", appVersion);
    builder.add("lastBatch", lastBatch);
    return builder.toString();
  }
}
