/*
 * Click handler that ignores the clicked view and asks the presenter's navigator router to
 * navigate up.
 */
package app.syncmenu;

import android.view.View;

import com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionPresenter;

public final class ServiceClickListener implements View.OnClickListener {
    public final SyncMenuServiceSelectionPresenter presenter;

    public ServiceClickListener(SyncMenuServiceSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.navigator.router.navigateUp();
    }
}
