/*
 * Keeps the printer-connecting screen's state: the facility id and printer info bound from
 * arguments, the value of the last successful assignment, a LiveData of ViewState and a subject
 * for test-print results. handleResult turns each assignment Result into a ViewState, and
 * ViewState derives the screen mode from its status.
 */
package welvivik;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.workflow.WorkflowException;

import app.print.workflow.PrinterAssignmentWorkflow;

import result.Result;


import org.immutables.value.Value;

import workflow.ResultState;
import workflow.WorkflowResult;

public final class WelviVikViewModel extends LifecycleViewModel {
	public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
	public final io.reactivex.rxjava3.subjects.PublishSubject<app.printer.state.WorkflowResult> actionSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
	public String facilityId = "Unknown";
	public PrinterInfo printerInfo = null;
	public PrinterAssignmentWorkflow.AssignmentInput assignResult = null;

	public enum ConnectionStatus {
		LOADING, GENERIC_FAILURE, SUCCESS
	}

	@Value.Immutable(builder = false, copy = false, singleton = true)
	@Value.Style(
			allParameters = true)
	public abstract static class AbstractViewState {
		@Value.Default
		public WorkflowResult getStatus() {
			return ResultState.LOADING;
		}

		/**
		 * A null or LOADING status gives LOADING; otherwise isSuccess chooses between SUCCESS and
		 * GENERIC_FAILURE.
		 */
		@Value.Derived
		public ConnectionStatus getState() {
			WorkflowResult status = getStatus();
			if (status == null || ResultState.LOADING.equals(status)) {
				return ConnectionStatus.LOADING;
			}
			return status.isSuccess() ? ConnectionStatus.SUCCESS : ConnectionStatus.GENERIC_FAILURE;
		}
	}

	@Override
	public final void bindArguments(Bundle arguments, boolean firstRun) {
		// Only the first run reads the arguments, so later binds keep the values already held;
		// without arguments facilityId stays "Unknown" and printerInfo null, which makes assign
		// throw.
		if (firstRun && arguments != null) {
			WelviVikFragmentArgs attachArgs =
				WelviVikFragmentArgs.fromBundle(arguments);
			facilityId = attachArgs.getFacilityId();
			printerInfo = PrinterInfo.unparcelize(attachArgs.getPrinterInfo());
		}
	}

	public final void handleResult(Result<PrinterAssignmentWorkflow.AssignmentInput> assignmentResult) {
		if (assignmentResult == null) {
			// postValue may be called from any thread; if several values are posted before the
			// main thread runs, observers receive only the last.
			viewState.postValue(ViewState.DEFAULT);
		} else if (assignmentResult.isFailure()) {
			Throwable failureReason = assignmentResult.getError();
			if (failureReason instanceof WorkflowException) {
				WorkflowException workflowEx = (WorkflowException) failureReason;
				WorkflowResult state = workflowEx.state;
				ViewState failedState = new ViewState(state);
				// A state equal to ViewState.DEFAULT is replaced by that singleton instance, so
				// equal states share one object; the same swap follows in the other two branches.
				if (ViewState.DEFAULT != null && ViewState.DEFAULT.equals(failedState)) {
					failedState = ViewState.DEFAULT;
				}
				viewState.postValue(failedState);
			} else {
				// A failure that is not a WorkflowException carries no state of its own, so it is
				// shown as UNKNOWN_ERROR.
				ViewState unknownState = new ViewState(ResultState.UNKNOWN_ERROR);
				if (ViewState.DEFAULT != null && ViewState.DEFAULT.equals(unknownState)) {
					unknownState = ViewState.DEFAULT;
				}
				viewState.postValue(unknownState);
			}
		} else {
			// Kept for testPrint; a later failure does not clear it, so the earlier queue stays in
			// use.
			assignResult = assignmentResult.getValue();
			ViewState successState = new ViewState(ResultState.SUCCESS);
			if (ViewState.DEFAULT != null && ViewState.DEFAULT.equals(successState)) {
				successState = ViewState.DEFAULT;
			}
			viewState.postValue(successState);
		}
	}
}
