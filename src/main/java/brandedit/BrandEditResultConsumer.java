package brandedit;

import com.zaldavan.otter.mobile.screen.brandedit.BrandEditPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/** Navigates back through the presenter's navigator whenever an event is received. */
public final class BrandEditResultConsumer implements Consumer {

  public final BrandEditPresenter owner;

  public BrandEditResultConsumer(BrandEditPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object o) {
    owner.navigator.dispatchBack();
  }

}
