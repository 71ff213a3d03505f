/*
 * Immutable holder of a workflow result code, with helpers that turn outcomes into request states.
 * A WorkflowException keeps its own state, and any other throwable becomes UNKNOWN_ERROR. A
 * successful Result becomes SUCCESS, and a failed one goes through the throwable mapping.
 */
package app.printer.state;

import com.zaldavan.internal.android.workflow.WorkflowException;

import org.immutables.value.Value;

import result.Result;
import workflow.ResultState;

@Value.Immutable(builder = false, copy = false)
@Value.Style(allParameters = true)
public interface WorkflowResult {

  workflow.WorkflowResult getCode();

  public static SimpleRequestState fromThrowable(Throwable throwable) {
    if (throwable instanceof WorkflowException) {
      return new SimpleRequestState(((WorkflowException)throwable).state);
    }

    return new SimpleRequestState(ResultState.UNKNOWN_ERROR);
  }

  public static SimpleRequestState fromResult(Result result) {
    if (result.isFailure()) {
      return fromThrowable(result.getError());
    }
    return new SimpleRequestState(ResultState.SUCCESS);
  }
}
