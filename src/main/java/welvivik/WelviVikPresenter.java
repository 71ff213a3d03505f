/*
 * Binds the printer connecting screen. It turns header and footer button clicks into tracked click
 * streams, forwards test print results to a snackbar observer, observes the view state and then
 * starts the printer assignment. Every subscription is auto-disposed with the given scope, so none
 * outlives the view. Give-up and finish both close the screen through PresenterActionConsumer,
 * while retry and test print go to dispatching consumers along with the scope.
 */
package welvivik;

import android.widget.Button;

import app.callbacks2.DispatchingConsumer;
import app.print.cloud.DispatchConsumer;
import app.print.workflow.PrinterAttachWorkflow;
import app.ui.binding2.GenericErrorBinding;
import ui.binding.ButtonsWithIncludeBinding;

import autodispose2.ObservableSubscribeProxy;

import com.google.common.collect.ImmutableMap;

import clicks.TrackedClicks;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ObservableAutoDisposer;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.StateObserver;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_connecting.WelviVikFragment;
import com.valrerio.otter_merchant.R;

import analytics.Analytics;

import core.Unit;

import io.reactivex.rxjava3.core.Observable;

import androidx.viewbinding.ViewBinding;

import workflow.ResultState;

public final class WelviVikPresenter extends ScreenPresenter {
	/**
	 * Maps attach failures and network failure states to message resources;
	 * NETWORK_CONNECTION_ERROR and NETWORK_TIMEOUT share one generic network message.
	 */
	public static final ImmutableMap errorMessages;

	static {
		ImmutableMap.Builder builder = ImmutableMap.builder();
		builder.put(PrinterAttachWorkflow.AttachFailure.NO_STATIONS_FOUND, R.string.printer_attach_workflow_no_stations_found);
		builder.put(ResultState.PERMISSION_DENIED, R.string.printer_attach_workflow_permission_denied);
		builder.put(ResultState.NOT_FOUND, R.string.printer_attach_workflow_not_found);
		builder.put(ResultState.CONFLICT, R.string.printer_attach_workflow_conflict);
		Integer networkErrorMessage = R.string.generic_workflow_network_connection_error;
		builder.put(ResultState.NETWORK_CONNECTION_ERROR, networkErrorMessage);
		builder.put(ResultState.NETWORK_TIMEOUT, networkErrorMessage);
		errorMessages = builder.build(true);
	}

	public WelviVikPresenter(WelviVikFragment fragment, Analytics clientEnvironment, PrinterAssigner assigner) {
		super(fragment);
		// This Analytics instance is the tracker that every click stream in present reports to.
		printerRepository = clientEnvironment;
		this.assigner = assigner;
	}

	@Override
	public final void present(LifecycleViewModel lifecycleViewModel, ViewBinding viewBinding, AutoDisposeScope scope) {
		WelviVikViewModel viewModel = (WelviVikViewModel) lifecycleViewModel;
		ButtonsWithIncludeBinding binding = (ButtonsWithIncludeBinding) viewBinding;
		GenericErrorBinding header = binding.headerBinding;
		// Each button's clicks are tagged with their own event name for printerRepository; here
		// the name is printer_connecting_give_up.
		Observable<Unit> giveUpClicks = TrackedClicks.ClickObservableFactory.bindClicks((Button) header.giveUpButton, printerRepository, "printer_connecting_give_up");
		ObservableAutoDisposer autoDisposeObservableView = scope.observableScope();
		((ObservableSubscribeProxy) autoDisposeObservableView.autoDispose(giveUpClicks)).subscribe(new PresenterActionConsumer(this, 0));
		Observable<Unit> retryObservable = TrackedClicks.ClickObservableFactory.bindClicks((Button) header.retryButton, printerRepository, "printer_connecting_retry");
		ObservableAutoDisposer autodDisposeAutoFactoryObservable = scope.observableScope();
		((ObservableSubscribeProxy) autodDisposeAutoFactoryObservable.autoDispose(retryObservable)).subscribe(
			new DispatchingConsumer(14, this, scope)
		);
		Observable<Unit> testPrintObservable = TrackedClicks.ClickObservableFactory.bindClicks(binding.secondButton, printerRepository, "printer_connecting_test_print");
		ObservableAutoDisposer autoDisposeObservableForFactory = scope.observableScope();
		((ObservableSubscribeProxy) autoDisposeObservableForFactory.autoDispose(testPrintObservable)).subscribe(
			new DispatchConsumer(6, this, binding, scope)
		);
		Observable<Unit> uHappyObservable = TrackedClicks.ClickObservableFactory.bindClicks(binding.firstButton, printerRepository, "printer_connecting_finish");
		ObservableAutoDisposer autodDisposeObservableForFactory = scope.observableScope();
		((ObservableSubscribeProxy) autodDisposeObservableForFactory.autoDispose(uHappyObservable)).subscribe(new PresenterActionConsumer(this, 1));
		// actionSubject is a PublishSubject, which does not replay, so this observer only sees
		// test print results emitted after present subscribes it.
		TestPrintObserver testPrintResults = new TestPrintObserver(this, binding);
		ObservableAutoDisposer autoDiapAutoFactoryObservableView = scope.observableScope();
		((ObservableSubscribeProxy) autoDiapAutoFactoryObservableView.autoDispose(viewModel.actionSubject)).subscribe(testPrintResults);
		// StateObserver with id 1 is given the view model's LiveData of ViewState, together with
		// the scope, through viewState.e.
		StateObserver uiStateObserver = new StateObserver(this, binding, 1);
		viewModel.viewState.e(scope, uiStateObserver);
		// Assignment starts last, after every observer is in place. It first posts the loading
		// state, and the workflow result then reaches handleResult. Each call to present starts a
		// new assignment.
		assigner.assign(scope);
	}

	public final PrinterAssigner assigner;

	public final Analytics printerRepository;
}
