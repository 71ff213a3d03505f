/*
 * Shows the outcome of each test print as a snackbar and re-enables the test-print button that
 * testPrint disabled. A successful code gives a plain confirmation; any other code gives the
 * generic error text on red-surface colors. A stream error is logged, converted into a result and
 * then handled exactly like onNext.
 */
package welvivik;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.printer.state.WorkflowResult;

import ui.binding.ButtonsWithIncludeBinding;

import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import timber.log.Timber;

import androidx.core.content.ContextCompat;

public final class TestPrintObserver extends io.reactivex.rxjava3.observers.DisposableObserver<WorkflowResult> {
	public TestPrintObserver(WelviVikPresenter presenter, ButtonsWithIncludeBinding binding) {
		this.presenter = presenter;
		this.binding = binding;
	}

	@Override
	public final void onNext(WorkflowResult result) {
		binding.secondButton.setEnabled(true);
		boolean succeeded = result.getCode().isSuccess();
		ConstraintLayout root = binding.rootView;
		if (succeeded) {
			Snackbar.make(root, R.string.printer_test_print_ok, 0).show();
		} else {
			Context context = presenter.context;
			int textColor = ContextCompat.getColor(context, R.color.colorOnRedSurfaceInverted);
			int backgroundColor = ContextCompat.getColor(context, R.color.redSurfaceInverted);
			Snackbar snackbar = Snackbar.make(root, R.string.generic_workflow_unknown_error, Snackbar.LENGTH_LONG);
			snackbar.setBackgroundTint(backgroundColor);
			snackbar.setTextColor(textColor);
			snackbar.show();
		}
	}

	@Override
	public final void onError(Throwable e) {
		Timber.Forest tree = Timber.Forest;
		// The tag applies to the next log call only, which is the one just below.
		tree.tag("WelviVik");
		tree.e(e);
		// Routing through onNext re-enables the button even when the workflow fails with an
		// exception.
		onNext(WorkflowResult.fromThrowable(e));
	}

	@Override
	public final void onComplete() {
	}

	public final WelviVikPresenter presenter;

	public final ButtonsWithIncludeBinding binding;
}
