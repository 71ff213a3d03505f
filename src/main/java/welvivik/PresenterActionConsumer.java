/*
 * Turns a click on the give-up or finish button into a back navigation through the presenter's
 * navigator; the id picks which click this instance serves.
 */
package welvivik;

import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterActionConsumer implements Consumer {
	public PresenterActionConsumer(WelviVikPresenter presenter, int id) {
		this.id = id;
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object unit) {
		// Both the give-up (0) and the finish (1) click close the screen.
		switch (id) {
			case 0: presenter.navigator.dispatchBack(); break;
			default: presenter.navigator.dispatchBack();
		}
	}

	public final int id;

	public final WelviVikPresenter presenter;
}
