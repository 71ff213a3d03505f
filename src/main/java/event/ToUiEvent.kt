package event

import com.zaldavan.internal.android.workflow.WorkflowException
import result.Result
import workflow.ResultState
import workflow.WorkflowResult

/**
 * The outcome a finished workflow shows on screen: SUCCESS, the state its WorkflowException
 * carries, or UNKNOWN_ERROR for any other failure.
 */
fun toUiEvent(result: Result<*>): WorkflowResult {
    if (result.isSuccess) return ResultState.SUCCESS
    val error = result.error
    return if (error is WorkflowException) error.state else ResultState.UNKNOWN_ERROR
}
