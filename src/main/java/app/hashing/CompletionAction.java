/*
 * An RxJava completion callback bound to an InstantLogUploader. Kind 0 raises the owner's
 * pendingOverflow flag, which StatsRecorder kind 0 later clears and reports; any other kind logs
 * an unexpected-completion analytics event.
 */
package app.hashing;

import io.reactivex.rxjava3.functions.Action;

public final class CompletionAction implements Action {

    public final int kind;
    public final InstantLogUploader owner;

    public CompletionAction(InstantLogUploader logUploader, int kind) {
        this.kind = kind;
        this.owner = logUploader;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.pendingOverflow = true;
                break;
            default:
                owner.logger.logEvent("log_upload_unexpectedly_completed");
                break;
        }
    }
}
