/*
 * Drives the printer-connecting screen. present subscribes four tracked button click streams, the
 * view model's test-print result subject and its view-state LiveData, all bound to one
 * AutoDisposeScope, and then starts the first assignment. Give-up and finish close the screen,
 * retry reruns assign, and test print calls testPrint, whose result returns through actionSubject
 * to TestPrintObserver. Assignment results return through viewState to showState, which picks the
 * visible layout and, for failures, an error text from errorMessages.
 */
package welvivik;

import android.widget.Button;

import android.view.View;
import app.print.workflow.TestPrintRequest;
import app.print.workflow.PrinterAttachWorkflow;
import app.ui.binding2.GenericErrorBinding;
import ui.binding.ButtonsWithIncludeBinding;

import autodispose2.ObservableSubscribeProxy;

import com.google.common.collect.ImmutableMap;

import app.navanalytics.ScreenTrackingClickListener;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ObservableAutoDisposer;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_connecting.WelviVikFragment;
import com.valrerio.otter_merchant.R;

import analytics.Analytics;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

import androidx.viewbinding.ViewBinding;

import workflow.ResultState;

public final class WelviVikPresenter extends ScreenPresenter {
	/**
	 * Maps a failure status to the message shown under the error code; lookups use the view
	 * state's status as the key.
	 */
	public static final ImmutableMap errorMessages;

	static {
		ImmutableMap.Builder builder = ImmutableMap.builder();
		builder.put(PrinterAttachWorkflow.AttachFailure.NO_STATIONS_FOUND, R.string.printer_attach_workflow_no_stations_found);
		builder.put(ResultState.PERMISSION_DENIED, R.string.printer_attach_workflow_permission_denied);
		builder.put(ResultState.NOT_FOUND, R.string.printer_attach_workflow_not_found);
		builder.put(ResultState.CONFLICT, R.string.printer_attach_workflow_conflict);
		// Connection errors and timeouts share one message, so both entries hold the same resource
		// id.
		Integer networkErrorMessage = R.string.generic_workflow_network_connection_error;
		builder.put(ResultState.NETWORK_CONNECTION_ERROR, networkErrorMessage);
		builder.put(ResultState.NETWORK_TIMEOUT, networkErrorMessage);
		// buildOrThrow rejects duplicate keys with IllegalArgumentException, so adding a key twice
		// fails when the class is initialized.
		errorMessages = builder.buildOrThrow();
	}

	public WelviVikPresenter(WelviVikFragment fragment, Analytics clientEnvironment, PrinterAssigner assigner) {
		super(fragment);
		printerRepository = clientEnvironment;
		this.assigner = assigner;
	}

	@Override
	public final void present(LifecycleViewModel lifecycleViewModel, ViewBinding viewBinding, AutoDisposeScope scope) {
		WelviVikViewModel viewModel = (WelviVikViewModel) lifecycleViewModel;
		ButtonsWithIncludeBinding binding = (ButtonsWithIncludeBinding) viewBinding;
		GenericErrorBinding header = binding.headerBinding;
		// Clicks are bound together with printerRepository and an event name, one distinct name
		// per button.
		Observable<Unit> giveUpClicks = ScreenTrackingClickListener.ClickObservableFactory.bindClicks((Button) header.giveUpButton, (app.analytics.Analytics) printerRepository, "printer_connecting_give_up");
		ObservableAutoDisposer autoDisposeObservableView = scope.observableScope();
		((ObservableSubscribeProxy) autoDisposeObservableView.apply(giveUpClicks)).subscribe(new PresenterActionConsumer(this, 0));
		Observable<Unit> retryObservable = ScreenTrackingClickListener.ClickObservableFactory.bindClicks((Button) header.retryButton, (app.analytics.Analytics) printerRepository, "printer_connecting_retry");
		ObservableAutoDisposer autodDisposeAutoFactoryObservable = scope.observableScope();
		((ObservableSubscribeProxy) autodDisposeAutoFactoryObservable.apply(retryObservable)).subscribe(
			unit -> assigner.assign(scope)
		);
		Observable<Unit> testPrintObservable = ScreenTrackingClickListener.ClickObservableFactory.bindClicks(binding.secondButton, (app.analytics.Analytics) printerRepository, "printer_connecting_test_print");
		ObservableAutoDisposer autoDisposeObservableForFactory = scope.observableScope();
		((ObservableSubscribeProxy) autoDisposeObservableForFactory.apply(testPrintObservable)).subscribe(
			unit -> testPrint(binding, scope)
		);
		Observable<Unit> uHappyObservable = ScreenTrackingClickListener.ClickObservableFactory.bindClicks(binding.firstButton, (app.analytics.Analytics) printerRepository, "printer_connecting_finish");
		ObservableAutoDisposer autodDisposeObservableForFactory = scope.observableScope();
		((ObservableSubscribeProxy) autodDisposeObservableForFactory.apply(uHappyObservable)).subscribe(new PresenterActionConsumer(this, 1));
		TestPrintObserver testPrintResults = new TestPrintObserver(this, binding);
		ObservableAutoDisposer autoDiapAutoFactoryObservableView = scope.observableScope();
		((ObservableSubscribeProxy) autoDiapAutoFactoryObservableView.apply(viewModel.actionSubject)).subscribe(testPrintResults);
		androidx.lifecycle.Observer<ViewState> uiStateObserver = viewState -> showState(binding, viewState);
		// LiveData delivers the latest value to a new observer, so a state posted before this line
		// still reaches showState.
		viewModel.viewState.observe(scope, uiStateObserver);
		assigner.assign(scope);
	}

