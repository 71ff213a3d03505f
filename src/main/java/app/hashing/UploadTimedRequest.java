/*
 * Immutable pairing of a timestamp with a session info request, generated by Immutables with an
 * all-arguments factory and no builder.
 */
package app.hashing;

import com.zaldavan.internal.android.network.models.SessionInfo;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public interface UploadTimedRequest {
    long getTimestamp();
    SessionInfo request();
}
