package phone

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/** Checks a phone number typed on the sign-in screen; numbers without a country code are read as mainland China ones. */
class PhoneNumberHelper(private val phoneNumberUtil: PhoneNumberUtil) {

    fun isValidPhoneNumber(phoneNumber: String): Boolean =
        try {
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phoneNumber, "CN"))
        } catch (e: NumberParseException) {
            false
        }
}