	/**
	 * A test-print click: the button is disabled until the result arrives, so another tap cannot
	 * start a second test print. An assigned queue is test-printed through the server; without one,
	 * a local test print is sent to the printer itself.
	 */
	public final void testPrint(ButtonsWithIncludeBinding binding, AutoDisposeScope scope) {
		binding.secondButton.setEnabled(false);
		WelviVikViewModel viewModel = assigner.viewModel;
		TestPrintRequest.Builder builder = new TestPrintRequest.Builder();
		// assignResult is set only by a successful assignment, so before any success the local
		// path is taken.
		if (viewModel.assignResult != null) {
			builder.queueId = viewModel.assignResult.getValue();
		} else {
			// Throws NullPointerException when no printer info was bound from the arguments.
			builder.printerInfo = java.util.Objects.requireNonNull(viewModel.printerInfo);
			builder.isLocalTestPrint = true;
			// Sets bit 1 of optBits together with isLocalTestPrint; the queue path leaves optBits
			// untouched.
			builder.optBits |= 1L;
		}
		io.reactivex.rxjava3.core.Single results = assigner.facilityRepository.execute(
			workflow.CompletableWorkflowRequestBase.of(new TestPrintRequest(builder)));
		((autodispose2.SingleSubscribeProxy) scope.singleScope().apply(results)).subscribe(
			new WelviVikConsumer(viewModel, 1));
	}

	/**
	 * Exactly one of the connecting, error and success views is visible in each state; the branches
	 * follow the declaration order of the connection state.
	 */
	public final void showState(ButtonsWithIncludeBinding binding, ViewState viewState) {
		GenericErrorBinding errorBinding = binding.headerBinding;
		switch (viewState.getState()) {
			case LOADING:
				binding.contentLayout.setVisibility(View.VISIBLE);
				errorBinding.rootView.setVisibility(View.GONE);
				binding.footerLayout.setVisibility(View.GONE);
				break;
			case GENERIC_FAILURE: {
				// The status is the workflow state posted by handleResult, such as a
				// WorkflowException's state or UNKNOWN_ERROR.
				workflow.WorkflowResult error = viewState.getStatus();
				binding.contentLayout.setVisibility(View.GONE);
				errorBinding.rootView.setVisibility(View.VISIBLE);
				binding.footerLayout.setVisibility(View.GONE);
				// For example, a NOT_FOUND status shows its name in the code line and
				// printer_attach_workflow_not_found as the message, while UNKNOWN_ERROR has no
				// entry and shows the generic text.
				errorBinding.codeText.setText(context.getString(R.string.printer_added_error_description_code, error.name()));
				// Errors missing from the map fall back to the generic unknown-error text.
				Integer messageRes = (Integer) errorMessages.getOrDefault(error, R.string.generic_workflow_unknown_error);
				if (messageRes != null) {
					errorBinding.messageText.setText(messageRes);
				}
				break;
			}
			case SUCCESS:
				binding.contentLayout.setVisibility(View.GONE);
				errorBinding.rootView.setVisibility(View.GONE);
				binding.footerLayout.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Shared with the component's assigner provider; testPrint also reaches the view model through
	 * it.
	 */
	public final PrinterAssigner assigner;

	public final Analytics printerRepository;
}
