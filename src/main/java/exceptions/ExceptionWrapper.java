package exceptions;

import com.zaldavan.internal.android.workflow.WorkflowException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;

import com.zaldavan.internal.android.network.CSSHttpException;
import workflow.ResultState;

/**
 * Turns a workflow's error into a WorkflowException naming the workflow, with the result state the
 * screens show a message for. The API client's errors (CSSHttpException): 401/403
 * PERMISSION_DENIED, 404 NOT_FOUND, 409 CONFLICT, 499 (no HTTP answer) a timeout NETWORK_TIMEOUT,
 * else NETWORK_CONNECTION_ERROR; anything else UNKNOWN_ERROR. A WorkflowException stays as it is.
 */
public final class ExceptionWrapper {
  public final String workflowName;

  public ExceptionWrapper(String workflowName) {
    this.workflowName = workflowName;
  }

  public Throwable wrap(Throwable error, Map<String, String> params) {
    if (error instanceof WorkflowException) {
      return error;
    }
    ResultState state = ResultState.UNKNOWN_ERROR;
    if (error instanceof CSSHttpException) {
      int code = ((CSSHttpException) error).getStatusCode();
      Throwable cause = error.getCause();
      if (code == 401 || code == 403) {
        state = ResultState.PERMISSION_DENIED;
      } else if (code == 404) {
        state = ResultState.NOT_FOUND;
      } else if (code == 409) {
        state = ResultState.CONFLICT;
      } else if (cause instanceof InterruptedIOException) {
        state = ResultState.NETWORK_TIMEOUT;
      } else if (cause instanceof IOException) {
        state = ResultState.NETWORK_CONNECTION_ERROR;
      }
    }
    return new WorkflowException(workflowName, state, params, error);
  }
}
