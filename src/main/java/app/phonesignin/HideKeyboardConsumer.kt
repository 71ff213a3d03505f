package app.phonesignin

import android.view.inputmethod.InputMethodManager

import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter

import databinding.FragmentPhoneNumberInputBinding

import io.reactivex.rxjava3.functions.Consumer

class HideKeyboardConsumer<T : Any>(
    private val presenter: PhoneNumberInputPresenter,
    private val inputMethodManager: InputMethodManager,
    private val binding: FragmentPhoneNumberInputBinding
) : Consumer<Unit> {
    override fun accept(action: Unit) {
        // Navigates up first, then hides the keyboard. HIDE_IMPLICIT_ONLY leaves a keyboard that
        // was opened explicitly.
        presenter.navigator.navigateUp()
        inputMethodManager.hideSoftInputFromWindow(
            binding.rootLayout.windowToken,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }
}
