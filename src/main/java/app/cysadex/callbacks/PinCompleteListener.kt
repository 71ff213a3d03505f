/*
 * Submits the form by clicking the submit button once the pin field reports that the full code has
 * been entered.
 */
package app.cysadex.callbacks

import com.poovam.pinedittextfield.PinField
import app.ui.binding2.FragmentCysaDexBinding

class PinCompleteListener(
    private val binding: FragmentCysaDexBinding
) : PinField.OnTextCompleteListener {

    override fun onTextComplete(enteredText: String) {
        binding.buttonSubmit.performClick()
    }
}
