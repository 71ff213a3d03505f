/*
 * Passes each Boolean check result to the presenter's showResult, together with the view and state
 * this consumer was built with.
 */
package printer.wifi.pairing;

import io.reactivex.rxjava3.functions.Consumer;

import ui.binding.ToolbarAnimationBinding;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final RalteDexCheckingPresenter presenter;
    public final ToolbarAnimationBinding view;
    public final RalteDexCheckingState state;

    public ResultConsumer(RalteDexCheckingPresenter presenter, ToolbarAnimationBinding view, RalteDexCheckingState state, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
        this.state = state;
    }

    @Override
    public void accept(Object result) {
        // Kind 0 is used for button retries and kind 1 for the first scan; both branches do the
        // same thing.
        switch (kind) {
            case 0:
                presenter.showResult(view, state, (Boolean) result);
                return;
            default:
                presenter.showResult(view, state, (Boolean) result);
                return;
        }
    }
}
