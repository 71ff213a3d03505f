package com.zaldavan.internal.android.arch;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import app.printer.entrance.SheetStateSupplier;

import java.util.function.Supplier;

/**
 * Back callback that hands the press to the activity's own back handling unless the supplied
 * condition reports that it consumed the press.
 */
public final class DelegatingBackCallback extends OnBackPressedCallback {

    public final ScreenPresenter presenter;
    public final Supplier condition;

    public DelegatingBackCallback(@NonNull ScreenPresenter<?, ?, ?> presenter, @NonNull SheetStateSupplier flag) {
        super(true);
        this.presenter = presenter;
        this.condition = flag;
    }


    @Override
    public final void handleOnBackPressed() {
        // A true result means the press was consumed. Otherwise this callback is disabled while
        // the activity handles the press, so it is not called again for it, and then re-enabled
        // for the next press.
        if (!(boolean) condition.get()) {
            setEnabled(false);
            presenter.fragment.requireActivity().onBackPressed();
            // 将自己重置为开启状态，等待下次事件
            setEnabled(true);
        }
    }
}
