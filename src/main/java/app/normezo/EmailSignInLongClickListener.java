/*
 * Reacts to a long click by asking the owning presenter's navigator to go from the NormeZo screen
 * to the email sign-in screen, using a navigation action that carries no arguments.
 */
package app.normezo;

import android.view.View;

import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.screen.normezo.NormeZoPresenter;
import com.valrerio.otter_merchant.R;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * Opens the email sign-in screen on a long click.
 */
public final class EmailSignInLongClickListener implements View.OnLongClickListener {
  public final NormeZoPresenter owner;
  public EmailSignInLongClickListener(NormeZoPresenter owner) {
    this.owner = owner;
  }

  @Override
  public boolean onLongClick(View view) {
    ScreenPresenter presenter = owner;
    presenter.navigator.navigate(
        new ActionOnlyNavDirections(R.id.action_normeZoFragment_to_emailSignInFragment));
    // Returning false tells Android that the long click was not consumed.
    return false;
  }
}
