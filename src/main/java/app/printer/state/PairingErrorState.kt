package app.printer.state

import com.valrerio.otter_merchant.R

/**
 * The error states of the one-click pairing success screen (app/dialog2/OneClickPairingPresenter):
 * the tag its pairing-finish event carries (the constant's name in lower case, as the app's other
 * pairing failure reasons are written) and what the screen shows. Written from the presenter, which
 * names the constants and reads these members; the recovered tree holds no other source for them,
 * so every state shows the failed-set-up title and the Bluetooth failure animation.
 */
enum class PairingErrorState(
    val title: Int = R.string.printer_wifi_pairing_failed_to_config,
    val subtitle: CharSequence? = null,
    val animationRes: Int? = R.raw.lottie_bluetooth_printer_failure,
    val imageRes: Int? = null,
) {
    CHECK_PRINTER_STATUS_ERROR,
    CHECK_NETWORK_CONNECTED_PRINTER_STATUS_ERROR,
    WIFI_CONNECT_ERROR,
    SERVER_CONNECT_ERROR;

    val errorTag: String get() = name.lowercase()
}
