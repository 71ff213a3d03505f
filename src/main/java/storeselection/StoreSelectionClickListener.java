/*
 * Click handler that asks the presenter's navigator router to navigate up, leaving this screen.
 */
package storeselection;

import android.view.View;

import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionPresenter;

public final class StoreSelectionClickListener implements View.OnClickListener
{
    public final StoreSelectionPresenter fragment;

    public StoreSelectionClickListener(StoreSelectionPresenter fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.navigator.router.navigateUp();
    }
}
