/*
 * Immutable BackendResponse that holds a status code and a wait in milliseconds before the next
 * request. Equality and hashing use both values, and equals accepts any BackendResponse, not only
 * this class.
 */
package app.backend;

import androidx.fragment.app.w0_2;

import app.callback.NetworkTypeMapper;

public final class CourierArrivalInfo extends BackendResponse {

  public final int status;
  public final long nextRequestWaitMillis;

  /**
   * A status of 0 is rejected with a NullPointerException, so every instance has a nonzero status.
   * The wait is stored without any check.
   */
  public CourierArrivalInfo(int i, long j) {
    if (i == 0) {
      throw new NullPointerException("Null status");
    }
    this.status = i;
    this.nextRequestWaitMillis = j;
  }

  @Override
  public final long getNextRequestWaitMillis() {
    return this.nextRequestWaitMillis;
  }

  @Override
  public final int getStatus() {
    return this.status;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof BackendResponse) {
      BackendResponse other = (BackendResponse) obj;
      // Statuses are compared through NetworkTypeMapper.equalsStatus, and the waits with plain
      // equality.
      if (!NetworkTypeMapper.equalsStatus(this.status, other.getStatus()) || this.nextRequestWaitMillis != other.getNextRequestWaitMillis()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each value is folded into the hash separately. For a wait of 5, the high half is 0 and the
    // low half is 5, giving 5, which is then XORed with the mixed status hash.
    int hash = (NetworkTypeMapper.hashStatus(this.status) ^ 1000003) * 1000003;
    long j = this.nextRequestWaitMillis;
    return ((int) ((j >>> 32) ^ j)) ^ hash;
  }

  @Override
  public final String toString() {
    return "BackendResponse{status=" + w0_2.q(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
  }
}
