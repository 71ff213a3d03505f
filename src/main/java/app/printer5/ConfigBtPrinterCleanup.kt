package app.printer5

import u40.b_2
import u40.f_2

/** Cleanup resources on cancel. */
internal class ConfigBtPrinterCleanup(
    private val central: b_2,
    private val peripheral: f_2
) : () -> Unit {
  override fun invoke() {
    central.a(peripheral)
    central.b()
  }
}
