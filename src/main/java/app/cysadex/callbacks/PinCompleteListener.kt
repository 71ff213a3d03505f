package app.cysadex.callbacks

import app.pin.CodeInput
import app.ui.binding2.FragmentCysaDexBinding

class PinCompleteListener(
    private val binding: FragmentCysaDexBinding
) : CodeInput.OnCodeEnteredListener {

    /**
     * Completing the pin behaves exactly like tapping the submit button.
     */
    override fun onCodeEntered(code: String) {
        binding.buttonSubmit.performClick()
    }
}
