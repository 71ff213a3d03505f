/*
 * Serves as the callback for WorkflowResultWrapper's success and error hooks. Type 1 reports
 * SUCCESS for the owner, while every other type casts the item to Throwable and passes it to
 * handleError.
 */
package workflow;

import com.google.common.collect.ImmutableMap;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
  public final int type;
  public final WorkflowResultWrapper owner;

  public ResultConsumer(WorkflowResultWrapper owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    switch (type) {
      case 0:
        WorkflowResultWrapper.handleError(owner, (Throwable) obj);
        return;
      // Type 1 is attached as a success hook, so obj is the emitted value and is not inspected.
      case 1: {
        ResultState resultState = ResultState.SUCCESS;
        ImmutableMap params = owner.params;
        owner.reportResult(resultState);
        return;
      }
      case 2:
        WorkflowResultWrapper.handleError(owner, (Throwable) obj);
        return;
      case 3:
        WorkflowResultWrapper.handleError(owner, (Throwable) obj);
        return;
      default:
        WorkflowResultWrapper.handleError(owner, (Throwable) obj);
        return;
    }
  }
}
