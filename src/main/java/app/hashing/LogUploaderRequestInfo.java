package app.hashing;

import com.zaldavan.internal.android.network.models.ImmutableUploadLogRequest;
import com.zaldavan.internal.android.network.models.SessionInfo;

import org.immutables.value.Generated;

@Generated(from = "LogUploaderRequestInfo", generator = "Immutables")
public final class LogUploaderRequestInfo implements UploadTimedRequest {

  public final SessionInfo request;
  public final long lastLineEntityId;
  public final boolean lastBatch;

  public LogUploaderRequestInfo(ImmutableUploadLogRequest request, long lastLineEntityId, boolean lastBatch) {
    this.request = request;
    this.lastLineEntityId = lastLineEntityId;
    this.lastBatch = lastBatch;
  }

  /** @return The value of the {@code request} attribute */
  @Override
  public final SessionInfo request() {
    return request;
  }

  /** @return The value of the {@code lastLineEntityId} attribute */
  @Override
  public final long getTimestamp() {
    return lastLineEntityId;
  }

  /**
   * This instance is equal to all instances of {@code LogUploaderRequestInfo} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof LogUploaderRequestInfo
        && equalTo((LogUploaderRequestInfo) another);
  }

  private boolean equalTo(LogUploaderRequestInfo another) {
    return request.equals(another.request)
        && lastLineEntityId == another.lastLineEntityId
        && lastBatch == another.lastBatch;
  }

  /**
   * Computes a hash code from attributes: {@code request}, {@code lastLineEntityId}, {@code
   * lastBatch}.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = request.hashCode() + 172192 + 5381;
    h = Long.hashCode(lastLineEntityId) + (h << 5) + h;
    return Boolean.hashCode(lastBatch) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code LogUploaderRequestInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("LogUploaderRequestInfo");
    builder.omitNullValues();
    builder.add("request", request);
    builder.add("lastLineEntityId", lastLineEntityId);
    builder.add("lastBatch", lastBatch);
    return builder.toString();
  }
}
