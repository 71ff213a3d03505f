package app.phonesignin

import android.text.Editable
import android.view.View
import android.widget.TextView

import app.text2.NoOpTextWatcher
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.ImmutablePhoneNumberInputModel
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel
import com.valrerio.otter_merchant.R

import timber.log.Timber

class PhoneNumberTextWatcher(
    private val viewModel: PhoneNumberInputViewModel,
    private val presenter: PhoneNumberInputPresenter,
    private val hintView: TextView
) : NoOpTextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Strips characters up to and including the space, which covers control characters, from
        // both ends only.
        val trimmedInput = s.toString().trim { it <= ' ' }
        val lowCaseCountryCode =
            presenter.context.getString(R.string.phone_region_code_cn)
        val isValidPhoneNumber =
            viewModel.phoneNumberHelper.isValidPhoneNumber(trimmedInput)
        if (isValidPhoneNumber) {
            // Only a valid number is stored with the region code in front; invalid input is stored
            // exactly as typed.
            viewModel.state.j(
                ImmutablePhoneNumberInputModel.builder()
                    .phoneNumber(lowCaseCountryCode + trimmedInput)
                    .onLoading(false)
                    .isPhoneNumberValid(true)
                    .build()
            )
            Timber.tag("PhoneNumberInputVM").d("Phone number is valid - %s", trimmedInput)
        } else {
            viewModel.state.j(
                ImmutablePhoneNumberInputModel.builder()
                    .phoneNumber(trimmedInput)
                    .onLoading(false)
                    .isPhoneNumberValid(false)
                    .build()
            )
            Timber.tag("PhoneNumberInputVM").d("Phone number is invalid - %s", trimmedInput)
        }
        // The length check runs on the raw text, not on the trimmed input.
        val phoneNumberLengthValid = PhoneNumberInputPresenter.isPhoneNumberLengthValid(
            presenter,
            s.toString(),
            presenter.context.resources.getInteger(R.integer.max_phone_number_length)
        )
        // The hint shows only when the length passes but the state just stored is not valid.
        // INVISIBLE keeps the hint's layout space.
        if (phoneNumberLengthValid && !(viewModel.state.value != null && viewModel.state.value?.isPhoneNumberValid == true))
            hintView.visibility = View.VISIBLE
        else
            hintView.visibility = View.INVISIBLE
    }
}
