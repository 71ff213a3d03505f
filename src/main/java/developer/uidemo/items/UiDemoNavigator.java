/*
 * Each instance is fixed to one index when built and, on every emission, turns that index into a
 * navigation action that it hands to the presenter's router; the emitted value itself is ignored.
 */
package developer.uidemo.items;

import androidx.navigation.ActionOnlyNavDirections;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

/** Navigates from the UI items screen to the demo screen selected by {@code index}. */
public final class UiDemoNavigator implements Consumer {
  public final UiItemsPresenter presenter;
  public final int index;

  public UiDemoNavigator(UiItemsPresenter presenter, int index) {
    this.index = index;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object object) {
    // Indices 0 to 5 each pick their own action; any other value, such as the 6 passed for the
    // price row or a negative number, falls to the default and opens the dividers screen.
    switch (index) {
      case 0:
        presenter.navigator.router.navigate(
            new ActionOnlyNavDirections(R.id.action_UiItemsFragment_to_UiTypographiesFragment));
        break;
      case 1:
        presenter.navigator.router.navigate(
            new ActionOnlyNavDirections(R.id.action_UiDemoFragment_to_UiColorsFragment));
        break;
      case 2:
        presenter.navigator.router.navigate(
            new ActionOnlyNavDirections(R.id.action_UiDemoFragment_to_UiButtonsFragment));
        break;
      case 3:
        presenter.navigator.router.navigate(
            new ActionOnlyNavDirections(R.id.action_UiDemoFragment_to_UiTextInputsFragment));
        break;
      case 4:
        presenter.navigator.router.navigate(
            new ActionOnlyNavDirections(R.id.action_developerCSDSUiDemoFragment_to_UiSelectsFragment));
        break;
      case 5:
        presenter.navigator.router.navigate(
            new ActionOnlyNavDirections(R.id.action_developerCSDSUiDemoFragment_to_UiCheckboxesFragment));
        break;
      default:
        presenter.navigator.router.navigate(
            new ActionOnlyNavDirections(R.id.action_developerCSDSUiDemoFragment_to_uiDividersFragment));
        break;
    }
  }
}
