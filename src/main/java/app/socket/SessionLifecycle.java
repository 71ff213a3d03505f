/*
 * Session callbacks for open, close, suspend and resume.
 */
package app.socket;

public interface SessionLifecycle {

    void onOpen();

    void onClose();

    void onSuspend();

    void onResumeSession();

}
