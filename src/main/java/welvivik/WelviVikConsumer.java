/*
 * Feeds workflow results into the view model: id 0 passes an assignment Result to handleResult,
 * any other id converts a test-print Result and emits it on actionSubject, where TestPrintObserver
 * receives it.
 */
package welvivik;

import app.printer.state.WorkflowResult;

import result.Result;

import io.reactivex.rxjava3.functions.Consumer;

public final class WelviVikConsumer implements Consumer {
	public WelviVikConsumer(WelviVikViewModel welviVikViewModel, int id) {
		this.id = id;
		this.welviVikViewModel = welviVikViewModel;
	}

	@Override
	public final void accept(Object assignmentResult) {
		switch (id) {
			case 0: welviVikViewModel.handleResult((Result) assignmentResult); break;
			default: welviVikViewModel.actionSubject.onNext(WorkflowResult.fromResult((Result) assignmentResult));
		}
	}

	public final WelviVikViewModel welviVikViewModel;

	public final int id;
}
