/*
 * Immutable value holding an app name, version, timestamp, upload flag, entry list and session id;
 * Immutables generates it with an all-arguments factory and no builder.
 */
package app.hashing;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public interface UploadSessionInfo {
    String getAppName();
    String getAppVersion();
    long getTimestamp();
    boolean isUploaded();
    ImmutableList getEntries();
    String sessionId();
}
