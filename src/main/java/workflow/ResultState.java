/*
 * Outcome states for a workflow result; only SUCCESS is built with true, so it alone reports
 * isSuccess as true.
 */
package workflow;

public enum ResultState implements WorkflowResult {
    SUCCESS(true),
    LOADING(false),
    PERMISSION_DENIED(false),
    NOT_FOUND(false),
    CONFLICT(false),
    NETWORK_CONNECTION_ERROR(false),
    NETWORK_TIMEOUT(false),
    UNKNOWN_ERROR(false);

    public final boolean successful;

    ResultState(boolean successful) {
        this.successful = successful;
    }

    @Override
    public final boolean isSuccess(){
        return successful;
    }
}
