/*
 * Binds the printers screen by filling the bottom navigation with the given menu items, then
 * feeding each view state from the view model to a PrintersViewStateRenderer on the main thread.
 * The subscription goes through the screen's AutoDisposeScope, so it ends with that scope.
 * onTearDown only clears the presenter's own disposables and does not touch that subscription.
 */
package com.zaldavan.otter.mobile.screen.printers

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.analytics.setup.AnalyticsTracker
import app.menu.model.BottomModificationHelper
import app.menu.model.MenuItemSpec
import app.customerservice.CustomerServiceLauncher
import app.ui.binding2.FragmentPrintersBinding
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class PrintersPresenter(
    fragment: PrintersFragment,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val navigator7: CustomerServiceLauncher,
    val menuItems: List<MenuItemSpec>
) : ScreenPresenter<PrintersFragment, PrintersViewModel, FragmentPrintersBinding>(fragment) {

  val disposables = CompositeDisposable()

  override fun present(
      vm: PrintersViewModel,
      binding: FragmentPrintersBinding,
      scope: AutoDisposeScope
  ) {
    val bottomNavigation = binding.bottomNavigation
    BottomModificationHelper.applyAppModuleMenu(
        bottomNavigation, menuItems, null, false, null, null, null)

    val state = vm.state
    // The fetch publishes its state on the network thread; the renderer builds views, so it
    // runs on the main thread.
    val stateObservable = ObservableHide(state).observeOn(AndroidSchedulers.mainThread())

    // The scope's converter ties the subscription's lifetime to the screen, so the renderer stops
    // receiving states once the scope is disposed.
    scope
        .autoDisposeConverter<PrintersViewModel.ViewState>()
        .apply(stateObservable)
        .subscribe(
            PrintersViewStateRenderer(this, binding, vm, scope))
  }

  override fun onTearDown() {
    disposables.clear()
  }
}
