/*
 * An RxJava consumer that, for each emitted Unit, sends the presenter's router back one step and
 * then dismisses the soft keyboard attached to the binding's root window.
 */
package app.phonesignin

import android.view.inputmethod.InputMethodManager

import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter

import bindings.PhoneNumberInputBinding

import io.reactivex.rxjava3.functions.Consumer

class HideKeyboardConsumer(
    private val presenter: PhoneNumberInputPresenter,
    private val inputMethodManager: InputMethodManager,
    private val binding: PhoneNumberInputBinding
) : Consumer<Unit> {
    override fun accept(action: Unit) {
        // Navigates up first, then hides the keyboard, whether it was opened implicitly or
        // explicitly.
        presenter.navigator.router.navigateUp()
        // The root view's window token picks the window whose keyboard is hidden, and flags of 0
        // set no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(
            binding.root.windowToken,
            0
        )
    }
}
