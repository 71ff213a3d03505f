/*
 * Function1 with two behaviours picked by index. Index 0 mirrors a paging load state onto a
 * SwipeRefreshLayout's spinner and returns null. Any other index tells a SplashPresenter to open
 * the home page and returns Unit.
 */
package peltedor;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import base.Unit;
import functions.Function1;
import pagination.LoadStates;
import pagination.LoadStatus;
import splash.SplashPresenter;

public final class RefreshFunction implements Function1 {
  public final int index;

  public final Object target;

  @Override
  public Object invoke(Object o) {
    switch (index) {
      case 0:
        SwipeRefreshLayout layout = (SwipeRefreshLayout) target;
        LoadStates phase = (LoadStates) o;
        // The spinner changes only when called on the main looper's thread; calls from other
        // threads leave it as is. It spins only while the state is LoadStatus.Loading.
        if (Looper.myLooper() == Looper.getMainLooper()) layout.setRefreshing(phase.state instanceof LoadStatus.Loading);
        return null;
      default:
        SplashPresenter presenter = (SplashPresenter) target;
        Drawable logo = (Drawable) o;
        presenter.openHomePage();
        return Unit.INSTANCE;
    }
  }

  public RefreshFunction(int index, Object target) {
    this.index = index;
    this.target = target;
  }
}
