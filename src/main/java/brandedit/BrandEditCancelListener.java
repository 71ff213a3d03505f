/*
 * Turns a click on whatever view it is set on into a back step, reaching the navigator through the
 * presenter passed at construction; the clicked view is not read.
 */
package brandedit;

import android.view.View;

import com.zaldavan.otter.mobile.screen.brandedit.BrandEditPresenter;

/** Click listener that navigates back through the presenter's navigator. */
public final class BrandEditCancelListener implements View.OnClickListener {

  public final BrandEditPresenter owner;

  public BrandEditCancelListener(BrandEditPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    owner.navigator.dispatchBack();
  }

}
