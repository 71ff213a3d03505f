package app.logdb;

/**
 * One row of `log_lines` in the remote_logging database: a logged line waiting for upload. Written
 * by the remote-logging Timber tree, read and deleted in id order by the uploader (LogDaoImpl).
 */
public final class LogLine {
  /** 0 (LogDaoImpl.DEFAULT_ID) until stored; the insert then lets SQLite assign it. */
  public long id;
  public final long createdAt;
  public final int priority;
  public final String tag;
  public final String message;
  public final String error;
  public final String userId;
  public final String sessionId;
  public final String appVer;

  public LogLine(long createdAt, int priority, String tag, String message, String error,
      String userId, String sessionId, String appVer) {
    this.createdAt = createdAt;
    this.priority = priority;
    this.tag = tag;
    this.message = message;
    this.error = error;
    this.userId = userId;
    this.sessionId = sessionId;
    this.appVer = appVer;
  }
}
