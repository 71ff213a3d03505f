/*
 * Prepares the facility-creation screen when it is presented: it logs an entry event, focuses the
 * name field with the keyboard shown, and passes name edits to a watcher bound to the view model.
 * Each throttled submit click runs a creation function under the screen's scope. View-model state
 * goes to an observer that holds these views and this presenter.
 */
package com.zaldavan.otter.mobile.screen.facilitycreation

import app.analytics.setup.AnalyticsTracker
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import autodispose2.ObservableSubscribeProxy
import app.ui.binding2.FragmentFacilityCreationBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.arch.ViewBindingFragment
import io.reactivex.rxjava3.core.Observable
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.google.android.material.snackbar.Snackbar
import app.errors.ErrorCallback
import facility.creation.FacilityCreationObserver
import facility.creation.FacilitySubmitClickListener
import view2.throttledClicks

/**
 * The screen is cast to the generic fragment type that the base class needs. The cast is unchecked
 * because the binding type argument is erased at runtime.
 */
class FacilityCreationPresenter(
  screen: FacilityCreationFragment,
  @JvmField val analytics: AnalyticsTracker,
  @JvmField val facilityStore: ErrorCallback,
  @JvmField val progressOverlay: CircularProgressOverlayManager,
) : ScreenPresenter<ViewBindingFragment<FragmentFacilityCreationBinding>, FacilityCreationViewModel, FragmentFacilityCreationBinding>(
    @Suppress("UNCHECKED_CAST") (screen as ViewBindingFragment<FragmentFacilityCreationBinding>)) {

  @JvmField var snackbar: Snackbar? = null

  override fun present(
    vm: FacilityCreationViewModel,
    v: FragmentFacilityCreationBinding,
    scope: AutoDisposeScope,
  ) {
    v.toolbar.setNavigationOnClickListener(FacilitySubmitClickListener(this))

    analytics.trackEvent("enter_create_facility")

    val errorView = v.errorView
    val hintView = v.hintView
    val nameInput = v.nameInput

    nameInput.isFocusable = true
    // Focus comes first because the input method manager opens the keyboard only for the focused
    // view, and SHOW_IMPLICIT lets the system decline.
    nameInput.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT)
    nameInput.addTextChangedListener(FacilityNameWatcher(vm, errorView, hintView))

    val rootLayout: ConstraintLayout = v.rootLayout

    // flatMap subscribes to each click's result at once, so the outputs of overlapping submissions
    // interleave rather than wait on one another.
    val submitClicks = v.submitButton.throttledClicks().flatMap { CreateFacilityFunction(vm, 0).apply(it) as Observable<*> }
    // Subscription is disposed together with the screen scope
    (scope.observableScope<Any>().apply(submitClicks) as ObservableSubscribeProxy<*>).subscribe()

    vm.state.observe(
        scope,
        FacilityCreationObserver(
            this,
            scope,
            nameInput,
            errorView,
            hintView,
            v.submitButton,
            rootLayout))
  }

  override fun onTearDown() {
    snackbar?.dismiss()
    // Clearing the field drops the reference, so a later teardown does nothing.
    snackbar = null
  }
}
